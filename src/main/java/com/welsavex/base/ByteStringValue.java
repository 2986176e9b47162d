/*
 * Wraps a byte array as an encodable value. computeSize reports the array length plus a header as
 * measured by ObservableWrapper, and writeTo passes the bytes to it under code 21. Equality,
 * hashing and Base64 text all derive from the array contents.
 */
package com.welsavex.base;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.util.encoders.Base64;

public final class ByteStringValue extends ByteStringBase implements ByteStringLike {
    public final byte[] data;

    public ByteStringValue(byte[] data) {
        this.data = data;
    }

    @Override
    public final int computeSize(boolean allExtensions) {
        return ObservableWrapper.lengthWithHeader(this.data.length, allExtensions);
    }

    @Override
    public final void writeTo(ObservableWrapper observable, boolean allExtensions) throws IOException {
        observable.writeEncoded(21, allExtensions, this.data);
    }

    @Override
    public final boolean contentEquals(ByteStringBase other) {
        // Only another ByteStringValue can match, so any other ByteStringBase subclass compares
        // unequal even when it holds the same bytes.
        if (!(other instanceof ByteStringValue)) {
            return false;
        }
        return Arrays.equals(this.data, ((ByteStringValue) other).data);
    }

    @Override
    public final String toBase64() {
        return Base64.toBase64String(this.data);
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.data);
    }

    @Override
    public final boolean isCanonical() {
        return false;
    }
}
