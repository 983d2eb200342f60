/*
 * Layout policy that gets its intrinsic sizes from its own measure method, so only measure must be
 * implemented. Each default wraps the measurable in a BoundMeasurable tagged Min or Max and Width
 * or Height, and builds constraints from the given fixed height or width. It then measures inside
 * an IntrinsicMeasureContext carrying the scope's layout direction and returns the width or height
 * of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends ModifierNodeBase {
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);

    /**
     * The two width queries differ only in the Min or Max tag, so a measure that ignores the tag
     * gives the same value for both.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        var wrapped = new BoundMeasurable(measurable, IntrinsicBound.Min, IntrinsicDimension.Width, (byte) 2);
        var constraints = ConstraintsSupport.create(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure(new IntrinsicMeasureContext(scope, layoutDirection), wrapped, constraints).width();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        var wrapped = new BoundMeasurable(measurable, IntrinsicBound.Max, IntrinsicDimension.Width, (byte) 2);
        var constraints = ConstraintsSupport.create(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure(new IntrinsicMeasureContext(scope, layoutDirection), wrapped, constraints).width();
    }

    /**
     * Height queries put the given width into the constraints and read the height of the result.
     */
    default int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        var wrapped = new BoundMeasurable(measurable, IntrinsicBound.Min, IntrinsicDimension.Height, (byte) 2);
        var constraints = ConstraintsSupport.create(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure(new IntrinsicMeasureContext(scope, layoutDirection), wrapped, constraints).height();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
        var wrapped = new BoundMeasurable(measurable, IntrinsicBound.Max, IntrinsicDimension.Height, (byte) 2);
        var constraints = ConstraintsSupport.create(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        return measure(new IntrinsicMeasureContext(scope, layoutDirection), wrapped, constraints).height();
    }
}
