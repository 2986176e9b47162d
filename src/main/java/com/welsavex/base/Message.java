/*
 * A protobuf-style message with a repeated chunk list and a byte trailer. Static helpers change a
 * given message in place, and dynamicMethod answers only the new-instance and new-builder
 * requests, throwing for any other kind.
 */
package com.welsavex.base;

import com.google.protobuf.ByteString;

/** The message PayloadCipher builds: the encrypted blocks, then the digest trailer. */
public final class Message extends ConfigHolder {
    private static final Message DEFAULT_INSTANCE = new Message();

    static {
        ConfigHolder.registerDefaultInstance(Message.class, DEFAULT_INSTANCE);
    }

    ProtoList chunks = EmptyProtoList.EMPTY;
    ByteString trailer = ByteString.EMPTY;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addChunk(Message message, ByteString chunk) {
        // getClass() serves as a null check: a null chunk throws NullPointerException before the
        // list is touched.
        chunk.getClass();
        // A list not flagged mutable is replaced by a mutable copy with room for one more element
        // before the add.
        if (!((AbstractProtoList) message.chunks).isMutable) {
            message.chunks = message.chunks.mutableCopyWithCapacity(message.chunks.size() + 1);
        }
        message.chunks.add(chunk);
    }

    public static void setTrailer(Message message, ByteString trailer) {
        trailer.getClass();
        message.trailer = trailer;
    }

    @Override
    public final Object dynamicMethod(InvokeKind method, ConfigHolder arg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Message();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
