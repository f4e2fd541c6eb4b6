/*
 * Renders a card that asks the user to upgrade to a paid plan, styled with the colour, label and
 * feature list of a PremiumTier. On first composition it asks UserRepository for the plans and
 * shows the lowest positive price, with a fixed fallback text until such a price is set. At a
 * screen width of 700 dp the layout changes: the hero box gets taller and the sign-in text and
 * upgrade button move from a stacked column to one row. One remembered MutableInteractionSource
 * gives the button's focus state, which drives its border, and optional FocusRequesters let
 * callers place the button in directional navigation.
 */
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import repository.app.UserRepository
import app.theme.AppTheme
import app.common.isTvDevice
import app.common.onKeyClick
import app.common.currentScreenWidth as screenWidthDp
import coil3.compose.AsyncImage
import org.koin.compose.koinInject

/** The tier as the panel reads it: its packed colour as a Color, its title as the badge label. */
private class TierLook(tier: PremiumTier) { val color = Color(tier.color.toULong()); val label: String = tier.title; val features: List<String> = tier.features }

/**
 * Only message and onUpgrade are required. focusRequester lets a caller move focus to the button,
 * and focusUp and focusDown replace the button's up and down targets when they are non-null. When
 * signInMessage is null, a built-in sentence is used, and that sentence differs between the wide
 * and narrow layouts.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PremiumUpgradePanel(
    title: String = "Premium Content",
    message: String,
    onUpgrade: () -> Unit,
    buttonLabel: String = "Upgrade Plan",
    focusRequester: FocusRequester? = null,
    focusUp: FocusRequester? = null,
    focusDown: FocusRequester? = null,
    modifier: Modifier = Modifier,
    tier: PremiumTier = PremiumTier.Movie,
    signInMessage: String? = null,
    description: String = "This content is reserved for users with an active paid plan."
) {
    // This local shadows the tier parameter, so every later tier.color, tier.label and
    // tier.features reads the TierLook fields, with color built from the tier's value through
    // toULong.
    val tier = TierLook(tier)
    // Resolved through Koin in this composition and used only by the price fetch below.
    val userRepository: UserRepository = koinInject()
    // On TV the bottom text stack gets 12 dp padding instead of 10 dp, and both buttons get the
    // extra onKeyClick handler.
    val isTv = isTvDevice()
    val screenWidth = screenWidthDp()
    // For example, 720 dp gives a 200 dp hero box and the row layout, while 699 dp gives 156 dp
    // and the stacked layout.
    val isWide = screenWidth >= 700.dp
    val expandedCardHeight = if (isWide) 200.dp else 156.dp
    // Null until the fetch sets a value. remember keeps it across recompositions, but it resets if
    // the panel leaves composition.
    var price by remember { mutableStateOf<Int?>(null) }
    // Remembered so the same source, and with it the focus state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // One source drives the Button and the focus border. Only one of the
    // two layout branches is composed at a time, so a single source serves either button.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Lowest positive plan price; a failed request keeps the previous value
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this once when the panel enters composition, not on each
        // recomposition. It runs again only if the panel is removed and added back.
        runCatching {
            // For example, prices 0, 250 and 130 filter to 250 and 130, giving 130. If the list is
            // empty or no price is positive, minOrNull gives null and onSuccess sets price to
            // null, so the fallback text shows.
            userRepository.fetchPlans().plans.map { it.price }.filter { it > 0 }.minOrNull()
        }.onSuccess { price = it }
    }

    // A fetched minimum of 250 yields "From KES 250 / month". While price is null, the fixed
    // fallback string is shown.
    val priceText = price?.let { "From KES $it / month" } ?: "From KES 130 / month"

    // The caller's modifier comes first in the chain, and fillMaxWidth is appended after it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        // The gradient runs top to bottom from surface to a mostly opaque primary. Because padding
        // comes after background, the gradient also covers the 14 dp padding area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.surface,
                            AppTheme.colors.surface.copy(alpha = 0.98f),
                            AppTheme.colors.primary.copy(alpha = 0.92f)
                        )
                    )
                )
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The hero area uses the height from expandedCardHeight. It is clipped to 18 dp
            // corners so the image and badge inside stay within the rounded edge, and the border
            // uses the same shape so it lines up with the clip.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(expandedCardHeight)
                    .clip(RoundedCornerShape(18.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(
                                tier.color.copy(alpha = 0.22f),
                                AppTheme.colors.surface,
                                AppTheme.colors.surface.copy(alpha = 0.98f),
                                tier.color.copy(alpha = 0.1f)
                            )
                        )
                    )
                    .border(1.dp, tier.color.copy(alpha = 0.28f), RoundedCornerShape(18.dp))
            ) {
                // matchParentSize gives the image the Box's size without changing that size.
                // ContentScale.Crop fills the box, and alpha 0.72 lets the gradient behind show
                // through.
                AsyncImage(
                    model = "https://media.giphy.com/media/3o6Zt481isNVuQI1l6/giphy.gif",
                    contentDescription = "Premium animation",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.72f
                )

                // The tier badge sits in the top-left corner. A 999 dp corner radius gives a pill
                // shape at any size, and the padding after the border leaves space around the
                // text.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(10.dp)
                        .background(Color.Black.copy(alpha = 0.38f), RoundedCornerShape(999.dp))
                        .border(1.dp, tier.color.copy(alpha = 0.52f), RoundedCornerShape(999.dp))
                        .padding(horizontal = 11.dp, vertical = 6.dp)
                ) {
                    // tier.label is the tier title that TierLook copied.
                    androidx.compose.material3.Text(
                        text = tier.label,
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.6.sp
                    )
                }

                // The bottom-left text stack is drawn over the image, with its padding depending
                // on isTv.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(if (isTv) 12.dp else 10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The price line is drawn in the tier colour and recomposes when the fetch
                    // updates price.
                    androidx.compose.material3.Text(
                        text = priceText,
                        fontSize = 12.sp,
                        color = tier.color,
                        fontWeight = FontWeight.SemiBold
                    )

                    androidx.compose.material3.Text(
                        text = "Upgrade to continue",
                        fontSize = 18.sp,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold
                    )

                    // description defaults to a generic paid-plan sentence and is drawn in 86%
                    // white.
                    androidx.compose.material3.Text(
                        text = description,
                        fontSize = 12.sp,
                        color = Color.White.copy(alpha = 0.86f)
                    )
                }
            }

            // The caller's title and message appear below the hero box, using AppTheme colours and
            // typography.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                androidx.compose.material3.Text(
                    text = title,
                    color = AppTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = AppTheme.typography.titleMedium
                )

                androidx.compose.material3.Text(
                    text = message,
                    color = AppTheme.colors.onSurfaceVariant,
                    lineHeight = 20.sp,
                    style = AppTheme.typography.bodyMedium
                )
            }

            // Feature chips wrap onto new lines when they don't fit the width, with 10 dp gaps in
            // both directions. FlowRow is why the function opts in to ExperimentalLayoutApi.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // One chip is drawn per feature string, in list order, and an empty features list
                // draws no chips.
                tier.features.forEach { feature ->
                    Row(
                        modifier = Modifier
                            .background(
                                color = tier.color.copy(alpha = 0.14f),
                                shape = RoundedCornerShape(999.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = tier.color.copy(alpha = 0.32f),
                                shape = RoundedCornerShape(999.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 7.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 7 dp dot in the full tier colour. clip comes before background, so the
                        // fill is circular.
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(tier.color)
                                .height(7.dp)
                                .width(7.dp)
                        )
                        // A fixed 8 dp gap between the dot and the feature text.
                        Spacer(modifier = Modifier.width(8.dp))
                        androidx.compose.material3.Text(
                            text = feature,
                            color = AppTheme.colors.onSurface,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            // This uses the same isWide flag as the hero height, so both change together at 700
            // dp.
            if (isWide) {
                // In the wide layout, the sign-in text takes the remaining width through
                // weight(1f), and the button keeps its natural width beside it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The default sentence here is longer than the narrow-layout one and mentions
                    // devices.
                    androidx.compose.material3.Text(
                        text = signInMessage ?: "Sign in and upgrade to unlock full playback across your devices and continue watching without interruption.",
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.onSurfaceVariant,
                        fontSize = 12.sp,
                        lineHeight = 18.sp
                    )

                    // The focusRequester and focusProperties attach to the Button's own focus
                    // target. up and down are overridden only when given.
                    // The border grows from 1 dp to 3 dp while focused.
                    Button(
                        onClick = onUpgrade,
                        modifier = Modifier
                            .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
                            .focusProperties {
                                // up and down are assigned only when a requester was passed.
                                // Otherwise Compose's default directional search decides the next
                                // focus target.
                                focusUp?.let { up = it }
                                focusDown?.let { down = it }
                            }
                            .border(
                                width = if (isFocused) 3.dp else 1.dp,
                                color = if (isFocused) tier.color else tier.color.copy(alpha = 0.28f),
                                shape = RoundedCornerShape(999.dp)
                            )
                            .then(if (isTv) Modifier.onKeyClick(onUpgrade) else Modifier),
                        shape = RoundedCornerShape(999.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = tier.color, contentColor = Color.White),
                        interactionSource = interactionSource
                    ) {
                        // maxLines = 1 keeps the label on one line, and the horizontal padding
                        // adds width on top of the Button's own content padding.
                        androidx.compose.material3.Text(
                            text = buttonLabel,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                    }
                }
            } else {
                // In the narrow layout, centred text sits above a full-width button, and the outer
                // Column's 12 dp spacing separates them.
                androidx.compose.material3.Text(
                    text = signInMessage ?: "Sign in and upgrade to unlock full playback and keep watching without interruption.",
                    color = AppTheme.colors.onSurfaceVariant,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )

                // This mirrors the wide button but puts fillMaxWidth first, so the focus border
                // spans the full width. Any change to the focus or border rules has to be made in
                // both branches.
                Button(
                    onClick = onUpgrade,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
                        .focusProperties {
                            focusUp?.let { up = it }
                            focusDown?.let { down = it }
                        }
                        .border(
                            width = if (isFocused) 3.dp else 1.dp,
                            color = if (isFocused) tier.color else tier.color.copy(alpha = 0.28f),
                            shape = RoundedCornerShape(999.dp)
                        )
                        .then(if (isTv) Modifier.onKeyClick(onUpgrade) else Modifier),
                    shape = RoundedCornerShape(999.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = tier.color, contentColor = Color.White),
                    interactionSource = interactionSource
                ) {
                    // Unlike the wide-layout label, this label has no extra horizontal padding.
                    androidx.compose.material3.Text(
                        text = buttonLabel,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
