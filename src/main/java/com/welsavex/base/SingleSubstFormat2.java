/*
 * Replaces a covered glyph by reading the substitute ID at its coverage index from
 * substituteGlyphIDs.
 */
package com.welsavex.base;

import java.util.Arrays;

public final class SingleSubstFormat2 extends LookupSubtable {
    public int[] substituteGlyphIDs;

    @Override // com.welsavex.base.LookupSubtable
    public final int substitute(int glyphIndex, int coverageIndex) {
        // A negative index means the glyph is not covered, e.g. -1 returns glyphIndex unchanged; a
        // non-negative index must be below the array length.
        if (coverageIndex < 0) {
            return glyphIndex;
        }
        return this.substituteGlyphIDs[coverageIndex];
    }

    public final String toString() {
        return String.format("LookupTypeSingleSubstFormat2[substFormat=%d,substituteGlyphIDs=%s]", Integer.valueOf(this.substFormat), Arrays.toString(this.substituteGlyphIDs));
    }
}
