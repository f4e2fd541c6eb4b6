/*
 * Renders ads with Jetpack Compose in three layouts: a fixed-height card, a fullscreen page and a
 * centered popup, along with the round close button they share and small state and arithmetic
 * helpers. Each layout takes the ad, an isTv flag, a countdown and callbacks. isTv switches click
 * targets from plain clickable to focusable D-pad clicks and picks larger sizes. While the
 * countdown is above zero and not skipped, a countdown pill shows: the card swaps it for the close
 * button, while the other two layouts show both. FullscreenAdView hands app-launch opener ads to
 * SupportOpenerContent, which keeps per-ad timer state and calls back when the timer ends. The
 * trailing wrappers reach the popup and fullscreen views through callComposable with a given
 * composer.
 */
package ui.components

import model.Advertisement
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.onKeyClick as onDpadClick
import app.common.currentScreenWidth as screenWidthDp
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay
import app.common.clickableWithKey as dpadClickable
import app.common.ExternalNavigator.openUrl

import model.AdPlacement
import app.player.ResizeMode
import ui.components.adMedia as AdMedia
import ui.components.adMedia as AdMediaContent
import ui.components.adMedia
import model.link
import model.text
import model.url
import ui.components.CountdownPill as CountdownBadge
import ui.components.CountdownPill as CountdownTimer
import ui.components.AdCloseButton as CloseButton
import ui.components.ColorAdBadge as BadgeBackground
import ui.components.ColorAccent as AccentStart
import ui.components.ColorCyan as AccentEnd
import model.AdType
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.IconButton
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import app.common.onKeyClick
import app.common.currentScreenHeight
import androidx.compose.ui.d_2
import C7.Function1
import C7.Supplier
import graphics.canvas.ColorFactory
import runtime.ChangedFlags
import runtime.ComposeScope
import runtime.Composer
import i0.C0_2
import i0.m_2
import app.common.callComposable
/**
 * Card-sized ad laid over its media, with a pulsing gradient border, an AD badge, a countdown or
 * close control, and title, description and Get Offer button. Sizes come from three tiers: isTv
 * first, then a screen width of at least 600dp, then the smallest. For example, a 720dp-wide phone
 * gets a 165dp-high card with 16dp side margins and 14dp corners, and a TV gets 180dp, 24dp and
 * 18dp whatever its width.
 */
@Composable
fun SportsCardAdView(adData: Advertisement, isTv: Boolean, countdown: Int, skipCountdown: Boolean, onClose: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {

    // The current screen width drives both the height and margin tiers here and the title and
    // description font sizes further down, so one reading keeps them consistent.
    val width = screenWidthDp()

    val cardHeight = if (isTv) 180.dp else if (width >= 600.dp) 165.dp else 150.dp

    // Kept as a Float and turned into dp on the next line. It is used only as the horizontal
    // padding outside the border.
    val margin = if (isTv) 24f else if (width >= 600.dp) 16f else 10f

    val hPad = margin.dp

    // The same radius goes to the border shape and the card shape, so the drawn border follows the
    // card's clipped corners.
    val cornerRadius = (if (isTv) 18 else 14).dp

    // Pulsing alpha for the glowing border
    val glowTransition = rememberInfiniteTransition()
    // glowAlpha runs from 0.4 up to 0.9 in 1500ms and back again, because the repeat mode is
    // Reverse. Each border color copies this alpha, so the whole border fades as one.
    val glowAlpha by glowTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1500, easing = LinearOutSlowInEasing), RepeatMode.Reverse)
    )

    // Colors for the outer border, in order

    val outerBorderColors = listOf(ColorGreen.copy(alpha = glowAlpha), ColorLime.copy(alpha = glowAlpha), ColorGreen.copy(alpha = glowAlpha))

    // Because the colors carry the animated alpha, the brush is rebuilt on each recomposition the
    // animation causes. Green sits at both ends and Lime in the middle.
    val borderBrush = Brush.horizontalGradient(outerBorderColors)

    // Padding is applied before border, so the 2dp border is drawn inside the side margins rather
    // than at the screen edge. The card itself takes clicks only when isTv is false; on TV the Get
    // Offer box below carries the D-pad click instead.
    Card(

        modifier = modifier.fillMaxWidth().height(cardHeight).padding(horizontal = hPad, vertical = 6.dp).border(2.dp, borderBrush, RoundedCornerShape(cornerRadius)).then(if (!isTv) Modifier.clickable { onClick() } else Modifier),

        shape = RoundedCornerShape(cornerRadius),

        colors = CardDefaults.cardColors(
            containerColor = ColorNavy
        ),

        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)

    ) {

        // Children of this Box draw in order: media, darkening overlay, top stripe, top row, then
        // bottom row. Each later layer sits over the earlier ones.
        Box(modifier = Modifier.fillMaxSize()) {

            // FillBounds stretches the media to the card's exact size without keeping its aspect
            // ratio, so there are no empty bars around it.
            AdMedia(adData, ContentScale.FillBounds, modifier = Modifier.fillMaxSize())

            // Darkening overlay so the text stays readable
            Box(modifier = Modifier.fillMaxSize().background(Brush.horizontalGradient(listOf(getMidnightColor().copy(alpha = 0.92f), getForestDarkColor().copy(alpha = 0.55f), Color.Transparent))))

            // A 3dp stripe across the top edge, drawn after the overlay so the darkening does not
            // dim it.
            Box(modifier = Modifier.fillMaxWidth().height(3.dp).align(Alignment.TopCenter).background(Brush.horizontalGradient(listOf(getSuccessColor(), getSurfaceColor2(), getSuccessColor()))))

            // SpaceEvenly shares the free width around the badge group and the countdown or close
            // control, so neither is pinned to an edge.
            Row(
                modifier = Modifier.align(Alignment.TopStart).fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically

            ) {

                // spacedBy has only one child here, so it adds no gap yet.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {

                    Box(modifier = Modifier.background(getSuccessColor(), RoundedCornerShape(6.dp)).padding(horizontal = 10.dp, vertical = 4.dp)) {

                        Text(
                            "AD",
                            color = Color.Black,
                            fontSize = if (isTv) 11f.sp else 9f.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 1.sp)

                    }

                }

                // Picks exactly one of the two controls. For example, countdown 5 with
                // skipCountdown false shows the pill; countdown 0, a negative value, or
                // skipCountdown true shows the close button. The card therefore cannot be closed
                // from here until the countdown runs out or is skipped.
                if (!skipCountdown && countdown > 0) {
                    CountdownBadge(countdown, isTv)
                } else {
                    // Passing false selects AdCloseButton's IconButton branch even on TV, so no
                    // focus requester is used. The size is 26dp on TV and 22dp otherwise.
                    CloseButton(false, onClose, (if (isTv) 26 else 22).dp)
                }

            }

            // Anchored to the bottom start, with padding that grows on TV. It holds the text
            // column and the call-to-action box.
            Row(
                modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(horizontal = if (isTv) 18.dp else 14.dp, vertical = if (isTv) 16.dp else 12.dp),
                verticalAlignment = Alignment.Bottom

            ) {

                // weight(1f) gives the text all the width left over after the spacer and button,
                // so a long title ellipsizes instead of pushing the button off the card.
                Column(modifier = Modifier.weight(1f)) {

                    // The title size checks width below 600dp rather than at least 600dp. On
                    // non-TV this gives 15sp on narrow screens and 18sp on wider ones.
                    Text(
                        adData.title,
                        color = Color.White,
                        fontSize = (if (isTv) 20f else if (width < 600.dp) 15f else 18f).sp,
                        fontWeight = FontWeight.ExtraBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis)

                    // The spacer is inside the condition too, so an empty description leaves no
                    // 3dp gap under the title.
                    if (adData.description.length > 0) {

                        Spacer(modifier = Modifier.height(3.dp))

                        Text(
                            adData.description,
                            color = getSurfaceColor2().copy(0.85f),
                            fontSize = (if (isTv) 14f else if (width >= 600.dp) 13f else 11f).sp,
                            fontWeight = FontWeight.Light,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis)

                    }

                }

                // Fixed 12dp gap between the text column and the button, so even a full-width
                // title stops short of it.
                Spacer(modifier = Modifier.width(12.dp))

                // Remembered so the same source, and its focus state, survives recomposition.
                // Focus can only be reported when the TV branch attaches focusable with this
                // source.
                val interaction = remember { MutableInteractionSource() }

                val focused by interaction.collectIsFocusedAsState()

                // Focus reverses the two gradient stops, which flips the button's color direction
                // as a highlight.
                val buttonBackgroundColors = if (focused) listOf(getSurfaceColor2(), getSuccessColor()) else listOf(getSuccessColor(), getSurfaceColor2())

                // Background and shadow come before the click modifiers and padding comes last, so
                // the whole padded pill is the hit area and the text sits inside the padding.
                Box(
                    modifier = Modifier
                        .background(Brush.horizontalGradient(buttonBackgroundColors), RoundedCornerShape(24.dp))
                        .shadow(6.dp, RoundedCornerShape(24.dp))
                        .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(24.dp))
                        .then(if (isTv) Modifier.focusable(interactionSource = interaction).onDpadClick { onClick() } else Modifier.clickable { onClick() })
                        .padding(horizontal = if (!isTv) 20.dp else 24.dp, vertical = if (isTv) 10.dp else 8.dp),
                    contentAlignment = Alignment.Center

                ) {

                    Text(
                        "Get Offer",
                        color = Color.Black,
                        fontSize = if (isTv) 14f.sp else 12f.sp,
                        fontWeight = FontWeight.ExtraBold)

                }

            }

        }

    }

}

