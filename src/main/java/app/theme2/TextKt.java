/*
 * Draws a string with BasicTextKt.m after resolving each styling argument against a default and a
 * composition-local style. Text first builds two bitmasks, dirty and dirty1, with one three-bit
 * slot per parameter, and passes a skip test to the composer's F. When F returns true, Text
 * resolves defaults from the defaults bitmask, picks a text color, builds a ColorProducer and
 * forwards the regrouped slots. Finally it registers a restart lambda that calls restartText,
 * which calls Text again with the resolved values.
 */
package app.theme2;

import C0.Color;
import C0.ColorProducer;

import C7.Function0;
import C7.Function1;

import K.BasicTextKt;

import e1.TextStyle;

import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalKt;
import i0.ProvidableCompositionLocal;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.SnapshotStateKt;

import i1.FontFamily;
import i1.FontStyle;
import i1.FontWeight;

import p1.TextAlign;
import p1.TextDecoration;
import p1.TextOverflow;

import q1.TextUnit;

import n7.Unit;

import androidx.compose.ui.Modifier;

public abstract class TextKt {
    /**
     * The local is built with the object from SnapshotStateKt.q() and a factory returning
     * TextDefaults.getDefaultTextStyle(); Text reads it only when bit 0x10000 of defaults is set.
     */
    private static final ProvidableCompositionLocal<TextStyle> TextStyleLocal = CompositionLocalKt.g(SnapshotStateKt.q(), new Function0() {
        @Override
        public final Object invoke() {
            return defaultTextStyle();
        }
    });

    private static final TextStyle defaultTextStyle() {
        return TextDefaults.getDefaultTextStyle();
    }

