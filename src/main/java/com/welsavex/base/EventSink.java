package com.welsavex.base;

/** The key table of PayloadCipher's keyed stream: the RC4 key schedule over the key bytes. */
public final class EventSink {
    public byte[] table;

    public EventSink(byte[] key) {
        table = new byte[256];
        for (int i = 0; i < 256; i++) {
            table[i] = (byte) i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + table[i] + key[i % key.length]) & 255;
            byte swap = table[i];
            table[i] = table[j];
            table[j] = swap;
        }
    }
}
