/*
 * Row-scoped composable content that shows the text See All in the theme's primary color and title
 * typography. FeaturedMatchesSingletons wraps its one shared instance.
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

final class SeeAllButtonLambda implements Function3 {
    public static final SeeAllButtonLambda INSTANCE = new SeeAllButtonLambda();

    SeeAllButtonLambda() {
    }

    /**
     * Casts the runtime's three untyped arguments to scope, composer and flags, and always returns
     * Unit.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope $this$TextButton, Composer composer, int changed) {
        // A null scope throws here, before any theme lookup or drawing.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The composer may skip only when changed & 17 equals 16, that is, when force bit 0 is
        // clear and bit 4 is set.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-9638397, changed, -1, "ui.components.ComposableSingletons$FeaturedMatchesSectionKt.lambda$-9638397.<anonymous> (FeaturedMatchesSection.kt:116)");
        }
        AppTheme appTheme = AppTheme.INSTANCE;
        // Mask 131066 leaves text and color clear; style lies outside it and is passed explicitly,
        // so those three come from the arguments and the other optional Text parameters use their
        // defaults.
        TextKt.Text("See All", null, appTheme.getColors(composer, 6).getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 6).getTitle(), composer, 6, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
