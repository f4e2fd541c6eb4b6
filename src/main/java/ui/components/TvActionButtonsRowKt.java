/*
 * Lays out four equal-weight action buttons (full screen, language, resolution, favorite) in a
 * focus-group row and, when showSubtitleOptionsModal is true, also composes
 * TvPlaybackSettingsDialog before them. Omitted arguments are resolved from the defaults bitmask,
 * and the dirty and dirty1 flag words record which arguments changed so the body can be skipped
 * when nothing tracked changed. Three remembered states (a float, a text value starting as
 * "Normal", and an int) live across recompositions and go to the dialog together with setters that
 * write them back. Subtitle picks from the dialog pass through selectSubtitle, which combines the
 * toggle and language callbacks.
 */
package ui.components;

import B.Arrangement;
import B.RowKt;
import B.RowScope;
import B.RowScopeInstance;

import C7.Function0;
import C7.Function1;
import C7.Function2;

import D7.Intrinsics;

import S0.MeasurePolicy;

import U0.ComposeUiNode;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.MutableState;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.SnapshotStateKt;
import i0.Updater;

import java.util.List;

import app.model.subtitle.SubtitleData;

import n7.Unit;

import o7.CollectionsKt;

import q1.Dp;

import app.theme.ColorPalettes;

import ui.tv.TvPlaybackSettings;

import v0.Alignment;

