/*
 * Draws a TV top bar with a focusable brand slot on the left and, on the right, a VIP pill, a
 * divider, five circular icon buttons, a connectivity icon and a clock. The brand slot reads
 * UpdateStateStore on each composition and picks a remote image, the bundled logo or a text label.
 * A LaunchedEffect loop owns the clock string and rewrites it on a timer, which recomposes the
 * Text that reads it. TvIconButton and VipButton each keep their own interaction source, so focus
 * styling stays local to each button and callers only supply click callbacks.
 */
package ui.tv

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.UpdateStateStore
import app.common.clickableWithKey
import app.generated.resources.Res
import app.generated.resources.logo
import app.theme.ColorPalettes
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.painterResource
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Only onSearchClick is required. The other callbacks default to no-ops, so a button whose action
 * is omitted is still focusable and clickable but does nothing.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun TvAppBar(
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit = {},
    onBrandClick: () -> Unit = {},
    onProfileClick: () -> Unit = {},
    onHistoryClick: () -> Unit = {},
    onNotificationsClick: () -> Unit = {},
    brandText: String? = null,
    isLoggedIn: Boolean = true,
    modifier: Modifier = Modifier
) {
    // The bar's background, text, tint and divider colors come from this palette rather than from
    // a parameter.
    val palette = ColorPalettes.warmPalette
    
    // 从更新状态存储获取状态
    val isChecking = isLoggedIn && UpdateStateStore.isChecking
    // A non-null brandText replaces the store's URL even when it is blank. For example, brandText
    // = " " gives a blank updateUrl, so while isChecking is true the bundled logo is shown instead
    // of any stored URL.
    val updateUrl = brandText ?: UpdateStateStore.updateUrl
    // This is only read in the text branch, where null falls back to the fixed label.
    val errorMessage = UpdateStateStore.errorMessage
    
    // 时间状态
    var currentTime by remember { mutableStateOf("") }
    
    // 每30秒刷新一次时间（HH:mm）
    LaunchedEffect(Unit) {
        // Keying on Unit starts the loop once and keeps recomposition or parameter changes from
        // restarting it. The loop ends only when the effect is cancelled as TvAppBar leaves
        // composition.
        while (true) {
            val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            // Hour and minute are zero-padded to two digits, so 9:05 becomes "09:05". Because of
            // the 30 s delay, the shown minute can trail the real one by up to 30 seconds.
            currentTime = now.hour.toString().padStart(2, '0') + ":" + now.minute.toString().padStart(2, '0')
            delay(30000L)
        }
    }
    
    // The caller's modifier is applied only to this outer Surface, and the inner Row builds its
    // own.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = palette.background
    ) {
        // SpaceBetween pins the brand slot to the left edge and the status group to the right,
        // with all free width between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Logo区域
            val brandInteractionSource = remember { MutableInteractionSource() }
            // Whichever brand branch renders shares this one interaction source, so the
            // focus-driven scale behaves the same for the image, the logo and the text.
            val brandFocused by brandInteractionSource.collectIsFocusedAsState()
            // Focus animates the brand from 1.0 to 1.06 scale. Scale only affects drawing, so
            // neighbouring items do not shift when it grows.
            val scale by animateFloatAsState(
                targetValue = if (brandFocused) 1.06f else 1.0f,
                label = "tvBrandScale"
            )
            
            // 根据登录状态显示不同内容
            if (isChecking && !updateUrl.isNullOrBlank()) {
                // 如果有品牌图片地址，加载品牌图片
                AsyncImage(
                    model = updateUrl,
                    contentDescription = "Home",
                    modifier = Modifier
                        .height(44.dp)
                        .width(140.dp)
                        .scale(scale)
                        .focusable(interactionSource = brandInteractionSource)
                        .clickableWithKey(onBrandClick),
                    contentScale = ContentScale.FillHeight
                )
            } else if (isChecking) {
                // 否则显示本地Logo图片
                Image(
                    painter = painterResource(Res.drawable.logo),
                    contentDescription = "Home",
                    modifier = Modifier
                        .height(44.dp)
                        .width(140.dp)
                        .scale(scale)
                        .focusable(interactionSource = brandInteractionSource)
                        .clickableWithKey(onBrandClick),
                    contentScale = ContentScale.FillHeight
                )
            } else {
                // The text branch allows 140–260 dp of width instead of a fixed 140 dp. Because
                // the end padding comes after focusable and the click handler, it lies inside the
                // focus and click area.
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .widthIn(min = 140.dp, max = 260.dp)
                        .scale(scale)
                        .focusable(interactionSource = brandInteractionSource)
                        .clickableWithKey(onBrandClick)
                        .padding(end = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // A long error message is cut to one line with an ellipsis instead of widening
                    // the slot past 260 dp.
                    Text(
                        text = errorMessage ?: "QuabeVik",
                        color = palette.primary,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            
            // 右侧状态区固定图标：检索/分类/个人中心/历史/通知
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The VIP pill and the Profile icon both invoke onProfileClick.
                VipButton(onClick = onProfileClick)
                // This 1 dp by 32 dp bar in the palette's divider color separates the VIP pill
                // from the icon buttons.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(32.dp)
                        .background(palette.divider)
                )
                // The icon buttons sit 16 dp apart through the parent Row's spacedBy.
                TvIconButton(Icons.Default.Search, "Search", onClick = onSearchClick)
                TvIconButton(Icons.Default.FilterList, "Filter", onClick = onFilterClick)
                TvIconButton(Icons.Default.Person, "Profile", onClick = onProfileClick)
                TvIconButton(Icons.Default.History, "History", onClick = onHistoryClick)
                TvIconButton(Icons.Default.Notifications, "Notifications", onClick = onNotificationsClick)
                // The Wifi icon is fixed and not focusable, and it is drawn whatever the
                // connection state.
                Icon(
                    imageVector = Icons.Default.Wifi,
                    contentDescription = "Connected",
                    modifier = Modifier.size(24.dp),
                    tint = palette.textSecondary
                )
                // This Text reads currentTime, so each timer tick recomposes it. It shows an empty
                // string until the effect's first iteration has run.
                Text(
                    text = currentTime,
                    color = palette.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }
}

/**
 * Focus tints the background with the primary color at 20 percent alpha, adds a 2 dp primary ring
 * and switches the icon tint from secondary to primary. When unfocused, the background and border
 * are transparent.
 */
@Composable
private fun TvIconButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val palette = ColorPalettes.warmPalette
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    
    // The clip comes before the background, so the fill is drawn inside the circle, while the
    // border gets CircleShape separately. The 40 dp box leaves 8 dp around the 24 dp icon on each
    // side.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(if (isFocused) palette.primary.copy(alpha = 0.2f) else Color.Transparent)
            .border(
                if (isFocused) 2.dp else 0.dp,
                if (isFocused) palette.primary else Color.Transparent,
                CircleShape
            )
            .focusable(interactionSource = interactionSource)
            .clickableWithKey(onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = if (isFocused) palette.primary else palette.textSecondary
        )
    }
}

/**
 * The Surface itself is transparent, so the inner Box draws the gradient fill. Focus adds only a 2
 * dp white border, and the fill stays the same.
 */
@Composable
private fun VipButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val backgroundBrush = Brush.horizontalGradient(
        listOf(Color(0xFFD4AF37), Color(0xFFFACC15), Color(0xFFD4AF37))
    )
    
    // The Surface carries focusable and the click handler, while the inner Box carries the
    // focus-reactive border. Both use the same interaction source, so the border follows the
    // Surface's focus.
    Surface(
        modifier = modifier
            .focusable(interactionSource = interactionSource)
            .clickableWithKey(onClick),
        shape = RoundedCornerShape(20.dp),
        color = Color.Transparent
    ) {
        Box(
            modifier = Modifier
                .background(backgroundBrush, RoundedCornerShape(20.dp))
                .border(
                    if (isFocused) 2.dp else 0.dp,
                    if (isFocused) Color.White else Color.Transparent,
                    RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription the star is decorative, and the label text
                // carries the meaning.
                Icon(
                    Icons.Default.Star,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color(0xFF1A1A1A)
                )
                Text(
                    "Be a VIP member",
                    color = Color(0xFF1A1A1A),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
