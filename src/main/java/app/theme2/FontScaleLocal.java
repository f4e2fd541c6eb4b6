/*
 * Holds one shared composition local of Float, whose default factory returns 1.0f. TextKt reads it
 * and passes the value into its content-color fallback.
 */
package app.theme2;

import C7.Function0;

import i0.CompositionLocalKt;
import i0.ProvidableCompositionLocal;

public abstract class FontScaleLocal {
    private static final ProvidableCompositionLocal<Float> LocalFontScale = CompositionLocalKt.h(null, new Function0() {
        @Override
        public final Object invoke() {
            return defaultFontScale();
        }
    }, 1, null);

    private static final float defaultFontScale() {
        return 1.0f;
    }

    public static final ProvidableCompositionLocal<Float> getFontScaleLocal() {
        return LocalFontScale;
    }
}
