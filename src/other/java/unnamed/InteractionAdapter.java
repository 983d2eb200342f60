/*
 * Contract for an adapter that builds result views from a context, optionally with an ad type
 * string, a target view and an activity; it also reports a type code, a name and a layout, and
 * receives touch events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface InteractionAdapter {
    AdapterResult createView(final Context context);

    AdapterResult createViewWithTarget(final Context context, final String adType, final View view, final Activity activity);

    AdapterResult createOverlayView(final Context context, final String adType, final View view, final Activity activity);

    int getType();

    String getName();

    void onTouch(MotionEvent event);

    AdapterLayout getLayout();
}
