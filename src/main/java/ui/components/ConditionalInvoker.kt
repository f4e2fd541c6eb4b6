/*
 * Wraps a click callback so that invoking it passes episodeNumber to onEpisodeSelected only while
 * loading is false.
 */
package ui.components

private class ConditionalInvoker(
    private val loading: Boolean,
    private val onEpisodeSelected: (Int) -> Unit,
    private val episodeNumber: Int
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        if (!loading) {
            onEpisodeSelected(episodeNumber)
        }
    }
}
