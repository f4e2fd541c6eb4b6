/*
 * Fills its space with a premium prompt: a tier badge, message and detail text, and a full-width
 * action button. These sit over a vertical gradient that starts from a faint tint of the tier
 * color and fades into the theme surface and background. The caller supplies the focus requesters
 * and the interaction source, so it can move focus onto the button and decide where the up key
 * goes from there. SpaceEvenly spreads the text block and the button over the height.
 */
package ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.clickableWithKey
import app.theme.AppTheme
import ui.components.PremiumTier

private class PremiumPlaceholderContent(
    private val tier: PremiumTier,
    private val buttonFocusRequester: FocusRequester,
    private val buttonInteractionSource: MutableInteractionSource,
    private val upFocusRequester: FocusRequester,
    private val onClick: () -> Unit,
    private val message: String,
    private val detail: String,
    private val actionLabel: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        Column(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(tier.color.toULong()).copy(alpha = 0.18f),
                            AppTheme.colors.surface,
                            AppTheme.colors.background.copy(alpha = 0.96f)
                        )
                    )
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A 999 dp radius is larger than half the badge height, so the corners are clamped
                // and the badge draws as a pill with fully round ends.
                Box(
                    Modifier
                        .background(Color.Black.copy(alpha = 0.22f), RoundedCornerShape(999.dp))
                        .border(1.dp, Color(tier.color.toULong()).copy(alpha = 0.4f), RoundedCornerShape(999.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                ) {
                    Text(
                        tier.title,
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
                Text(
                    message,
                    color = AppTheme.colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // An 18 sp line height over 12 sp text keeps wrapped detail lines spaced apart.
                Text(
                    detail,
                    color = AppTheme.colors.textSecondary,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
            // buttonFocusRequester lets the caller request focus on this button, and
            // focusProperties sends the up key to upFocusRequester. onClick is given to both the
            // Button and clickableWithKey. focusable shares the Button's interaction source, so
            // one focus state drives both. The label comes from PremiumButtonLabel with this
            // RowScope.
            Button(
                onClick,
                Modifier
                    .fillMaxWidth()
                    .focusRequester(buttonFocusRequester)
                    .focusable(interactionSource = buttonInteractionSource)
                    .focusProperties { up = upFocusRequester }
                    .clickableWithKey(onClick),
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(tier.color.toULong()),
                    contentColor = Color.White
                ),
                interactionSource = buttonInteractionSource,
                content = {
                    PremiumButtonLabel(actionLabel).invoke(this)
                }
            )
        }

    }
}
