/*
 * Value object for an ID3 frame with the id PRIV, pairing an owner string with raw bytes and
 * comparing both by content.
 */
package com.welsavex.base;

import java.util.Arrays;
import java.util.Objects;

public final class PrivateFrame extends Id3Frame {
    /**
     * 创建者标识
     */
    public final String owner;

    /**
     * 帧元数据
     */
    public final byte[] data;

    /**
     * 创建方法
     *
     * @param owner 创建者标识
     * @param data 帧元数据
     */
    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj != null) {
            final Class aClass = obj.getClass();
            // Exact class match, so only another PrivateFrame can be equal. Owner may be null
            // here, and the bytes are compared element by element rather than by reference.
            if(PrivateFrame.class == aClass) {
                final PrivateFrame that = (PrivateFrame) obj;
                return Objects.equals(this.owner, that.owner) && Arrays.equals(this.data, that.data);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same as starting from 17: 17*31 = 527 plus the owner hash, times 31, plus the array
        // content hash, so equal frames hash alike.
        return (owner.hashCode() + 527) * 31 + Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        // Prints the frame id and owner but leaves the payload bytes out.
        return id + ": owner=" + owner;
    }
}
