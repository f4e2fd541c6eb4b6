/*
 * Row-scoped composable content that shows the text OK in the theme's primary color with the
 * default text style. Its one instance is the three-argument content wrapped by
 * DownloadButtonSingletons.
 */
package ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class OkButtonLambda implements Function3 {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    OkButtonLambda() {
    }

    /**
     * Casts the scope, composer and flags from the runtime's untyped call and always returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope $this$TextButton, Composer composer, int changed) {
        // The scope must be non-null; a null scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skips only when changed & 17 equals 16, that is, when force bit 0 is clear and bit 4 is
        // set.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(950801859, changed, -1, "ui.components.ComposableSingletons$DownloadButtonKt.lambda$950801859.<anonymous> (DownloadButton.kt:209)");
        }
        // Mask 262138 leaves only text and color clear, so style (bit 17) and every other optional
        // parameter fall back to Text's defaults.
        TextKt.Text("OK", null, AppTheme.INSTANCE.getColors(composer, 6).getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
