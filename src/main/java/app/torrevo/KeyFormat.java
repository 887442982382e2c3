/*
 * Defines a protobuf-lite message on Tink's shaded runtime that holds two int fields, a key size
 * and a version. The runtime gets new instances, builders, the field schema and a shared parser
 * through dynamicMethod. One default instance, created and registered when the class loads, is the
 * prototype for builders and parsing. setKeySize64 writes straight into an instance, outside the
 * builder path.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements MessageLiteOrBuilder {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking below hands
     * other threads a fully built parser.
     */
    private static volatile Parser<KeyFormat> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int keySize_;
    private int version_;

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Sets the key size of the given format to 64. */
    public static void setKeySize64(KeyFormat keyFormat) {
        keyFormat.keySize_ = 64;
    }

    public static Builder newBuilder() {
        // createBuilder reaches dynamicMethod with NEW_BUILDER, which returns this class's
        // Builder, so the cast holds.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; fields absent from the data stay
        // 0.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormat, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyFormat.getDefaultInstance());
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields the runtime reads reflectively, so renaming keySize_ or
                // version_ without updating these strings breaks serialization.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyFormat> parser = PARSER;
                if (parser == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a parser.
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 marks the message as already initialized, so no required-field check
                // runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        // Registration lets the runtime look this default up by class.
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, keyFormat);
    }
}
