/*
 * Continuation for a suspending call on uj. It stores the resumed value in result, marks label,
 * and then re-enters uj.F with this object as the continuation.
 */
package unnamed;

import java.util.List;

public final class ResultContinuation extends ea0 {
    public long J$0;
    public List L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public ms L$1;
    public String str;
    public final uj inAppLocationCommunicator;

    public ResultContinuation(uj communicator, ea0 continuation) {
        super(continuation);
        inAppLocationCommunicator = communicator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;

        value = obj;
        result = value;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001 before F sees
        // it.
        label |= Integer.MIN_VALUE;
        value = inAppLocationCommunicator.F(null, null, this);
        return value;
    }
}
