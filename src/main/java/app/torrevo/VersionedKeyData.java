/*
 * Defines a protobuf-lite message pairing an int version with a ByteString of key bytes. Callers
 * read both fields through getters and change them through the static clearVersion and
 * setKeyValue, which write directly into a given instance. The runtime reaches the class through
 * dynamicMethod, which supplies the field-name info, new instances, builders, the registered
 * default instance and a single lazily created parser. The static initializer must run before
 * parseFrom, newBuilder or the Builder constructor, since all three start from DEFAULT_INSTANCE.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * Protobuf message holding a version (field 1) and key bytes (field 3).
 */
public final class VersionedKeyData extends
        GeneratedMessageLite<
                VersionedKeyData, VersionedKeyData.Builder> implements
        MessageLiteOrBuilder {
    public VersionedKeyData() {
        // Starts the key bytes at the empty ByteString rather than null, so a fresh or default
        // instance returns a value of size 0 from getKeyValue.
        keyValue_ = ByteString.EMPTY;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts at 0 as an int field and stays there unless parsing sets it, since nothing in this
     * class assigns it any other value.
     */
    private int version_;

    public final int getVersion() {
        return version_;
    }

    /**
     * Resets the version of the given message to 0.
     */
    public static void clearVersion(VersionedKeyData message) {
        // Mutates the given instance in place; 0 is also the value a freshly constructed instance
        // holds, so afterward version reads like an unset one.
        message.version_ = 0;
    }

    /**
     * This class's constant is 3, while VersionedKeyDataAlt uses 2 for its key-bytes constant.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_;

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setKeyValue(VersionedKeyData message, ByteString value) {
        // Stores the reference as given without a copy or null check, so a null value makes
        // getKeyValue return null afterward.
        message.keyValue_ = value;
    }

    public static VersionedKeyData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Builds the result from the default instance as the prototype; bad input raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast holds because dynamicMethod's builder case returns this class's Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Builder for {@link VersionedKeyData}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VersionedKeyData, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            // getDefaultInstance forces the outer class's static initialization first, so the
            // prototype is never null here.
            super(getDefaultInstance());
        }
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new VersionedKeyData();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                // Order follows the field declarations; both names must match the private fields
                // exactly for the runtime to read and write them.
                Object[] objects = new Object[] { "version_", "keyValue_", };
                String info = "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked on the volatile field: a quick read, then a second read under the
                // class lock, so only one parser is ever stored.
                Parser<VersionedKeyData> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyData.class) {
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
            case 0: {
                // A fixed byte 1 independent of field contents; case 1 stores nothing, so this
                // never changes.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final VersionedKeyData DEFAULT_INSTANCE;
    static {
        VersionedKeyData defaultInstance = new VersionedKeyData();
        DEFAULT_INSTANCE = defaultInstance;
        // Makes the default findable by class through the runtime before any parsing or building
        // happens.
        GeneratedMessageLite.registerDefaultInstance(
          VersionedKeyData.class, defaultInstance);
    }

    public static VersionedKeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until first requested; the volatile write under the lock publishes the parser to other
     * threads.
     */
    private static volatile Parser<VersionedKeyData> PARSER;

    }
