package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The app's Compose resources, as the Compose resources Gradle task would generate them: the
 * drawables the screens draw, read from composeResources/app.generated.resources on the class path.
 */
object Res {
    object drawable
}

@OptIn(InternalResourceApi::class)
private fun drawable(name: String) = DrawableResource(
    "drawable:$name",
    setOf(ResourceItem(emptySet(), "composeResources/app.generated.resources/drawable/$name.png", -1, -1)),
)

private val logoResource = drawable("logo")
private val appLogoResource = drawable("app_logo")

val Res.drawable.logo: DrawableResource get() = logoResource
val Res.drawable.app_logo: DrawableResource get() = appLogoResource
