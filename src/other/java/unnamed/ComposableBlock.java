/*
 * Composable lambda over a LabeledIcon, where kind picks what to draw. Kind 0 draws an icon loaded
 * from iconRes, kind 1 draws the text of labelRes, and any other kind draws the label in the
 * theme's body style when labelRes is positive. Each branch checks the composer first and skips
 * its group when execution is not needed.
 */
package unnamed;

public final class ComposableBlock implements BinaryFunction {
    public final byte kind;
    public final LabeledIcon content;

    public ComposableBlock(final LabeledIcon block, final byte kind) {
        this.kind = kind;
        this.content = block;
    }

    @Override
    public Object invoke(final Object o, final Object i) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) o;
                int flags = (int) i;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconComponent.render(PainterResources.load(content.iconRes, composer, 0),
                            null, 0L, composer, 0x38, 0xc);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) o;
                int flags = (int) i;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponent.render(StringResources.load(content.labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                int labelRes = content.labelRes;
                UiComposer composer = (UiComposer) o;
                int flags = (int) i;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A label id of zero or below draws nothing but still opens and closes a group
                    // with its own key, so the composer can tell the two branches apart when the
                    // id changes.
                    if (labelRes > 0) {
                        composer.startGroup(-1408474005);
                        TextComponent.render(
                                StringResources.load(labelRes, composer),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composer.current(ThemeLocals.LOCAL_THEME)).typography.bodyStyle, composer, 0, 0, 0x1fffe);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1408300064);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
