/*
 * Message type with two int fields and a string label. dynamicMethod maps request codes to
 * results: 1 gives 1, 3 the schema holding one enum checker, 4 a fresh message, 5 a builder over
 * the default, and 6 the default. The static block builds and registers that default for this
 * class.
 */
package unnamed;

public final class ProtoRecord extends LiteMessage {

    private int flags;
    private int count;
    private String label = "";

    @Override
    public final Object dynamicMethod(int i) {
        Object newMessageInfo;
        // Request codes are shifted down by one, so code 1 reaches case 0.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumCheckers.ENUM_CHECKER, ""};
                ProtoRecord protoRecord = DEFAULT_INSTANCE;
                newMessageInfo = new LiteMessageInfo(protoRecord, "", objArr);
                break;
            case 3:
                newMessageInfo = new ProtoRecord();
                break;
            case 4:
                newMessageInfo = new LiteMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            default:
                // Code 2 and out-of-range codes throw a NullPointerException.
                throw null;
        }
        return newMessageInfo;
    }

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        LiteMessage.registerDefault(ProtoRecord.class, protoRecord);
    }

    private static final ProtoRecord DEFAULT_INSTANCE;
}
