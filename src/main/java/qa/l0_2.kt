package qa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The kotlinx dispatchers under the name the view models use. */
object l0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Default
}
