/*
 * Binds one WatchHistory to onItemClick as a no-argument callback; invoke runs perform, which
 * passes the stored item, then returns Unit.a.
 */
package ui.components;

import C7.Function0;
import C7.Function1;

import app.database.WatchHistory;

import n7.Unit;

final class ItemClickAction implements Function0 {
    final Function1 onItemClick;
    final WatchHistory item;

    ItemClickAction(Function1 onItemClick, WatchHistory item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        onItemClick.invoke(item);
    }
}
