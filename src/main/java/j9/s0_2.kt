@file:JvmName("s0_2")

package j9

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import sa.e_2

/** viewModelScope under the name the view models use. */
fun M(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** Channel(capacity) with the default-argument mask; the view models leave overflow at its default. */
fun <E> b(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): e_2<E> = e_2(capacity)
