/*
 * Composable content with no arguments that draws the default Close icon, labelled "Close" for
 * accessibility and tinted with the theme's secondary text color. Its one shared instance is
 * wrapped by DownloadButtonSingletons.
 */
package ui.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CloseIconLambda implements Function2 {
    /**
     * The class has no fields, so this one object can be shared by every use.
     */
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
    }

    public final void content(Composer composer, int changed) {
        // Bits 0 and 1 of changed decide skipping: when they equal 2 (force bit clear), the
        // composer may jump past this group and keep the earlier output.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1369172201, changed, -1, "ui.components.ComposableSingletons$DownloadButtonKt.lambda$1369172201.<anonymous> (DownloadButton.kt:383)");
        }
        // Icon's modifier is left at its default (mask 4), so the icon keeps Icon's own default
        // size.
        IconKt.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Close", null, AppTheme.INSTANCE.getColors(composer, 6).getTextSecondary(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the runtime's untyped arguments to the typed content call; the result is always
        // Unit.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
