/*
 * Wraps one PipScreen call as a Function2 of a Composer and change flags, so Java code can pass
 * the screen as composable content. The five screen arguments are fixed at construction, and each
 * invoke forwards them unchanged and passes 0 in place of the received flags.
 */
package compose;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The picture-in-picture screen in the chosen theme; variant 1 is the automatic run, 2 the manual one. */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final ComponentActivity activity;
    public final int themeIndex;
    public final int colorIndex;
    public final boolean isDynamicColor;
    public final int variant;

    public ContentLambda(ComponentActivity activity, int themeIndex, int colorIndex, boolean isDynamicColor, int variant) {
        this.activity = activity;
        this.themeIndex = themeIndex;
        this.colorIndex = colorIndex;
        this.isDynamicColor = isDynamicColor;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PipScreenKt.PipScreen(activity, themeIndex, colorIndex, isDynamicColor, variant, composer, 0);
        return Unit.INSTANCE;
    }
}