public abstract class TvActionButtonsRowKt {
    /**
     * Reads the remembered float state; the stored value is boxed, so it is cast to Number before
     * unboxing.
     */
    private static final float TvActionButtonsRow$lambda$3(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Writes the float state; it is reached only through the setter lambda built in the dialog
     * branch.
     */
    private static final void TvActionButtonsRow$lambda$4(MutableState state, float value) {
        state.setValue(value);
    }

    /**
     * Reads the remembered text state, which starts as "Normal" and changes only through the
     * dialog's text callback.
     */
    private static final String TvActionButtonsRow$lambda$6(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * changed holds per-parameter change slots for the first ten parameters and changed1 for the
     * rest, and each set bit in defaults marks an argument the caller omitted. The first four
     * callbacks must be non-null; defaults are resolved only when the body executes.
     */
    public static final void TvActionButtonsRow(Function0 onFullScreen, Function0 onLanguage, Function0 onResolution,
            Function0 onFavorite, List languages, Function1 onSubtitleSelected, boolean showSubtitleMenu,
            Function0 onDismiss, FocusRequester focusRequester, List activeTracks, SubtitleData activeSubtitle,
            boolean subtitlesEnabled, String selectedLanguage, Function0 onToggleSubtitles,
            Function1 onLanguageSelected, boolean showSubtitleOptionsModal, Function0 onShowSubtitleOptionsChange,
            Composer composer, int changed, int changed1, int defaults) {
        // Working copies of the flag words. A slot the caller left at zero is filled below with
        // the higher code (4, 32, 256 and so on) when the composer sees a new value and the lower
        // one (2, 16, 128) when it sees the same value.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(onFullScreen, "onFullScreen");
        Intrinsics.checkNotNullParameter(onLanguage, "onLanguage");
        Intrinsics.checkNotNullParameter(onResolution, "onResolution");
        Intrinsics.checkNotNullParameter(onFavorite, "onFavorite");
        // Opens the restart group under a fixed key; endRestartGroup must close it on both the
        // execute path and the skip path.
        Composer restartComposer = composer.startRestartGroup(-1703854916);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onFullScreen) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onLanguage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onResolution) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onFavorite) ? 2048 : 1024;
        }
        // For a defaulted parameter, both bits of its slot are set and no comparison is made,
        // because the value used is the default chosen later rather than the argument.
        int focusRequesterDefault = defaults & 0x100;
        FocusRequester focusRequesterValue;
        if (focusRequesterDefault != 0) {
            dirty |= 0x6000000;
            focusRequesterValue = focusRequester;
        } else {
            focusRequesterValue = focusRequester;
            if ((changed & 0x6000000) == 0) {
                dirty |= restartComposer.changed(focusRequester) ? 67108864 : 33554432;
            }
        }
        int activeTracksDefault = defaults & 0x200;
        List activeTracksValue;
        if (activeTracksDefault != 0) {
            dirty |= 0x30000000;
            activeTracksValue = activeTracks;
        } else {
            activeTracksValue = activeTracks;
            if ((changed & 0x30000000) == 0) {
                dirty |= restartComposer.changedInstance(activeTracks) ? 536870912 : 268435456;
            }
        }
        // subtitlesEnabled uses the second slot of dirty1 (mask 0x30); the following parameters
        // continue upward three bits at a time.
        int subtitlesEnabledDefault = defaults & 0x800;
        if (subtitlesEnabledDefault != 0) {
            dirty1 = changed1 | 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 = changed1 | (restartComposer.changed(subtitlesEnabled) ? 32 : 16);
        }
        int selectedLanguageDefault = defaults & 0x1000;
        if (selectedLanguageDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(selectedLanguage) ? 256 : 128;
        }
        int onToggleSubtitlesDefault = defaults & 0x2000;
        if (onToggleSubtitlesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changedInstance(onToggleSubtitles) ? 2048 : 1024;
        }
        int onLanguageSelectedDefault = defaults & 0x4000;
        if (onLanguageSelectedDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= restartComposer.changedInstance(onLanguageSelected) ? 16384 : 8192;
        }
        int showSubtitleOptionsModalDefault = defaults & 0x8000;
        if (showSubtitleOptionsModalDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= restartComposer.changed(showSubtitleOptionsModal) ? 131072 : 65536;
        }
        int onShowSubtitleOptionsChangeDefault = defaults & 0x10000;
        if (onShowSubtitleOptionsChangeDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= restartComposer.changedInstance(onShowSubtitleOptionsChange) ? 1048576 : 524288;
        }
        String selectedLanguageValue;
        Function1 onLanguageSelectedValue;
        Function0 onToggleSubtitlesValue;
        Function0 onShowSubtitleOptionsChangeValue;
        List languagesValue;
        Function1 onSubtitleSelectedValue;
        SubtitleData activeSubtitleValue;
        Function0 onDismissValue;
        // The body is skipped only when the force bit is clear and every tracked slot holds its
        // same-value code: the four callbacks, focusRequester and activeTracks in dirty, and the
        // six subtitle-related arguments in dirty1. For example, dirty 0x12000492 with dirty1
        // 0x92490 skips, but a changed subtitlesEnabled makes its slot 32, so dirty1 & 0x92491
        // becomes 0x92480 and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x12000493) != 301991058 || (0x92491 & dirty1) != 599184,
                dirty & 1)) {
            // An omitted languages argument becomes an empty list.
            languagesValue = (defaults & 0x10) != 0 ? CollectionsKt.emptyList() : languages;
            if ((defaults & 0x20) != 0) {
                // A default no-op callback is stored in the composer slot on first composition and
                // read back afterwards, so every recomposition passes the same instance.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) value -> TvActionButtonsRow$lambda$1$0((String) value);
                    restartComposer.updateRememberedValue(remembered);
                }
                onSubtitleSelectedValue = (Function1) remembered;
            } else {
                onSubtitleSelectedValue = onSubtitleSelected;
            }
            showSubtitleMenu = (defaults & 0x40) != 0 ? false : showSubtitleMenu;
            if ((defaults & 0x80) != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> TvActionButtonsRow$lambda$1$1();
                    restartComposer.updateRememberedValue(remembered);
                }
                onDismissValue = (Function0) remembered;
            } else {
                onDismissValue = onDismiss;
            }
            // An omitted focusRequester becomes null, which later leaves the row without a
            // focusRequester modifier.
            if (focusRequesterDefault != 0) {
                focusRequesterValue = null;
            }
            if (activeTracksDefault != 0) {
                activeTracksValue = CollectionsKt.emptyList();
            }
            activeSubtitleValue = (defaults & 0x400) != 0 ? null : activeSubtitle;
            if (subtitlesEnabledDefault != 0) {
                subtitlesEnabled = false;
            }
            // An omitted selectedLanguage becomes "en".
            if (selectedLanguageDefault != 0) {
                selectedLanguageValue = "en";
            } else {
                selectedLanguageValue = selectedLanguage;
            }
            if (onToggleSubtitlesDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> TvActionButtonsRow$lambda$1$2();
                    restartComposer.updateRememberedValue(remembered);
                }
                onToggleSubtitlesValue = (Function0) remembered;
            } else {
                onToggleSubtitlesValue = onToggleSubtitles;
            }
            if (onLanguageSelectedDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) value -> TvActionButtonsRow$lambda$1$3((String) value);
                    restartComposer.updateRememberedValue(remembered);
                }
                onLanguageSelectedValue = (Function1) remembered;
            } else {
                onLanguageSelectedValue = onLanguageSelected;
            }
            if (showSubtitleOptionsModalDefault != 0) {
                showSubtitleOptionsModal = false;
            }
            if (onShowSubtitleOptionsChangeDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> TvActionButtonsRow$lambda$1$4();
                    restartComposer.updateRememberedValue(remembered);
                }
                onShowSubtitleOptionsChangeValue = (Function0) remembered;
            } else {
                onShowSubtitleOptionsChangeValue = onShowSubtitleOptionsChange;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1703854916, dirty, dirty1,
                        "ui.components.TvActionButtonsRow (TvActionButtonRow.kt:41)");
            }
            ColorPalettes.INSTANCE.getWarmPalette();
            // These three remember calls read consecutive composer slots by position, so their
            // order must stay the same on every composition. Reordering them, or making one
            // conditional, would give each state another state's slot. The states start at 0,
            // "Normal" and 0.
            Object floatRemembered = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (floatRemembered == companion.getEmpty()) {
                floatRemembered = SnapshotStateKt.mutableStateOf$default(0.0F, null, 2, null);
                restartComposer.updateRememberedValue(floatRemembered);
            }
            MutableState floatState = (MutableState) floatRemembered;
            Object textRemembered = restartComposer.rememberedValue();
            if (textRemembered == companion.getEmpty()) {
                textRemembered = SnapshotStateKt.mutableStateOf$default("Normal", null, 2, null);
                restartComposer.updateRememberedValue(textRemembered);
            }
            MutableState textState = (MutableState) textRemembered;
            Object intRemembered = restartComposer.rememberedValue();
            if (intRemembered == companion.getEmpty()) {
                intRemembered = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                restartComposer.updateRememberedValue(intRemembered);
            }
            MutableState intState = (MutableState) intRemembered;
            // The dialog branch and the empty branch use different replace-group keys. The
            // callbacks remembered inside the dialog are therefore dropped when the modal closes
            // and rebuilt when it reopens.
            if (showSubtitleOptionsModal) {
                restartComposer.startReplaceGroup(-1617196066);
                // The dialog receives a fixed audio list with "English" as the current choice; the
                // audio callback only checks its argument for null.
                List audioLanguages = CollectionsKt.listOf("English");
                Object audioRemembered = restartComposer.rememberedValue();
                if (audioRemembered == companion.getEmpty()) {
                    audioRemembered = (Function1) value -> TvActionButtonsRow$lambda$29$lambda$27$lambda$26(
                            (String) value);
                    restartComposer.updateRememberedValue(audioRemembered);
                }
                Function1 onAudioSelected = (Function1) audioRemembered;
                // invalid is 1 when any value captured by the subtitle callback reports a change:
                // onToggleSubtitles (slot code 2048), subtitlesEnabled (32) or onLanguageSelected
                // (16384). Without this, the remembered lambda would keep old callbacks or an old
                // enabled flag; after subtitlesEnabled goes from false to true, the rebuilt lambda
                // no longer toggles before selecting.
                int invalid = ((dirty1 & 0x1c00) == 2048 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0)
                        | ((0xe000 & dirty1) == 16384 ? 1 : 0);
                Object subtitleRemembered = restartComposer.rememberedValue();
                if (invalid != 0 || subtitleRemembered == companion.getEmpty()) {
                    // Local copies fix the exact values the new lambda captures.
                    Function0 toggle = onToggleSubtitlesValue;
                    boolean enabled = subtitlesEnabled;
                    Function1 select = onLanguageSelectedValue;
                    subtitleRemembered = (Function1) value -> selectSubtitle(toggle, enabled, select, (String) value);
                    restartComposer.updateRememberedValue(subtitleRemembered);
                }
                Function1 onSubtitleChosen = (Function1) subtitleRemembered;
                // Current state values are read during composition and passed with setter lambdas
                // remembered once; the setters never need rebuilding because the state objects
                // they write stay the same.
                float floatValue = TvActionButtonsRow$lambda$3(floatState);
                Object floatSetterRemembered = restartComposer.rememberedValue();
                if (floatSetterRemembered == companion.getEmpty()) {
                    floatSetterRemembered = (Function1) value -> TvActionButtonsRow$lambda$29$lambda$28$lambda$0(
                            floatState, (Float) value);
                    restartComposer.updateRememberedValue(floatSetterRemembered);
                }
                Function1 onFloatChange = (Function1) floatSetterRemembered;
                String textValue = TvActionButtonsRow$lambda$6(textState);
                Object textSetterRemembered = restartComposer.rememberedValue();
                if (textSetterRemembered == companion.getEmpty()) {
                    textSetterRemembered = (Function1) value -> TvActionButtonsRow$lambda$29$lambda$28$lambda$1(
                            textState, (String) value);
                    restartComposer.updateRememberedValue(textSetterRemembered);
                }
                Function1 onTextChange = (Function1) textSetterRemembered;
                int intValue = TvActionButtonsRow$lambda$9(intState);
                Object intSetterRemembered = restartComposer.rememberedValue();
                if (intSetterRemembered == companion.getEmpty()) {
                    intSetterRemembered = (Function1) value -> TvActionButtonsRow$lambda$29$lambda$28$lambda$2(
                            intState, (Integer) value);
                    restartComposer.updateRememberedValue(intSetterRemembered);
                }
                Function1 onIntChange = (Function1) intSetterRemembered;
                // Moves the caller's slots to where the dialog expects them. activeTracks goes
                // from bits 28-30 to 10-12 (fourth parameter), subtitlesEnabled from 4-6 to 13-15,
                // selectedLanguage from 7-9 to 16-18, and onShowSubtitleOptionsChange from bits
                // 19-21 of dirty1 to 10-12 of the second word. The constants fill the other slots.
                int shifted = dirty1 << 9;
                TvPlaybackSettings.TvPlaybackSettingsDialog(audioLanguages, "English", onAudioSelected,
                        activeTracksValue, subtitlesEnabled, selectedLanguageValue, onSubtitleChosen, floatValue,
                        onFloatChange, textValue, onTextChange, intValue, onIntChange,
                        onShowSubtitleOptionsChangeValue, restartComposer,
                        dirty >> 18 & 0x1c00 | 0x60001b6 | 0xe000 & shifted | shifted & 0x70000,
                        dirty1 >> 9 & 0x1c00 | 0x186, 0);
            } else {
                restartComposer.startReplaceGroup(-1619079130);
            }
            // Closes whichever replace group the branch above opened.
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // focusGroup makes the buttons one focus unit. The requester modifier is appended only
            // when a requester exists; otherwise the empty Modifier companion adds nothing.
            Modifier rowModifier = FocusableKt.focusGroup(SizeKt.h(modifierCompanion, 0.0F, 1, null))
                    .then(focusRequesterValue != null
                            ? FocusRequesterModifierKt.focusRequester(modifierCompanion, focusRequesterValue)
                            : modifierCompanion);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.p(Dp.l(8)),
                    Alignment.Companion.l(), restartComposer, 6);
            // Emits the row's layout node. A new node is created only while inserting, otherwise
            // the existing one is reused, and each property is pushed through the updater.
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only on insert or when it differs from
            // the stored one, which avoids a redundant update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each button has weight 1, so the four share the row's width equally. The flags move
            // the matching callback slot into the button's third-parameter slot (bits 7-9):
            // onFullScreen shifts left 6 from bits 1-3, onLanguage left 3 from 4-6, onResolution
            // is already there, and onFavorite shifts right 3 from 10-12. 0x36 fills the icon and
            // label slots.
            TvActionButtonKt.TvActionButton("\ud83d\udda5", "Full Screen", onFullScreen,
                    RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), restartComposer,
                    dirty << 6 & 0x380 | 0x36, 0);
            TvActionButtonKt.TvActionButton("\ud83c\udf10", "Language", onLanguage,
                    RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), restartComposer,
                    dirty << 3 & 0x380 | 0x36, 0);
            TvActionButtonKt.TvActionButton("\ud83d\udcfa", "Resolution", onResolution,
                    RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), restartComposer,
                    dirty & 0x380 | 0x36, 0);
            TvActionButtonKt.TvActionButton("\u2764", "Favorite", onFavorite,
                    RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), restartComposer,
                    dirty >> 3 & 0x380 | 0x36, 0);
            // Closes the row node opened by startReusableNode; the buttons above become its
            // children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the previous output stays in place, and the raw arguments are carried
            // unchanged into the restart lambda without default resolution.
            restartComposer.skipToGroupEnd();
            languagesValue = languages;
            onSubtitleSelectedValue = onSubtitleSelected;
            onDismissValue = onDismiss;
            activeSubtitleValue = activeSubtitle;
            onLanguageSelectedValue = onLanguageSelected;
            onShowSubtitleOptionsChangeValue = onShowSubtitleOptionsChange;
            selectedLanguageValue = selectedLanguage;
            onToggleSubtitlesValue = onToggleSubtitles;
        }
        // A non-null scope means this call can be restarted on its own. The lambda stores the
        // resolved values with the original flag words and defaults bitmask, so defaulted
        // arguments are resolved again on rerun.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Effectively final copies needed for lambda capture.
            List languagesArg = languagesValue;
            Function1 onSubtitleSelectedArg = onSubtitleSelectedValue;
            boolean showSubtitleMenuArg = showSubtitleMenu;
            Function0 onDismissArg = onDismissValue;
            FocusRequester focusRequesterArg = focusRequesterValue;
            List activeTracksArg = activeTracksValue;
            SubtitleData activeSubtitleArg = activeSubtitleValue;
            boolean subtitlesEnabledArg = subtitlesEnabled;
            String selectedLanguageArg = selectedLanguageValue;
            Function0 onToggleSubtitlesArg = onToggleSubtitlesValue;
            Function1 onLanguageSelectedArg = onLanguageSelectedValue;
            boolean showSubtitleOptionsModalArg = showSubtitleOptionsModal;
            Function0 onShowSubtitleOptionsChangeArg = onShowSubtitleOptionsChangeValue;
            scope.updateScope((nextComposer, force) -> TvActionButtonsRow$lambda$43(onFullScreen, onLanguage,
                    onResolution, onFavorite, languagesArg, onSubtitleSelectedArg, showSubtitleMenuArg, onDismissArg,
                    focusRequesterArg, activeTracksArg, activeSubtitleArg, subtitlesEnabledArg, selectedLanguageArg,
                    onToggleSubtitlesArg, onLanguageSelectedArg, showSubtitleOptionsModalArg,
                    onShowSubtitleOptionsChangeArg, changed, changed1, defaults, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Default for onSubtitleSelected: checks that the argument is non-null and does nothing else.
     */
    private static final Unit TvActionButtonsRow$lambda$1$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Default for onDismiss; does nothing.
     */
    private static final Unit TvActionButtonsRow$lambda$1$1() {
        return Unit.INSTANCE;
    }

    /**
     * Setter for the text state, reached through the dialog's text callback.
     */
    private static final void TvActionButtonsRow$lambda$7(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Reads the remembered int state by unboxing its Number value.
     */
    private static final int TvActionButtonsRow$lambda$9(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Setter for the int state, reached through the dialog's int callback.
     */
    private static final void TvActionButtonsRow$lambda$10(MutableState state, int value) {
        state.setValue(value);
    }

    /**
     * Audio-selection callback given to the dialog; apart from the null check, it ignores the
     * choice.
     */
    private static final Unit TvActionButtonsRow$lambda$29$lambda$27$lambda$26(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    // A null language turns subtitles off; picking a language while they are off turns them on first.
    private static final Unit selectSubtitle(Function0 onToggleSubtitles, boolean subtitlesEnabled,
            Function1 onLanguageSelected, String language) {
        // When turning subtitles off, the toggle fires only if they are currently on, because
        // toggling while off would switch them on.
        if (language == null) {
            if (subtitlesEnabled) {
                onToggleSubtitles.invoke();
            }
        } else {
            // Subtitles are enabled before selecting, so the language callback runs with them on.
            // For example, enabled=false and "fr" calls the toggle, then onLanguageSelected("fr").
            if (!subtitlesEnabled) {
                onToggleSubtitles.invoke();
            }
            onLanguageSelected.invoke(language);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts the float setter to a callback returning Unit for the dialog.
     */
    private static final Unit TvActionButtonsRow$lambda$29$lambda$28$lambda$0(MutableState state, float value) {
        TvActionButtonsRow$lambda$4(state, value);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the text setter for the dialog, rejecting null values first.
     */
    private static final Unit TvActionButtonsRow$lambda$29$lambda$28$lambda$1(MutableState state, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TvActionButtonsRow$lambda$7(state, it);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the int setter to a callback returning Unit for the dialog.
     */
    private static final Unit TvActionButtonsRow$lambda$29$lambda$28$lambda$2(MutableState state, int value) {
        TvActionButtonsRow$lambda$10(state, value);
        return Unit.INSTANCE;
    }

    /**
     * Default for onToggleSubtitles; does nothing.
     */
    private static final Unit TvActionButtonsRow$lambda$1$2() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: reruns TvActionButtonsRow with the captured arguments. changed | 1 sets
     * the force bit, so the rerun executes the body instead of skipping.
     */
    private static final Unit TvActionButtonsRow$lambda$43(Function0 onFullScreen, Function0 onLanguage,
            Function0 onResolution, Function0 onFavorite, List languages, Function1 onSubtitleSelected,
            boolean showSubtitleMenu, Function0 onDismiss, FocusRequester focusRequester, List activeTracks,
            SubtitleData activeSubtitle, boolean subtitlesEnabled, String selectedLanguage,
            Function0 onToggleSubtitles, Function1 onLanguageSelected, boolean showSubtitleOptionsModal,
            Function0 onShowSubtitleOptionsChange, int changed, int changed1, int defaults, Composer composer,
            int force) {
        TvActionButtonsRow(onFullScreen, onLanguage, onResolution, onFavorite, languages, onSubtitleSelected,
                showSubtitleMenu, onDismiss, focusRequester, activeTracks, activeSubtitle, subtitlesEnabled,
                selectedLanguage, onToggleSubtitles, onLanguageSelected, showSubtitleOptionsModal,
                onShowSubtitleOptionsChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default for onLanguageSelected: null-checks the argument and does nothing else.
     */
    private static final Unit TvActionButtonsRow$lambda$1$3(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Default for onShowSubtitleOptionsChange; does nothing.
     */
    private static final Unit TvActionButtonsRow$lambda$1$4() {
        return Unit.INSTANCE;
    }
}
