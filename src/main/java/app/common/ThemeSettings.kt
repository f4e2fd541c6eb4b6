package app.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored theme choice. The app is drawn dark unless the "dark_theme" preference says
 * otherwise.
 */
class ThemeSettings private constructor(private val preferences: SharedPreferences) {
    val isDark: Boolean get() = preferences.getBoolean("dark_theme", true)

    companion object {
        fun create(context: Context): ThemeSettings =
            ThemeSettings(context.getSharedPreferences("theme_settings", Context.MODE_PRIVATE))
    }
}

/** Holds the theme settings for the process; MainActivity initialises it before reading isDark(). */
object ThemeManager {
    private var settings: ThemeSettings? = null

    fun initialize(settings: ThemeSettings) {
        this.settings = settings
    }

    fun isDark(): Boolean = settings?.isDark ?: true
}
