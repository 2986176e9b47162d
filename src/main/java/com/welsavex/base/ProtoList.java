package com.welsavex.base;

import java.util.List;

/** A repeated message field. */
public interface ProtoList extends List<Object> {
    /** A mutable copy holding room for the given number of elements. */
    ProtoList mutableCopyWithCapacity(int capacity);
}
