/*
 * IntCodeBase subclass that forwards a capacity, with a shared SMALL instance built with capacity
 * 3.
 */
package unnamed;

public final class FixedBuffer extends IntCodeBase {
    public static final FixedBuffer SMALL = new FixedBuffer(3);

    public FixedBuffer(final int capacity) {
        super(capacity);
    }
}
