/*
 * Renders an action button and rebuilds its click handler only when one of its inputs changes.
 * invoke takes the composer and a change bitmask. When the group must run, it reuses or replaces
 * the remembered ActionClickHandler and passes it to ActionButtons.render with the modifier,
 * default style and sized modifier; otherwise it skips the group.
 */
package unnamed;

public final class ComposeActionLambda implements Callback2 {
	public final UiModifier modifier;
	public final boolean enabled;
	public final UiShape shape;
	public final Callback1 onClick;
	public final ActionColors colors;
	public final String label;
	public final Callback1 onLongClick;

	public ComposeActionLambda(UiModifier modifier, boolean enabled, UiShape shape, Callback1 onClick, ActionColors colors, String label, Callback1 onLongClick) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.shape = shape;
		this.onClick = onClick;
		this.colors = colors;
		this.label = label;
		this.onLongClick = onLongClick;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		UiComposer composer = (UiComposer) p1;
		// shouldRun receives bit 0 of p2 and whether the low two bits differ from 2.
		if (composer.shouldRun(((Integer) p2).intValue() & 1, (((Number) p2).intValue() & 3) != 2)) {

			ActionStyle style = ActionStyles.DEFAULT;
			SizedModifier size = SizeModifiers.sized(80, 7);

			// The non-short-circuit | makes every changed* call run and record its input, even
			// after an earlier one has reported a change.
			boolean snapshotMutationPolicy2 = ((composer.changedBoolean(this.enabled) | composer.changedInstance(this.shape)) | composer.changedValue(this.onClick)) |
			composer.changedInstance(this.colors) | composer.changedValue(this.label) | composer.changedValue(this.onLongClick);
			Object rememberComposableLambda = composer.rememberedValue();
			boolean areEqual = snapshotMutationPolicy2;
			// A new handler is built when any input changed or nothing was remembered yet, and is
			// stored for the next composition.
			if (areEqual || rememberComposableLambda == SlotMarkers.EMPTY) {

				rememberComposableLambda = new ActionClickHandler(this.shape, this.enabled, this.onClick, this.colors, this.label, this.onLongClick);
				composer.updateRememberedValue(rememberComposableLambda);
			}

			ActionButtons.render(390, 1016, null, null, null, null, null, (Callback1) rememberComposableLambda, composer, this.modifier, style, size, false);
		} else {
			composer.skipToGroupEnd();
		}
		return UnitValue.INSTANCE;
	}
}
