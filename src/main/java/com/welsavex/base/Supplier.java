package com.welsavex.base;

/** Gives a value when asked (also under the names Lazy and InstanceSupplier). */
public interface Supplier {
    Object get();
}
