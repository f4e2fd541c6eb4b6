/*
 * Entry composable for the network-required view. content fills in a default title and message,
 * wraps everything in AppTheme.MovieTheme, and passes a lambda that calls y2_2.f with a
 * PaddedContent body, which in turn builds CardContent. Changed-flag bits decide whether the group
 * may be skipped. A restart lambda is registered so the runtime can call content again with the
 * same arguments.
 */
package ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.AppTheme;

import e0.y2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkRequiredScreen {
    /**
     * In $default, bit 1 marks title as omitted and bit 2 marks message as omitted. Omitted values
     * are replaced with built-in strings only inside the executed branch.
     */
    public static final void content(String title, String message, final Function0 onRetry, Composer $composer, final int $changed, final int $default) {
        int i;
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Composer $composer2 = $composer.startRestartGroup(-990241909);
        // Each parameter has its own slot in $changed: mask 6 for title, 48 for message and 384
        // for onRetry. A nonzero slot from the caller is kept as is. Otherwise the composer is
        // asked, giving 4, 32 or 256 when the value changed and 2, 16 or 128 when it did not. A
        // defaulted parameter is ORed with 6 or 48, whose masked bit counts as unchanged.
        int i2 = $default & 1;
        if (i2 != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = ($composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int i3 = $default & 2;
        if (i3 != 0) {
            i |= 48;
        } else if (($changed & 48) == 0) {
            i |= $composer2.changed(message) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.changedInstance(onRetry) ? 256 : 128;
        }
        int i4 = i;
        // Mask 147 covers the unchanged bit of all three slots plus bit 0. The body is skipped
        // only when the result is 146. For example, title 2, message 16 and onRetry 128 all report
        // unchanged and bit 0 is clear.
        if ($composer2.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            String title2 = i2 != 0 ? "Network required" : title;
            String string = i3 != 0 ? "Please connect to the required Wi‑Fi/network to continue." : message;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-990241909, i4, -1, "ui.screens.NetworkRequiredScreen (NetworkRequiredScreen.kt:35)");
            }
            // The theme content lambda is remembered under key -990850286, the same key
            // content$lambda$0 uses for tracing.
            AppTheme.instance.MovieTheme(true, ComposableLambdaKt.rememberComposableLambda(-990850286, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return NetworkRequiredScreen.content$lambda$0(title2, string, onRetry, (Composer) obj, ((Number) obj2).intValue());
                }
            }, $composer2, 54), $composer2, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writes the resolved strings back so the restart lambda below captures them. When the
            // group is skipped, the raw arguments are captured instead.
            title = title2;
            message = string;
        } else {
            $composer2.skipToGroupEnd();
        }
        String str = title;
        String str2 = message;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A restart callback is registered only when endRestartGroup returns a scope to update.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return NetworkRequiredScreen.content$lambda$1(str, str2, onRetry, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit content$lambda$0(String $title, String $message, Function0 $onRetry, Composer $composer, int $changed) {
        // Mask 3 covers this lambda's single slot and bit 0. The body is skipped when the result
        // is 2 and bit 0 is clear.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-990850286, $changed, -1, "ui.screens.NetworkRequiredScreen.<anonymous> (NetworkRequiredScreen.kt:37)");
            }
            // Passes theme colour b() and a PaddedContent lambda remembered under -1885265823, the
            // key PaddedContent uses for tracing. PaddedContent's invoke expects PaddingValues as
            // its first argument.
            y2_2.f(null, null, null, null, null, 0, AppTheme.instance.getColors($composer, 6).b(), 0L, null, ComposableLambdaKt.rememberComposableLambda(-1885265823, true, new PaddedContent($title, $message, $onRetry), $composer, 54), $composer, 805306368, 447);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit content$lambda$1(String $title, String $message, Function0 $onRetry, int $changed, int $default, Composer $composer, int $changed1) {
        // Calls content again with the original $default and with bit 0 set in $changed through
        // updateChangedFlags. Bit 0 is the value shouldExecute receives as its second argument.
        content($title, $message, $onRetry, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
