/*
 * Sets a uniform graphics-layer scale from the item's focus and selection state.
 */
package ui.components

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class SelectionScaleConfigurer(
    private val selected: Boolean,
    private val isFocused: Boolean
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        configureGraphicsLayer(graphicsLayer)
    }

    private fun configureGraphicsLayer(graphicsLayer: GraphicsLayerScope) {
        // Focused items scale to 1.12, or to 1.08 when already selected. Unfocused items stay at 1
        // whatever selected is.
        val targetScale = if (isFocused) {
            if (selected) 1.08f else 1.12f
        } else {
            1f
        }
        graphicsLayer.apply {
            scaleX = targetScale
            scaleY = targetScale
        }
    }
}
