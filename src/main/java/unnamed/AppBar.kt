/*
 * Draws a dark-themed top bar with a home logo or title on the left, a row of five navigation tabs
 * in the middle on wide screens, and an optional profile icon plus a search icon on the right.
 * CustomAppBar keeps the selected tab index in remembered state and reports each change through
 * onTabSelected. NavTab only draws one tab from the selected flag it is given and calls back on
 * key click. The logo URL, the logo-or-title choice and the error text come from UpdateStateStore
 * unless a logoUrl is passed. Each focusable element scales up with an animation while it holds
 * focus.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.UpdateStateStore
import app.common.currentScreenWidth
import app.common.onKeyClick
import app.common.clickableWithKey
import app.navigation.Route
import app.generated.resources.Res
import app.generated.resources.logo
import app.theme.AppTheme
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource

/**
 * Tab indices are 0 TV Shows, 1 Movies, 2 Home, 3 Live Sports and 4 Music, and initialTab defaults
 * to 2, so Home is selected unless the caller passes another index. Without navController, the
 * logo does nothing on key click and no tab row appears. Without onProfileClick, the profile icon
 * is not drawn.
 */
@Composable
public fun CustomAppBar(
    title: String,
    onSearchClick: () -> Unit,
    navController: NavController? = null,
    onProfileClick: (() -> Unit)? = null,
    onTabSelected: (Int) -> Unit,
    initialTab: Int = 2,
    logoUrl: String? = null,
    showLogo: Boolean = true
): Unit {
    val config: Dp = currentScreenWidth()
    // A width at or above 600 dp counts as a tablet: a 599 dp screen gets no tab row, while a 600
    // dp screen does.
    val isTablet: Boolean = config >= 600.dp
    // The image logo is shown only when showLogo is set and UpdateStateStore.isChecking is
    // true. Otherwise the text title box below is shown.
    val showImageLogo: Boolean = showLogo && UpdateStateStore.isChecking
    // A non-null logoUrl argument wins over the store's URL even when it is blank. A blank value
    // then falls through to the bundled logo below.
    val displayLogoUrl: String? = if (logoUrl != null) logoUrl else UpdateStateStore.logoUrl
    // When the store holds an error message, it replaces the title in the text-only box.
    val updateMessage: String? = UpdateStateStore.errorMessage
    // remember runs its initializer only on the first composition, so on its own this state would
    // keep the first initialTab forever.
    val selectedIndex: MutableState<Int> = remember { mutableStateOf<Int>(initialTab) }
    // Copies a new initialTab into the selection whenever the caller changes it, which overrides
    // any tab the user picked in between.
    LaunchedEffect(initialTab) { selectedIndex.value = initialTab }
    // Both requesters are remembered, so the same instances stay attached to the profile and
    // search boxes across recompositions.
    val profileFocusRequester = remember { FocusRequester() }
    val searchFocusRequester = remember { FocusRequester() }
    AppTheme.MovieTheme(darkTheme = true) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.themeColors.surface
        ) {
            // focusGroup groups the bar's focusable children together for focus traversal.
            Row(
                modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 8.dp).focusGroup(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Declared once above the branch, so the network image, the bundled image and the
                // text box share one focus flag and one scale animation. Only one of them is drawn
                // at a time.
                val logoFocused: MutableState<Boolean> = remember { mutableStateOf<Boolean>(false) }
                val logoScale: Float by animateFloatAsState(
                    targetValue = if (logoFocused.value) 1.1f else 1f,
                    label = "logoScale"
                )
                if (showImageLogo) {
                    // A null or blank URL falls back to the bundled logo resource instead of an
                    // empty AsyncImage.
                    if (displayLogoUrl != null && displayLogoUrl.isNotBlank()) {
                        AsyncImage(
                            model = displayLogoUrl,
                            contentDescription = "Home",
                            modifier = Modifier.height(40.dp).width(120.dp).scale(logoScale)
                                .onFocusChanged { logoFocused.value = it.isFocused }
                                .focusable()
                                .onKeyClick {
                                    // The options lambda runs while navigate builds its options,
                                    // so Home index 2 is selected and reported before the
                                    // navigation itself. With a null navController, nothing in
                                    // this block runs. launchSingleTop keeps a second Home entry
                                    // from being pushed when Home is already on top.
                                    navController?.navigate(Route.HomeScreen.INSTANCE.path) {
                                        selectedIndex.value = 2
                                        onTabSelected(2)
                                        launchSingleTop = true
                                    }
                                },
                            contentScale = ContentScale.FillHeight
                        )
                    } else {
                        Image(
                            painter = painterResource(Res.drawable.logo),
                            contentDescription = "Home",
                            modifier = Modifier.height(40.dp).width(120.dp).scale(logoScale)
                                .onFocusChanged { logoFocused.value = it.isFocused }
                                .focusable()
                                .onKeyClick {
                                    navController?.navigate(Route.HomeScreen.INSTANCE.path) {
                                        selectedIndex.value = 2
                                        onTabSelected(2)
                                        launchSingleTop = true
                                    }
                                },
                            contentScale = ContentScale.FillHeight
                        )
                    }
                } else {
                    // widthIn lets a long title grow from 120 dp up to 220 dp before the text is
                    // cut.
                    Box(
                        modifier = Modifier.height(40.dp).widthIn(120.dp, 220.dp).scale(logoScale)
                            .onFocusChanged { logoFocused.value = it.isFocused }
                            .focusable()
                            .onKeyClick {
                                navController?.navigate(Route.HomeScreen.INSTANCE.path) {
                                    selectedIndex.value = 2
                                    onTabSelected(2)
                                    launchSingleTop = true
                                }
                            }
                            .padding(end = 12.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // maxLines 1 with an ellipsis keeps a long title or error message on a
                        // single line inside the box.
                        Text(
                            text = updateMessage ?: title,
                            color = AppTheme.themeColors.primary,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                }
                // The tab row is only shown on wide screens that have navigation available
                if (isTablet && navController != null) {
                    // weight(1f) gives the tabs all the width left after the logo and the icon
                    // row. horizontalScroll lets the five tabs scroll when that width is too small
                    // for them.
                    Row(
                        modifier = Modifier.weight(1f).padding(start = 24.dp, end = 24.dp)
                            .horizontalScroll(rememberScrollState()).focusGroup(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each tab sets the local index first, so its highlight updates at once,
                        // and then tells the caller. The trailing Unit only makes the lambda's
                        // result explicit.
                        NavTab(
                            label = "TV Shows",
                            selectedTab = selectedIndex.value == 0,
                            onClick = {
                                selectedIndex.value = 0
                                onTabSelected(0)
                                Unit
                            },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        NavTab(
                            label = "Movies",
                            selectedTab = selectedIndex.value == 1,
                            onClick = {
                                selectedIndex.value = 1
                                onTabSelected(1)
                                Unit
                            },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        NavTab(
                            label = "Home",
                            selectedTab = selectedIndex.value == 2,
                            onClick = {
                                selectedIndex.value = 2
                                onTabSelected(2)
                                Unit
                            },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        NavTab(
                            label = "Live Sports",
                            selectedTab = selectedIndex.value == 3,
                            onClick = {
                                selectedIndex.value = 3
                                onTabSelected(3)
                                Unit
                            }
                        )
                        NavTab(
                            label = "Music",
                            selectedTab = selectedIndex.value == 4,
                            onClick = {
                                selectedIndex.value = 4
                                onTabSelected(4)
                                Unit
                            },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
                // The icon row is always drawn; only the profile icon depends on onProfileClick.
                Row(
                    modifier = Modifier.focusGroup(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (onProfileClick != null) {
                        // The interaction source is remembered inside the branch, so it exists
                        // only while onProfileClick is non-null. Focus events from focusable reach
                        // collectIsFocusedAsState through it, and that flag drives the 1.2 scale.
                        val profileInteractionSource = remember { MutableInteractionSource() }
                        val profileFocused: Boolean by profileInteractionSource.collectIsFocusedAsState()
                        val profileScale: Float by animateFloatAsState(
                            targetValue = if (profileFocused) 1.2f else 1f,
                            label = "profileScale"
                        )
                        Box(
                            modifier = Modifier.size(40.dp).scale(profileScale)
                                .focusRequester(profileFocusRequester)
                                .focusable(interactionSource = profileInteractionSource)
                                .clickableWithKey(onProfileClick)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Person,
                                contentDescription = "Profile",
                                modifier = Modifier.align(Alignment.Center).size(28.dp),
                                tint = AppTheme.themeColors.primary
                            )
                        }
                    }
                    // The search icon is always shown, and its focus tracking and scale work the
                    // same way as the profile icon's.
                    val searchInteractionSource = remember { MutableInteractionSource() }
                    val searchFocused: Boolean by searchInteractionSource.collectIsFocusedAsState()
                    val searchScale: Float by animateFloatAsState(
                        targetValue = if (searchFocused) 1.2f else 1f,
                        label = "searchScale"
                    )
                    Box(
                        modifier = Modifier.size(40.dp).scale(searchScale)
                            .focusRequester(searchFocusRequester)
                            .focusable(interactionSource = searchInteractionSource)
                            .clickableWithKey(onSearchClick)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = "Search",
                            modifier = Modifier.align(Alignment.Center).size(28.dp),
                            tint = AppTheme.themeColors.primary
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one tab whose look has three states, checked in order: selected, then focused, then idle.
 * A selected tab therefore keeps its selected look even while focused.
 */
@Composable
public fun NavTab(
    label: String,
    selectedTab: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
): Unit {
    // Set only from onFocusChanged below, so it is true exactly while the tab holds focus, and
    // every style choice keyed on it follows focus.
    val isPressed: MutableState<Boolean> = remember { mutableStateOf<Boolean>(false) }
    // Putting the label into the animation label gives each tab's animation its own name, for
    // example tab_scale_Movies.
    val scale: Float by animateFloatAsState(
        targetValue = if (isPressed.value) 1.15f else 1f,
        label = "tab_scale_$label"
    )
    // A selected tab fills with primary, a focused unselected tab fills with primary at 70 percent
    // opacity, and an idle tab is transparent. Only an idle tab has no shadow; both highlighted
    // states get an 8 dp shadow.
    Surface(
        modifier = modifier.scale(scale)
            .onFocusChanged { isPressed.value = it.isFocused }
            .focusable()
            .onKeyClick(onClick),
        shape = RoundedCornerShape(8.dp),
        color = if (selectedTab) {
            AppTheme.themeColors.primary
        } else if (isPressed.value) {
            AppTheme.themeColors.primary.copy(alpha = 0.7f)
        } else {
            Color.Transparent
        },
        shadowElevation = if (!isPressed.value && !selectedTab) 0.dp else 8.dp
    ) {
        // Idle tabs get more padding, 20 by 10 dp, than highlighted tabs, which get 16 by 8 dp.
        Box(
            modifier = Modifier.padding(
                horizontal = if (!selectedTab && !isPressed.value) 20.dp else 16.dp,
                vertical = if (!selectedTab && !isPressed.value) 10.dp else 8.dp
            ),
            contentAlignment = Alignment.Center
        ) {
            // Black text sits on the selected primary fill, white text on the focused tint, and
            // the theme's onSurface on the transparent idle tab. Bold weight marks both
            // highlighted states, and light weight marks the idle one.
            Text(
                text = label,
                color = if (selectedTab) {
                    Color.Black
                } else if (isPressed.value) {
                    Color.White
                } else {
                    AppTheme.themeColors.onSurface
                },
                fontWeight = if (!selectedTab && !isPressed.value) FontWeight.Light else FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
