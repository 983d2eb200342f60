/*
 * Lets the user drag a floating dock window and drop it on a cancel slot. ACTION_DOWN records the
 * window position and the raw touch point. ACTION_MOVE shows the slot, snaps the dock onto it when
 * the finger is inside its enlarged hit area, and otherwise moves the dock by the finger's offset.
 * ACTION_UP hides the slot, then clicks the slot, clicks the touched view for a near-still touch,
 * or pushes the dock to a horizontal edge. The overCancelSlot flag carries the last move's result
 * to the up event, and layoutParams is changed in place by all three.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nordator.zerocleaner.R;

public final class DockDragListener implements View.OnTouchListener {
    /**
     * Result of the last ACTION_MOVE hit test; ACTION_UP reads it to decide whether to click the
     * slot.
     */
    public boolean overCancelSlot;
    public final WindowManager windowManager;
    public final View dockView;
    public final ImageView cancelSlot;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Raw screen point of ACTION_DOWN; moves are offsets from this point, not from the previous
     * move.
     */
    public final PointF downPoint;
    /**
     * Window x and y at ACTION_DOWN, the base that each move's offset is added to.
     */
    public final PointF startPosition;
    public final int screenWidth;

    public DockDragListener(WindowManager windowManager, View dockView, ImageView cancelSlot, WindowManager.LayoutParams layoutParams) {
        this.windowManager = windowManager;
        this.dockView = dockView;
        this.cancelSlot = cancelSlot;
        this.layoutParams = layoutParams;
        this.downPoint = new PointF();
        this.startPosition = new PointF();
        // Display width in pixels, read once; ACTION_UP compares the release x with half of it.
        this.screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.startPosition.x = layoutParams.x;
                this.startPosition.y = layoutParams.y;
                this.downPoint.x = event.getRawX();
                this.downPoint.y = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // The slot is made visible on every move, so the check below passes.
                this.cancelSlot.setVisibility(View.VISIBLE);

                boolean inRect = false;
                if (this.cancelSlot.getVisibility() == View.VISIBLE) {
                    int[] location = new int[2];
                    this.cancelSlot.getLocationOnScreen(location);
                    int width = this.cancelSlot.getMeasuredWidth();
                    int height = this.cancelSlot.getMeasuredHeight();
                    // For a 100x80 slot at (500,1600), the hit area spans x 450 to 650 and y 1560
                    // to 1720.
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    // The hit area reaches half the view's size beyond each edge
                    inRect = event.getRawX() >= location[0] - halfWidth && event.getRawX() <= location[0] + width + halfWidth
                            && event.getRawY() >= location[1] - halfHeight && event.getRawY() <= location[1] + height + halfHeight;
                    if (inRect) {
                        // Snaps the dock centred near the bottom; slot height 80 and dock height
                        // 60 give y = 40 + 100 - 30 = 110.
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                        layoutParams.x = 0;
                        layoutParams.y = halfHeight + 100 - this.dockView.getMeasuredHeight() / 2;
                        this.windowManager.updateViewLayout(this.dockView, layoutParams);
                    } else {
                        // Restores END gravity, so x counts from the right edge and y from the
                        // vertical centre.
                        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                        this.windowManager.updateViewLayout(this.dockView, layoutParams);
                    }
                }

                // x is reversed because under END gravity a larger x moves the window left: start
                // x 20 with the finger 30 px to the right gives x = -10.
                float deltaX = this.downPoint.x - event.getRawX();
                float deltaY = event.getRawY() - this.downPoint.y;
                this.overCancelSlot = inRect;

                // Over the slot the dock keeps its snapped position instead of following the
                // finger.
                if (this.overCancelSlot) {
                    this.cancelSlot.setImageResource(R.drawable.ic_dock_cancel_2);
                } else {
                    this.cancelSlot.setImageResource(R.drawable.ic_dock_cancel_1);
                    layoutParams.x = (int) (this.startPosition.x + deltaX);
                    layoutParams.y = (int) (this.startPosition.y + deltaY);
                    this.windowManager.updateViewLayout(this.dockView, layoutParams);
                }
                break;

            case MotionEvent.ACTION_UP:
                this.cancelSlot.setVisibility(View.GONE);

                if (this.overCancelSlot) {
                    this.cancelSlot.performClick();
                } else {
                    float xd = Math.abs(this.downPoint.x - event.getRawX());
                    float yd = Math.abs(event.getRawY() - this.downPoint.y);

                    // A touch that moved at most 10 px on both axes counts as a tap and is passed
                    // on as a click.
                    if (xd <= 10 && yd <= 10) {
                        if (view != null) {
                            view.performClick();
                        }
                    } else {
                        // A release left of centre sets x to screenWidth, pushing the dock left
                        // under END gravity; a release right of centre sets 0, the right edge.
                        layoutParams.x = event.getRawX() < this.screenWidth / 2 ? this.screenWidth : 0;
                        this.windowManager.updateViewLayout(this.dockView, layoutParams);
                    }
                }
                break;
        }

        // Every event is consumed, so clicks come only from the performClick calls above.
        return  true;
    }
}
