/*
 * Checks NalUnitBuffer.appendData: bytes are ignored until started is set, and once started the
 * array grows to twice the needed size when the appended range does not fit.
 */
package com.welsavex.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class NalUnitBufferTest {

    @Test
    public void appendDataDropsDataBeforeStartAndGrowsToTwiceTheRequiredSize() {
        NalUnitBuffer unit = new NalUnitBuffer();
        unit.buffer = new byte[100];
        // started is still false, so nothing is copied and writeOffset stays 0.
        unit.appendData(new byte[] {9, 9}, 0, 2);
        assertEquals(0, unit.writeOffset);

        unit.started = true;
        unit.writeOffset = 100;
        byte[] data = new byte[70];
        Arrays.fill(data, (byte) 7);
        // Range 10..70 is 60 bytes; at offset 100 the needed size is 160, above 100, so the array
        // grows to 2 × 160 = 320 and the bytes land at 100..159.
        unit.appendData(data, 10, 70);

        assertEquals(160, unit.writeOffset);
        assertEquals(320, unit.buffer.length);
        assertArrayEquals(Arrays.copyOfRange(data, 10, 70), Arrays.copyOfRange(unit.buffer, 100, 160));
    }
}
