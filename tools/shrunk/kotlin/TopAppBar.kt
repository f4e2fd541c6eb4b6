// See TopLevel.kt: e0.n is material3's TopAppBar.
@file:JvmName("x_2Kt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.material3.TopAppBar */
@Composable
fun n(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    expandedHeight: Dp = Dp.Unspecified,
    windowInsets: WindowInsets? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
): Unit = throw UnsupportedOperationException()
