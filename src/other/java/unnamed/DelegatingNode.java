package unnamed;

// Forwards its values to the node returned by getDelegate().
public abstract class DelegatingNode extends BaseNode {

    public abstract StyledNode getDelegate();

    public final SpanStyleValue getSpanStyle() {
        return getDelegate().getSpanStyle();
    }

    @Override 
    public final Integer getIntValue() {
        return getDelegate().getIntValue();
    }
}
