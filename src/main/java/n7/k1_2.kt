@file:JvmName("k1_2")

package n7

/** Kotlin's listOf under the names the view models use. */
fun <T> P(element: T): List<T> = listOf(element)

fun <T> Q(elements: Array<out T>): List<T> = listOf(*elements)
