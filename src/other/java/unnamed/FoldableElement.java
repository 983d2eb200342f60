/*
 * Makes one element foldable as itself: transform and test pass this element straight to the given
 * block or predicate.
 */
package unnamed;

public interface FoldableElement extends Foldable {
    @Override
    default Object transform(SuspendFunction2 block, Object value) {
        return block.invoke(value, this);
    }

    @Override
    default boolean test(SuspendFunction1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
