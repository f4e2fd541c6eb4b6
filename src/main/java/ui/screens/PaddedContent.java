/*
 * Fills the padded area with a three-stop gradient background and emits one layout node whose
 * measure policy comes from the alignment v0.e_2.a.e(). Inside that node, e0.T_2.d receives a
 * 24-unit modifier, a 20-unit shape value, theme colours and a CardContent lambda carrying the
 * title, message and onRetry captured at construction. PaddedContent is itself created by
 * NetworkRequiredScreen's themed lambda.
 */
package ui.screens;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class PaddedContent implements Function3 {
    final String $message;
    final Function0 $onRetry;
    final String $title;

    PaddedContent(String $title, String $message, Function0 $onRetry) {
        this.$title = $title;
        this.$message = $message;
        this.$onRetry = $onRetry;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridge for callers that only see Function3: it unboxes the flags from a Number, runs the
        // typed body and always yields Unit.
        invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues padding, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When the caller passed nothing in the padding slot (mask 6 is zero), the composer
        // compares the padding and records 4 if it changed or 2 if it is the same.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(padding) ? 4 : 2;
        }
        // Mask 19 covers the padding unchanged bit 2, bit 16 and bit 0. Skipping needs exactly 18,
        // for example padding unchanged (2) plus 16, with bit 0 clear.
        if (!$composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1885265823, $changed, -1, "ui.screens.NetworkRequiredScreen.<anonymous>.<anonymous> (NetworkRequiredScreen.kt:40)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Full-size area inside the scaffold padding with a vertical gradient background
        Modifier background = androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.w_2.l(B_2.f(companion, 0.0f, 1, null), padding), C0.h0_2.a_2.k(C0.h0_2.b, CollectionsKt.listOf(new C0.r0_2[]{C0.r0_2.j(C0.s0_2.d(4278519045L)), C0.r0_2.j(C0.s0_2.d(4279769112L)), C0.r0_2.j(C0.s0_2.d(4278519045L))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
        v0.e_2 center = v0.e_2.a.e();
        // Builds the measure policy from the alignment with false as its second argument, before
        // the node starts, so the updater can set it.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f_2.i(center, false);
        // As in CardContent, the composite key hash is written to the node only when inserting or
        // when it differs from the remembered value.
        int currentHash$iv$iv = Long.hashCode(i0.h_2.b($composer, 0));
        CompositionLocalMap currentCompositionLocalScope$iv$iv = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier$iv$iv = androidx.compose.ui.c_2.e($composer, background);
        U0.g_2.a_2 layoutNodeFactory = U0.g_2.e_4;
        Function0 factory$iv$iv = layoutNodeFactory.a();
        if ($composer.getApplier() == null) {
            i0.h_2.d();
        }
        // Paired with endNode after the card call. The node is created from the factory when
        // inserting and reused otherwise.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv$iv = i0.l2_2.a($composer);
        i0.l2_2.b(updater$iv$iv, measurePolicy, layoutNodeFactory.c());
        i0.l2_2.b(updater$iv$iv, currentCompositionLocalScope$iv$iv, layoutNodeFactory.e());
        Function2 setCompositeKeyHash$iv$iv = layoutNodeFactory.b();
        if (updater$iv$iv.getInserting() || !Intrinsics.areEqual(updater$iv$iv.rememberedValue(), currentHash$iv$iv)) {
            updater$iv$iv.updateRememberedValue(currentHash$iv$iv);
            updater$iv$iv.apply(currentHash$iv$iv, setCompositeKeyHash$iv$iv);
        }
        i0.l2_2.b(updater$iv$iv, materializeModifier$iv$iv, layoutNodeFactory.d());
        androidx.compose.foundation.layout.k_2 boxScope = androidx.compose.foundation.layout.k_2.a;
        // The fields are copied into final locals and handed to a new CardContent each time this
        // body runs. The lambda key 1700166249 matches CardContent's own trace key.
        final String str = this.$title;
        final String str2 = this.$message;
        final Function0 supplier = this.$onRetry;
        // The modifier applies 24 units through w_2.n before B_2.h. The colours come from theme
        // i() through O_2.a.b, and O_2.a.c receives 10 units.
        e0.T_2.d(B_2.h(androidx.compose.foundation.layout.w_2.n(companion, q1.h_2.l(24)), 0.0f, 1, null), J.g_2.c(q1.h_2.l(20)), e0.O_2.a.b(AppTheme.instance.getColors($composer, 6).i(), 0L, 0L, 0L, $composer, e0.O_2.b << 12, 14), e0.O_2.a.c(q1.h_2.l(10), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, (e0.O_2.b << 18) | 6, 62), null, ComposableLambdaKt.rememberComposableLambda(1700166249, true, new CardContent(str, str2, supplier), $composer, 54), $composer, 196614, 16);
        // Closes the node started above once the card has been emitted as its only child.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
