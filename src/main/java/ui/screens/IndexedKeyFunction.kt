package ui.screens

// Key of the list item at an index, taken from the element at that index.
class IndexedKeyFunction(private val f: Function1<Any?, Any?>, private val arr: List<Any?>) : Function1<Any?, Any?> {
    /**
     * The argument must be a Number, else the cast throws.
     */
    override fun invoke(p1: Any?) = keyAt(index = (p1 as Number).toInt())

    fun keyAt(index: Int): Any? = f.invoke(arr[index])
}
