package com.welsavex.base;

/**
 * Two roles, one class. Ad role: dispatch() and its listener. Cipher role: the key table of
 * PayloadCipher's keyed stream, the RC4 key schedule over the key bytes.
 */
public final class EventSink {
    public Object listener;
    public byte[] table;

    public EventSink() {
    }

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

    /**
     * Stand-in of the ad SDK plumbing: hands the ad event, as JSON, to the listener (an
     * AdListenerProxy), if there is one.
     */
    public void dispatch(AdEvent event) {
        if (listener != null) {
            ((AdListenerProxy) listener).zzb(AdEvent.serialize(event));
        }
    }
}
