package com.welsavex.base;

import java.io.IOException;

/** Base of the DER-encoded string values: size, encoding and content equality. */
public abstract class ByteStringBase {
    public abstract int computeSize(boolean withTag);

    public abstract void writeTo(ObservableWrapper out, boolean withTag) throws IOException;

    public abstract boolean contentEquals(ByteStringBase other);

    public abstract boolean isCanonical();
}
