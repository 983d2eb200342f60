package a0

import androidx.compose.runtime.MutableState

/** Compose's MutableState under the name the view models use. */
class s1_2<T>(state: MutableState<T>) : MutableState<T> by state
