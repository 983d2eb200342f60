@file:JvmName("f_2")

package r4

import a0.s1_2
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf under the name the view models use. */
fun Y(value: Any?, policy: SnapshotMutationPolicy<Any?>): s1_2<Any?> = s1_2(mutableStateOf(value, policy))
