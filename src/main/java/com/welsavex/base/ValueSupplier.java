/*
 * Supplies a wrapped ValueSource's value field each time zzb is called.
 */
package com.welsavex.base;

public final class ValueSupplier implements InstanceSource {
    public final ValueSource source;

    public ValueSupplier(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object zzb() {
        // The field is read on every call, so later changes to the source are visible to callers.
        return this.source.value;
    }
}
