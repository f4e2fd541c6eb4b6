/*
 * Holds one shared composition local of Color, whose default factory is
 * ContentColorDefault.INSTANCE; TextKt reads it for its fallback text color.
 */
package app.theme2;

import C0.Color;

import i0.CompositionLocalKt;
import i0.ProvidableCompositionLocal;

public abstract class ContentColorLocal {
    private static final ProvidableCompositionLocal<Color> LocalContentColor = CompositionLocalKt.h(null, ContentColorDefault.INSTANCE, 1, null);

    public static final ProvidableCompositionLocal<Color> getContentColor() {
        return LocalContentColor;
    }
}
