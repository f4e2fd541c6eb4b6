package ui.tv

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * Item content that draws a full-width box in the theme accent colour.
 */
internal class SeriesHeader(
    private val colors: ThemeColors
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1528477007, changed, -1, "ui.tv.TvSeriesScreenContent.<anonymous>.<anonymous>.<anonymous> (TvHomeScreen.kt:1382)")
            }
            // The box fills the width, with 32 dp of padding on every side.
            val sectionModifier = Modifier.fillMaxWidth().padding(32.dp)
            val alignment = Alignment.Center
            val colors = this.colors
            // Centered box node holding the progress indicator, emitted by hand
            val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            // hashCode() gives the Int value that is compared and applied to the node below.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, sectionModifier)
            val factory = ComposeUiNode.Constructor
            // invalidApplier() raises an error, because this composer cannot host UI nodes.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The node is created from the factory on first insert. On recomposition the existing
            // node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // Keep this update order: measure policy, composition locals, key hash, then modifier.
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insert or when it differs from the remembered value,
            // so an unchanged node gets no update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            val boxScope = BoxScopeInstance
            // Content emitted between node start and endNode becomes the child of this box.
            e0.l2_2.r(null, colors.accent, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
            // Every startReusableNode must be matched by endNode before the trace ends.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
