/*
 * Message type with flags, two strings and four booleans. dynamicMethod answers request codes: 1
 * yields 1, 3 a schema with seven entries over the default, 4 a blank message, 5 a builder from
 * the default, and 6 the default itself. The static block creates and registers that default under
 * this class.
 */
package unnamed;

public final class SettingsProto extends ProtoMessage {

    private int flags;
    private String title = "";
    private String summary = "";
    private boolean enabledA;
    private boolean enabledB;
    private boolean enabledC;
    private boolean enabledD;

    @Override
    public final Object dynamicMethod(int i) {
        Object newMessageInfo;
        switch (i - 1) {
            case 0:
                // Case numbers are the request code minus one.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                newMessageInfo = new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new SettingsProto();
                break;
            case 4:
                newMessageInfo = new ProtoMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            default:
                // Codes 2 and outside 1 to 6 throw a NullPointerException.
                throw null;
        }
        return newMessageInfo;
    }

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(SettingsProto.class, defaultInstance);
    }

    private static final SettingsProto DEFAULT_INSTANCE;
}