    /**
     * defaults has one bit per parameter in declaration order, from text at bit 0 to style at bit
     * 16. changed holds slots for text through textAlign and changed1 for lineHeight through
     * style, with slot k at bits 3k+1 to 3k+3. Bit 0 of changed is set when the call comes from
     * restartText.
     */
    public static final void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        int textDirty = changed;
        int dirty1 = changed1;
        Composer restartComposer = composer.s(1028090691);
        // Slot 0 (bits 1–2) belongs to text. A defaulted parameter gets 6; otherwise, if the
        // caller left the slot at zero, the boolean from V(text) picks 4 for true or 2 for false;
        // a caller-filled slot is kept. Each later parameter repeats this in the next slot, for
        // example 0x30, 32 or 16 for modifier.
        if ((defaults & 1) != 0) {
            textDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            textDirty = (restartComposer.V(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            textDirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            textDirty |= restartComposer.V(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        int dirty;
        if (colorDefault != 0) {
            dirty = textDirty | 0x180;
        } else {
            // Long and int arguments go through i and h, booleans through c and onTextLayout
            // through k, but each still yields the higher slot bit for true and the lower one for
            // false.
            dirty = (changed & 0x180) == 0 ? textDirty | (restartComposer.i(color) ? 256 : 128) : textDirty;
        }
        int fontSizeDefault = defaults & 8;
        // These locals only hold slot values used below: 1024 is the lower bit of dirty1's fourth
        // slot (maxLines), 8192 that of its fifth (minLines), and 131072 the upper bit of its
        // sixth (onTextLayout).
        int maxLinesUnchanged = 1024;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.i(fontSize) ? 2048 : 1024;
        }
        int fontStyleDefault = defaults & 0x10;
        int minLinesUnchanged = 8192;
        FontStyle fontStyleValue;
        if (fontStyleDefault != 0) {
            dirty |= 0x6000;
            fontStyleValue = fontStyle;
        } else if ((changed & 0x6000) == 0) {
            fontStyleValue = fontStyle;
            dirty |= restartComposer.V(fontStyle) ? 16384 : 8192;
        } else {
            fontStyleValue = fontStyle;
        }
        int fontWeightDefault = defaults & 0x20;
        int onTextLayoutChanged = 131072;
        FontWeight fontWeightValue;
        if (fontWeightDefault != 0) {
            dirty |= 0x30000;
            fontWeightValue = fontWeight;
        } else {
            fontWeightValue = fontWeight;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.V(fontWeight) ? 131072 : 65536;
            }
        }
        int fontFamilyDefault = defaults & 0x40;
        FontFamily fontFamilyValue;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
            fontFamilyValue = fontFamily;
        } else {
            fontFamilyValue = fontFamily;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.V(fontFamily) ? 1048576 : 524288;
            }
        }
        int letterSpacingDefault = defaults & 0x80;
        if (letterSpacingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.i(letterSpacing) ? 8388608 : 4194304;
        }
        int textDecorationDefault = defaults & 0x100;
        if (textDecorationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.V(textDecoration) ? 67108864 : 33554432;
        }
        int textAlignDefault = defaults & 0x200;
        if (textAlignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.V(textAlign) ? 536870912 : 268435456;
        }
        // dirty1 restarts at slot 0 for lineHeight, using the same values (6, 4, 2, then 0x30, 32,
        // 16, and so on) across seven slots up to style at bits 19–21.
        int lineHeightDefault = defaults & 0x400;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.i(lineHeight) ? 4 : 2);
        }
        int overflowDefault = defaults & 0x800;
        if (overflowDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.h(overflow) ? 32 : 16;
        }
        int softWrapDefault = defaults & 0x1000;
        if (softWrapDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.c(softWrap) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.h(maxLines) ? 2048 : maxLinesUnchanged;
        }
        int minLinesDefault = defaults & 0x4000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= restartComposer.h(minLines) ? 16384 : minLinesUnchanged;
        }
        int onTextLayoutDefault = defaults & 0x8000;
        if (onTextLayoutDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            // The test on k is negated, but the outcome still follows the pattern: 131072 when k
            // returns true, 65536 otherwise.
            dirty1 |= !restartComposer.k(onTextLayout) ? 65536 : onTextLayoutChanged;
        }
        if ((changed1 & 0x180000) == 0) {
            // Style has no separate default branch; with bit 0x10000 of defaults set, it always
            // gets 524288, the lower bit of its slot, and this only happens when changed1 left
            // that slot empty.
            dirty1 |= (defaults & 0x10000) == 0 && restartComposer.V(style) ? 1048576 : 524288;
        }
        // The initial 1 is the value kept when minLines is defaulted.
        int minLinesValue = 1;
        TextAlign textAlignValue;
        TextStyle styleValue;
        TextDecoration textDecorationValue;
        Function1 onTextLayoutValue;
        Modifier modifierValue;
        // 0x12492493 keeps bit 0 and the lowest bit of each of dirty's ten slots, and 306783378 is
        // 0x12492492. So the first test is false only when bit 0 is clear and every slot has that
        // bit set (values 2 or 6). 0x92493 and 599186 (0x92492) apply the same test to dirty1's
        // seven slots. F gets false only when both tests fail.
        if (restartComposer.F((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            restartComposer.r();
            // On a restart, bit 0 of changed is set, so if K() returns false, the captured values
            // are used as they are and no default is recomputed. A defaulted style still clears
            // bits 19–21 (0x380000) of dirty1 on this path.
            if ((changed & 1) != 0 && !restartComposer.K()) {
                restartComposer.B();
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                modifierValue = modifier;
                textDecorationValue = textDecoration;
                textAlignValue = textAlign;
                minLinesValue = minLines;
                onTextLayoutValue = onTextLayout;
                styleValue = style;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                // This default color comes from Color.Companion.h(); the color choice below
                // compares against 16L, not against this value.
                if (colorDefault != 0) {
                    color = Color.Companion.h();
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.Companion.a();
                }
                // Set to null first and restored from the argument when its defaults bit is clear,
                // so null is the default for onTextLayout.
                onTextLayoutValue = null;
                if (fontStyleDefault != 0) {
                    fontStyleValue = null;
                }
                if (fontWeightDefault != 0) {
                    fontWeightValue = null;
                }
                if (fontFamilyDefault != 0) {
                    fontFamilyValue = null;
                }
                letterSpacing = letterSpacingDefault != 0 ? TextUnit.Companion.a() : letterSpacing;
                textDecorationValue = textDecorationDefault != 0 ? null : textDecoration;
                if (textAlignDefault != 0) {
                    textAlignValue = null;
                } else {
                    textAlignValue = textAlign;
                }
                lineHeight = lineHeightDefault != 0 ? TextUnit.Companion.a() : lineHeight;
                if (overflowDefault != 0) {
                    overflow = TextOverflow.Companion.a();
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault == 0) {
                    minLinesValue = minLines;
                }
                if (onTextLayoutDefault == 0) {
                    onTextLayoutValue = onTextLayout;
                }
                // A defaulted style is read from TextStyleLocal through w, and bits 19–21 of
                // dirty1 are cleared, as on the restart path.
                if ((defaults & 0x10000) != 0) {
                    styleValue = (TextStyle) restartComposer.w(TextStyleLocal);
                    dirty1 &= ~0x380000;
                } else {
                    styleValue = style;
                }
            }
            restartComposer.U();
            if (ComposerKt.L()) {
                ComposerKt.U(1028090691, dirty, dirty1, "androidx.compose.material.Text (Text.kt:115)");
            }
            // alpha holds the FontScaleLocal value, 1.0f unless a caller provides another, and is
            // used only in the content-color fallback.
            long contentColor = ((Color) restartComposer.w(ContentColorLocal.getContentColor())).x();
            float alpha = ((Number) restartComposer.w(FontScaleLocal.getFontScaleLocal())).floatValue();
            // Text color: the given color, else the style's color, else the local content color.
            long textColor;
            // 16L counts as no color given: with color 16L and a style whose h() is also 16L, the
            // result is Color.n applied to the content color.
            if (color != 16L) {
                textColor = color;
            } else if (styleValue.h() != 16L) {
                textColor = styleValue.h();
            } else {
                textColor = Color.n(contentColor, alpha, 0.0F, 0.0F, 0.0F, 14, null);
            }
            // styleValue goes to K together with the resolved fontSize, fontWeight, fontStyle,
            // fontFamily, letterSpacing, textDecoration and lineHeight. A null alignment becomes
            // TextAlign.Companion.g(). The color argument is 0L, so the text color travels only
            // through the ColorProducer.
            TextStyle mergedStyle = TextStyle.K(styleValue, 0L, fontSize, fontWeightValue, fontStyleValue, null,
                    fontFamilyValue, null, letterSpacing, null, null, null, 0L, textDecorationValue, null, null,
                    textAlignValue != null ? textAlignValue.n() : TextAlign.Companion.g(), 0, lineHeight, null, null, 0,
                    0, null, null, 16609105, null);
            // A new ColorProducer returning textColor is built and stored through N only when
            // i(textColor) is true or the stored object equals Composer.Companion.a(). Otherwise
            // the object from f() is reused.
            boolean colorChanged = restartComposer.i(textColor);
            Object remembered = restartComposer.f();
            if (colorChanged || remembered == Composer.Companion.a()) {
                final long producedColor = textColor;
                remembered = new ColorProducer() {
                    @Override
                    public final long a() {
                        return producedColor;
                    }
                };
                restartComposer.N(remembered);
            }
            ColorProducer colorProducer = (ColorProducer) remembered;
            // The slots are regrouped into BasicTextKt.m's order. dirty & 0x7e keeps text and
            // modifier in slots 0–1, and dirty1 >> 6 & 0x1c00 moves onTextLayout from bits 16–18
            // to slot 3. The masks on dirty1 << 9 move overflow (bits 4–6 to 13–15), softWrap (7–9
            // to 16–18), maxLines (10–12 to 19–21) and minLines (13–15 to 22–24). No style or
            // color slot is forwarded.
            int shifted = dirty1 << 9;
            BasicTextKt.m(text, modifierValue, mergedStyle, onTextLayoutValue, overflow, softWrap, maxLines,
                    minLinesValue, colorProducer, null, restartComposer,
                    dirty & 0x7e | dirty1 >> 6 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    512);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            // In this branch BasicTextKt.m is not called, and the arguments are kept as passed so
            // the restart lambda below still captures them.
            restartComposer.B();
            modifierValue = modifier;
            textAlignValue = textAlign;
            minLinesValue = minLines;
            onTextLayoutValue = onTextLayout;
            styleValue = style;
            textDecorationValue = textDecoration;
        }
        // If z() returns a scope, the lambda captures the resolved values but the original
        // changed, changed1 and defaults, so a restart can rebuild the same call.
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            final Modifier lastModifier = modifierValue;
            final long lastColor = color;
            final long lastFontSize = fontSize;
            final FontStyle lastFontStyle = fontStyleValue;
            final FontWeight lastFontWeight = fontWeightValue;
            final FontFamily lastFontFamily = fontFamilyValue;
            final long lastLetterSpacing = letterSpacing;
            final TextDecoration lastTextDecoration = textDecorationValue;
            final TextAlign lastTextAlign = textAlignValue;
            final long lastLineHeight = lineHeight;
            final int lastOverflow = overflow;
            final boolean lastSoftWrap = softWrap;
            final int lastMaxLines = maxLines;
            final int lastMinLines = minLinesValue;
            final Function1 lastOnTextLayout = onTextLayoutValue;
            final TextStyle lastStyle = styleValue;
            scope.a((nextComposer, force) -> restartText(text, lastModifier, lastColor, lastFontSize, lastFontStyle,
                    lastFontWeight, lastFontFamily, lastLetterSpacing, lastTextDecoration, lastTextAlign,
                    lastLineHeight, lastOverflow, lastSoftWrap, lastMaxLines, lastMinLines, lastOnTextLayout,
                    lastStyle, changed, changed1, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Calls Text with the captured values, passing changed with bit 0 set and changed1 through
     * RecomposeScopeImplKt.a, plus the same defaults mask. That bit 0 is what sends the restarted
     * call down the captured-value branch when K() is false. It always returns Unit.INSTANCE.
     */
    private static final Unit restartText(String text, Modifier modifier, long color, long fontSize,
            FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, int changed, int changed1,
            int defaults, Composer composer, int force) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
        return Unit.INSTANCE;
    }
}
