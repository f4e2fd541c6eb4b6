/*
 * Draws one episode tile: a fixed-size focusable surface that runs onClick through a key-click
 * modifier and shows a play glyph while isPlaying and the episode number otherwise. While focused,
 * the tile has a border in the palette's primary colour. One remembered interaction source is
 * shared by the focusable modifier and the focused-state reader, so focus changes drive the text
 * colour and the border. The composable skips when episodeNumber, isPlaying and onClick report no
 * change, and it registers a restart lambda that recalls it with the same arguments.
 */
package ui.components;

import C0.Color;
import C0.ColorKt;

import C7.Function0;
import C7.Function2;

import D7.Intrinsics;

import J.RoundedCornerShape;
import J.RoundedCornerShapeKt;

import S0.MeasurePolicy;

import U0.ComposeUiNode;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.common.KeyClickModifiers;

import e0.SurfaceKt;
import e0.TextKt;

import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.State;
import i0.Updater;

import i1.FontWeight;

import n7.Unit;

import q0.ComposableLambdaKt;

import q1.Dp;
import q1.TextUnitKt;

import app.theme.ColorPalettes;
import app.theme.ThemeColors;

import v.BorderKt;

import v0.Alignment;

import focus.FocusInteractionKt;
import focus.InteractionSourceKt;
import focus.MutableInteractionSource;

public abstract class TvEpisodeButtonKt {
    public static final void TvEpisodeButton(final int episodeNumber, final boolean isCurrentEpisode,
            final boolean isPlaying, final Function0 onClick, Composer composer, final int changed) {
        // Working copy of the flags; slots the caller left at zero are filled by comparing
        // episodeNumber (mask 6), isPlaying (0x180) and onClick (0xc00).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(2056091667);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(episodeNumber) ? 4 : 2) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(isPlaying) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when the force bit is clear and the three tracked slots hold
        // the same-value codes 2, 128 and 1024, that is when dirty & 0x483 equals 0x482.
        if (restartComposer.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2056091667, dirty, -1,
                        "ui.components.TvEpisodeButton (TvEpisodeButton.kt:31)");
            }
            ThemeColors warmPalette = ColorPalettes.INSTANCE.getWarmPalette();
            // The interaction source is remembered, so the same instance serves the focusable and
            // the focus reader across recompositions; a fresh one each time would lose the focused
            // state.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, restartComposer, 6);
            long background = Color.n(ColorKt.Color(4282006074L), 0.85F, 0.0F, 0.0F, 0.0F, 14, null);
            // Text colour is primary while playing, whatever the focus; otherwise it is primary
            // when focused and textPrimary when not. A focused tile that is not playing therefore
            // uses primary.
            long primary = isPlaying ? warmPalette.getPrimary()
                    : TvEpisodeButton$lambda$0(focusedState) ? warmPalette.getPrimary()
                            : warmPalette.getTextPrimary();
            // Starts as the empty Modifier companion and gets a border only while focused, so the
            // modifier appended after the click modifier adds nothing when unfocused.
            Modifier borderModifier = Modifier.Companion;
            // The focusable uses the shared interactionSource, and the key-click handler wraps it
            // to call onClick.
            Modifier clickModifier = KeyClickModifiers.onKeyClick(FocusableKt.focusable$default(
                    SizeKt.i(SizeKt.s(borderModifier, Dp.l(70)), Dp.l(36)), false, interactionSource, 1, null),
                    onClick);
            if (TvEpisodeButton$lambda$0(focusedState)) {
                borderModifier = BorderKt.h(borderModifier, Dp.l(2), warmPalette.getPrimary(),
                        RoundedCornerShapeKt.c(Dp.l(8)));
            }
            Modifier surfaceModifier = clickModifier.then(borderModifier);
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(8));
            final long textColor = primary;
            // The surface content is a remembered composable lambda with a fixed key; textColor is
            // captured from the current composition.
            SurfaceKt.c(surfaceModifier, shape, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(680610456, true, new Function2() {
                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer contentComposer, int contentChanged) {
                            // Content skips when its own flags show no change and no force.
                            if (!contentComposer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                                contentComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(680610456, contentChanged, -1,
                                        "ui.components.TvEpisodeButton.<anonymous> (TvEpisodeButton.kt:58)");
                            }
                            Alignment contentAlignment = Alignment.Companion.e();
                            Modifier boxModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
                            // Emits a box node inside the surface. The node is created while
                            // inserting and reused otherwise, and the key hash is pushed only on
                            // insert or change.
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                            int compositeKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                            CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(contentComposer,
                                    boxModifier);
                            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                            Function0 constructor = nodeFactory.getConstructor();
                            if (contentComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(constructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer updater = Updater.a(contentComposer);
                            Updater.b(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                            Updater.b(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                            if (updater.getInserting()
                                    || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                updater.updateRememberedValue(compositeKeyHash);
                                updater.apply(compositeKeyHash, setCompositeKeyHash);
                            }
                            Updater.b(updater, materialized, nodeFactory.getSetModifier());
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // The two text branches use separate replace-group keys, so switching
                            // isPlaying replaces one text's slots with the other's instead of
                            // reusing them.
                            if (isPlaying) {
                                contentComposer.startReplaceGroup(1460539361);
                                TextKt.j("\u25b6", null, textColor, null, TextUnitKt.getSp(14), null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 24582, 0,
                                        262122);
                                contentComposer.endReplaceGroup();
                            } else {
                                contentComposer.startReplaceGroup(1460709179);
                                // The episode number is converted with String.valueOf, so 7 is
                                // shown as "7".
                                TextKt.j(String.valueOf(episodeNumber), null, textColor, null, TextUnitKt.getSp(14),
                                        null, FontWeight.Companion.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, contentComposer, 1597440, 0, 262058);
                                contentComposer.endReplaceGroup();
                            }
                            contentComposer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }, restartComposer, 54), restartComposer, 12583296, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Registers a restart lambda that recalls TvEpisodeButton with the captured final
        // arguments and changed | 1; the force bit makes the rerun execute the body.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    TvEpisodeButtonKt.TvEpisodeButton(episodeNumber, isCurrentEpisode, isPlaying, onClick,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Unboxes the Boolean held by the focused state; it is read twice during composition, once for
     * the colour and once for the border.
     */
    private static final boolean TvEpisodeButton$lambda$0(State state) {
        return (Boolean) state.getValue();
    }
}
