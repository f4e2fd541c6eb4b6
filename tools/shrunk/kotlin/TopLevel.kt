// Kotlin files import a few shrunk library members as top-level functions (import e0.m, e0.n, Q7.d).
// These declarations give them with the real signatures; each file facade is a "kt:" name in
// ../names.txt, so the remap points the calls at the real function and drops this class.
@file:JvmName("M_2Kt")

package e0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** androidx.compose.material3.TextButton */
@Composable
fun m(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
): Unit = throw UnsupportedOperationException()
