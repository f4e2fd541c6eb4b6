package app.theme

import androidx.compose.ui.unit.Dp

/**
 * The spacing scale (see [DefaultSpacing]). Screens read it as Dp, under the short names or as
 * small/medium/large/extraLarge; Java callers get each as the float of its Dp.
 */
data class AppSpacing(
    @get:JvmName("getXs") val xs: Dp,
    @get:JvmName("getSm") val sm: Dp,
    @get:JvmName("getMd") val md: Dp,
    @get:JvmName("getLg") val lg: Dp,
    @get:JvmName("getXl") val xl: Dp,
    @get:JvmName("getXxl") val xxl: Dp,
) {
    @get:JvmName("getSmall") val small: Dp get() = sm
    @get:JvmName("getMedium") val medium: Dp get() = md
    @get:JvmName("getLarge") val large: Dp get() = lg
    @get:JvmName("getExtraLarge") val extraLarge: Dp get() = xl
    @get:JvmName("getItemSpacing") val itemSpacing: Dp get() = xs
    @get:JvmName("getContentPadding") val contentPadding: Dp get() = sm
    @get:JvmName("getPadding") val padding: Dp get() = sm
    @get:JvmName("getSpacing") val spacing: Dp get() = sm
}
