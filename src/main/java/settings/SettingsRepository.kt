package settings

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's stored preferences (the theme choice, app.common.ThemeSettings' "theme_settings"). */
class SettingsRepository(private val context: Context) {
    /** Drops every stored choice, so each reads its default again. */
    suspend fun resetToDefaults() = withContext(Dispatchers.IO) {
        context.getSharedPreferences("theme_settings", Context.MODE_PRIVATE).edit().clear().commit()
    }
}
