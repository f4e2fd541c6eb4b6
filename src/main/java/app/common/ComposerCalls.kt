package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in [composer]: how the composer forms of the app's composables, which decompiled
 * callers call with their composer like compiled code, hand over to the composable itself.
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)
