package ui.screens

/**
 * Indexed key mapper
 */
fun indexedKeyMapper(mapper: (Any?) -> Any?, items: List<*>): (Int) -> Any? = { i -> mapper(items[i]) }
