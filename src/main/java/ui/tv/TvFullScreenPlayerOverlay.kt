/*
 * Draws the player content full-screen and, while `visible` is true, lays a left-side channel
 * panel over it with a gradient backdrop, a title header, a channel count and a focusable list.
 * The caller owns visibility; the overlay only asks to hide through
 * `onOverlayVisibilityChange(false)` once inactivity passes `timeoutMillis`. The shared
 * `lastActivityTime` is refreshed by key events inside the panel, by a row gaining focus and by a
 * row click. A polling loop reads it to decide when to hide. A second effect scrolls to the
 * selected channel and requests focus for the list each time the overlay opens or the list
 * changes.
 */
package ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import app.common.clickableWithKey as tvClickable

@OptIn(ExperimentalTime::class)
@Composable
fun TvFullScreenPlayerOverlay(
    title: String,
    visible: Boolean,
    onOverlayVisibilityChange: (Boolean) -> Unit,
    onBack: () -> Unit = {},
    channels: List<TvOverlayItem> = emptyList(),
    onChannelSelect: (TvOverlayItem) -> Unit = {},
    selectedId: String = "",
    timeoutMillis: Long = 15_000L,
    content: @Composable BoxScope.() -> Unit
) {
    // Epoch milliseconds of the latest user activity. It is written by several callbacks and read
    // only by the timeout loop below.
    var lastActivityTime by remember { mutableStateOf(Clock.System.now().toEpochMilliseconds()) }
    
    // Hides the overlay once no activity happened for longer than timeoutMillis
    LaunchedEffect(visible) {
        // The effect is keyed on `visible`, so hiding cancels a running loop, and while hidden
        // nothing is polled.
        if (!visible) return@LaunchedEffect
        
        // Restarts the clock when the overlay appears, so time left over from an earlier showing
        // does not hide it at once.
        lastActivityTime = Clock.System.now().toEpochMilliseconds()
        
        // Polling every 250 ms lets any update to `lastActivityTime` push the deadline back
        // without restarting the effect. For example, with a timeout of 15000 and activity at t=0,
        // the check at 15000 is not strictly greater and is skipped, so the hide happens at 15250.
        while (true) {
            kotlinx.coroutines.delay(250)
            
            val elapsedSinceActivity = Clock.System.now().toEpochMilliseconds() - lastActivityTime
            if (elapsedSinceActivity > timeoutMillis) {
                // The hide is requested once and the loop then ends, so the callback does not
                // repeat even if the caller flips `visible` late.
                onOverlayVisibilityChange(false)
                return@LaunchedEffect
            }
        }
    }

    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState()
    val firstItemFocusRequester = remember { FocusRequester() }

    // `selectedId` is not a key here, so a change in selection alone does not scroll or refocus
    // the list.
    LaunchedEffect(visible, channels) {
        if (visible && channels.isNotEmpty()) {
            // When no item matches `selectedId`, `indexOfFirst` gives -1 and the list falls back
            // to the first row.
            val selectedIndex = channels.indexOfFirst { it.id == selectedId }
            // The scroll completes before focus is requested, so the target row is laid out when
            // focus moves into the list.
            lazyListState.scrollToItem(if (selectedIndex != -1) selectedIndex else 0)
            try {
                // The requester is attached to the whole LazyColumn focus group, not to a
                // particular row.
                firstItemFocusRequester.requestFocus()
            } catch (e: Exception) {
                // Focus request failures are ignored
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The player content is composed first, so everything below is drawn on top of it within
        // this Box.
        content()

        if (visible) {
            // Gradient backdrop behind the channel list
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(280.dp)
                    .align(Alignment.CenterStart)
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color.Black.copy(alpha = 0.92f), Color.Transparent)
                        )
                    )
            )

            // The list column is 20 dp narrower than the 280 dp gradient behind it, so the
            // gradient fades out past the list's edge.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(260.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp, top = 20.dp, bottom = 20.dp)
                    .onPreviewKeyEvent {
                        // Returning false after this line only records activity; the key event
                        // still travels on to the focused row.
                        lastActivityTime = Clock.System.now().toEpochMilliseconds()
                        false
                    }
            ) {
                Row(
                    modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(Color(0xFFE53935), CircleShape)
                    )

                    // NOW PLAYING label
                    Text(
                        text = "NOW PLAYING",
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                }

                // Title header
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 4.dp, bottom = 12.dp)
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.White.copy(alpha = 0.12f))
                )

                Spacer(modifier = Modifier.height(8.dp))
                
                // Channel count badge
                Text(
                    text = "${channels.size} Channels",
                    color = Color.White.copy(alpha = 0.45f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    modifier = Modifier.padding(start = 4.dp, bottom = 6.dp)
                )
                
                // `weight(1f)` gives the list all the height left below the header, so it scrolls
                // rather than pushing past the screen.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(firstItemFocusRequester)
                        .focusGroup(),
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // Items are keyed by `overlayKey` with their position, which keeps per-row
                    // state tied to that key across list updates.
                    itemsIndexed(
                        channels,
                        key = { index, channel -> channel.overlayKey(index) }
                    ) { index, channel ->
                        val isSelected = channel.id == selectedId
                        // `index + 1` shows a one-based position in the list, not any number
                        // carried by the item.
                        DstvChannelRow(
                            item = channel,
                            index = index + 1,
                            isSelected = isSelected,
                            onSelect = { onChannelSelect(channel) },
                            onResetTimer = { lastActivityTime = Clock.System.now().toEpochMilliseconds() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders a single channel row whose look depends on its own focus, read from a private
 * interaction source, and on whether it is the selected channel.
 */
@Composable
private fun DstvChannelRow(
    item: TvOverlayItem,
    index: Int,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onResetTimer: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    
    // Focus takes priority over selection, so the selected row still shows the focus colour while
    // the D-pad is on it.
    val backgroundColor = when {
        isFocused -> Color(0xFF1565C0)
        isSelected -> Color.White.copy(alpha = 0.12f)
        else -> Color.Transparent
    }
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .then(
                if (isFocused) {
                    Modifier.border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(6.dp))
                } else {
                    Modifier
                }
            )
            .focusable(interactionSource = interactionSource)
            .onFocusChanged { if (it.isFocused) onResetTimer() }
            .tvClickable {
                // The timer is reset before `onSelect`, so activity is recorded even if selecting
                // the channel triggers a recomposition.
                onResetTimer()
                onSelect()
            }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Channel number + name
        Text(
            text = index.toString(),
            color = if (isFocused) Color.White else Color.White.copy(alpha = 0.4f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.width(32.dp)
        )
        
        // The name takes the width left after the fixed 32 dp number column and is cut to one line
        // with an ellipsis.
        Text(
            text = item.name,
            color = when {
                isFocused -> Color.White
                isSelected -> Color(0xFF64B5F6)
                else -> Color.White.copy(alpha = 0.8f)
            },
            fontSize = 14.sp,
            fontWeight = if (!isFocused && !isSelected) FontWeight.Medium else FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        
        // A red dot marks the selected channel, matching the dot beside the "NOW PLAYING" label.
        if (isSelected) {
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(Color(0xFFE53935), CircleShape)
            )
        }
    }
}
