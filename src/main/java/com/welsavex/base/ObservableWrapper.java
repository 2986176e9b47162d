package com.welsavex.base;

import java.io.IOException;
import java.io.OutputStream;

/** The DER writer the string values encode into: tag, definite length, then the contents. */
public class ObservableWrapper {
    public OutputStream out;
    /** The scope (a ScopeSource) that auto-disposed work is bound to. */
    public Object scope;

    public ObservableWrapper(OutputStream out) {
        this.out = out;
    }

    public ObservableWrapper(ScopeSource scope) {
        this.scope = scope;
    }

    /** Bytes of a DER encoding of len content bytes, with the one-byte tag when withTag is set. */
    public static int lengthWithHeader(int len, boolean withTag) {
        int header = 1;
        if (len > 127) {
            for (int rest = len; rest != 0; rest >>>= 8) {
                header++;
            }
        }
        return (withTag ? 1 : 0) + header + len;
    }

    public void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        if (withTag) {
            out.write(tag);
        }
        int len = contents.length;
        if (len > 127) {
            int size = 0;
            for (int rest = len; rest != 0; rest >>>= 8) {
                size++;
            }
            out.write(0x80 | size);
            for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
                out.write(len >> shift);
            }
        } else {
            out.write(len);
        }
        out.write(contents);
    }
}
