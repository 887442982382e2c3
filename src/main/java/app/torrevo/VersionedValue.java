/*
 * Holds a protobuf-lite message with an integer version and a byte-string key value, kept in two
 * private fields. The library reaches the fields, parsers and builders through the ordinal switch
 * in dynamicMethod, and the static block registers the shared default instance before any of these
 * are used.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedValue extends GeneratedMessageLite<VersionedValue, VersionedValue.Builder> implements MessageLiteOrBuilder {
   /**
    * Shared immutable template: builders, parsers and getDefaultInstance all start from it, so it
    * must never be mutated.
    */
   private static final VersionedValue DEFAULT_INSTANCE = new VersionedValue();
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   /**
    * Volatile so that a parser published by one thread under the class lock is fully visible to
    * threads that read it without the lock.
    */
   private static volatile Parser<VersionedValue> PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   /**
    * Unset fields read as empty bytes and zero, matching protobuf defaults.
    */
   private ByteString keyValue_ = ByteString.EMPTY;
   private int version_;

   static {
      GeneratedMessageLite.registerDefaultInstance(VersionedValue.class, DEFAULT_INSTANCE);
   }

   /**
    * Mutates the given message in place, so it must not be the shared default instance.
    */
   public static void clearVersion(VersionedValue message) {
      message.version_ = 0;
   }

   public static void setKeyValue(VersionedValue message, ByteString value) {
      message.getClass();
      message.keyValue_ = value;
   }

   public static VersionedValue.Builder newBuilder() {
      return (VersionedValue.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionedValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Unknown or malformed input raises InvalidProtocolBufferException instead of returning a
    * partial message.
    */
   public static VersionedValue parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public final ByteString getKeyValue() {
      return keyValue_;
   }

   public final int getVersion() {
      return version_;
   }

   // Dispatches the generated-message operations by their ordinal.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The order of these names must match the field layout the library decodes: version_
         // first, then keyValue_.
         Object[] fieldNames = new Object[]{"version_", "keyValue_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new VersionedValue();
      case 4:
         return new VersionedValue.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the second read under the lock keeps two racing threads from
         // each building and publishing a separate parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(VersionedValue.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VersionedValue, VersionedValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(VersionedValue.getDefaultInstance());
      }

   }
}
