package ui.tv

/** Click action that invokes the selection callback with a specific value. */
internal class OptionClickAction(private val onSelect: (String) -> Unit, private val value: String) :
        () -> Unit {
    /**
     * value is fixed at construction, so each option reports its own string.
     */
    override fun invoke() = onSelect(value)
}
