package dispatch

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.CoroutineContext

/** The coroutine context overlay recomposers run in. */
object DispatchSource {
    fun currentContext(): CoroutineContext = AndroidUiDispatcher.CurrentThread
}
