/*
 * Lite-runtime message with an int version (field 1) and a nested params message (field 2). A
 * static default instance is created and registered with the runtime at class load. Parsing,
 * building and the parser singleton all start from that instance. The runtime drives creation and
 * introspection through dynamicMethod, and getParams hides an unset field behind the nested type's
 * default.
 */
package unnamed;

public final class VersionedParams extends LiteMessage {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0x1 marks params_ as explicitly set.
     */
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new VersionedParams();
        // Registration lets the runtime find this type's default instance by class.
        LiteMessage.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }

    public static MessageParser parser() {
        return VersionedParams.DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) VersionedParams.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(final ByteData data, final ExtensionLookup extensions) {
        return (VersionedParams) LiteMessage.parseMessage(VersionedParams.DEFAULT_INSTANCE, data, extensions);
    }

    public final void setParams(final ParamsMessage params) {
        this.params_ = params;
        // Records presence, so the runtime can tell a set field from a default one.
        this.bitField0_ |= 0x1;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (MessageMethods.indexOf(n)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The message runtime looks these fields up by name.
                return new SchemaInfo(VersionedParams.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "version_", "params_" });
            }
            case 3: {
                return new VersionedParams();
            }
            case 4: {
                return new VersionedParamsBuilder(VersionedParams.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionedParams.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read avoids taking the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                MessageParser parser = VersionedParams.PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = VersionedParams.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            VersionedParams.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any other index ends in a NullPointerException, because throwing null raises
                // one.
                throw null;
            }
        }
    }

    public final ParamsMessage getParams() {
        final ParamsMessage params_ = this.params_;
        // Never returns null; unset params read as the nested type's default instance.
        return (params_ == null) ? ParamsMessage.getDefaultInstance() : params_;
    }

    public final int getVersion() {
        // Assigned nowhere in this class, so a freshly constructed instance returns 0.
        return this.version_;
    }
}