/**
 * Used for the Learn More gradient in FullscreenAdView, the focused mute button there, and
 * PopupAdView's border.
 */
private val ColorLavender: Color = Color(0xFF6C63FF);

/**
 * Pairs with ColorLavender in those same gradients; FullscreenAdView reverses the pair when its
 * button has focus.
 */
private val ColorBlue: Color = Color(0xFF00D2FF);

/**
 * Holds the same value as ColorLavender.
 */
private val ColorLavenderAlt: Color = Color(0xFF6C63FF);

private val ColorGold: Color = Color(0xFFFFB400);

private val ColorCharcoal: Color = Color(0xFF141820);

private val ColorDeepPurple: Color = Color(0xFF1B1034);

private val ColorInk: Color = Color(0xFF0D1117);



/**
 * Container color of SportsCardAdView's card, seen at the edges wherever the media does not cover
 * it.
 */
private val ColorNavy: Color = Color(0xFF0A1628);

private val ColorForestGreen: Color = Color(0xFF1B5E20)

/**
 * Background of FullscreenAdView's AD badge, drawn at 85% alpha. Holds the same value as
 * ColorLavender.
 */
private val ColorLightGreyAlt = Color(0xFF6C63FF)
private val ColorTeal = Color(0xFF1B1034)
private val ColorSlate = Color(0xFF0D1117)
private val ColorDeepBlue = Color(0xFF00C853)
private val ColorPink = Color(0xFF76FF03)
private val ColorOlive = Color(0xFF0A1628)
private val ColorGreen2 = Color(0xFF1B5E20)
/**
 * Support screen shown for app-launch opener ads, with three exclusive states checked in order:
 * closing, web view, and the main screen. Clicking Click Here sets a deadline 10 seconds ahead,
 * opens the ad page and calls onAction. A polling effect counts the seconds down and, at zero,
 * shows a thank-you note for 900ms before calling onFinish. Every state is keyed on ad.id, so a
 * different ad starts over with no timer.
 */
