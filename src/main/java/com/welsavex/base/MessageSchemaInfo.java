package com.welsavex.base;

/** A message's schema as the message hands it out; nothing reads it, and its info strings are withheld. */
public final class MessageSchemaInfo {
    public MessageSchemaInfo(ConfigHolder defaultInstance, String info, Object[] objects) {
    }
}
