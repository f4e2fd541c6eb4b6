@file:JvmName("KeyClicks")

package app.common

import androidx.compose.ui.Modifier

/* The Kotlin form of KeyClickModifiers: Kotlin screens call its two modifiers as extensions. */

fun Modifier.onKeyClick(onClick: () -> Unit): Modifier = KeyClickModifiers.onKeyClick(this, onClick)

fun Modifier.clickableWithKey(onClick: () -> Unit): Modifier = KeyClickModifiers.clickableWithKey(this, onClick)

/** The screens' other name for clickableWithKey: a key-down of the select keys or a click runs onClick. */
fun Modifier.keyClickable(onClick: () -> Unit): Modifier = KeyClickModifiers.clickableWithKey(this, onClick)
