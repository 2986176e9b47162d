package com.welsavex.base;

/**
 * The values of a FLAC stream that its frame headers are checked against. bitsPerSampleKey and
 * sampleRateKey are the frame header codes for this stream's sample size and rate.
 */
public final class StreamInfo {
    public int channels;
    public int bitsPerSampleKey;
    public int maxBlockSize;
    public int sampleRate;
    public int sampleRateKey;
}
