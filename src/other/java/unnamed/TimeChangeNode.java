/*
 * Reports size changes to a callback, keeping the last reported packed size in lastValue.
 */
package unnamed;

public final class TimeChangeNode extends UiNode implements SizeAwareNode {
    public long lastValue;
    public Callback1 callback;

    // Notifies the callback only when the size actually changed.
    @Override
    public final void onSizeChanged(long value) {
        // lastValue is updated only after the callback returns, so if it throws, the same size is
        // reported again.
        if (!PixelSize.areEqual(lastValue, value)) {
            callback.invoke(new PixelSize(value));
            lastValue = value;
        }
    }

    @Override
    public final boolean autoInvalidates() {
        return true;
    }
}
