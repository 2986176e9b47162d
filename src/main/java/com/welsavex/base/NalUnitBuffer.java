/*
 * Collects bytes into a growable array once started is set; appendData ignores input until then.
 */
package com.welsavex.base;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE = {0, 0, 1};

    public byte[] buffer;
    public int writeOffset;
    public int nalUnitType;
    public int startOffset;
    public boolean started;

    public final void appendData(byte[] data, int offset, int limit) {
        boolean isStarted = started;
        if (!isStarted) {
            return;
        }
        // limit is an exclusive end index, so this is the number of bytes copied.
        int length = limit - offset;
        byte[] currentArray = this.buffer;
        int arrayLength = currentArray.length;
        int requiredSize = length + writeOffset;
        if (arrayLength < requiredSize) {
            // Growth doubles the required size: writeOffset 100, length 50 and capacity 120 give a
            // new array of 300.
            this.buffer = Arrays.copyOf(currentArray, requiredSize + requiredSize);
        }
        System.arraycopy(data, offset, this.buffer, writeOffset, length);
        writeOffset += length;
    }
}
