package com.welsavex.base;

/** A lookup subtable of a font's glyph substitution table. */
public abstract class LookupSubtable {
    public int substFormat;

    public abstract int substitute(int glyphIndex, int coverageIndex);
}