@Composable
private fun SupportOpenerContent(
    ad: Advertisement,
    isCompact: Boolean,
    onFinish: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the non-compact heading size reads this: 30sp at 600dp or wider, 23sp below.
    val screenWidth = screenWidthDp()
    // Attached to the Click Here surface. The isCompact effect further down requests it.
    val buttonFocusRequester = remember { FocusRequester() }
    // Scroll position of the main column, so the long stack of cards can be scrolled on short
    // screens.
    val scrollState = rememberScrollState()
    // Space kept free under the status bar for the header
    val headerHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
        (if (isCompact) 28.dp else 20.dp)
    // A single infinite transition drives both the streak position and its glow.
    val transition = rememberInfiniteTransition(label = "support-opener")
    // Runs linearly from -220 to 220 in 2600ms, then jumps back, because the repeat mode is
    // Restart. Used as a dp x-offset, so the light streak sweeps left to right across the button
    // and starts again.
    val ctaLineOffset by transition.animateFloat(
        initialValue = -220f,
        targetValue = 220f,
        animationSpec = infiniteRepeatable(tween(2600, easing = LinearEasing), RepeatMode.Restart),
        label = "support-opener-cta-line"
    )
    // Eases between 0.28 and 0.58 and back every 1800ms. It scales the streak's alpha stops: at
    // 0.58 the middle white stop is about 0.32.
    val ctaGlow by transition.animateFloat(
        initialValue = 0.28f,
        targetValue = 0.58f,
        animationSpec = infiniteRepeatable(tween(1800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "support-opener-cta-glow"
    )
    // Null until the first click sets an absolute epoch-millisecond deadline. A non-null value
    // starts the countdown effect.
    var timerDeadline by remember(ad.id) { mutableStateOf<Long?>(null) }
    // Starts at 10 to match the 10_000ms deadline that the click sets.
    var secondsLeft by remember(ad.id) { mutableStateOf(10) }
    var showWebView by remember(ad.id) { mutableStateOf(false) }
    var isWebLoading by remember(ad.id) { mutableStateOf(false) }
    var isClosing by remember(ad.id) { mutableStateOf(false) }
    // True once a deadline exists. The click handlers only ever set a value and never null, so for
    // a given ad it stays true after the first click.
    val reverseIt = if (timerDeadline != null) true else false
    // Keyed on the deadline, so the loop starts when the first click sets it and is not restarted
    // by later clicks, which keep the same value.
    LaunchedEffect(timerDeadline) {
        // On first composition the deadline is null and the effect ends at once.
        val end = timerDeadline ?: return@LaunchedEffect
        while (true) {
            // Measured against the wall clock on each pass rather than by counting ticks, so
            // delays in delivering the 250ms wake-ups cannot make the countdown drift.
            val remainingMs = end - System.currentTimeMillis()
            // Ceiling division: 2500ms left gives (2500+999)/1000 = 3, and 1ms gives 1. Once time
            // is up, -300ms gives 699/1000 = 0 and -1500ms gives -1; coerceAtLeast turns any
            // negative result into 0.
            secondsLeft = ((remainingMs + 999L) / 1000L).toInt().coerceAtLeast(0)
            // The break comes after secondsLeft is written, so the last value shown is 0.
            if (remainingMs <= 0L) break
            delay(250L)
        }
        // Hiding the page and marking closing before the delay makes the thank-you branch appear
        // for the 900ms before onFinish is called.
        showWebView = false
        isWebLoading = false
        isClosing = true
        delay(900L)
        onFinish()
    }

    // The closing state takes precedence over the web view and the main screen. The early return
    // below means nothing else is composed while it shows.
    if (isClosing) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.18f)),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The note takes 36% of the width when compact and 78% otherwise, and sits 34dp or
            // 24dp above the bottom edge.
            Surface(
                modifier = Modifier
                    .padding(bottom = if (isCompact) 34.dp else 24.dp)
                    .fillMaxWidth(if (isCompact) 0.36f else 0.78f),
                shape = RoundedCornerShape(18.dp),
                color = Color(0xFF171B20),
                shadowElevation = 12.dp,
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
            ) {
                Text(
                    text = "Thank you for your support \uD83D\uDC9B",
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    color = Color.White,
                    fontSize = (if (isCompact) 18 else 15).sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        return
    }

    // Both conditions are needed. If the url is null or blank, showWebView being true still falls
    // through to the main screen.
    if (showWebView && !ad.url.isNullOrBlank()) {
        // While the page is open, Back either finishes, if the countdown has started and reached
        // zero, or closes the page and clears loading without touching the running timer.
        BackHandler(enabled = true) {
            if (reverseIt && secondsLeft <= 0) {
                onFinish()
            } else {
                showWebView = false
                isWebLoading = false
            }
        }
        // Worked case, not compact with a 44dp header: the web bar ends at 94dp and the page
        // starts at 102dp, leaving an 8dp gap under the bar.
        val webBarHeight = (if (isCompact) 60 else 50).dp
        val webBarBottom = headerHeight + webBarHeight
        val webTop = webBarBottom + 8.dp
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // The non-null assertion holds because the branch above already rejected a null url.
            val url = ad.url!!
            // The trailing lambda receives the page's loading flag and stores it in isWebLoading,
            // which shows or hides the progress overlay further down.
            AdWebView(
                url,
                Modifier
                    .fillMaxSize()
                    .padding(top = webTop)
            ) { isWebLoading = it }
            // Empty box the height of the header, reserving the space above the web bar.
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(headerHeight)
            )
            // address bar above the ad page
            Surface(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(
                        start = if (isCompact) 26.dp else 14.dp,
                        top = headerHeight,
                        end = if (isCompact) 26.dp else 14.dp
                    )
                    .height(webBarHeight),
                shape = RoundedCornerShape(16.dp),
                color = Color(0xFF15181D),
                shadowElevation = 8.dp,
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        b0.D_2.a(Icons.Default),
                        contentDescription = null,
                        modifier = Modifier.size((if (isCompact) 20 else 16).dp),
                        tint = Color(0xFF84F0A0)
                    )
                    // Disabled and read-only with an ignored onValueChange, so it only shows the
                    // url. The same text color is set for all three states so it does not dim when
                    // disabled.
                    OutlinedTextField(
                        value = ad.url!!,
                        onValueChange = { },
                        modifier = Modifier.weight(1f),
                        enabled = false,
                        readOnly = true,
                        textStyle = LocalTextStyle.current.copy(
                            color = Color.White.copy(alpha = 0.82f),
                            fontSize = (if (isCompact) 15 else 12).sp
                        ),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White.copy(alpha = 0.82f),
                            unfocusedTextColor = Color.White.copy(alpha = 0.82f),
                            disabledTextColor = Color.White.copy(alpha = 0.82f),
                            focusedContainerColor = Color(0xFF1E232A),
                            unfocusedContainerColor = Color(0xFF1E232A),
                            disabledContainerColor = Color(0xFF1E232A),
                            cursorColor = Color.Transparent,
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent,
                            disabledBorderColor = Color.Transparent
                        )
                    )
                }
            }
            // Drawn last, over the page at webTop: a pulsing 3dp line plus a spinner 18dp below
            // it.
            if (isWebLoading) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .padding(top = webTop)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(3.dp)
                            .background(Color.White.copy(alpha = 0.08f))
                    ) {
                        // Created inside the loading branch, so the pulse animation exists only
                        // while the page is loading.
                        val loadingTransition = rememberInfiniteTransition(label = "opener-web-loading")
                        // The fill alpha moves between 0.2 and 0.88 every 900ms and back.
                        val loadingPulse by loadingTransition.animateFloat(
                            initialValue = 0.2f,
                            targetValue = 0.88f,
                            animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Reverse),
                            label = "opener-web-loading-pulse"
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(Color(0xFF48F2F0).copy(alpha = loadingPulse))
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 18.dp),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(26.dp),
                            color = Color(0xFF48F2F0),
                            strokeWidth = 2.5.dp
                        )
                    }
                }
            }
        }
        return
    }

    // Only compact layouts move focus to Click Here, after a 120ms delay. Touch layouts leave
    // focus alone.
    LaunchedEffect(isCompact) {
        if (isCompact) {
            delay(120L)
            buttonFocusRequester.requestFocus()
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF050608))
    ) {
        // The ad's media is cropped to fill the screen and drawn at 60% alpha through
        // graphicsLayer, so the gradient and cards above read against it.
        AdMediaContent(
            ad,
            ContentScale.Crop,
            true,
            true,
            false,
            ResizeMode.FIT,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = 0.6f }
        )
        // The vertical gradient darkens from top to bottom, ending in the near-black used by the
        // outer background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xD8142D30), Color(0xF215141A), Color(0xFF090A0E))
                    )
                )
        )
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(headerHeight)
        )
        // Padding comes after verticalScroll, so it is inside the scrolling content and scrolls
        // with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    horizontal = if (isCompact) 26.dp else 14.dp,
                    vertical = if (isCompact) 20.dp else 8.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pushes the heading below the status bar and header area, since the column itself
            // starts at the top of the screen.
            Spacer(modifier = Modifier.height(headerHeight))
            Text(
                text = "We Need Your Support",
                color = Color(0xFFFFE81F),
                fontSize = if (isCompact) 34.sp else (if (screenWidth >= 600.dp) 30 else 23).sp,
                fontWeight = FontWeight.ExtraBold
            )
            Spacer(modifier = Modifier.height((8.dp)))
            // A blank title, including whitespace only, falls back to the fixed help text.
            val title = ad.title
            Text(
                text = (if (title.isBlank()) "Help us keep the app running" else title),
                color = Color.White.copy(alpha = 0.82f),
                fontSize = (if (isCompact) 18.sp else 14.sp)
            )
            Spacer(modifier = Modifier.height((6.dp)))
            // Switches to the come-back message once reverseIt is true; before the first click it
            // shows the fixed description line.
            Text(
                text = if (reverseIt) "Ad opened \u2705 Come back after the countdown finishes"
                else "Wait time: 10s \u2022 Trigger: every launch \u2022 Auto close: ON",
                color = Color.White.copy(alpha = 0.52f),
                fontSize = (if (isCompact) 15.sp else 12.sp)
            )

            Spacer(modifier = Modifier.height((if (isCompact) 18.dp else 14.dp)))
            val interactionSource = remember { MutableInteractionSource() }
            val isButtonFocused by interactionSource.collectIsFocusedAsState()
            // large Click here button
            val buttonModifier = Modifier
                .fillMaxWidth(if (isCompact) 0.78f else 0.96f)
                .height((if (isCompact) 118 else 104).dp)
                .focusRequester(buttonFocusRequester)
            // Opening the ad starts the countdown once and shows the ad page
            val buttonClick = if (isCompact) {
                Modifier
                    .focusable(interactionSource = interactionSource)
                    .dpadClickable {
                        // The deadline is set only if none exists, so repeat clicks do not extend
                        // it. A first click at 1000ms sets 11000, and another at 5000ms leaves it
                        // at 11000.
                        if (timerDeadline == null) timerDeadline = System.currentTimeMillis() + 10_000L
                        // Opens the ad page and reports the action on every click, not only the
                        // first.
                        showWebView = true
                        onAction()
                    }
            } else {
                // Same three steps for touch layouts. The compact branch instead pairs focusable
                // with the D-pad click so the remote can reach it.
                Modifier.clickable {
                    if (timerDeadline == null) timerDeadline = System.currentTimeMillis() + 10_000L
                    showWebView = true
                    onAction()
                }
            }
            // Focus is reported only through the compact branch's focusable, so the 18dp shadow
            // and 2dp white border show only there.
            Surface(
                modifier = buttonModifier.then(buttonClick),
                shape = RoundedCornerShape(24.dp),
                color = Color.Transparent,
                shadowElevation = if (isButtonFocused) 18.dp else 8.dp,
                border = BorderStroke(
                    if (isButtonFocused) 2.dp else 1.dp,
                    if (isButtonFocused) Color.White else Color.White.copy(alpha = 0.18f)
                )
            ) {
                // The stacked boxes draw the base gradient, the moving streak, then a
                // top-to-bottom sheen; the texts sit over all three.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Brush.horizontalGradient(listOf(Color(0xFFFF5A2D), Color(0xFFFF2E78))))
                        .padding(horizontal = 16.dp)
                ) {
                    // moving light streak across the button
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width((if (isCompact) 150 else 120).dp)
                            .offset(x = ctaLineOffset.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.White.copy(alpha = ctaGlow * 0.16f),
                                        Color.White.copy(alpha = ctaGlow * 0.55f),
                                        Color(0xFFFFF176).copy(alpha = ctaGlow * 0.48f),
                                        Color.Transparent
                                    )
                                )
                            )
                    )
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.White.copy(alpha = 0.1f),
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.1f)
                                    )
                                )
                            )
                    )
                    // Pinned to the start edge, mirroring the text pinned to the end edge below.
                    Text(
                        text = "\uD83D\uDC49",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 8.dp),
                        color = Color.White,
                        fontSize = if (isCompact) 46.sp else 38.sp
                    )
                    Text(
                        text = "\uD83D\uDC48",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 8.dp),
                        color = Color.White,
                        fontSize = if (isCompact) 46.sp else 38.sp
                    )
                    // Centered label; the two side glyphs and the bottom note are positioned
                    // independently of it.
                    Text(
                        text = "Click Here",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = (if (isCompact) 36 else 30).sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    // Fixed caption pinned 12dp above the bottom edge of the button.
                    Text(
                        text = "Open 1 AD per 12h",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 12.dp),
                        color = Color(0xFFFFF176),
                        fontSize = if (isCompact) 16.sp else 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(modifier = Modifier.height((if (isCompact) 24.dp else 20.dp)))
            Surface(
                modifier = Modifier.fillMaxWidth(if (isCompact) 0.82f else 0.98f),
                shape = RoundedCornerShape(24.dp),
                color = Color(0xFF4A4D52).copy(alpha = 0.82f),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
            ) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
                    Text(
                        text = "Instructions:",
                        color = Color.White,
                        fontSize = if (isCompact) 22.sp else 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height((6.dp)))
                    Box(
                        modifier = Modifier
                            .width(54.dp)
                            .height(3.dp)
                            .background(AccentColor, RoundedCornerShape(999.dp))
                    )
                    Spacer(modifier = Modifier.height((10.dp)))
                    // Fixed instruction lines, shown in list order.
                    val instructions = listOf(
                        "1. Click the button above \u261d\ufe0f",
                        "2. Wait for the page to load \ud83e\udee3",
                        "3. Check out the ad for 10 seconds \u2764\ufe0f",
                        "4. Return and the opener will close automatically \ud83d\ude0a",
                        "5. Enjoy ads free streaming next 12 hours \ud83d\udcfa"
                    )
                    // Each line is followed by a 4dp spacer, including the last one.
                    instructions.forEach { line ->
                        Text(
                            text = line,
                            color = Color.White.copy(alpha = 0.88f),
                            fontSize = if (isCompact) 16.sp else 14.sp,
                            lineHeight = if (isCompact) 22.sp else 19.sp
                        )
                        Spacer(modifier = Modifier.height((4.dp)))
                    }
                }
            }
            Spacer(modifier = Modifier.height((22.dp)))
            Surface(
                modifier = Modifier.fillMaxWidth(if (isCompact) 0.82f else 0.98f),
                shape = RoundedCornerShape(22.dp),
                color = Color(0xFF56432E).copy(alpha = 0.82f),
                border = BorderStroke(1.dp, Color(0xFF8A6A3D))
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 21.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "?",
                        color = Color(0xFFFFB11A),
                        fontSize = if (isCompact) 28.sp else 22.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "How to Open Ads?",
                            color = Color(0xFFFFB11A),
                            fontSize = (if (isCompact) 20 else 17).sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height((2.dp)))
                        Text(
                            text = "Watch tutorial if ads don't open",
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = (if (isCompact) 15 else 13).sp
                        )
                    }
                    Text(
                        text = "\u25b6",
                        color = Color(0xFFFFB11A),
                        fontSize = if (isCompact) 22.sp else 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(modifier = Modifier.height((20.dp)))
            // Telegram card
            val telegramClick = if (isCompact) {
                // focusable without an interaction source, so this card gets D-pad focus but no
                // focus highlight.
                Modifier
                    .focusable()
                    .dpadClickable { openUrl("https://t.me/examplechannel") }
            } else {
                // Touch layouts open the same external link on a tap.
                Modifier.clickable { openUrl("https://t.me/examplechannel") }
            }
            Surface(
                modifier = Modifier
                    .fillMaxWidth(if (isCompact) 0.82f else 0.98f)
                    .then(telegramClick),
                shape = RoundedCornerShape(22.dp),
                color = Color(0xFF153659).copy(alpha = 0.88f),
                border = BorderStroke(1.dp, Color(0xFF285E96))
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 21.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "\ud83d\udcac",
                        color = Color(0xFF4EA7FF),
                        fontSize = if (isCompact) 26.sp else 22.sp
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "Join us on Telegram",
                            color = Color(0xFF4EA7FF),
                            fontSize = (if (isCompact) 20 else 17).sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height((2.dp)))
                        Text(
                            text = "Get updates, support & more",
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = (if (isCompact) 15 else 13).sp
                        )
                    }
                    Text(
                        text = "\u27a4",
                        color = Color(0xFF4EA7FF),
                        fontSize = if (isCompact) 22.sp else 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(modifier = Modifier.height((20.dp)))
            // warning
            Surface(
                modifier = Modifier.fillMaxWidth(if (isCompact) 0.82f else 0.98f),
                shape = RoundedCornerShape(22.dp),
                color = Color(0xFF163C1F).copy(alpha = 0.88f),
                border = BorderStroke(1.dp, Color(0xFF2E8B57))
            ) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 19.dp)) {
                    // Fixed notice text on the green card.
                    Text(
                        text = "\u2139\ufe0f  We know ads can be annoying. But without them, we won't keep QuabeVik free.",
                        color = Color(0xFF7BFF69),
                        fontSize = (if (isCompact) 18 else 15).sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = (if (isCompact) 24 else 21).sp
                    )
                }
            }
            // Bottom spacing so the last card does not end flush with the scroll edge.
            Spacer(modifier = Modifier.height((28.dp)))
        }
    }
}


