/*
 * Emits the card's inner column as one layout node holding the title text, the message text, an
 * element given an 8-unit modifier and two calls that both receive the same onRetry function.
 * PaddedContent constructs it with its three captured values, and the composer reaches it through
 * the generic Function3 bridge. The node follows the start, create-or-reuse, update, end sequence,
 * and children appear in the order they are emitted between startReusableNode and endNode.
 */
package ui.screens;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class CardContent implements Function3 {
    final String $message;
    final Function0 $onRetry;
    final String $title;

    CardContent(String $title, String $message, Function0 $onRetry) {
        this.$title = $title;
        this.$message = $message;
        this.$onRetry = $onRetry;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridge for callers that only see Function3: it unboxes the flags from a Number, runs the
        // typed body and always yields Unit.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope $this$Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Skips the whole body and keeps the previous output when the bits masked by 17 equal 16
        // and bit 0, passed as the second argument, is clear. Otherwise the content is emitted
        // again.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key 1700166249 is the same key PaddedContent uses when it remembers this
            // lambda, so traces line up with that call.
            ComposerKt.traceEventStart(1700166249, $changed, -1, "ui.screens.NetworkRequiredScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NetworkRequiredScreen.kt:63)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier paddedModifier = androidx.compose.foundation.layout.w_2.n(companion, q1.h_2.l(24));
        B.d_2.f_2 spacedBy = B.d_2.a.p(q1.h_2.l(12));
        v0.e_2.b_2 horizontalAlignment = v0.e_2.a.g();
        final String str = this.$title;
        final String str2 = this.$message;
        final Function0 supplier = this.$onRetry;
        // Builds the measure policy from 12-unit spacing and the alignment value. It must exist
        // before the node starts because the updater writes it into the node below.
        MeasurePolicy columnMeasurePolicy = B.l_2.a(spacedBy, horizontalAlignment, $composer, 54);
        // This composite key hash is written to the node only when the node is being inserted or
        // the remembered hash differs. A recomposition with the same hash therefore writes
        // nothing.
        int currentHash$iv$iv = Long.hashCode(i0.h_2.b($composer, 0));
        CompositionLocalMap currentCompositionLocalScope$iv$iv = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier$iv$iv = androidx.compose.ui.c_2.e($composer, paddedModifier);
        U0.g_2.a_2 layoutNodeFactory = U0.g_2.e_4;
        Function0 factory$iv$iv = layoutNodeFactory.a();
        if ($composer.getApplier() == null) {
            i0.h_2.d();
        }
        // Must be paired with the endNode call after the children. When inserting, a node is
        // created from the factory; otherwise the existing node at this position is reused.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv$iv);
        } else {
            $composer.useNode();
        }
        Composer updater$iv$iv = i0.l2_2.a($composer);
        // Measure policy, composition locals and then the materialized modifier are each set
        // through a setter taken from the same node factory.
        i0.l2_2.b(updater$iv$iv, columnMeasurePolicy, layoutNodeFactory.c());
        i0.l2_2.b(updater$iv$iv, currentCompositionLocalScope$iv$iv, layoutNodeFactory.e());
        Function2 setCompositeKeyHash$iv$iv = layoutNodeFactory.b();
        if (updater$iv$iv.getInserting() || !Intrinsics.areEqual(updater$iv$iv.rememberedValue(), currentHash$iv$iv)) {
            updater$iv$iv.updateRememberedValue(currentHash$iv$iv);
            updater$iv$iv.apply(currentHash$iv$iv, setCompositeKeyHash$iv$iv);
        }
        i0.l2_2.b(updater$iv$iv, materializeModifier$iv$iv, layoutNodeFactory.d());
        B.p_2 columnScope = B.p_2.a;
        // The title goes first with theme colour j() and typography f(). The message follows with
        // colour k() and null in the typography slot, which is why the two calls pass different
        // trailing masks.
        e0.Z3_2.j(str, null, AppTheme.instance.getColors($composer, 6).j(), null, 0L, null, null, null, 0L, null, p1.j_2.h(p1.j_2.b.a()), 0L, 0, false, 0, 0, null, AppTheme.instance.getTypography($composer, 6).f(), $composer, 0, 0, 130042);
        e0.Z3_2.j(str2, null, AppTheme.instance.getColors($composer, 6).k(), null, 0L, null, null, null, 0L, null, p1.j_2.h(p1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 261114);
        B.v0_2.a(B_2.i(companion, q1.h_2.l(8)), $composer, 6);
        // The first of the two calls gets this modifier; the second gets null in that slot. Each
        // also receives its own content lambda from NetworkRequiredComposables.
        Modifier buttonModifier = B_2.h(companion, 0.0f, 1, null);
        NetworkRequiredComposables networkRequiredComposables = NetworkRequiredComposables.INSTANCE;
        e0.M_2.f(supplier, buttonModifier, false, null, null, null, null, null, null, networkRequiredComposables.getLambda$_1543043389(), $composer, 805306416, 508);
        e0.M_2.m(supplier, null, false, null, null, null, null, null, null, networkRequiredComposables.getLambda$724705686(), $composer, 805306368, 510);
        // Closes the node opened by startReusableNode once all children have been emitted into it.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
