/*
 * Composable content with no arguments that shows a fixed note about downloaded videos being kept
 * for offline playback. The note is padded, uses the theme's caption typography and is tinted with
 * the secondary text color. DownloadButtonSingletons wraps its one shared instance.
 */
package ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class DownloadedInfoText implements Function2 {
    public static final DownloadedInfoText INSTANCE = new DownloadedInfoText();

    DownloadedInfoText() {
    }

    public final void content(Composer composer, int changed) {
        // When bits 0 and 1 of changed equal 2, nothing forces a run and the composer may skip
        // this text.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(27327481, changed, -1, "ui.components.ComposableSingletons$DownloadButtonKt.lambda$27327481.<anonymous> (DownloadButton.kt:580)");
        }
        // This gives 14 dp of padding left and right and 12 dp top and bottom.
        Modifier paddingModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(14), Dp.constructor_impl(12));
        AppTheme appTheme = AppTheme.INSTANCE;
        TextStyle caption = appTheme.getTypography(composer, 6).getCaption();
        // The trailing mask leaves text, modifier and color clear, so they come from the
        // arguments; style lies outside the mask and is also taken from them, while the other
        // optional Text parameters use their defaults.
        TextKt.Text("Downloaded videos are stored for offline playback on this device.", paddingModifier, appTheme.getColors(composer, 6).getTextSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 54, 0, 131064);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the untyped composer and flags for the typed call and always returns Unit.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
