/*
 * Defines a protobuf-lite message with two int fields, version and key size, built on the shaded
 * protobuf runtime that Tink bundles. One default instance is created and registered when the
 * class loads. The builder, the parser and parseFrom all start from that instance. When parsing,
 * the runtime calls dynamicMethod to get the parser and the field list. The static setter changes
 * an existing instance directly, without going through a builder.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeySize extends GeneratedMessageLite<VersionedKeySize, VersionedKeySize.Builder>
        implements MessageLiteOrBuilder {

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Stays null until the parser is first requested. It is volatile so that the double-checked
     * locking in dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<VersionedKeySize> PARSER;
    private static final VersionedKeySize DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;

    private int keySize_;
    private int version_;

    static {
        // Registering the instance lets the runtime look up the default by class. Class
        // initialization runs this before any builder or parse can use it.
        VersionedKeySize versionedKeySize = new VersionedKeySize();
        DEFAULT_INSTANCE = versionedKeySize;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeySize.class, versionedKeySize);
    }

    public static VersionedKeySize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the given instance, so passing the shared default instance would change
     * the value that every builder and parse starts from.
     */
    public static void setKeySize(VersionedKeySize versionedKeySize, int keySize) {
        versionedKeySize.keySize_ = keySize;
    }

    public static VersionedKeySize.Builder newBuilder() {
        return (VersionedKeySize.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads the bytes into a new instance and throws InvalidProtocolBufferException on malformed
     * input. Empty data gives an instance with both fields at 0.
     */
    public static VersionedKeySize parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports a fixed initialized state of 1, so no per-field check runs.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime uses these field names, in this order, to reach version_ and
                // keySize_ when parsing and serializing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case 3:
                return new VersionedKeySize();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading PARSER a second time inside the lock stops two threads that both saw
                // null from each creating a parser.
                Parser<VersionedKeySize> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeySize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other request is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeySize, VersionedKeySize.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeySize.getDefaultInstance());
        }

    }
}
