package ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import model.Advertisement
import util.dpadClickable
import util.openUrl
import util.screenWidthDp

private val ColorLavender = Color(0xFF6C63FF)
private val ColorBlue = Color(0xFF00D2FF)
private val ColorLightGreyAlt = Color(0xFF6C63FF)
private val ColorGold = Color(0xFFFFB300)
private val ColorGreen = Color(0xFF141820)
private val ColorTeal = Color(0xFF1B1034)
private val ColorSlate = Color(0xFF0D1117)
private val ColorDeepBlue = Color(0xFF00C853)
private val ColorPink = Color(0xFF76FF03)
private val ColorOlive = Color(0xFF0A1628)
private val ColorGreen2 = Color(0xFF1B5E20)
/**
 * Full-screen ad opener with three exclusive states, checked in this order: the closing toast, the
 * ad web page, then the main screen with the "Click Here" button. Opening the ad starts a
 * 10-second countdown, and onFinish runs 900 ms after it ends. isCompact selects the D-pad,
 * larger-size layout.
 */
@Composable
private fun SupportOpenerContent(
    ad: Advertisement,
    isCompact: Boolean,
    onFinish: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only used to pick the title size on the non-compact layout.
    val screenWidth = screenWidthDp()
    val buttonFocusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    // Space kept free under the status bar for the header
    val headerHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
        (if (isCompact) 28.dp else 20.dp)
    val transition = rememberInfiniteTransition(label = "support-opener")
    // The streak slides from -220 dp to 220 dp in 2600 ms, then jumps back to the start, so it
    // always sweeps in one direction.
    val ctaLineOffset by transition.animateFloat(
        initialValue = -220f,
        targetValue = 220f,
        animationSpec = infiniteRepeatable(tween(2600, easing = LinearEasing), RepeatMode.Restart),
        label = "support-opener-cta-line"
    )
    // The glow multiplies the streak's alpha stops and breathes between 0.28 and 0.58 and back
    // every 1800 ms.
    val ctaGlow by transition.animateFloat(
        initialValue = 0.28f,
        targetValue = 0.58f,
        animationSpec = infiniteRepeatable(tween(1800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "support-opener-cta-glow"
    )
    // All countdown and screen state is keyed on ad.id, so a different ad starts fresh: no
    // deadline, 10 seconds, main screen.
    var timerDeadline by remember(ad.id) { mutableStateOf<Long?>(null) }
    var secondsLeft by remember(ad.id) { mutableStateOf(10) }
    var showWebView by remember(ad.id) { mutableStateOf(false) }
    var isWebLoading by remember(ad.id) { mutableStateOf(false) }
    var isClosing by remember(ad.id) { mutableStateOf(false) }
    // True from the first click onward, because timerDeadline is only ever set once per ad.
    val reverseIt = if (timerDeadline != null) true else false
    // Keyed on timerDeadline, so this runs once when the deadline is first set and exits at once
    // while it is null. The deadline is an absolute wall-clock time, so leaving and reopening the
    // web page never resets the countdown.
    LaunchedEffect(timerDeadline) {
        val end = timerDeadline ?: return@LaunchedEffect
        while (true) {
            val remainingMs = end - System.currentTimeMillis()
            // Rounds up to whole seconds. 9001 ms shows 10, 1 ms shows 1, and 0 ms shows 0.
            // Negative remainders truncate toward zero or below, and coerceAtLeast keeps the value
            // at 0.
            secondsLeft = ((remainingMs + 999L) / 1000L).toInt().coerceAtLeast(0)
            // Checked after the assignment, so secondsLeft is already 0 when the loop ends.
            if (remainingMs <= 0L) break
            // Polling every 250 ms keeps the shown seconds at most a quarter second behind the
            // clock.
            delay(250L)
        }
        // This runs even while the ad page is open: the countdown closes the page by itself and
        // shows the thank-you toast. If the composable leaves composition during the 900 ms delay,
        // the effect is cancelled and onFinish is not called.
        showWebView = false
        isWebLoading = false
        isClosing = true
        delay(900L)
        onFinish()
    }

    // Checked first, so the toast replaces both the web page and the main screen.
    if (isClosing) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.18f)),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Compact takes a narrower share of the width, 0.36 against 0.78.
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
        // The early return means nothing below is composed while closing, including the focus
        // effect.
        return
    }

    // A null or blank url never shows the page. In that case a click still starts the countdown
    // and calls onAction, but the main screen stays.
    if (showWebView && !ad.url.isNullOrBlank()) {
        // Back either finishes, once the countdown is done, or returns to the main screen.
        // Returning does not stop the countdown.
        BackHandler(enabled = true) {
            if (reverseIt && secondsLeft <= 0) {
                onFinish()
            } else {
                showWebView = false
                isWebLoading = false
            }
        }
        // Worked example, compact, with a 24 dp status bar: header 24 + 28 = 52, bar bottom 52 +
        // 60 = 112, page top 112 + 8 = 120.
        val webBarHeight = (if (isCompact) 60 else 50).dp
        val webBarBottom = headerHeight + webBarHeight
        val webTop = webBarBottom + 8.dp
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // Non-null is guaranteed by the isNullOrBlank check above.
            val url = ad.url!!
            // The trailing lambda receives the page's loading state and drives the progress
            // overlay below.
            AdWebView(
                url,
                Modifier
                    .fillMaxSize()
                    .padding(top = webTop)
            ) { isWebLoading = it }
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
                    // Disabled and read-only, so it only displays the url. Edits are ignored, and
                    // the disabled colours are set to match the others so it doesn't look greyed
                    // out.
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
            // Placed at webTop so the bar and spinner sit on the top edge of the page, below the
            // address bar.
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
                        // This transition exists only while loading and is dropped when
                        // isWebLoading turns false.
                        val loadingTransition = rememberInfiniteTransition(label = "opener-web-loading")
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
        // Skips the main screen while the page is shown. The focus effect below therefore leaves
        // composition and runs again each time the main screen comes back.
        return
    }

    // Only the compact layout moves focus to the button. The short delay gives the button time to
    // attach to buttonFocusRequester before requestFocus is called.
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
        // The media is drawn at 60% alpha under the gradient so the text stays readable.
        AdMediaContent(
            ad,
            ContentScale.Crop,
            true,
            true,
            false,
            d4.e_2.FIT,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = 0.6f }
        )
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
            // Pushes the content below the status bar and header gap. It scrolls with the column.
            Spacer(modifier = Modifier.height(headerHeight))
            Text(
                text = "We Need Your Support",
                color = Color(0xFFFFE81F),
                fontSize = if (isCompact) 34.sp else (if (screenWidth >= 600.dp) 30 else 23).sp,
                fontWeight = FontWeight.ExtraBold
            )
            Spacer(modifier = Modifier.height((8.dp)))
            val title = ad.title
            Text(
                text = (if (title.isBlank()) "Help us keep the app running" else title),
                color = Color.White.copy(alpha = 0.82f),
                fontSize = (if (isCompact) 18.sp else 14.sp)
            )
            Spacer(modifier = Modifier.height((6.dp)))
            Text(
                text = if (reverseIt) "Ad opened \u2705 Come back after the countdown finishes"
                else "Wait time: 10s \u2022 Trigger: every launch \u2022 Auto close: ON",
                color = Color.White.copy(alpha = 0.52f),
                fontSize = (if (isCompact) 15.sp else 12.sp)
            )

            Spacer(modifier = Modifier.height((if (isCompact) 18.dp else 14.dp)))
            val interactionSource = remember { MutableInteractionSource() }
            // Only the compact branch feeds interactionSource, so the focus border and elevation
            // appear only there.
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
                        // Set only while null, so repeated clicks reopen the page without
                        // extending the 10 000 ms countdown. That value matches the initial
                        // secondsLeft of 10.
                        if (timerDeadline == null) timerDeadline = System.currentTimeMillis() + 10_000L
                        // Set before onAction so the next composition shows the page.
                        showWebView = true
                        onAction()
                    }
            } else {
                Modifier.clickable {
                    if (timerDeadline == null) timerDeadline = System.currentTimeMillis() + 10_000L
                    showWebView = true
                    onAction()
                }
            }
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
                    Text(
                        text = "Click Here",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = (if (isCompact) 36 else 30).sp,
                        fontWeight = FontWeight.ExtraBold
                    )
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
                    val instructions = listOf(
                        "1. Click the button above \u261d\ufe0f",
                        "2. Wait for the page to load \ud83e\udee3",
                        "3. Check out the ad for 10 seconds \u2764\ufe0f",
                        "4. Return and the opener will close automatically \ud83d\ude0a",
                        "5. Enjoy ads free streaming next 12 hours \ud83d\udcfa"
                    )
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
                Modifier
                    .focusable()
                    .dpadClickable { openUrl("https://t.me/examplechannel") }
            } else {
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
                    Text(
                        text = "\u2139\ufe0f  We know ads can be annoying. But without them, we won't keep QuabeVik free.",
                        color = Color(0xFF7BFF69),
                        fontSize = (if (isCompact) 18 else 15).sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = (if (isCompact) 24 else 21).sp
                    )
                }
            }
            Spacer(modifier = Modifier.height((28.dp)))
        }
    }
}
