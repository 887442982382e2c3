/*
 * Defines a protobuf-lite message holding a single int version, with no public getter or setter,
 * so its value is set only by parsing. The runtime calls dynamicMethod for the field-name info,
 * new instances, builders, the default instance and a parser created once on demand. The static
 * initializer creates and registers the default instance, which parseFrom and the builder case
 * both depend on. There is no newBuilder method, so builders come only from the runtime's builder
 * case, which hands the default instance in explicitly.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * Protobuf message holding only a version (field 1).
 */
public final class VersionOnly extends
        GeneratedMessageLite<
                VersionOnly, VersionOnly.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Leaves version at 0; used for both fresh instances and the default instance.
     */
    public VersionOnly() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    // Accessed by name through the message info.
    private int version_;

    public static VersionOnly parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses against the default instance as the prototype and raises
        // InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Builder for {@link VersionOnly}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VersionOnly, Builder> implements
            MessageLiteOrBuilder {
        public Builder(VersionOnly defaultInstance) {
            // Takes its default instance as an argument rather than looking it up itself, so the
            // caller decides which prototype backs the builder.
            super(defaultInstance);
        }
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new VersionOnly();
            }
            case 4: {
                // Passes the registered default so every builder made by the runtime starts from
                // the same prototype.
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                // The only entry is the field name, so the runtime can populate version_ and
                // nothing else.
                Object[] objects = new Object[] { "version_", };
                String info = "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The first caller to find the field null creates the parser under the class lock;
                // later callers read the stored one without locking.
                Parser<VersionOnly> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionOnly.class) {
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
                // Returns a fixed byte 1, and case 1 below ignores its arguments and stores
                // nothing.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final VersionOnly DEFAULT_INSTANCE;
    static {
        VersionOnly defaultInstance = new VersionOnly();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration here runs once during class initialization, before any parse or builder
        // request can reach dynamicMethod.
        GeneratedMessageLite.registerDefaultInstance(
          VersionOnly.class, defaultInstance);
    }

    public static VersionOnly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by dynamicMethod; volatile so the parser stored under the lock is seen by
     * threads that skip it.
     */
    private static volatile Parser<VersionOnly> PARSER;

    }
