/*
 * Defines a protobuf-lite message that pairs an int version with a byte-string key value. It is
 * built on the same shaded runtime and follows the same pattern of a single default instance
 * registered at class load. Builders, parseFrom and the lazily created parser all start from that
 * instance. The static helpers clearVersion and setKeyValue change a given instance in place. The
 * getters return whatever value was last stored or parsed.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder>
        implements MessageLiteOrBuilder {

    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<VersionedKeyValue> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starting from ByteString.EMPTY means a fresh or default instance returns an empty byte
     * string, never null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets the version to 0, which is also the value a fresh instance holds.
     */
    public static void clearVersion(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }

    /**
     * Calling getClass on the message makes a null message fail with NullPointerException before
     * the assignment. Like every in-place write, it must not target the shared default instance.
     */
    public static void setKeyValue(VersionedKeyValue versionedKeyValue, ByteString keyValue) {
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = keyValue;
    }

    public static VersionedKeyValue.Builder newBuilder() {
        return (VersionedKeyValue.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses into a new instance. Malformed bytes throw InvalidProtocolBufferException, and empty
     * data yields version 0 with an empty key value.
     */
    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the stored ByteString itself; nothing is copied here.
     */
    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in the order the runtime uses to map them for parsing
                // and serialization.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses the same double-checked lazy creation as the other message, so at most one
                // parser is ever published through PARSER.
                Parser<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any request not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, VersionedKeyValue.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }

    }
}
