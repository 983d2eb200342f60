package a0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Compose's int state under the name the view models use. */
class p1_2(value: Int) : MutableIntState by mutableIntStateOf(value)
