package com.welsavex.base;

public final class ProtoConfig extends Ov0 {
    public static final int FIELD_NUMBER = 1;
    private static final ProtoConfig defaultInstance = new ProtoConfig();
    private static volatile mw0 parser;
    // Looked up by name through the message schema.
    private Wv0 zzd;

    public ProtoConfig() {
        pw0 emptyList = pw0.y;
        this.zzd = emptyList;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.g();
    }

    static {
        Ov0.k(ProtoConfig.class, defaultInstance);
    }

    public static void addItem(ProtoConfig protoConfig, ItemMessage itemMessage) {
        protoConfig.getClass();
        Wv0 items = protoConfig.zzd;
        if (!((sv0) items).u) {
            int size = items.size();
            protoConfig.zzd = items.zzf(size + size);
        }
        protoConfig.zzd.add(itemMessage);
    }

    @Override
    public final Object s(Nv0 methodToInvoke, Ov0 ov) {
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
            mw0 result = parser;
            if (result == null) {
                synchronized (ProtoConfig.class) {
                    result = parser;
                    if (result == null) {
                        result = new Mv0();
                        parser = result;
                    }
                }
            }
            return result;
        }
        return new qw0(defaultInstance, "", new Object[]{"", ItemMessage.class});
    }
}
