/*
 * Final WrapperBase subclass that passes the wrapped target up and adds nothing.
 */
package unnamed;

public final class ChainedWrapper extends WrapperBase {
    public ChainedWrapper(final WrappedTarget wrapped) {
        super(wrapped);
    }
}
