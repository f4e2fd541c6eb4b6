package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.callComposable
import model.Advertisement
import androidx.compose.ui.d_2
import C7.Function1
import C7.Supplier
import runtime.ChangedFlags

/**
 * An ad in its placement's view (AdContainerView): onClose runs when it is closed or its time is
 * up, onCountdownClick with the ad's link when it is clicked; compact keeps it without the timer.
 */
@Composable
fun renderAdContainer(
    ad: Advertisement,
    placement: AdPlacement,
    onClose: () -> Unit,
    onCountdownClick: (String) -> Unit = {},
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) = AdContainerView(ad, placement, onClose, onCountdownClick, compact, modifier)

/** The same for the item lambdas that pass their composer along. */
@JvmName("renderAdContainerWithComposer")
fun renderAdContainer(ad: Advertisement, placement: AdPlacement, onClose: () -> Unit, onCountdownClick: (String) -> Unit,
    compact: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer) { renderAdContainer(ad, placement, onClose, onCountdownClick, compact, modifier) }

/** Forwards to [renderAdContainer] with updated changed flags. */
private fun forwardToBody(
    advertisement: Advertisement,
    placement: AdPlacement,
    onClick: Supplier<Unit>,
    onAdNavigate: Function1<String, Unit>,
    flag: Boolean,
    modifier: d_2,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
) {
    // Same flag handling as forwardToLayout: bit 0 set, then updated.
    renderAdContainer(
        advertisement,
        placement,
        onClick,
        onAdNavigate,
        flag,
        modifier,
        composer,
        ChangedFlags.updateChangedFlags(changed or 1),
        defaults,
    )
}
