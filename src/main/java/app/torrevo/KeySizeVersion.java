/*
 * Defines a protobuf-lite message with two int fields, a key size and a version, on the protobuf
 * runtime shaded into Tink. The runtime drives the class through dynamicMethod, asking it for the
 * field-name info, fresh instances, builders, the shared default instance and a parser created on
 * first use. A static initializer builds the default instance and registers it, and parseFrom,
 * newBuilder and Builder all start from that instance. Callers read the key size with getKeySize
 * and change it only through the static setKeySize32, while version has no accessor here.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * Protobuf message holding a key size (field 1) and a version (field 2).
 */
public final class KeySizeVersion extends
        GeneratedMessageLite<
                KeySizeVersion, KeySizeVersion.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Leaves both ints at 0; dynamicMethod and the static initializer both create instances
     * through this constructor.
     */
    public KeySizeVersion() {
    }

    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * The runtime finds this field by the name listed in dynamicMethod's info array, so renaming
     * it needs the same change there.
     */
    private int keySize_;

    public final int getKeySize() {
        return keySize_;
    }

    /**
     * Sets the key size of the given message to 32.
     */
    public static void setKeySize32(KeySizeVersion message) {
        // Writes into the given instance in place with no copy, so every holder of that reference
        // sees 32 afterward; a null argument throws NullPointerException.
        message.keySize_ = 32;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    // Accessed by name through the message info.
    private int version_;

    public static KeySizeVersion parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Uses the default instance as the prototype for the result; malformed bytes raise
        // InvalidProtocolBufferException instead of returning a partial message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        // createBuilder asks dynamicMethod for a new builder, and that case returns this class's
        // Builder, which is why the cast holds.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Builder for {@link KeySizeVersion}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    KeySizeVersion, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            // Calling getDefaultInstance triggers the outer class's static initializer if it has
            // not yet run, so DEFAULT_INSTANCE is set before the builder uses it.
            super(getDefaultInstance());
        }
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new KeySizeVersion();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                // Names must match the private fields exactly and appear in declaration order; a
                // field missing from this array is not seen by the runtime.
                Object[] objects = new Object[] { "keySize_", "version_", };
                String info = "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile field once; if it is null, it reads again under the class
                // lock, so concurrent callers create at most one parser and all get the stored
                // one.
                Parser<KeySizeVersion> parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeVersion.class) {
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
                // Answers this query with a fixed byte 1 whatever the fields hold, and case 1
                // stores nothing, so the answer never changes.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        // Reached for any ordinal outside 0 through 6.
        throw new UnsupportedOperationException();
    }


    private static final KeySizeVersion DEFAULT_INSTANCE;
    static {
        KeySizeVersion defaultInstance = new KeySizeVersion();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering under the class lets the runtime look up this default by type before any
        // instance is parsed or built.
        GeneratedMessageLite.registerDefaultInstance(
          KeySizeVersion.class, defaultInstance);
    }

    public static KeySizeVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first parser request in dynamicMethod fills it; volatile so other
     * threads see the stored parser without taking the lock.
     */
    private static volatile Parser<KeySizeVersion> PARSER;

    }
