/*
 * Protocol-buffer-lite style message with one repeated list of ItemMessage entries, registered
 * with a shared default instance in its static initializer. The ConfigHolder base calls
 * dynamicMethod with an InvokeKind to obtain instances, builders, schema info or the parser.
 * addItem appends to the list.
 */
package com.welsavex.base;

public final class ProtoConfig extends ConfigHolder {
    public static final int FIELD_NUMBER = 1;
    private static final ProtoConfig defaultInstance = new ProtoConfig();
    /**
     * Created lazily in dynamicMethod; volatile so the double-checked locking there publishes a
     * fully built parser.
     */
    private static volatile ProtoParser parser;
    // Looked up by name through the message schema.
    private ProtoList zzd;

    public ProtoConfig() {
        EmptyProtoList emptyList = EmptyProtoList.EMPTY;
        this.zzd = emptyList;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    static {
        ConfigHolder.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    /**
     * getClass() throws on a null message before the list is touched. An immutable list, such as
     * the initial empty one, is replaced by a mutable copy whose capacity is twice its size, so 3
     * items give room for 6.
     */
    public static void addItem(ProtoConfig protoConfig, ItemMessage itemMessage) {
        protoConfig.getClass();
        ProtoList items = protoConfig.zzd;
        if (!((AbstractProtoList) items).isMutable) {
            int size = items.size();
            protoConfig.zzd = items.mutableCopyWithCapacity(size + size);
        }
        protoConfig.zzd.add(itemMessage);
    }

    @Override
    public final Object dynamicMethod(InvokeKind methodToInvoke, ConfigHolder ov) {
        // Ordinal 0 returns byte 1, 2 the schema info, 3 a fresh message, 4 a builder over the
        // default instance, 5 the default instance and 6 the parser. Any other ordinal reaches
        // throw null, which raises NullPointerException.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new ProtoConfig();
            }
            if (ordinal == 4) {
                return new MessageBuilder(defaultInstance);
            }
            if (ordinal == 5) {
                return defaultInstance;
            }
            if (ordinal != 6) {
                throw null;
            }
            ProtoParser result = parser;
            if (result == null) {
                synchronized (ProtoConfig.class) {
                    result = parser;
                    if (result == null) {
                        result = new ReflectionParser();
                        parser = result;
                    }
                }
            }
            return result;
        }
        return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", ItemMessage.class});
    }
}
