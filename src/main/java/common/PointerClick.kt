package common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A pointer click (tap or mouse) on the element runs onClick; its keys are the element's own. */
fun Modifier.onPointerClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
