package setup

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

/** Sets a view tree's lifecycle owner. */
object ComposeViewSetup {
    fun attach(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)
}
