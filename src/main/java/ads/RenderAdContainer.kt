package ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.Advertisement
import ui.components.AdContainerView
import ui.components.AdPlacement

/** A list item's ad: [AdContainerView] in [placement], laid out by the item's [contentPaddingValues]. */
@Composable
fun renderAdContainer(
    ad: Advertisement,
    placement: AdPlacement,
    onAdClicked: (String) -> Unit,
    onAdClose: () -> Unit,
    contentPaddingValues: Modifier,
) = AdContainerView(ad, placement, onAdClose, onAdClicked, modifier = contentPaddingValues)
