/*
 * Defines a one-field protocol buffer message carrying an integer version and has no accessors of
 * its own. The lite runtime fills that field by the name given in dynamicMethod's message info.
 * parseFrom builds instances from the registered default instance, and the parser is created
 * lazily on the first request for it.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionMessage extends GeneratedMessageLite<VersionMessage, VersionMessage.Builder>
    implements MessageLiteOrBuilder {
  public VersionMessage() {
  }

  public static final int VERSION_FIELD_NUMBER = 1;

  // Read and written by name through the message info.
  private int version_;

  public static VersionMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Creates a new message from the default instance, fills it from the bytes, and throws
    // InvalidProtocolBufferException when they are malformed.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final VersionMessage DEFAULT_INSTANCE;

  static {
    VersionMessage defaultInstance = new VersionMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(VersionMessage.class, defaultInstance);
  }

  public static VersionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Each request from the base class arrives as an enum ordinal, and an ordinal without a case
    // ends in UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {"version_"};
        String info = "";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new VersionMessage();
      case 4:
        // This builder takes its starting instance as an argument, and this switch always passes
        // the default instance, so a new builder starts unset.
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<VersionMessage> parser = PARSER;
        if (parser == null) {
          synchronized (VersionMessage.class) {
            // Read again inside the class lock so that callers racing on the first request all get
            // the same single parser.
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
          VersionMessage, Builder> implements
      MessageLiteOrBuilder {

    public Builder(GeneratedMessageLite instance) {
      // The cast throws ClassCastException if the argument is an instance of any other message
      // type.
      super((VersionMessage) instance);
    }
  }

  private static volatile Parser<VersionMessage> PARSER;
}
