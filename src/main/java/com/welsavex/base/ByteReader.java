package com.welsavex.base;

/**
 * Reads big-endian values from a byte array, advancing position past each one.
 */
public final class ByteReader {
    public byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    /**
     * Reads a number coded like UTF-8 (1 to 7 bytes), as FLAC frame headers hold it. The count of
     * leading one bits in the first byte gives the length; each further byte must be 10xxxxxx.
     * A malformed number throws NumberFormatException and leaves position where it was.
     */
    public long readUtf8Long() {
        int first = data[position] & 0xff;
        int length = Integer.numberOfLeadingZeros(~first << 24);
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid first byte of a UTF-8 coded number: " + first);
        }
        long value = first & (0x7f >> length);
        if (length == 0) {
            length = 1;
        }
        for (int i = 1; i < length; i++) {
            int next = data[position + i] & 0xff;
            if ((next & 0xc0) != 0x80) {
                throw new NumberFormatException("Invalid continuation byte of a UTF-8 coded number: " + next);
            }
            value = value << 6 | (next & 0x3f);
        }
        position += length;
        return value;
    }
}
