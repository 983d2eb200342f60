package unnamed;

/**
 * A scroll delta value captured at a given time. Deltas can be accumulated with [merge].
 */
public final class MouseWheelScrollDelta {

    public final long value;

    /**
     * The time when this MouseWheelScrollDelta was captured.
     */
    public final long timeMillis;

    public MouseWheelScrollDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    /**
     * Values are added and the later timestamp is kept. For example, times 100 and 140 give 140.
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta incoming) {
        return new MouseWheelScrollDelta(
                OffsetMath.add(this.value, incoming.value),
                Math.max(this.timeMillis, incoming.timeMillis)
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof MouseWheelScrollDelta) {
            MouseWheelScrollDelta delta = (MouseWheelScrollDelta) other;
            // Values are compared through OffsetMath, and the times must match exactly.
            if (OffsetMath.equal(this.value, delta.value) && timeMillis == delta.timeMillis) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(value) * 31;
        // 1237 is the hash code of the constant false flag
        return (Long.hashCode(timeMillis) + result) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + OffsetMath.describe(value) + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=false)";
    }
}
