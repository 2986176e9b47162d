/* Stand-in for an ad-SDK internal message whose encoding no file shows. */
package com.welsavex.base;

/**
 * The settings message PayloadCipher sends in place of an oversized payload. The field number of
 * limit is in no file, so toByteArray writes no field and gives the encoding of an empty message.
 */
public final class Settings extends ConfigHolder {
    private static final Settings DEFAULT_INSTANCE = new Settings();

    static {
        ConfigHolder.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    long limit;

    public static LiteBuilder newBuilder() {
        return (LiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLimit(Settings settings, long limit) {
        settings.limit = limit;
    }

    public byte[] toByteArray() {
        return new byte[0];
    }

    @Override
    public final Object dynamicMethod(InvokeKind method, ConfigHolder arg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Settings();
            case NEW_BUILDER:
                return new LiteBuilder(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
