/*
 * Composable content with no arguments that shows the text Insufficient Storage in the theme's
 * body typography and Text's default color. DownloadButtonSingletons wraps its one shared
 * instance.
 */
package ui.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class InsufficientStorageText implements Function2 {
    public static final InsufficientStorageText INSTANCE = new InsufficientStorageText();

    InsufficientStorageText() {
    }

    public final void content(Composer composer, int changed) {
        // The composer may skip only when bits 0 and 1 of changed equal 2, meaning the force bit
        // is clear.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2121150454, changed, -1, "ui.components.ComposableSingletons$DownloadButtonKt.lambda$-2121150454.<anonymous> (DownloadButton.kt:205)");
        }
        // Mask 131070 leaves bit 0 clear, so the text comes from the argument; style is passed
        // explicitly, and every other optional parameter, including color, uses its default.
        TextKt.Text("Insufficient Storage", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getBody(), composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Adapts the runtime's untyped call to content and always returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
