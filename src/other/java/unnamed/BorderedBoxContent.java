/*
 * Composable body that draws a surface box around caller content. When the composer allows
 * execution, it resolves the background colour from the colour and border width and converts the
 * corner radius to pixels. It then stacks surface, semantics and pointer-input modifiers, emits a
 * layout node with a box measure policy and runs the content inside that node. Otherwise it skips
 * the whole group.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Objects;

public final class BorderedBoxContent implements BinaryFunction {
    public final UiModifier modifier;
    public final ShapeSpec shape;
    public final long backgroundColor;
    public final float borderWidth;
    public final BorderSpec borderStyle;
    public final float cornerRadius;
    public final ComposableContent content;

    public BorderedBoxContent(
            final UiModifier modifier, final ShapeSpec shape, final long backgroundColor, final float borderWidth, final BorderSpec borderStyle, final float cornerRadius, final ComposableContent content
    ) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.borderStyle = borderStyle;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }

    @Override
    public Object invoke(final Object o, final Object i) {
        UiComposer composer = (UiComposer) o;
        int flags = (int) i;
        // shouldExecute receives bit 0 of the flags and whether the low two bits differ from 2;
        // for flags 2 these are 0 and false.
        boolean shouldCompose = composer.shouldExecute(flags & 1, (flags & 3) != 2);

        if (shouldCompose) {
            long adjustedColor = SurfaceSupport.resolveColor(backgroundColor, borderWidth, composer);

            // The density from composition locals converts the dp radius to pixels, so the same
            // value gives more pixels on denser screens.
            float cornerRadiusPx = ((DensityScope) composer.current(CompositionLocals.LOCAL_DENSITY)).toPx(cornerRadius);

            UiModifier modImpl = SurfaceSupport.surface(
                    modifier, shape, adjustedColor, borderStyle, cornerRadiusPx
            );

            final Unit consume = Unit.INSTANCE;

            // Remembered slots are read in a fixed order. The EMPTY marker means first
            // composition, when the value is created and stored, so later recompositions reuse the
            // same object.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new SemanticsBlock((byte) 17);
                composer.updateRememberedValue(remembered);
            }
            UnaryFunction askForConsume = (UnaryFunction) remembered;
            UiModifier produceModifier2 = SemanticsModifiers.semantics(modImpl, false, askForConsume);

            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = PointerHandlers.DEFAULT_HANDLER;
                composer.updateRememberedValue(remembered2);
            }
            PointerInputEventHandler updateConsume = (PointerInputEventHandler) remembered2;
            // Because Unit is the key, it never changes, so the pointer-input block is not
            // restarted on recomposition.
            UiModifier produceModifier22 = PointerInputModifiers.pointerInput(produceModifier2, consume, updateConsume);

            LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(SharedFactories.DEFAULT_ALIGNMENT, true);

            // The compound key hash, the locals and the materialized modifier are captured before
            // startNode and then written to the node.
            int stateHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap draftContext = composer.currentLocals();
            UiModifier mods = ModifierMaterializer.materialize(composer, produceModifier22);
            Objects.requireNonNull(NodeCompanions.COMPANION);

            composer.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) composer.createNode(UiNode.FACTORY);
            else composer.useNode();

            ads_mobile_sdk.qp1.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ads_mobile_sdk.qp1.i(NodeSetters.SET_LOCALS, composer, draftContext);
            Integer boxedHash = stateHash;
            ads_mobile_sdk.qp1.i(NodeSetters.SET_COMPOSITE_KEY, composer, boxedHash);
            ads_mobile_sdk.qp1.h(composer);

            ads_mobile_sdk.qp1.i(NodeSetters.SET_MODIFIER, composer, mods);

            Integer noFlags = 0;
            // The content runs inside the node with flags 0, and endGroup(true) closes the node
            // started above.
            content.invoke(composer, noFlags);

            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
