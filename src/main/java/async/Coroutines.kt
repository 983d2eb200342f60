package async

import j4.V
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** launch with the default-argument mask, as j4.i0_2.V. */
object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        V(scope, context, start, block, mask)
}
