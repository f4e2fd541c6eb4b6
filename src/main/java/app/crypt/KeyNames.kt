package app.crypt

/** The key candidates as the Kotlin callers import them (a top-level function); ShiftedStringsKt builds them. */
@Suppress("UNCHECKED_CAST")
fun buildNames(): List<String> = ShiftedStringsKt.buildNames() as List<String>
