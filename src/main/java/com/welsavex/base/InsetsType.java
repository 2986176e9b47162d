package com.welsavex.base;

public final class InsetsType {
    /**
     * The slot index of an insets type bit (1 to 256): 0 to 8.
     */
    public static int indexOf(int typeBit) {
        return Integer.numberOfTrailingZeros(typeBit);
    }
}
