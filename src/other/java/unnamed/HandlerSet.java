/*
 * Immutable group of six optional unary handlers; EMPTY holds none.
 */
package unnamed;

public final class HandlerSet {

    public static final HandlerSet EMPTY = new HandlerSet(null, null, null, null, null, null);

    public final UnaryFunction first;
    public final UnaryFunction second;
    public final UnaryFunction third;
    public final UnaryFunction fourth;
    public final UnaryFunction fifth;
    public final UnaryFunction sixth;

    public HandlerSet(final UnaryFunction first, final UnaryFunction second, final UnaryFunction third,
            final UnaryFunction fourth, final UnaryFunction fifth, final UnaryFunction sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandlerSet)) {
            return false;
        }
        final HandlerSet other = (HandlerSet) obj;
        // Handlers are compared by identity, so two sets holding distinct but equivalent functions
        // are unequal. Identical references share a hashCode, which keeps equals and hashCode
        // consistent.
        return first == other.first
                && second == other.second
                && third == other.third
                && fourth == other.fourth
                && fifth == other.fifth
                && sixth == other.sixth;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash with null counted as 0, so EMPTY hashes to 0.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        result = 31 * result + (fourth != null ? fourth.hashCode() : 0);
        result = 31 * result + (fifth != null ? fifth.hashCode() : 0);
        result = 31 * result + (sixth != null ? sixth.hashCode() : 0);
        return result;
    }
}
