/*
 * Drives one TextToSpeech engine in two ways: speaking text aloud as a SpeechBatch, or writing it
 * to wav files tracked by an AudioFileTask, with mode recording which path is active. Both paths
 * cut the text into pieces sized against the engine's input limit and give each piece a random
 * UUID as its utterance id. Engine callbacks only post a SpeechEventTask carrying that id to
 * MainThreadExecutor. completeUtterance matches an id against the current batch or task, marks it
 * ERROR and notifies every registered DataListener.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TextToSpeechManager extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    /**
     * Current read mode
     */
    public SaveMode mode;
    /**
     * TTS engine
     */
    public final TextToSpeech tts;
    /**
     * TTS engine initialized
     */
    public boolean initialized;
    /**
     * Observers
     */
    public final CopyOnWriteArrayList<DataListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Batched text data
     */
    public SpeechBatch currentBatch;
    /**
     * Batched text synthesis task
     */
    public AudioFileTask currentFileTask;

    /**
     * Passes itself as the init listener, so initialized stays false until onInit reports success;
     * speak does not check the flag, only isBusy does.
     */
    public TextToSpeechManager() {
        this.tts = new TextToSpeech(AppContext.getContext(), this);
        // Registers the same object for progress, so every queued chunk and file reports through
        // onStart, onDone and both onError overloads.
        tts.setOnUtteranceProgressListener(this);
    }

    /**
     * Marks the task as failed, deletes its files and notifies the observers.
     */
    public final void finishFileTask(AudioFileTask task) {
        // State is set before any listener runs, so each observer reads ERROR.
        task.state = PlayState.ERROR;
        // Removes every file of the task, not only the one whose utterance failed. A path that is
        // a directory goes to FileUtils2.deleteDirectory, and a missing path is skipped.
        for (AudioFile file : task.files) {
            File output = file.file;
            if (output.isDirectory()) {
                FileUtils2.deleteDirectory(output);
                continue;
            }
            if (output.exists() && output.isFile()) {
                output.delete();
            }
        }
        final SaveMode readAction = this.mode;
        final SaveMode mode = SaveMode.SAVE_FILE;
        // Only SAVE_FILE goes to onFileSaveStateChanged; SAVE_FILE_AND_SHARE, SPEAK or a null mode
        // all go to onShareStateChanged.
        if (readAction == mode) {
            for (DataListener listener : listeners) {
                listener.onFileSaveStateChanged(task);
            }
        } else {
            for (DataListener listener : listeners) {
                listener.onShareStateChanged(task);
            }
        }
        // Cleared only after all listeners have been told.
        this.currentFileTask = null;
    }

    /**
     * Looks the id up only in what the current mode owns: the chunks of the speaking batch, or the
     * files of the save task. On a match the whole batch or task becomes ERROR, is reported and
     * dropped. An id that matches nothing, or a null mode, changes nothing.
     */
    public final void completeUtterance(String id) {
        SpeechBatch batch;
        SaveMode readAction = this.mode;
        if (readAction == SaveMode.SPEAK) {
            batch = this.currentBatch;
            if (batch != null) {
                for (SpeechChunk chunk : (List<SpeechChunk>) batch.chunks) {
                    if (chunk.id.equals(id)) {
                        batch.state = PlayState.ERROR;
                        for (DataListener listener : listeners) {
                            listener.onSpeechStateChanged(batch);
                        }
                        // With the batch gone, isBusy returns false afterwards.
                        this.currentBatch = null;
                        break;
                    }
                }
            }
        } else if (readAction == SaveMode.SAVE_FILE || readAction == SaveMode.SAVE_FILE_AND_SHARE) {
            AudioFileTask fileTask = this.currentFileTask;
            if (fileTask != null) {
                for (AudioFile file : fileTask.files) {
                    if (file.id.equals(id)) {
                        finishFileTask(fileTask);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Counts only the speaking batch, so a running file task or an uninitialized engine gives
     * false. A batch still in IDLE, as speak leaves it, also counts as not busy.
     */
    public final boolean isBusy() {
        if (this.initialized) {
            SpeechBatch b = this.currentBatch;
            if ((b != null ? b.state : null) == PlayState.LOADING || (b != null ? b.state : null) == PlayState.START) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts text to speech
     *
     * @param text to be converted to speech, split into chunks shorter than {@link TextToSpeech#getMaxSpeechInputLength()}.
     */
    public final boolean speak(String text) {
        // wrapText gets the engine maximum minus one as its width; with a maximum of 4000 it gets
        // 3999.
        List chunks2 = CoreUtils.wrapText(TextToSpeech.getMaxSpeechInputLength() - 1, text);
        ArrayList chunks = new ArrayList();
        for (Object s : chunks2) {
            // The progress callbacks receive only this id, so a fresh UUID per chunk lets each
            // event be traced to its chunk.
            String id = UUID.randomUUID().toString();
            SpeechChunk chunk = new SpeechChunk();
            chunk.id = id;
            chunk.text = (String) s;
            chunks.add(chunk);
        }
        if (!chunks.isEmpty()) {
            int total = 0;
            for (Object o : chunks) {
                SpeechChunk chunk = (SpeechChunk) o;
                // Queue mode 1 is TextToSpeech.QUEUE_ADD, which appends after anything already
                // queued; a return of 0 is TextToSpeech.SUCCESS. Chunks that fail stay in the
                // batch.
                if (tts.speak(chunk.text, 1, null, chunk.id) == 0) {
                    total += 1;
                }
            }
            // One accepted chunk is enough: 3 chunks with 2 accepted still give true. If none is
            // accepted, mode and currentBatch keep their previous values.
            if (total > 0) {
                this.mode = SaveMode.SPEAK;
                SpeechBatch batch = new SpeechBatch();
                batch.chunks = chunks;
                batch.state = PlayState.IDLE;
                this.currentBatch = batch;
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the current text message being converted to speech
     */
    public final void stop() {
        // Flushes the engine first, then reports the batch as IDLE rather than ERROR before
        // clearing mode and batch. Any file task stays in currentFileTask.
        this.tts.stop();
        SpeechBatch batch = this.currentBatch;
        if (batch != null) {
            batch.state = PlayState.IDLE;
            for (DataListener listener : listeners) {
                listener.onSpeechStateChanged(batch);
            }
        }
        this.mode = null;
        this.currentBatch = null;
    }

    /**
     * Splits the text into chunks, prepares a wav file in the cache for each chunk
     * and starts synthesizing the first one.
     *
     * @param text to be converted to speech, split into chunks shorter than {@link TextToSpeech#getMaxSpeechInputLength()}.
     */
    public final boolean synthesizeFileInBatches(String text, SaveMode mode) {
        List mp3Files = new ArrayList();
        List<String> texts = CoreUtils.wrapText(TextToSpeech.getMaxSpeechInputLength() - 1, text);
        // A single timestamp for the whole call, so all its files share one name prefix.
        Date now = new Date(System.currentTimeMillis());
        // formats are cached per thread
        Map map = DateFormatCache.FORMATS.get();
        // Keyed by the pattern string; the format is created and stored on its first use.
        DateFormat format = (SimpleDateFormat) map.get("yyyyMMdd_HHmmss");
        if (format == null) {
            format = new SimpleDateFormat("yyyyMMdd_HHmmss");
            map.put("yyyyMMdd_HHmmss", format);
        }
        String date = format.format(now);
        int i = 0;
        for (Object text2 : texts) {
            File parent = AppContext.getContext().getCacheDir();
            File audioTemp = new File(parent, "audio");
            // If the audio folder is missing and cannot be created, the list becomes empty and the
            // method returns false without synthesizing.
            if (!audioTemp.exists() && !audioTemp.mkdirs()) {
                Logger.debug(new Object[0]);
                mp3Files = Collections.emptyList();
                break;
            }
            String id = UUID.randomUUID().toString();
            String fileName;
            // A single piece gets tts_<stamp>.wav, and several get a 1-based suffix: the second of
            // three is tts_<stamp>(2).wav.
            if (texts.size() == 1) {
                fileName = "tts_" + date + ".wav";
            } else {
                fileName = "tts_" + date + "(" + (i + 1) + ").wav";
            }
            File outFile = new File(audioTemp, fileName);
            AudioFile audioFile = new AudioFile();
            audioFile.id = id;
            audioFile.text = (String) text2;
            audioFile.name = fileName;
            audioFile.file = outFile;
            mp3Files.add(audioFile);
            i++;
        }
        if (!mp3Files.isEmpty()) {
            Iterator it = mp3Files.iterator();
            while (it.hasNext()) {
                it.next();
                Logger.debug(new Object[0]);
            }
            AudioFile first = (AudioFile) mp3Files.get(0);
            // Only the first file is synthesized here; the task keeps the full list with every
            // later file still pending.
            if (synthesizeFile(first)) {
                this.mode = mode;
                AudioFileTask task = new AudioFileTask();
                task.files = mp3Files;
                task.state = PlayState.IDLE;
                task.result = null;
                this.currentFileTask = task;
                return true;
            }
            // When the first file fails, mode and task are cleared, even if another task was
            // stored before this call.
            this.mode = null;
            this.currentFileTask = null;
        }
        return false;
    }

    /**
     * Text synthesis
     */
    public final boolean synthesizeFile(AudioFile file) {
        System.currentTimeMillis();
        File output = file.file;
        int result = tts.synthesizeToFile(file.text, new Bundle(), output, file.id);
        System.currentTimeMillis();
        Logger.debug(new Object[0]);
        // 0 is TextToSpeech.SUCCESS, meaning the request was queued; the outcome arrives later
        // through the callbacks under file.id.
        if (result == 0) {
            return true;
        }
        // On failure any leftover output is removed, a directory through FileUtils2 and a plain
        // file by delete.
        if (output.isDirectory()) {
            FileUtils2.deleteDirectory(output);
            return false;
        }
        if (output.exists() && output.isFile()) {
            output.delete();
        }
        return false;
    }

    @Override
    public final void onInit(int i) {
        // Any status other than TextToSpeech.SUCCESS leaves initialized false, and isBusy then
        // always returns false.
        this.initialized = i == TextToSpeech.SUCCESS;
        Logger.debug(new Object[0]);
    }

    @Override
    public final void onStart(String id) {
        Objects.toString(Thread.currentThread());
        Logger.debug(new Object[0]);
        // Code 1 marks a start; the event goes to MainThreadExecutor instead of changing the batch
        // or task on the callback thread.
        MainThreadExecutor.execute(new SpeechEventTask(this, id, 1));
    }

    @Override
    public final void onDone(String id) {
        Objects.toString(Thread.currentThread());
        Logger.debug(new Object[0]);
        // Code 3 marks completion.
        MainThreadExecutor.execute(new SpeechEventTask(this, id, 3));
    }

    @Override
    public final void onError(String id) {
        Objects.toString(Thread.currentThread());
        Logger.debug(new Object[0]);
        // Code 2 is used by the older overload, which has no error code.
        MainThreadExecutor.execute(new SpeechEventTask(this, id, 2));
    }

    @Override
    public final void onError(String id, int errorCode) {
        Objects.toString(Thread.currentThread());
        Logger.debug(new Object[0]);
        // Code 0 is used here; errorCode itself is not forwarded.
        MainThreadExecutor.execute(new SpeechEventTask(this, id, 0));
    }

    public static final TtsManager Companion = new TtsManager();

    /**
     * SYNCHRONIZED mode makes the Factory(5) initializer run at most once, even when several
     * threads reach it first.
     */
    public static final Object LOCK = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Factory(5));
}