// ==================== FULLSCREEN AD CONTENT ====================

@Composable
fun FullscreenAdView(
    ad: Advertisement,
    isTv: Boolean,
    countdown: Int,
    skipCountdown: Boolean,
    playVideo: Boolean = true,
    onCloseClick: () -> Unit,
    onAdClick: () -> Unit,
    onAdsVideoListener: (Int) -> Unit = { },
    onVideoComplete: () -> Unit = {},
    modifier: Modifier = Modifier
) {

    // Opener ads shown on app launch use their own layout
    if (ad.type == AdType.OPENER && ad.placement == AdPlacement.APP_LAUNCH) {
        // Arguments map as isTv to isCompact, onCloseClick to onFinish and onAdClick to onAction.
        // countdown, skipCountdown, playVideo and the video callbacks are not used on this path.
        SupportOpenerContent(ad, isTv, onCloseClick, onAdClick, modifier)
        // Returning here keeps the fullscreen layout below from composing at all for opener ads.
        return
    }

    // isMuted starts true on every new composition of this screen and is passed to
    // adMedia. Both mute controls flip it, and while it is true the icon shows VolumeOff with the
    // "Unmute" description.
    var isMuted by remember { mutableStateOf(true) }
    // Passed to the close button. AdCloseButton attaches it only in its focus-style branch, which
    // isTv selects.
    val focusRequester = remember { FocusRequester() }

    // Request focus for the close button when isTv is set
    LaunchedEffect(isTv) {
        if (isTv) {
            // Focus starts on the close button whenever the TV flag becomes true.
            focusRequester.requestFocus()
        }
    }

    // Children draw in order: media, gradient overlay, top-end controls, AD badge, text column,
    // then the mute toggle.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {

        // isMuted is passed straight through, so each toggle recomposes the media with the new
        // value. playVideo, the position listener and the completion callback are forwarded
        // unchanged.
        adMedia(
            ad,
            ContentScale.Fit,
            isMuted,
            false,
            playVideo,
            ResizeMode.FIT,
            onAdsVideoListener,
            onVideoComplete,
            Modifier.fillMaxSize(),
        )

        // Dark gradient over the media, clicking it opens the ad
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.55f),
                            Color.Transparent,
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.75f),
                        )
                    )
                )
                .then(
                    if (isTv) {
                        // When isTv is true, the whole overlay becomes a focus target
                        // activated by dpadClickable. Otherwise it takes plain clicks.
                        Modifier.focusable().dpadClickable { onAdClick() }
                    } else {
                        // The gradient overlay covers the whole screen, so on touch devices a tap
                        // anywhere outside the controls drawn above it counts as an ad click.
                        Modifier.clickable { onAdClick() }
                    }
                ),
        )

        // Countdown and close button
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(if (isTv) 28.dp else 18.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The countdown appears only when skipCountdown is false and
            // countdown is above zero. A zero or negative value hides it.
            if (!skipCountdown && countdown > 0) {
                // The second argument is false here, while PopupAdView passes true and
                // SportsCardAdView passes isTv.
                CountdownTimer(countdown, false)
            }
            // The close button is drawn whatever playVideo is; that flag only gates the mute
            // toggle and is passed on to adMedia.
            CloseButton(isTv, onCloseClick, if (isTv) 44.dp else 38.dp, focusRequester)
        }

        // "AD" badge
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .padding(if (isTv) 28.dp else 18.dp)
                .background(ColorLightGreyAlt.copy(alpha = 0.85f), RoundedCornerShape(8.dp))
                .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 5.dp),
        ) {
            // The badge's background, border and inner padding are applied after the outer
            // padding, so they hug the text.
            Text(
                text = "AD",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 1.sp,
            )
        }

        // The text column sits at the bottom start, with wider insets on TV.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    horizontal = if (isTv) 44.dp else 22.dp,
                    vertical = if (isTv) 40.dp else 28.dp,
                ),
        ) {
            // Title
            Text(
                text = ad.title,
                color = Color.White,
                fontSize = if (isTv) 26.sp else 22.sp,
                fontWeight = FontWeight.Bold,
            )

            // Text
            if (ad.text.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                // At most two lines, ending in an ellipsis.
                Text(
                    text = ad.text,
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = if (isTv) 16.sp else 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // Action button
            val link = ad.link
            // The link is copied into a local so the null check applies to it. A null, empty or
            // whitespace link hides both the spacer and the Learn More button.
            if (!link.isNullOrBlank()) {
                Spacer(Modifier.height(14.dp))
                // isFocused can only become true when isTv applies focusable with this
                // source. With plain clicks it stays false, so the gradient stays lavender to blue
                // and the border stays 1dp.
                val interactionSource = remember { MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()
                // Same pattern as the card's button: focus reverses the gradient and thickens the
                // border to white 2dp.
                Box(
                    modifier = Modifier
                        .background(
                            if (isFocused) {
                                Brush.horizontalGradient(listOf(ColorBlue, ColorLavender))
                            } else {
                                Brush.horizontalGradient(listOf(ColorLavender, ColorBlue))
                            },
                            RoundedCornerShape(24.dp),
                        )
                        .border(
                            if (isFocused) 2.dp else 1.dp,
                            if (isFocused) Color.White else Color.White.copy(alpha = 0.2f),
                            RoundedCornerShape(24.dp),
                        )
                        .then(
                            if (isTv) {
                                // On TV the button is a focus target of its own, separate from the
                                // focusable overlay behind it.
                                Modifier
                                    .focusable(interactionSource = interactionSource)
                                    .dpadClickable { onAdClick() }
                            } else {
                                Modifier.clickable { onAdClick() }
                            }
                        )
                        .padding(
                            horizontal = if (isTv) 28.dp else 22.dp,
                            vertical = if (isTv) 12.dp else 10.dp,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "Learn More",
                        color = Color.White,
                        fontSize = if (isTv) 16.sp else 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }

        // Mute toggle, only when the ad has a video
        if (playVideo) {
            // The toggle needs both playVideo and a non-blank video url. An image ad, or playVideo
            // false, shows no mute control.
            val videoUrl = ad.videoUrl
            if (!videoUrl.isNullOrBlank()) {
                // The icon is chosen once for both branches: VolumeOff while muted, VolumeUp
                // otherwise.
                val icon = if (isMuted) Icons.Default.VolumeOff else Icons.Default.VolumeUp
                if (isTv) {
                    // This source is remembered inside the isTv branch, so switching
                    // modes starts it over with no focus.
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()
                    // Background switches to ColorLavender while focused. Size, clip and border
                    // match the touch version except for the 44dp size and 28dp padding.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(28.dp)
                            .size(44.dp)
                            .clip(CircleShape)
                            .background(if (isFocused) ColorLavender else Color.Black.copy(alpha = 0.55f))
                            .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape)
                            .focusable(interactionSource = interactionSource)
                            .dpadClickable { isMuted = !isMuted },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The description names the action a press will do, not the current state.
                        Icon(
                            imageVector = icon,
                            contentDescription = if (isMuted) "Unmute" else "Mute",
                            modifier = Modifier.size(22.dp),
                            tint = Color.White,
                        )
                    }
                } else {
                    // With plain clicks, IconButton handles the press itself. It is 40dp with 18dp
                    // padding, matching the smaller spacing used when isTv is false.
                    IconButton(
                        onClick = { isMuted = !isMuted },
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(18.dp)
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.55f))
                            .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape),
                    ) {
                        Icon(
                            imageVector = icon,
                            contentDescription = if (isMuted) "Unmute" else "Mute",
                            modifier = Modifier.size(20.dp),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Used only for the short rounded divider under the "Instructions:" heading.
 */
private val AccentColor = Color(4285293567L)

/**
 * Writes the value into the state as is; null is allowed by the type.
 */
private fun setCloseStateLong(state: MutableState<Long?>, value: Long?) {
    state.value = value
}

/**
 * The body is empty, so the value is discarded.
 */
private fun ignoreIntEvent(value: Int) {
}

/**
 * Returns the state's current value; inside composition this read subscribes the caller to
 * changes.
 */
private fun readIntState(state: MutableState<Int>): Int {
    return state.value
}

/**
 * Plain write of the given value; no clamping or check is done.
 */
private fun setIntState(state: MutableState<Int>, value: Int) {
    state.value = value
}

// Round close button. With useFocusStyle it is drawn as a focusable box that
// highlights itself while focused; otherwise it is a plain icon button.
@Composable
fun AdCloseButton(
    useFocusStyle: Boolean,
    onClick: () -> Unit,
    size: Dp,
    focusRequester: FocusRequester? = null
) {
    // The focus style uses a Box with its own interaction source so it can color itself by focus.
    if (useFocusStyle) {
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        // focusRequester is applied before focusable, so a request reaches this node; when none is
        // given, Modifier leaves the chain unchanged.
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(if (isFocused) Color(4293212469L) else Color.White.copy(alpha = 0.12f))
                .border(
                    if (isFocused) 2.dp else 1.dp,
                    if (isFocused) Color.White else Color.White.copy(alpha = 0.2f),
                    CircleShape
                )
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .focusable(interactionSource = interactionSource)
                .onKeyClick { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The icon is 55% of the button: 38dp gives 20.9dp and 44dp gives 24.2dp.
            Icon(
                Icons.Filled.Close,
                "Close",
                Modifier.size(0.55f * size),
                tint = Color.White
            )
        }
    } else {
        // This branch ignores focusRequester, so a requester passed with useFocusStyle false is
        // never attached.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.12f))
                .border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
        ) {
            Icon(
                Icons.Filled.Close,
                "Close",
                Modifier.size(size * 0.55f),
                tint = Color.White
            )
        }
    }
}

/**
 * Plain read of the boolean state.
 */
private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Public wrapper around readBooleanState.
 */
fun isCloseVisible(state: MutableState<Boolean>): Boolean {
    return readBooleanState(state)
}

/**
 * Single point where the boolean setters below end up writing the state.
 */
private fun setCloseStateBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Same effect as setCurrentCloseVisible; both pass the value straight on.
 */
fun setCloseVisible(state: MutableState<Boolean>, visible: Boolean) {
    setCloseStateBoolean(state, visible)
}

/**
 * Invokes the callback once, synchronously.
 */
private fun onCloseClick(onClick: () -> Unit) {
    onClick()
}

fun setCurrentCloseVisible(state: MutableState<Boolean>, visible: Boolean) {
    setCloseStateBoolean(state, visible)
}

/**
 * Same body as onCloseClick.
 */
private fun onAutoCloseClick(onClick: () -> Unit) {
    onClick()
}

/**
 * Public wrapper around readIntState.
 */
fun getCloseStateInt(state: MutableState<Int>): Int {
    return readIntState(state)
}

/**
 * Container color of PopupAdView's card. BackgroundDark holds the same value.
 */
private val ContainerColor = Color(0xFF0D1117)
private val ColorPurple = Color(0xFF6C63FF)
private val SurfaceDark = Color(0xFF141820)
private val SurfacePurple = Color(0xFF1B1034)
private val BackgroundDark = Color(0xFF0D1117)
private val ColorForest = Color(0xFF1B5E20)

/**
 * Centered popup over a 60% black scrim. It holds a card with pulsing border, media, overlay, a
 * SPONSORED badge, a countdown and close control, and a Check It Out button. Width is 55% on TV
 * and 85% otherwise. On TV, focus goes to the close button first.
 */
@Composable
fun PopupAdView(
    advertisement: Advertisement,
    isTv: Boolean,
    countdown: Int,
    skipCountdown: Boolean,
    onClose: () -> Unit,
    onAction: () -> Unit,
    onProgress: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Attached to the close button, which uses it only on TV, matching the only case in which
    // focus is requested.
    val focusRequester = remember { FocusRequester() }

    // Keyed on isTv, so this re-runs whenever the flag changes. Focus is requested only when
    // it becomes true.
    LaunchedEffect(isTv) {
        if (isTv) {
            focusRequester.requestFocus()
        }
    }

    // Card height is 280dp when isTv. Otherwise it is 260dp on screens at least 600dp tall
    // and 240dp below that.
    val screenHeight = currentScreenHeight()

    // Responsive sizing
    val cardHeight = if (isTv) 280.dp else if (screenHeight >= 600.dp) 260.dp else 240.dp

    // Despite the name, this value is used only as the corner radius of the border and the card
    // shape: 24dp on TV, 20dp otherwise.
    val cardPadding = (if (isTv) 24 else 20).dp

    // Pulsing alpha for the gradient border
    val transition = rememberInfiniteTransition()
    // Border alpha moves linearly between 0.3 and 0.8 every 2000ms and back. It is applied to both
    // stops of the border gradient.
    val borderAlpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Full-screen 60% black scrim that centers the card and dims what lies behind it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f)),
        contentAlignment = Alignment.Center
    ) {
        // The card takes 55% of the width when isTv and 85% otherwise.
        Card(
            modifier = Modifier
                .fillMaxWidth(if (isTv) 0.55f else 0.85f)
                .height(cardHeight)
                .border(
                    2.dp,
                    Brush.linearGradient(
                        listOf(
                            ColorLavender.copy(alpha = borderAlpha),
                            ColorBlue.copy(alpha = borderAlpha)
                        )
                    ),
                    RoundedCornerShape(cardPadding)
                )
                .then(
                    if (isTv) {
                        // On TV the card is itself a focus target that fires onAction on a D-pad
                        // click.
                        Modifier.focusable().onDpadClick { onAction() }
                    } else {
                        Modifier.clickable { onAction() }
                    }
                ),
            shape = RoundedCornerShape(cardPadding),
            colors = CardDefaults.cardColors(containerColor = ContainerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 20.dp)
        ) {
            // Children draw in order: media, overlay, top stripe, top row, then bottom column.
            Box(modifier = Modifier.fillMaxSize()) {
                // The media's finish callback dismisses the popup.
                AdMedia(
                    advertisement,
                    ContentScale.Crop,
                    onPosition = onProgress,
                    onCompleted = onDismiss,
                    modifier = Modifier.fillMaxSize()
                )
                // Darkening overlay over the media
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.4f),
                                    Color.Black.copy(alpha = 0.9f)
                                ),
                                startY = 0f,
                                endY = Float.POSITIVE_INFINITY
                            )
                        )
                        .then(
                            if (isTv) {
                                // The overlay covers the whole card and calls the same onAction as
                                // the card, so a click on either one does the same thing.
                                Modifier.focusable().onDpadClick { onAction() }
                            } else {
                                Modifier.clickable { onAction() }
                            }
                        )
                )
                // Accent stripe along the top edge
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                        .align(Alignment.TopCenter)
                        .background(
                            Brush.horizontalGradient(
                                listOf(Color.Transparent, AccentStart, AccentEnd, Color.Transparent)
                            )
                        )
                )
                // SpaceBetween puts the badge at the start and the countdown and close pair at the
                // end.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // BadgeBackground is the imported ColorAdBadge, drawn at 90% alpha.
                    Box(
                        modifier = Modifier
                            .background(BadgeBackground.copy(alpha = 0.9f), RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = "SPONSORED",
                            color = Color.White,
                            fontSize = (if (isTv) 11 else 9).sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The countdown is hidden when it is skipped, and also when countdown
                        // is zero or negative.
                        if (!skipCountdown && countdown > 0) {
                            // The second argument is true here; FullscreenAdView passes false.
                            CountdownBadge(countdown, true)
                        }
                        // The close button is 36dp when isTv and 30dp otherwise. It carries
                        // the focus requester, so it is focused first.
                        CloseButton(isTv, onClose, (if (isTv) 36 else 30).dp, focusRequester)
                    }
                }
                // Top arrangement inside a bottom-aligned column, so its content stacks downward
                // from where the column is placed.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(
                            horizontal = (if (isTv) 24 else 18).dp,
                            vertical = if (isTv) 22.dp else 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title
                    Text(
                        text = advertisement.title,
                        color = Color.White,
                        fontSize = if (isTv) 24.sp else if (screenHeight >= 600.dp) 22.sp else 19.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Description
                    if (advertisement.description.isNotEmpty()) {
                        // The spacer is inside the condition, so an empty description adds no gap.
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = advertisement.description,
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = if (isTv) 15.sp else if (screenHeight >= 600.dp) 14.sp else 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    // Fixed gap between the text and the call-to-action button.
                    Spacer(modifier = Modifier.height(14.dp))
                    // Call to action
                    val interactionSource = remember { MutableInteractionSource() }
                    val buttonFocused by interactionSource.collectIsFocusedAsState()
                    // Focus swaps AccentStart and AccentEnd and thickens the border to white 2dp.
                    // Focus is reported only through the TV branch's focusable.
                    Box(
                        modifier = Modifier
                            .background(
                                if (buttonFocused) {
                                    Brush.horizontalGradient(listOf(AccentEnd, AccentStart))
                                } else {
                                    Brush.horizontalGradient(listOf(AccentStart, AccentEnd))
                                },
                                RoundedCornerShape(28.dp)
                            )
                            .shadow(8.dp, RoundedCornerShape(28.dp))
                            .border(
                                (if (buttonFocused) 2 else 1).dp,
                                if (buttonFocused) Color.White else Color.White.copy(alpha = 0.2f),
                                RoundedCornerShape(28.dp)
                            )
                            .then(
                                if (isTv) {
                                    // On TV the button is a focus target of its own, alongside the
                                    // focusable card and overlay.
                                    Modifier
                                        .focusable(interactionSource = interactionSource)
                                        .onDpadClick { onAction() }
                                } else {
                                    Modifier.clickable { onAction() }
                                }
                            )
                            .padding(
                                horizontal = (if (isTv) 32 else 26).dp,
                                vertical = if (isTv) 12.dp else 10.dp
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Fixed label on the call-to-action button.
                        Text(
                            text = "Check It Out",
                            color = Color.White,
                            fontSize = if (isTv) 16.sp else 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Built through ColorFactory.fromArgb from ARGB literals. violet and violetAccent hold the same
 * value, as do nearBlack and nearBlackSurface.
 */
private val violet = ColorFactory.fromArgb(0xFF6C63FF)

private val cyan = ColorFactory.fromArgb(0xFF00D2FF)

private val nearBlack = ColorFactory.fromArgb(0xFF0D1117)

private val violetAccent = ColorFactory.fromArgb(0xFF6C63FF)

private val amber = ColorFactory.fromArgb(0xFFFFB300)

private val darkSlate = ColorFactory.fromArgb(0xFF141820)

private val darkPurple = ColorFactory.fromArgb(0xFF1B1034)

private val nearBlackSurface = ColorFactory.fromArgb(0xFF0D1117)

private val green = ColorFactory.fromArgb(0xFF00C853)

private val lime = ColorFactory.fromArgb(0xFF76FF03)

private val darkNavy = ColorFactory.fromArgb(0xFF0A1628)

private val darkGreen = ColorFactory.fromArgb(0xFF1B5E20)

/**
 * Identity: returns its argument unchanged.
 */
private fun unchanged(value: Int): Int = value

/**
 * Empty body; calling it has no effect.
 */
private fun doNothing() {
}

/** Reads a float state value. */
fun floatStateOf(scope: ComposeScope): Float =
    readFloatState(scope)

/**
 * Identity, like unchanged.
 */
private fun unchangedOffset(offset: Int): Int = offset

/**
 * The as cast throws ClassCastException if the scope's value is not a Number. Any Number is then
 * narrowed to Float, so a Double or Long may lose precision.
 */
private fun readFloatValue(scope: ComposeScope): Float =
    (scope.value as Number).toFloat()

/** Sets flag one. */
fun applyFlagOne(state: MutableState<Boolean>, value: Boolean) {
    // Chain: setBooleanState, then setCloseStateBoolean, then a direct write to state.value.
    setBooleanState(state, value)
}

/**
 * Integer division truncates toward zero: 7 gives 2 and -7 gives -2.
 */
private fun divideByThree(value: Int): Int = value / 3

/**
 * Calls get once and discards the Unit result.
 */
private fun runAction(action: Supplier<Unit>) {
    action.get()
}

/** Sets flag two. */
fun applyFlagTwo(state: MutableState<Boolean>, value: Boolean) {
    // Chain: setStateFlag, then setCloseStateBoolean.
    setStateFlag(state, value)
}

/**
 * Negation happens before the division: 10 gives -10/4 = -2 and -10 gives 2. Int.MIN_VALUE negates
 * to itself, so it gives -536870912.
 */
private fun negateDivideByFour(value: Int): Int = -value / 4

/**
 * Same body as runAction.
 */
private fun runSecondAction(action: Supplier<Unit>) {
    action.get()
}

/** Sets flag three. */
fun applyFlagThree(state: MutableState<Boolean>, value: Boolean) {
    // Chain: setBooleanState2, then setCloseStateBoolean.
    setBooleanState2(state, value)
}

/**
 * Truncating division: 10 gives 2 and -10 gives -2.
 */
private fun divideByFour(value: Int): Int = value / 4

/** Reads a scale float state value. */
fun floatStateOfAlt(scope: ComposeScope): Float =
    readScaleState(scope)

/** Forwards to [negateQuarter]. */
fun madeNegateQuarter(offset: Int): Int = negateQuarter(offset)

/** Forwards to [drawPopupContent] with updated changed flags. */
private fun forwardToLayout(
    maybeAd: Advertisement,
    isAdLoaded: Boolean,
    standardAdHeight: Int,
    isAdShown: Boolean,
    onBottomAdClick: Supplier<Unit>,
    onAdClick: Supplier<Unit>,
    onAdNavigate: Function1<Int, Unit>,
    onClose: Supplier<Unit>,
    modifier: d_2,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
) {
    // ORs bit 1 into changed before updateChangedFlags, so 0 becomes 1 and 6 becomes 7. The
    // composer moves ahead of changed in the argument order. Positionally, isAdLoaded ends up as
    // PopupAdView's isTv, standardAdHeight as countdown and isAdShown as skipCountdown.
    drawPopupContent(
        maybeAd,
        isAdLoaded,
        standardAdHeight,
        isAdShown,
        onBottomAdClick,
        onAdClick,
        onAdNavigate,
        onClose,
        modifier,
        composer,
        ChangedFlags.updateChangedFlags(changed or 1),
        defaults,
    )
}

// The pre-merge names the accessor lines of this part call, on the functions that do their job now.
private fun readFloatState(scope: ComposeScope): Float = readFloatValue(scope)

/**
 * Same read as readFloatState, through readFloatValue.
 */
private fun readScaleState(scope: ComposeScope): Float = readFloatValue(scope)

/**
 * This setter and the three below all write through setCloseStateBoolean.
 */
private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) = setCloseStateBoolean(state, value)

private fun setStateFlag(state: MutableState<Boolean>, value: Boolean) = setCloseStateBoolean(state, value)

private fun setBooleanState2(state: MutableState<Boolean>, value: Boolean) = setCloseStateBoolean(state, value)

private fun setBooleanState3(state: MutableState<Boolean>, value: Boolean) = setCloseStateBoolean(state, value)

/**
 * Forwards to negateDivideByFour, so 8 gives -2.
 */
private fun negateQuarter(offset: Int): Int = negateDivideByFour(offset)

/** PopupAdView in the composer form forwardToLayout calls it in. */
private fun drawPopupContent(advertisement: Advertisement, isVisible: Boolean, closeDelay: Int, isFocused: Boolean, onClose: () -> Unit,
    onAction: () -> Unit, onProgress: (Int) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer) { PopupAdView(advertisement, isVisible, closeDelay, isFocused, onClose, onAction, onProgress, onDismiss, modifier) }

/**
 * Writes the negation of the current value, so true becomes false. Each call flips the state once
 * more.
 */
private fun toggleBooleanState(state: C0_2<Boolean>): Unit {
    setBooleanState3(state, !readBooleanState(state))
    return Unit
}

/**
 * Same body as toggleBooleanState.
 */
private fun flipBooleanState(state: C0_2<Boolean>): Unit {
    setBooleanState3(state, !readBooleanState(state))
    return Unit
}

// Recomposition entry: re-runs FullscreenAdView in the given composer.
private fun fullscreenContentRecompose(
    ad: Advertisement,
    hasVast: Boolean,
    resolvedSeconds: Int,
    isSkippable: Boolean,
    canSeek: Boolean,
    onContentClick: () -> Unit,
    onClose: () -> Unit,
    onText: (Int) -> Unit,
    onReplay: () -> Unit,
    modifier: d_2,
    changed: Int,
    defaults: Int,
    composer: m_2,
    force: Int,
): Unit {
    // Changed, defaults and force are not passed on: the view runs in the composer as a composable.
    callComposable(composer) { FullscreenAdView(ad, hasVast, resolvedSeconds, isSkippable, canSeek, onContentClick, onClose, onText, onReplay, modifier) }
    // Arguments above map positionally: hasVast to isTv, resolvedSeconds to countdown, isSkippable
    // to skipCountdown, canSeek to playVideo, onContentClick to onCloseClick, onClose to
    // onAdClick, onText to onAdsVideoListener and onReplay to onVideoComplete.
    return Unit
}
