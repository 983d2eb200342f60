/*
 * Wraps a fixed long and returns it unchanged from getValue().
 */
package unnamed;

public final class LongHolder implements LongSource {

    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return value;
    }
}
