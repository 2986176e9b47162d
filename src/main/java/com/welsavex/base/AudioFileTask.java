package com.welsavex.base;

import android.os.Environment;
import android.text.TextUtils;

import com.welsavex.tts.texttospeech.readaloud.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A save or share job: the chunk files, its state, the copy's result and the error text.
 */
public final class AudioFileTask {
    public List<AudioFile> files;
    public PlayState state;
    public Object result;
    public String errorMessage;

    /**
     * The public folder, relative to the shared storage, that saved audio is copied into.
     */
    public static String directoryName() {
        return Environment.DIRECTORY_MUSIC + File.separator + AppContext.getContext().getString(R.string.app_name);
    }

    /**
     * Tells where the files were saved, one file name a line.
     */
    public String getMessage() {
        List<String> names = new ArrayList<>();
        for (AudioFile file : files) {
            names.add(file.name);
        }
        return AppContext.getContext().getString(R.string.audio_saved, directoryName(), TextUtils.join("\n", names));
    }
}
