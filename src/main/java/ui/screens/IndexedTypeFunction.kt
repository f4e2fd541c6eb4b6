package ui.screens

// Content type of the list item at an index, taken from the element at that index.
class IndexedTypeFunction(private val f: Function1<Any?, Any?>, private val arr: List<Any?>) : Function1<Any?, Any?> {
    /**
     * The argument must be a Number, else the cast throws.
     */
    override fun invoke(p1: Any?) = typeAt(index = (p1 as Number).toInt())

    fun typeAt(index: Int): Any? = f.invoke(arr[index])
}
