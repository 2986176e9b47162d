package com.welsavex.base;

/** A message's schema as the message hands it out; the info strings are withheld and not decoded. */
public final class MessageSchemaInfo {
    public final ConfigHolder defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(ConfigHolder defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
