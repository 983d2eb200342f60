/*
 * Message type with three int fields. dynamicMethod answers by request code: 1 returns 1, 3 the
 * schema built from field entries and two enum checkers, 4 a new empty message, 5 a builder seeded
 * from the default, and 6 the default. The static block creates that shared default and registers
 * it under this class.
 */
package unnamed;

public final class CounterProto extends ProtoMessage {

    private int flags;
    private int count;
    private int limit;

    @Override
    public final Object dynamicMethod(int item) {
        Object newMessageInfo;
        switch (item - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoEnumCheckers.COUNT_CHECKER, "", ProtoEnumCheckers.LIMIT_CHECKER};
                newMessageInfo = new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new CounterProto();
                break;
            case 4:
                newMessageInfo = new ProtoMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            // Code 2 and anything outside 1 to 6 land here, and throw null raises a
            // NullPointerException.
            default:
                throw null;
        }
        return newMessageInfo;
    }

    static {
        CounterProto defaultInstance = new CounterProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(CounterProto.class, defaultInstance);
    }

    private static final CounterProto DEFAULT_INSTANCE;
}
