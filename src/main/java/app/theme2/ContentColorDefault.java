/*
 * Supplies the fallback for ContentColorLocal: invoke boxes the long from Color.Companion.a() into
 * a Color through Color.j.
 */
package app.theme2;

import C0.Color;

import C7.Function0;

final class ContentColorDefault implements Function0 {
    public static final ContentColorDefault INSTANCE = new ContentColorDefault();

    @Override
    public Object invoke() {
        return Color.j(defaultContentColor());
    }

    public final long defaultContentColor() {
        return Color.Companion.a();
    }
}
