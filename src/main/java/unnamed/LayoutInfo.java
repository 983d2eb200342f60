/*
 * Immutable value holder for one int layout id. Equality, hashing and the string form all come
 * from that id alone, so two instances with the same id act as the same map or set key.
 */
package unnamed;

public final class LayoutInfo
{
    public final int layoutId;
    
    public LayoutInfo(final int layoutId) {
        this.layoutId = layoutId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutInfo)) {
            return false;
        }
        final LayoutInfo layoutInfo = (LayoutInfo)o;
        // Comparing only the id keeps equals consistent with hashCode, which also hashes just the
        // id.
        if (this.layoutId != layoutInfo.layoutId) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }
    
    @Override
    public final String toString() {
        return "LayoutInfo(layoutId=" + this.layoutId + ")";
    }
}
