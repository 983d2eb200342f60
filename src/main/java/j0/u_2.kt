package j0

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose's snapshot state list under the name the view models use. */
class u_2 : MutableList<Any?> by SnapshotStateList()
