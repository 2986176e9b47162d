package com.welsavex.base;

import java.io.File;

/**
 * One synthesized chunk: its utterance id, text, file name and wav file in the audio cache.
 */
public final class AudioFile {
    public String id;
    public String text;
    public String name;
    public File file;
}
