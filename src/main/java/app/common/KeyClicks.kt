@file:JvmName("KeyClicks")

package app.common

import androidx.compose.ui.Modifier

/* The Kotlin form of KeyClickModifiers: Kotlin screens call its two modifiers as extensions. */

fun Modifier.onKeyClick(onClick: () -> Unit): Modifier = KeyClickModifiers.onKeyClick(this, onClick)

fun Modifier.clickableWithKey(onClick: () -> Unit): Modifier = KeyClickModifiers.clickableWithKey(this, onClick)
