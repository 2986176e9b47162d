/*
 * Message type holding a name, a list of values and three integer settings, each of which starts
 * at 1000. The static block creates one default instance and registers it under the class.
 * dynamicMethod switches on the InvokeKind ordinal to return schema info, a fresh message, a
 * builder, that default instance or a shared parser. The parser is created lazily on first
 * request.
 */
package com.welsavex.base;

public final class SettingsMessage extends ConfigHolder {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Bit mask of fields that have been set. setName sets bit TYPE_ONE (value 1) alongside storing
     * the name.
     */
    private int bitField0;
    private int capacity;
    private int limit;
    private String name;
    private ProtoList values;
    private int threshold;

    static {
        // The default instance must exist and be registered before anything looks it up by class.
        SettingsMessage r = new SettingsMessage();
        DEFAULT_INSTANCE = r;
        ConfigHolder.registerDefaultInstance(SettingsMessage.class, r);
    }

    public SettingsMessage() {
        this.name = "";
        this.values = EmptyProtoList.EMPTY;
        this.limit = 1000;
        this.threshold = 1000;
        this.capacity = 1000;
    }

    public static void setName(SettingsMessage settingsMessage, String str) {
        // These getClass calls act as null checks: a null message or name throws
        // NullPointerException before any field changes.
        settingsMessage.getClass();
        str.getClass();
        settingsMessage.bitField0 |= TYPE_ONE;
        settingsMessage.name = str;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(InvokeKind methodToInvoke, ConfigHolder configHolder) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) TYPE_ONE;
            case TYPE_TWO /*2*/:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsEntry.class, "", SettingsLevel.verifier(), "", SettingsLevel.verifier(), "", SettingsLevel.verifier()});
            case TYPE_THREE /*3*/:
                return new SettingsMessage();
            case TYPE_FOUR /*4*/:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case TYPE_FIVE /*5*/:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile PARSER is read without a lock first, then
            // re-read inside the lock. If two threads race, only one ReflectionParser is created
            // and both return it.
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser != null) {
                    return protoParser;
                }
                synchronized (SettingsMessage.class) {
                    protoParser = PARSER;
                    if (protoParser == null) {
                        protoParser = new ReflectionParser();
                        PARSER = protoParser;
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
