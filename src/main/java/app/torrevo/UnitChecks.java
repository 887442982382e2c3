/*
 * A protocol buffer lite message type with no fields. The static block creates and registers its
 * single default instance. dynamicMethod answers the runtime's requests from that instance, and
 * Builder starts from it, so every operation depends on that block having run first.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * The params message of KeyMessage (field 2); KeyMessage only reads its default instance.
 */
public final class UnitChecks extends GeneratedMessageLite<UnitChecks, UnitChecks.Builder>
        implements MessageLiteOrBuilder {
    private static final UnitChecks DEFAULT_INSTANCE;
    private static volatile Parser<UnitChecks> PARSER;

    static {
        // Registration lets the protobuf runtime find the default instance by class, and it
        // happens before any parser or builder can touch DEFAULT_INSTANCE.
        UnitChecks defaultInstance = new UnitChecks();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnitChecks.class, defaultInstance);
    }

    public static UnitChecks getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // A message without required fields is always initialized, so this returns 1
                // unconditionally and the set request has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // The empty info string and object array describe a schema with no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new UnitChecks();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds one shared parser lazily.
                // The second read inside the lock stops two threads that both saw null from each
                // creating one.
                Parser<UnitChecks> parser = PARSER;
                if (parser == null) {
                    synchronized (UnitChecks.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<UnitChecks, UnitChecks.Builder>
            implements MessageLiteOrBuilder {
        /**
         * Every builder begins from the shared default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
