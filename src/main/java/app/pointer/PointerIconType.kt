/*
 * Wraps an integer icon type as a Compose PointerIcon whose equality and hash code depend only on
 * that integer, so any two instances with the same type compare equal.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon

class PointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != PointerIconType::class.java) {
            return false
        }
        return type == (other as PointerIconType).type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
