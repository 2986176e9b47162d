/*
 * Holds a protobuf-lite message with three fields: a key material type kept as its enum number, a
 * type URL string and a byte-string value. All instances derive from one registered default
 * instance, and builders, parsers and the default itself are obtained through dynamicMethod, which
 * dispatches on an operation kind. Static setters write fields directly, and parseFrom decodes a
 * byte array into a checked instance.
 */
package com.welsavex.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TypedKeyValue extends ConfigHolder {
  private static final TypedKeyValue DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new TypedKeyValue();
    ConfigHolder.registerDefaultInstance(TypedKeyValue.class, DEFAULT_INSTANCE);
  }

  /**
   * Kept as a raw number so values unknown to SettingsData survive; the getter maps them to
   * UNRECOGNIZED.
   */
  private int keyMaterialType_;

  private String typeUrl_ = "";

  private ByteString value_ = ByteString.EMPTY;

  public static void setKeyMaterialType(TypedKeyValue instance, SettingsData value) {
    instance.keyMaterialType_ = value.getNumber();
  }

  public static void setTypeUrl(TypedKeyValue instance, String value) {
    // getClass() throws NullPointerException on null, so null is rejected before assignment.
    value.getClass();

    instance.typeUrl_ = value;
  }

  public static void setValue(TypedKeyValue instance, ByteString value) {
    value.getClass();

    instance.value_ = value;
  }

  public static SettingsDelegate newBuilder() {
    return (SettingsDelegate) DEFAULT_INSTANCE.createBuilder();
  }

  public static TypedKeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ProtoParser PARSER;

  public static TypedKeyValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Parses the whole array, then checkInitialized rejects an incomplete message with an
    // exception.
    ConfigHolder instance = ConfigHolder.parsePartialFrom(
        DEFAULT_INSTANCE, data, data.length, extensionRegistry
    );
    ConfigHolder.checkInitialized(instance);
    return (TypedKeyValue) instance;
  }

  public ByteString getValue() {
    return value_;
  }

  public String getTypeUrl() {
    return typeUrl_;
  }

  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dynamicMethod(InvokeKind method, ConfigHolder arg1) {
    switch (method.ordinal()) {
      case 3: {
        return new TypedKeyValue();
      }
      case 4: {
        return new SettingsDelegate(DEFAULT_INSTANCE);
      }
      case 2: {
        Object[] objects = {
            "", "", ""
        };
        String info = "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the volatile field creates the parser once, even with
        // concurrent callers.
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (TypedKeyValue.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ReflectionParser();
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }

    }
    // Any other ordinal ends in a NullPointerException.
    throw null;
  }

  public SettingsData getKeyMaterialType() {
    SettingsData result = SettingsData.forNumber(keyMaterialType_);
    return result == null ? SettingsData.UNRECOGNIZED : result;
  }

}
