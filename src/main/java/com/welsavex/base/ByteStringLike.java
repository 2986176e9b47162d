package com.welsavex.base;

/** A value that shows its bytes as Base64 text. */
public interface ByteStringLike {
    String toBase64();
}
