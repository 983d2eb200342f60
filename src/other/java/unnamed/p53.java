/*
 * Base for continuations with restricted suspension. The constructor rejects a completion whose
 * context is not jt0.a, and getContext always reports jt0.a.
 */
package unnamed;

public abstract class p53 extends uq {

    public p53(da0 continuation) {
        super(continuation);
        da0 completion = continuation;
        // A null continuation passes this check.
        if (completion != null && completion.getContext() != jt0.a) {
            String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
            jg3.m(message);
            throw null;
        }
    }

    @Override
    public final gb0 getContext() {

        gb0 context = jt0.a;
        return context;
    }
}
