package collection

object PipActions {
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)
}
