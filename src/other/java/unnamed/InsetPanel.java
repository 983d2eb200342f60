/*
 * Node that hands pointer input to an inner PointerInputNode, reports a fixed padding scaled by
 * the screen density, and records whether it currently has focus. The constructor builds the
 * pointer node and registers it as a delegate. It also keeps it in layout, so that dispatch and
 * clearState can forward to it directly.
 */
package unnamed;

public final class InsetPanel extends DelegatingNodeBase implements PointerInputHandler, FocusEventHandler, FocusAwareNode
{
    public PanelContent content;
    public final PointerInputNode layout;
    public boolean focused;
    
    public InsetPanel(final PanelContent content) {
        super();
        this.content = content;
        final NodeCallback callback = new NodeCallback(this, (byte) 3);
        final PointerEventData key = PointerEvents.DEFAULT_EVENT;
        final PointerInputNode pointerNode = new PointerInputNode(null, null, callback);
        // The same pointer node is both delegated to through the base class and stored in layout,
        // so later forwarded calls reach the node this panel set up.
        this.delegate(pointerNode);
        this.layout = pointerNode;
    }
    
    @Override
    public final void dispatch(final PointerEventData event, final PointerPass pass, final long bounds) {
        this.layout.dispatch(event, pass, bounds);
    }
    
    @Override
    public final long getPadding() {
        TouchPadding.Companion.getClass();
        // Requires a layout node to be reachable from this node, because the density comes from
        // it.
        final ScreenDensity density = NodeUtils.requireLayoutNode(this).density;
        // Each of the four sides converts 10 or 40 units to whole pixels through that density,
        // alternating 10, 40, 10, 40 in argument order.
        return Paddings.of(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
    }
    
    @Override
    public final void onFocusChanged(final FocusStateInfo state) {
        // Overwritten on every focus change, so it reflects only the latest state.
        this.focused = state.isFocused();
    }
    
    @Override
    public final void clearState() {
        this.layout.clearState();
    }
}
