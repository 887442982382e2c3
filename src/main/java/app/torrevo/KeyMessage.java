/*
 * Holds a protocol buffer message on the lite runtime with three fields: an integer version, a
 * nested UnitChecks message and a byte string key value. The runtime reads and writes the private
 * fields by the names listed in dynamicMethod. Parsing starts from the registered default
 * instance, static setters change an instance in place, and the Builder starts from the default
 * instance.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyMessage extends GeneratedMessageLite<KeyMessage, KeyMessage.Builder>
    implements MessageLiteOrBuilder {
  public KeyMessage() {
    // Starts the key value as the empty byte string instead of null, so getKeyValue on a fresh
    // message returns a non-null value.
    keyValue_ = ByteString.EMPTY;
  }

  public static final int VERSION_FIELD_NUMBER = 1;

  private int version_;

  public int getVersion() {
    return version_;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;

  private UnitChecks params_;

  public UnitChecks getParams() {
    // An unset nested message stays null in the field, and the getter returns the default
    // UnitChecks in its place.
    return params_ == null ? UnitChecks.getDefaultInstance() : params_;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;

  private ByteString keyValue_;

  public ByteString getKeyValue() {
    return keyValue_;
  }

  public static KeyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException on malformed bytes.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final KeyMessage DEFAULT_INSTANCE;

  static {
    KeyMessage defaultInstance = new KeyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, defaultInstance);
  }

  public static KeyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void clearVersion(KeyMessage message) {
    message.version_ = 0;
  }

  public static void setParams(KeyMessage message, UnitChecks params) {
    // getClass throws NullPointerException on a null argument before the field is assigned, so
    // null is never stored here.
    params.getClass();
    message.params_ = params;
  }

  public static void setKeyValue(KeyMessage message, ByteString keyValue) {
    message.keyValue_ = keyValue;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // The base class asks for each piece of per-type behaviour by an enum ordinal, and any ordinal
    // without a case ends in UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // These strings must match the private field names, because the runtime finds the fields
        // by name.
        Object[] objects = new Object[] {
            "version_",
            "params_",
            "keyValue_",
        };
        String info = "";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new KeyMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeyMessage> parser = PARSER;
        // Double-checked locking: the volatile field is read first without the lock and then again
        // under the class lock, so threads that race on the first call still publish only one
        // parser.
        if (parser == null) {
          synchronized (KeyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          KeyMessage, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      // Seeding with the default instance means a new builder starts with every field unset.
      super(DEFAULT_INSTANCE);
    }

  }

  private static volatile Parser<KeyMessage> PARSER;
}
