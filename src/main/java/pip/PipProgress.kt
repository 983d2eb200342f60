/*
 * Four Compose state values that a run writes and PipScreen reads; they start empty, at 0 / 0, and
 * not finished.
 */
package pip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** How far a picture-in-picture run is, as its screen shows it. */
class PipProgress {
    var currentPackage by mutableStateOf("")
    var position by mutableIntStateOf(0)
    var total by mutableIntStateOf(0)
    var finished by mutableStateOf(false)
}
