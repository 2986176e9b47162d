/*
 * A single mutable legacy-storage flag, false by default; the constructor ignores kind.
 */
package com.welsavex.base;

public final class ApplicationEntry {
    public boolean requestLegacyExternalStorage;

    public ApplicationEntry(int kind) {
    }
}
