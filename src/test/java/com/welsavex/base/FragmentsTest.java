/*
 * Checks the value rules of several small types: equality, hash codes and toString of PrivateFrame
 * and OverlayDisplayDismissRequest, glyph substitution in SingleSubstFormat2, and the ordering and
 * null checks of SortedValues. Each test builds its objects directly and compares them against
 * literal expected results, so a change to any of these formulas or string formats fails here.
 */
package com.welsavex.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class FragmentsTest {

    @Test
    public void privateFrameEqualsByOwnerAndDataContentAndHashesAsItsComment() {
        // Equality compares the byte contents, not the array reference: the frame built from a
        // fresh array with equal bytes still equals this one.
        PrivateFrame frame = new PrivateFrame("owner", new byte[] {1, 2});

        assertEquals(frame, new PrivateFrame("owner", new byte[] {1, 2}));
        assertNotEquals(frame, new PrivateFrame("owner", new byte[] {1, 3}));
        assertNotEquals(frame, new PrivateFrame("other", new byte[] {1, 2}));
        // The expected hash is a 17/31 fold: start at 17, multiply by 31 and add the owner's hash,
        // then multiply by 31 and add Arrays.hashCode of the data; reordering the fields changes
        // the value.
        assertEquals((17 * 31 + "owner".hashCode()) * 31 + Arrays.hashCode(new byte[] {1, 2}), frame.hashCode());
        // toString shows only the owner; the data bytes never appear in it.
        assertEquals("PRIV: owner=owner", frame.toString());
    }

    @Test
    public void dismissRequestEqualsFieldByFieldInOrderAndHashesAsItsComment() {
        OverlayDisplayDismissRequest request = new OverlayDisplayDismissRequest("token", "app");

        assertEquals(request, new OverlayDisplayDismissRequest("token", "app"));
        assertEquals(request.hashCode(), new OverlayDisplayDismissRequest("token", "app").hashCode());
        // Swapping the two arguments gives an unequal request, so fields are compared by position.
        assertNotEquals(request, new OverlayDisplayDismissRequest("app", "token"));
        assertNotEquals(request, new OverlayDisplayDismissRequest(null, "app"));
        // Two all-null requests are equal, so equals has to handle null fields without throwing.
        assertEquals(new OverlayDisplayDismissRequest(null, null), new OverlayDisplayDismissRequest(null, null));
        // The all-null hash is pinned to a fixed constant, so any change in how null fields feed
        // the hash fails here.
        assertEquals(-721379959, new OverlayDisplayDismissRequest(null, null).hashCode());
        assertEquals("OverlayDisplayDismissRequest{sessionToken=token, appId=app}", request.toString());
    }

    @Test
    public void singleSubstFormat2SubstitutesCoveredGlyphsOnly() {
        SingleSubstFormat2 table = new SingleSubstFormat2();
        table.substFormat = 2;
        table.substituteGlyphIDs = new int[] {70, 71, 72};

        // Coverage index 1 selects entry 1 of substituteGlyphIDs, which is 71; the input glyph 10
        // plays no part in the lookup.
        assertEquals(71, table.substitute(10, 1));
        // A negative coverage index means the glyph is not covered, and it comes back unchanged.
        assertEquals(10, table.substitute(10, -1));
        assertEquals("LookupTypeSingleSubstFormat2[substFormat=2,substituteGlyphIDs=[70, 71, 72]]", table.toString());
    }

    @Test
    public void sortedValuesOrdersWithItsComparatorAndRefusesNullElements() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The shared comparator goes through Java serialization and back, so it must still order
        // values after deserialization.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(SortedValues.comparator);
        }
        Comparator copy = (Comparator) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        Object[] values = {"pear", "apple", "fig"};
        // For these strings the copy sorts alphabetically: apple, fig, pear.
        Arrays.sort(values, copy);
        assertArrayEquals(new Object[] {"apple", "fig", "pear"}, values);

        // fromArray takes the element count first; a list with no null elements constructs without
        // error.
        new SortedValues(ValueList.fromArray(2, new Object[] {"b", "a"}));
        // The null at position 1 is refused with a NullPointerException whose message names that
        // index.
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new SortedValues(ValueList.fromArray(3, new Object[] {"b", null, "a"})));
        assertEquals("at index 1", error.getMessage());
    }
}
