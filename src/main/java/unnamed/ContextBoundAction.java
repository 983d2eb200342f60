/*
 * Holds a context, an owner of any type and a byte index, all fixed at construction, with no
 * behaviour of its own.
 */
package unnamed;

import android.content.Context;

/** An action bound to a context and its owner; index says which action it is. */
public final class ContextBoundAction {
    public final Context context;
    public final Object owner;
    public final byte index;

    public ContextBoundAction(final Context context, final Object owner, final byte index) {
        this.context = context;
        this.owner = owner;
        this.index = index;
    }
}
