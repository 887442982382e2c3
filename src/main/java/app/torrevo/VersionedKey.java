/*
 * Defines a protobuf-lite message on Tink's shaded runtime that pairs an int version with a key
 * value held as bytes. The runtime gets new instances, builders, the field schema and a lazily
 * made shared parser through dynamicMethod. A default instance, built and registered at class
 * load, is the prototype for newBuilder and parseFrom. Two static helpers change an existing
 * instance's fields directly instead of going through a builder.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKey extends GeneratedMessageLite<VersionedKey, VersionedKey.Builder> implements MessageLiteOrBuilder {
    private static final VersionedKey DEFAULT_INSTANCE;
    /**
     * Wire numbers here run opposite to KeyFormat: version is field 1 and the key value is field
     * 2.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Filled on the first GET_PARSER call; volatile so the locked initialization below is seen by
     * all threads.
     */
    private static volatile Parser<VersionedKey> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starting at EMPTY means an unset key value reads as zero-length bytes rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static VersionedKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Sets the version of the given key to 0. */
    public static void resetVersion(VersionedKey versionedKey) {
        versionedKey.version_ = 0;
    }

    public static void setKeyValue(VersionedKey versionedKey, ByteString keyValue) {
        // Keeps the given reference as is; ByteString is immutable, so the bytes cannot change
        // afterwards through the caller's handle.
        versionedKey.keyValue_ = keyValue;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Invalid input throws InvalidProtocolBufferException; a missing version reads as 0 and a
        // missing key value as empty.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKey, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKey.getDefaultInstance());
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKey();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists backing field names in declaration order for the reflective schema; they
                // must match the Java fields exactly.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionedKey> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKey.class) {
                        parser = PARSER;
                        // Rechecked under the class lock so only one parser is ever stored, even
                        // when several threads race here.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 tells the runtime the message is always initialized, skipping any
                // required-field check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        VersionedKey versionedKey = new VersionedKey();
        DEFAULT_INSTANCE = versionedKey;
        // Registration makes this default discoverable by class.
        GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, versionedKey);
    }
}
