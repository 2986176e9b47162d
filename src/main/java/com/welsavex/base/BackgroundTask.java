/*
 * Runs one of three blocking jobs, chosen by an integer kind, when submitted as a Callable:
 * decoding stored JSON into an Ab object, reading a document Uri as plain text, or moving recorded
 * audio files into shared storage. The constructor fixes the kind and payload, and call() casts
 * the payload to the type its kind expects. A mismatched pair fails with ClassCastException. The
 * text reader takes a MIME type from the content resolver or the path suffix, then decodes CSV,
 * plain text or PDF. The transfer job copies each file according to the SDK level and deletes the
 * sources only when every file succeeded.
 */
package com.welsavex.base;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Callable {
    /**
     * Selects the job in call(): 0 parses the config, 1 reads a Uri, and any other value runs the
     * audio transfer.
     */
    public final int kind;
    /**
     * Must be a ConfigState, Uri or AudioFileTask to match kind, because call() casts it without
     * checking.
     */
    public final Object payload;

    public BackgroundTask(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return parseAb((ConfigState) this.payload);
            case 1:
                return readUriToString((Uri) this.payload);
            default:
                return doTransfer((AudioFileTask) this.payload);
        }
    }

    /**
     * Reads the JSON stored under "data" in the "ab_config" preferences and decodes it leniently
     * through Gson's adapter for Ab. Returns null for a document with no tokens, and throws
     * JsonSyntaxException on malformed or trailing content.
     */
    private com.welsavex.base.coupon.Ab parseAb(ConfigState configState) {
        String json = PrefsProvider.getInstance("ab_config").preferences.getString("data", "");
        // Only a null from getString reaches this branch, and it gives a fresh default Ab rather
        // than null.
        if (json == null) {
            return new com.welsavex.base.coupon.Ab();
        }
        // Lazily created once and stored on the shared ConfigState, so later parses reuse the same
        // Gson.
        if (configState.gson == null) {
            configState.gson = new Gson();
        }
        Gson gson = (Gson) configState.gson;
        TypeToken token = TypeToken.get(com.welsavex.base.coupon.Ab.class);
        JsonReader reader = new JsonReader(new StringReader(json));
        // Lenient mode accepts non-strict JSON such as unquoted names. The finally block restores
        // strict mode before the trailing-content check below.
        reader.setLenient(true);
        boolean isEmpty = true;
        Object result = null;
        try {
            // peek() throws EOFException on input with no tokens while isEmpty is still true, so
            // the catch lets null through. An EOF after this point means truncated JSON and
            // becomes JsonSyntaxException.
            reader.peek();
            isEmpty = false;
            result = gson.getAdapter(token).read(reader);
        } catch (EOFException e) {
            // An empty document yields null
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            // Rewraps adapter assertion failures with a prefixed message and keeps the original as
            // the cause.
            throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
        } finally {
            reader.setLenient(false);
        }
        // Only a decoded value is checked for leftovers. For example, {"a":1} {"b":2} decodes the
        // first object and then fails here because the second is still unread.
        if (result != null) {
            try {
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // Class.cast passes null through, so an empty document returns null rather than an Ab.
        return com.welsavex.base.coupon.Ab.class.cast(result);
    }

    /**
     * Resolves a MIME type, then returns the whole text of CSV, plain text or PDF content. Any
     * other type, a null resolved type or a null input stream gives an empty string.
     */
    private String readUriToString(Uri uri) throws IOException {
        String type;
        // Content Uris use the type the resolver reports. Other schemes, or a null or empty
        // reported type, fall back to the lower-cased path suffix; for example, /docs/Notes.TXT
        // becomes text/plain.
        if (!Intrinsics.areEqual(uri.getScheme(), "content")
                || (type = AppContext.get().getContentResolver().getType(uri)) == null || type.length() <= 0) {
            type = null;
            String path = uri.getPath();
            if (path != null) {
                // Locale.ROOT keeps lower-casing independent of the device language, so suffix
                // checks match the same way on every locale.
                String lowerCase = path.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (lowerCase.endsWith(".txt")) {
                    type = "text/plain";
                } else if (lowerCase.endsWith(".csv")) {
                    type = "text/comma-separated-values";
                } else if (lowerCase.endsWith("")) {
                    type = "application/vnd.ms-excel";
                } else {
                    if (lowerCase.endsWith("")) {
                        type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                    }
                }
            }
        }
        String contentType = type;
        if (contentType == null) {
            return "";
        }
        // Switches on the string hash and confirms with equals, so a different type whose hash
        // collides still falls through to the empty result.
        switch (contentType.hashCode()) {
            case -2135895576:
                if (contentType.equals("text/comma-separated-values")) {
                    try {
                        // openInputStream may return null, in which case the branch breaks out and
                        // the method returns an empty string.
                        InputStream csvStream = AppContext.get().getContentResolver().openInputStream(uri);
                        if (csvStream != null) {
                            String text;
                            try {
                                // Decodes with the charset FeatureFlags.detectCharset picks for
                                // this Uri, copying 8192-character chunks into a StringWriter
                                // until read returns -1 at end of stream.
                                Reader inputStreamReader = new InputStreamReader(csvStream, FeatureFlags.detectCharset(uri));
                                StringWriter stringWriter = new StringWriter();
                                char[] buffer = new char[8192];
                                int read = inputStreamReader.read(buffer);
                                while (read >= 0) {
                                    stringWriter.write(buffer, 0, read);
                                    read = inputStreamReader.read(buffer);
                                }
                                text = stringWriter.toString();
                                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                            } catch (Throwable readError) {
                                // On any failure the stream is closed with that failure kept as
                                // the primary exception, which is then rethrown; the normal path
                                // closes the stream afterwards instead.
                                CloseableKt.closeFinally(csvStream, readError);
                                throw readError;
                            }
                            csvStream.close();
                            return text != null ? text : "";
                        }
                    } catch (OutOfMemoryError e) {
                        LogHolder.INSTANCE.getClass();
                        Logger.report();
                    }
                }
                break;
            case -1248334925:
                if (contentType.equals("application/pdf")) {
                    try {
                        InputStream pdfStream = AppContext.get().getContentResolver().openInputStream(uri);
                        if (pdfStream != null) {
                            String text;
                            try {
                                // PDFBox loads the whole document from the stream, and the
                                // stripper extracts text from page 0 through getNumberOfPages. The
                                // document is closed before the stream.
                                PDDocument document = PDDocument.load(pdfStream);
                                try {
                                    PDFTextStripper stripper = new PDFTextStripper();
                                    stripper.setStartPage(0);
                                    stripper.setEndPage(document.getNumberOfPages());
                                    text = stripper.getText(document);
                                } catch (Throwable extractError) {
                                    CloseableKt.closeFinally(document, extractError);
                                    throw extractError;
                                }
                                document.close();
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(pdfStream, readError);
                                throw readError;
                            }
                            pdfStream.close();
                            return text != null ? text : "";
                        }
                    } catch (OutOfMemoryError e) {
                        throw new RuntimeException(e.getLocalizedMessage());
                    }
                }
                break;
            case 817335912:
                if (contentType.equals("text/plain")) {
                    try {
                        InputStream textStream = AppContext.get().getContentResolver().openInputStream(uri);
                        if (textStream != null) {
                            String text;
                            try {
                                // Same chunked decoding as the CSV branch, using the charset
                                // detected for this Uri.
                                Reader inputStreamReader = new InputStreamReader(textStream, FeatureFlags.detectCharset(uri));
                                StringWriter stringWriter = new StringWriter();
                                char[] buffer = new char[8192];
                                int read = inputStreamReader.read(buffer);
                                while (read >= 0) {
                                    stringWriter.write(buffer, 0, read);
                                    read = inputStreamReader.read(buffer);
                                }
                                text = stringWriter.toString();
                                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(textStream, readError);
                                throw readError;
                            }
                            textStream.close();
                            if (text != null) {
                                return text;
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        LogHolder.INSTANCE.getClass();
                        Logger.report();
                    }
                }
                break;
        }
        return "";
    }

    /**
     * Copies each recording into shared storage and returns true only if every file landed. Every
     * file is attempted even after an earlier one fails, and source files are deleted only after
     * full success.
     */
    private boolean doTransfer(AudioFileTask task) throws IOException {
        List<AudioFile> list = task.files;
        boolean success = true;
        // API 30 and up, and API 29 below, both write through a resolver entry from
        // AppState.insertMedia. Older releases copy straight into a folder on external storage.
        if (Build.VERSION.SDK_INT >= 30) {
            for (AudioFile audioFile : list) {
                File sourceFile = audioFile.file;
                String targetDirName = AudioFileTask.directoryName();
                String fileName = audioFile.name;
                Context appContext = AppContext.get();
                String extension = FileUtils2.getFileExtension(fileName);
                Intrinsics.checkNotNullExpressionValue(extension, "getFileExtension(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Lower-casing the extension lets MimeTypeMap match names like clip.MP3. An
                // unknown extension gives a null MIME type, which is passed on unchanged.
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(locale));
                ContentResolver contentResolver = appContext.getContentResolver();
                // A null Uri means no entry was created, so the copy is skipped and the batch is
                // marked as failed.
                Uri uri = AppState.insertMedia(contentResolver, fileName, mimeTypeFromExtension, targetDirName);
                if (uri != null) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(sourceFile);
                        boolean copied = false;
                        try {
                            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "");
                            if (openFileDescriptor != null) {
                                try {
                                    // The entry is kept only if the copied byte count equals the
                                    // source length and MediaUtils.publish succeeds; for a
                                    // 1000-byte file, a 998-byte copy deletes the entry. A kept
                                    // entry is announced to the media scanner.
                                    if (FileUtils.copy(fileInputStream.getFD(), openFileDescriptor.getFileDescriptor()) != sourceFile.length() || !MediaUtils.publish(contentResolver, uri)) {
                                        contentResolver.delete(uri, (String) null, (String[]) null);
                                    } else {
                                        MediaUtils.notifyScanner(appContext, uri);
                                        copied = true;
                                    }
                                } catch (Throwable copyError) {
                                    CloseableKt.closeFinally(openFileDescriptor, copyError);
                                    throw copyError;
                                }
                                openFileDescriptor.close();
                            } else {
                                CloseableKt.closeFinally(openFileDescriptor, (Throwable) null);
                            }
                        } catch (Throwable streamError) {
                            CloseableKt.closeFinally(fileInputStream, streamError);
                            throw streamError;
                        }
                        fileInputStream.close();
                        // Only a fully copied and published file skips the failure flag below;
                        // every other outcome falls through to it.
                        if (copied) {
                            continue;
                        }
                    } catch (Throwable transferError) {
                        // Any error during the copy removes the partly written entry and reports
                        // it, and the file then counts as failed.
                        contentResolver.delete(uri, (String) null, (String[]) null);
                        LogHolder.INSTANCE.getClass();
                        Logger.report();
                    }
                }
                success = false;
            }
        } else {
            for (AudioFile audioFile2 : list) {
                Context appContext2 = AppContext.get();
                File sourceFile2 = audioFile2.file;
                String targetDirName2 = AudioFileTask.directoryName();
                String fileName2 = audioFile2.name;
                Uri uri2 = null;
                if (Build.VERSION.SDK_INT >= 29) {
                    String extension2 = FileUtils2.getFileExtension(fileName2);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension2.toLowerCase());
                    ContentResolver contentResolver2 = appContext2.getContentResolver();
                    Uri insertedUri = AppState.insertMedia(contentResolver2, fileName2, mimeType, targetDirName2);
                    if (insertedUri != null) {
                        // try-with-resources closes the descriptor and then the input stream. An
                        // IOException deletes the inserted entry and is reported.
                        try (FileInputStream fileInputStream2 = new FileInputStream(sourceFile2);
                             ParcelFileDescriptor openFileDescriptor2 = contentResolver2.openFileDescriptor(insertedUri, "")) {
                            if (openFileDescriptor2 != null
                                    && FileUtils.copy(fileInputStream2.getFD(), openFileDescriptor2.getFileDescriptor()) == sourceFile2.length()
                                    && MediaUtils.publish(contentResolver2, insertedUri)) {
                                MediaUtils.notifyScanner(appContext2, insertedUri);
                                uri2 = insertedUri;
                            } else {
                                contentResolver2.delete(insertedUri, (String) null, (String[]) null);
                            }
                        } catch (IOException e) {
                            uri2 = null;
                            Logger.report();
                            contentResolver2.delete(insertedUri, (String) null, (String[]) null);
                        }
                    }
                } else {
                    // Below API 29 the file goes to the external storage root, then the directory
                    // name, then the file name, and the folder is created if needed. If the folder
                    // can't be created, the file counts as failed.
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    String targetPath = externalStorageDirectory.getAbsolutePath() + File.separator + targetDirName2;
                    File file = new File(targetPath);
                    File file2 = null;
                    if (file.exists() || file.mkdirs()) {
                        file2 = new File(file, fileName2);
                    }
                    if (file2 != null) {
                        // Directories are copied recursively and plain files on their own; only a
                        // successful copy produces a file Uri for the scanner.
                        if (sourceFile2.isDirectory()
                                ? FileUtils2.copyDirectory(sourceFile2, file2)
                                : FileUtils2.copyFile(sourceFile2, file2)) {
                            uri2 = Uri.fromFile(file2);
                            MediaUtils.notifyScanner(appContext2, uri2);
                        }
                    }
                }
                // uri2 stays null unless a branch confirmed the copy, so it also serves as the
                // per-file success flag.
                if (uri2 == null) {
                    success = false;
                }
            }
        }
        // A failed transfer keeps the recordings in the cache.
        if (!success) {
            return false;
        }
        // Runs only once all transfers succeeded. Directories are removed recursively, ordinary
        // files are deleted, and missing paths are skipped.
        for (AudioFile audioFile3 : list) {
            File file3 = audioFile3.file;
            if (file3.isDirectory()) {
                FileUtils2.deleteDirectory(file3);
            } else if (file3.exists() && file3.isFile()) {
                file3.delete();
            }
        }
        return success;
    }
}
