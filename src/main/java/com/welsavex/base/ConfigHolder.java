package com.welsavex.base;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite style messages. Each message answers the InvokeKind requests in its
 * dynamicMethod; the schema strings it hands out are withheld (""), so no wire parse is derived
 * from them.
 */
public abstract class ConfigHolder implements Cloneable {
    private static final Map<Class<?>, ConfigHolder> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ConfigHolder defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(InvokeKind method, ConfigHolder arg);

    public final Object createBuilder() {
        return dynamicMethod(InvokeKind.NEW_BUILDER, null);
    }

    public static void checkInitialized(ConfigHolder message) throws InvalidProtocolBufferException {
        if ((Byte) message.dynamicMethod(InvokeKind.GET_MEMOIZED_IS_INITIALIZED, null) != 1) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
    }

    /**
     * Empty input is the empty message. Any other input needs the field numbers that the withheld
     * schema holds, so it is refused.
     */
    public static ConfigHolder parsePartialFrom(ConfigHolder defaultInstance, byte[] data, int length,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        if (length == 0) {
            return (ConfigHolder) defaultInstance.dynamicMethod(InvokeKind.NEW_MUTABLE_INSTANCE, null);
        }
        throw new InvalidProtocolBufferException("The message schema is withheld, so its fields can't be read.");
    }

    /**
     * Freezes the repeated fields. The schema names no field, so they are found by their type.
     */
    final void makeImmutable() {
        try {
            for (Class<?> type = getClass(); type != ConfigHolder.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && ProtoList.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        ((AbstractProtoList) field.get(this)).isMutable = false;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A shallow copy: its repeated fields are frozen ones, so a write replaces them. */
    final ConfigHolder copy() {
        try {
            return (ConfigHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
