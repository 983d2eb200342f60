package unnamed;

// Measures the child once and reports the child's own size as the layout size.
public final class FixedSizeLayoutNode extends UiNode implements IntrinsicMeasurePolicy {
    public boolean dirty;
    public Callback1 callback;

    @Override
    public final MeasureOutcome measure(final MeasureContext scope, final MeasurableItem constraints, final long size) {
        final PlacedChild it = constraints.measure(size);
        final int width = it.width;
        final int height = it.height;
        return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, new PlaceChildAction(this, it, (byte) 5));
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }
}
