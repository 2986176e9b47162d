package com.welsavex.base;

public final class ChecksumTables {
    /**
     * CRC-8 of each byte value, polynomial x^8 + x^2 + x + 1 (0x07), as FLAC frame headers use.
     */
    public static final int[] crc8 = new int[256];

    static {
        for (int value = 0; value < 256; value++) {
            int crc = value;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xff : crc << 1;
            }
            crc8[value] = crc;
        }
    }
}
