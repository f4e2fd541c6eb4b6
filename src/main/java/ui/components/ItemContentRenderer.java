/*
 * Draws one lazy-row entry. It unboxes the index, looks up that WatchHistory in the list shared
 * with the section, and hands it to showContinueWatchingCard. The click callback is an
 * ItemClickAction, rebuilt when zK is true or nothing is stored yet.
 */
package ui.components;

import C7.Function0;
import C7.Function1;
import C7.Function4;

import D.LazyItemScope;

import app.database.WatchHistory;

import i0.Composer;
import i0.ComposerKt;

import java.util.List;

import n7.Unit;

public final class ItemContentRenderer implements Function4 {
    final List items;
    final Function1 onItemClick;

    public ItemContentRenderer(List items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        renderItem((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }

    public final void renderItem(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.V($this$items) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.h(index) ? 32 : 16;
        }
        if ($composer.F((i & 147) != 146, i & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.U(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index is bounded by the same list's size, which the section passed as the count, so
            // items.get stays within range while the list is unchanged.
            WatchHistory item = (WatchHistory) items.get(index);
            $composer.W(380065620);
            boolean zK = $composer.V(onItemClick) | $composer.V(item);
            Object objF = $composer.f();
            if (zK || objF == Composer.a.a()) {
                objF = new ItemClickAction(onItemClick, item);
                $composer.N(objF);
            }
            // Passing null with $default 4 sends the card down its default-modifier branch, which
            // substitutes d_2.c. $changed 0 makes the card compute every bit group itself.
            ContinueWatchingKt.showContinueWatchingCard(item, (Function0) objF, null, $composer, 0, 4);
            $composer.M();
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
            return;
        }
        $composer.B();
    }
}
