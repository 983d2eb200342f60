package content

import android.view.WindowManager
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleService
import com.nordator.zerocleaner.services.dockPanel

/** The dock; forwards to [dockPanel]. */
@Composable
fun DockContent(dockColorIndex: Int, service: LifecycleService, layoutParams: WindowManager.LayoutParams, trashCanView: ImageView) =
    dockPanel(dockColorIndex, service, layoutParams, trashCanView)
