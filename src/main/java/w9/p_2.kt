@file:JvmName("p_2")

package w9

/** Kotlin's Iterable.contains under the name the view models use. */
fun <T> p0(iterable: Iterable<T>, element: T): Boolean = iterable.contains(element)
