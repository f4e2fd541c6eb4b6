/*
 * Provides the composable entry points for the TV playback settings and resolution dialogs, and
 * the controls those dialogs share. TvPlaybackSettingsDialog and TvResolutionDialog fill in
 * default arguments and use the changed flags to decide whether to recompose. Each then opens a
 * platform Dialog whose content is a rounded Surface wrapping PlaybackSettingsDialogBody or
 * ResolutionDialogBody. Those bodies build their choices from TvRadioOption and tvCircleButton,
 * which each remember an interaction source so they can show focus. Each composable here registers
 * a restart lambda that calls it again with the force bit added, and the ignore functions are the
 * no-op defaults for the settings dialog's callbacks.
 */
package ui.tv;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import app.common.KeyClickModifiers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import media.VideoStream;

/**
 * Abstract and holding only static members, so it serves as a namespace for these composables.
 */
public abstract class TvPlaybackSettings {

    /**
     * Shows the playback settings dialog. $changed holds three bits per parameter for the first
     * ten parameters, plus the force bit at bit 0. $changed1 holds the next four, and $default has
     * one bit per defaultable parameter, from 1 for audioOptions to 4096 for onStyleSelected.
     * onDismiss has no default and must not be null.
     */
    public static final void TvPlaybackSettingsDialog(
        List audioOptions,
        String selectedAudio,
        Function1 onAudioSelected,
        List subtitles,
        boolean subtitlesEnabled,
        String selectedSubtitle,
        Function1 onSubtitleSelected,
        float delay,
        Function1 onDelayChanged,
        String selectedSize,
        Function1 onSizeSelected,
        int selectedStyle,
        Function1 onStyleSelected,
        Function0 onDismiss,
        Composer $composer,
        int $changed,
        int $changed1,
        int $default) {
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = $composer.startRestartGroup(84392583);
        int audioOptionsDefault = $default & 1;
        List currentAudioOptions;
        // For each parameter: a defaulted one gets its whole slot set, e.g. 6, so it counts as
        // unchanged. If the caller left the slot at zero, the composer compares the value and adds
        // 4 (different) or 2 (same) shifted into the slot. Otherwise the caller's bits stand.
        if (audioOptionsDefault != 0) {
            $dirty = $changed | 6;
            currentAudioOptions = audioOptions;
        } else if (($changed & 6) == 0) {
            currentAudioOptions = audioOptions;
            // changedInstance compares by reference, so a new list with the same elements still
            // counts as changed.
            $dirty = (startRestartGroup.changedInstance(audioOptions) ? 4 : 2) | $changed;
        } else {
            currentAudioOptions = audioOptions;
        }
        int selectedAudioDefault = $default & 2;
        String currentSelectedAudio;
        if (selectedAudioDefault != 0) {
            $dirty |= 48;
            currentSelectedAudio = selectedAudio;
        } else if (($changed & 48) == 0) {
            currentSelectedAudio = selectedAudio;
            // Strings are compared with changed, which uses equals. E.g. a different selectedAudio
            // adds 32 and an equal one adds 16.
            $dirty |= startRestartGroup.changed(selectedAudio) ? 32 : 16;
        } else {
            currentSelectedAudio = selectedAudio;
        }
        int onAudioSelectedDefault = $default & 4;
        // 128 is the 'same' value of the third slot. It is reused below as the 'same' value for
        // onStyleSelected in the second int.
        int unchangedFlag = 128;
        Function1 currentOnAudioSelected;
        if (onAudioSelectedDefault != 0) {
            $dirty |= 384;
            currentOnAudioSelected = onAudioSelected;
        } else if (($changed & 384) == 0) {
            currentOnAudioSelected = onAudioSelected;
            $dirty |= startRestartGroup.changedInstance(onAudioSelected) ? 256 : 128;
        } else {
            currentOnAudioSelected = onAudioSelected;
        }
        int subtitlesDefault = $default & 8;
        // 1024 is the 'same' value of the fourth slot. It is reused below as the 'same' value for
        // onDismiss in the second int.
        int dismissUnchangedFlag = 1024;
        List currentSubtitles;
        if (subtitlesDefault != 0) {
            $dirty |= 3072;
            currentSubtitles = subtitles;
        } else if (($changed & 3072) == 0) {
            currentSubtitles = subtitles;
            $dirty |= startRestartGroup.changedInstance(subtitles) ? 2048 : 1024;
        } else {
            currentSubtitles = subtitles;
        }
        int subtitlesEnabledDefault = $default & 16;
        if (subtitlesEnabledDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= startRestartGroup.changed(subtitlesEnabled) ? 16384 : 8192;
        }
        int selectedSubtitleDefault = $default & 32;
        String currentSelectedSubtitle;
        if (selectedSubtitleDefault != 0) {
            $dirty |= 196608;
            currentSelectedSubtitle = selectedSubtitle;
        } else {
            currentSelectedSubtitle = selectedSubtitle;
            if (($changed & 196608) == 0) {
                $dirty |= startRestartGroup.changed(selectedSubtitle) ? 131072 : 65536;
            }
        }
        int onSubtitleSelectedDefault = $default & 64;
        if (onSubtitleSelectedDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= startRestartGroup.changedInstance(onSubtitleSelected) ? 1048576 : 524288;
        }
        int delayDefault = $default & 128;
        if (delayDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= startRestartGroup.changed(delay) ? 8388608 : 4194304;
        }
        int onDelayChangedDefault = $default & 256;
        if (onDelayChangedDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= startRestartGroup.changedInstance(onDelayChanged) ? 67108864 : 33554432;
        }
        int selectedSizeDefault = $default & 512;
        if (selectedSizeDefault != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= startRestartGroup.changed(selectedSize) ? 536870912 : 268435456;
        }
        int onSizeSelectedDefault = $default & 1024;
        if (onSizeSelectedDefault != 0) {
            // The second int starts again at bit 1: onSizeSelected takes 6, selectedStyle 48,
            // onStyleSelected 384 and onDismiss 3072.
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (startRestartGroup.changedInstance(onSizeSelected) ? 4 : 2);
        }
        int selectedStyleDefault = $default & 2048;
        if (selectedStyleDefault != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= startRestartGroup.changed(selectedStyle) ? 32 : 16;
        }
        int onStyleSelectedDefault = $default & 4096;
        if (onStyleSelectedDefault != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty1 |= startRestartGroup.changedInstance(onStyleSelected) ? 256 : unchangedFlag;
        }
        // onDismiss has no default bit, so only the caller's flags or a comparison decide its
        // slot.
        int $dirty2 = ($changed1 & 3072) == 0
                ? $dirty1 | (startRestartGroup.changedInstance(onDismiss) ? 2048 : dismissUnchangedFlag) : $dirty1;
        Function1 currentOnSubtitleSelected;
        Function1 currentOnDelayChanged;
        String currentSelectedSize;
        Function1 currentOnSizeSelected;
        Function1 currentOnStyleSelected;
        // The call is skipped only when every slot has its 'same' bit and the force bit is clear.
        // 306783378 is 2 in each of the ten slots of $dirty, and 1170 is 2 in each of the four
        // slots of $dirty2. E.g. a changed delay sets 8388608 instead of 4194304, so the masked
        // value no longer matches and the dialog recomposes.
        if (startRestartGroup.shouldExecute((306783379 & $dirty) != 306783378 || ($dirty2 & 1171) != 1170, $dirty & 1)) {
            // 'English' applies only when selectedAudio is defaulted. Otherwise the caller's value
            // replaces it just below.
            String defaultAudio = "English";
            if (audioOptionsDefault != 0) {
                // Defaults are filled in only in the executing branch. A skipped call emits
                // nothing that would read them.
                currentAudioOptions = CollectionsKt.listOf(new String[]{"Portuguese", "English"});
            }
            if (selectedAudioDefault == 0) {
                defaultAudio = currentSelectedAudio;
            }
            if (onAudioSelectedDefault != 0) {
                // Default callbacks are remembered, so a defaulted slot keeps the same no-op
                // instance across recompositions. Which remembered slots are read here follows the
                // $default bits.
                Object value = startRestartGroup.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1) it -> ignoreTextChange((String) it);
                    startRestartGroup.updateRememberedValue(value);
                }
                currentOnAudioSelected = (Function1) value;
            }
            Function1 dialogOnAudioSelected = currentOnAudioSelected;
            if (subtitlesDefault != 0) {
                currentSubtitles = CollectionsKt.emptyList();
            }
            if (subtitlesEnabledDefault != 0) {
                subtitlesEnabled = false;
            }
            if (selectedSubtitleDefault != 0) {
                currentSelectedSubtitle = "";
            }
            if (onSubtitleSelectedDefault != 0) {
                Object value = startRestartGroup.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    // The subtitle default is ignoreSelection, which accepts null, matching the
                    // null that the 'No subtitle' option reports.
                    value = (Function1) it -> ignoreSelection((String) it);
                    startRestartGroup.updateRememberedValue(value);
                }
                currentOnSubtitleSelected = (Function1) value;
            } else {
                currentOnSubtitleSelected = onSubtitleSelected;
            }
            if (delayDefault != 0) {
                delay = 0.0F;
            }
            if (onDelayChangedDefault != 0) {
                Object value = startRestartGroup.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    // The lambda unboxes its argument as a Float before calling ignoreFloatChange,
                    // so it expects a non-null number.
                    value = (Function1) it -> ignoreFloatChange((Float) it);
                    startRestartGroup.updateRememberedValue(value);
                }
                currentOnDelayChanged = (Function1) value;
            } else {
                currentOnDelayChanged = onDelayChanged;
            }
            if (selectedSizeDefault != 0) {
                // 'Normal' matches one of the three size labels the body offers, so the default
                // shows that option selected.
                currentSelectedSize = "Normal";
            } else {
                currentSelectedSize = selectedSize;
            }
            if (onSizeSelectedDefault != 0) {
                Object value = startRestartGroup.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1) it -> ignoreTextInput((String) it);
                    startRestartGroup.updateRememberedValue(value);
                }
                currentOnSizeSelected = (Function1) value;
            } else {
                currentOnSizeSelected = onSizeSelected;
            }
            if (selectedStyleDefault != 0) {
                // Style 0 is the plain white preview in the body.
                selectedStyle = 0;
            }
            if (onStyleSelectedDefault != 0) {
                Object value = startRestartGroup.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1) it -> ignoreIntChange((Integer) it);
                    startRestartGroup.updateRememberedValue(value);
                }
                currentOnStyleSelected = (Function1) value;
            } else {
                currentOnStyleSelected = onStyleSelected;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(84392583, $dirty, $dirty2, "ui.tv.TvPlaybackSettingsDialog (TvPlaybackSettings.kt:109)");
            }
            // Only the third flag is passed explicitly, as false. The mask 3 leaves the first two
            // at their defaults.
            DialogProperties properties = new DialogProperties(false, false, false, 3, null);
            List dialogSubtitles = currentSubtitles;
            String dialogSelectedAudio = defaultAudio;
            List dialogAudioOptions = currentAudioOptions;
            boolean dialogSubtitlesEnabled = subtitlesEnabled;
            String dialogSelectedSubtitle = currentSelectedSubtitle;
            Function1 dialogOnSubtitleSelected = currentOnSubtitleSelected;
            Function1 dialogOnDelayChanged = currentOnDelayChanged;
            float dialogDelay = delay;
            String dialogSelectedSize = currentSelectedSize;
            Function1 dialogOnSizeSelected = currentOnSizeSelected;
            int dialogSelectedStyle = selectedStyle;
            Function1 dialogOnStyleSelected = currentOnStyleSelected;
            // Dialog content: a 450dp-wide Surface with 12dp corners, wrapped height and the
            // background color. Its content is PlaybackSettingsDialogBody built from the resolved
            // values.
            Function2 dialogContent = new Function2() {
                public final void content(Composer composer, int changed) {
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1827477982, changed, -1,
                                    "ui.tv.TvPlaybackSettingsDialog.<anonymous> (TvPlaybackSettings.kt:114)");
                        }
                        // A new body object is created on each pass. rememberComposableLambda
                        // keeps one lambda instance under its key and updates the block it runs.
                        SurfaceKt.Surface(SizeKt.wrapContentHeight$default(SizeKt.width(Modifier.Companion, Dp.constructorImpl(450)), null, false, 3, null),
                                RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(12)), TvColors.instance.getBackgroundColor(), 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-1456056263, true,
                                        new PlaybackSettingsDialogBody(onDismiss, dialogAudioOptions, dialogSelectedAudio,
                                                dialogOnAudioSelected, dialogSubtitlesEnabled, dialogSelectedSubtitle,
                                                dialogOnSubtitleSelected, dialogSubtitles, dialogOnDelayChanged, dialogDelay,
                                                dialogSelectedSize, dialogOnSizeSelected, dialogSelectedStyle,
                                                dialogOnStyleSelected), composer, 54), composer, 12583302, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            };
            // The resolved values, including filled-in defaults, are what the restart lambda below
            // receives.
            currentSubtitles = dialogSubtitles;
            // onDismiss serves both as the dismiss request and, through the body, as the close
            // button's action. $dirty2 >> 9 & 14 moves onDismiss's slot from the fourth slot of
            // the second int into Dialog's first slot, e.g. 2048 becomes 4 and 1024 becomes 2.
            AndroidDialog_androidKt.Dialog(onDismiss, properties, ComposableLambdaKt.rememberComposableLambda(1827477982, true, dialogContent, startRestartGroup, 54), startRestartGroup,
                    $dirty2 >> 9 & 14 | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            currentSelectedAudio = dialogSelectedAudio;
            currentOnAudioSelected = dialogOnAudioSelected;
        } else {
            // Skipped case: nothing is emitted, and the caller's arguments pass unchanged to the
            // restart lambda.
            startRestartGroup.skipToGroupEnd();
            currentOnDelayChanged = onDelayChanged;
            currentOnStyleSelected = onStyleSelected;
            currentOnSubtitleSelected = onSubtitleSelected;
            currentSelectedSize = selectedSize;
            currentOnSizeSelected = onSizeSelected;
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda then replays the call with this pass's values and the original flags and default
        // mask.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            List restartAudioOptions = currentAudioOptions;
            String restartSelectedAudio = currentSelectedAudio;
            Function1 restartOnAudioSelected = currentOnAudioSelected;
            List restartSubtitles = currentSubtitles;
            boolean restartSubtitlesEnabled = subtitlesEnabled;
            String restartSelectedSubtitle = currentSelectedSubtitle;
            Function1 restartOnSubtitleSelected = currentOnSubtitleSelected;
            float restartDelay = delay;
            Function1 restartOnDelayChanged = currentOnDelayChanged;
            String restartSelectedSize = currentSelectedSize;
            Function1 restartOnSizeSelected = currentOnSizeSelected;
            int restartSelectedStyle = selectedStyle;
            Function1 restartOnStyleSelected = currentOnStyleSelected;
            endRestartGroup.updateScope((nextComposer, force) -> updatePlaybackDialog(restartAudioOptions,
                    restartSelectedAudio, restartOnAudioSelected, restartSubtitles, restartSubtitlesEnabled,
                    restartSelectedSubtitle, restartOnSubtitleSelected, restartDelay, restartOnDelayChanged,
                    restartSelectedSize, restartOnSizeSelected, restartSelectedStyle, restartOnStyleSelected,
                    onDismiss, $changed, $changed1, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws one focusable radio choice: a 16dp dot, filled and ringed in the highlight color when
     * selected, next to 14sp text that turns the selection color and medium weight when selected.
     * Only modifier can be defaulted (bit 8). text and onClick must not be null.
     */
    public static final void TvRadioOption(String text, boolean selected, Function0 onClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = $composer.startRestartGroup(-1877903394);
        // Slots follow the dialog's scheme: text at 6, selected at 48, onClick at 384 and modifier
        // at 3072.
        if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= startRestartGroup.changed(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // onClick is compared by instance, which is why callers remember their click lambdas.
            $dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 3072;
            currentModifier = modifier;
        } else if (($changed & 3072) == 0) {
            currentModifier = modifier;
            $dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 1171 picks the 'same' bit of each of the four slots plus the force bit. E.g. all
        // unchanged gives 2+16+128+1024 = 1170, and the option is skipped.
        if (startRestartGroup.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1877903394, $dirty, -1, "ui.tv.TvRadioOption (TvPlaybackSettings.kt:53)");
            }
            // The interaction source is remembered once per option and shared by focusable and the
            // focus State, so focus changes recompose the row.
            Object value = startRestartGroup.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(value);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value;
            State focusState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, startRestartGroup, 6);
            // The caller's modifier comes first. Then comes focusable, whose mask 1 keeps its
            // enabled argument at the default, and then key click for onClick.
            Modifier clickable = KeyClickModifiers.onKeyClick(FocusableKt.focusable$default(currentModifier, false, interactionSource, 1, null), onClick);
            float cornerRadius = 4;
            float verticalPadding = Dp.constructorImpl(cornerRadius);
            float spacing = 8;
            // A focused option gets a faint white background.
            Modifier rowModifier = PaddingKt.padding(clickable, Dp.constructorImpl(spacing), verticalPadding)
                    .then(isRadioOptionSelected$delegate(focusState)
                    ? BackgroundKt.background(Modifier.Companion, Color.copy$default(Color.Companion.getWhite(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null),
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(cornerRadius))) : Modifier.Companion);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Dot and text sit 8dp apart and are vertically centered.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(spacing)), centerVertically, startRestartGroup, 54);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap rowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            Updater.setImpl(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier dotModifier = BackgroundKt.background$default(ClipKt.clip(SizeKt.size(Modifier.Companion, Dp.constructorImpl(16)), RoundedCornerShapeKt.getCircleShape()),
                    selected ? TvColors.instance.getHighlightColor() : Color.Companion.getTransparent(), null, 2, null);
            float borderWidth = Dp.constructorImpl(2);
            TvColors dotColors = TvColors.instance;
            // The 2dp circular border is the highlight color when selected and the border color
            // otherwise, so an unselected dot shows as a ring.
            BoxKt.Box(BorderKt.border(dotModifier, borderWidth, selected ? dotColors.getHighlightColor() : dotColors.getBorderColor(), RoundedCornerShapeKt.getCircleShape()), startRestartGroup, 0);
            TvColors textColors = TvColors.instance;
            long textColor = selected ? textColors.getSelectedColor() : textColors.getWhiteColor();
            long fontSize = TextUnitKt.getSp(14);
            FontWeight.Companion weights = FontWeight.Companion;
            // 14 & $dirty passes the text slot's bits through, so Text can rely on the comparison
            // already made here.
            TextKt.Text(text, null, textColor, null, fontSize, null, selected ? weights.getMedium() : weights.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, startRestartGroup, 14 & $dirty | 24576, 0, 262058);
            // Closes the row node opened above.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier is what the restart lambda receives. With the default bit
            // still set, the restarted call resolves it again to the bare Modifier.
            Modifier restartModifier = currentModifier;
            // The restart replays the call with the force bit set in $changed.
            endRestartGroup.updateScope((nextComposer, force) -> updateRadioOption(text, selected, onClick, restartModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws a 32dp round button with a warm background and a bold 18sp label centered by an inner
     * box. It gets a 2dp selection-color border while focused, and clicks arrive through the key
     * click modifier. Slots: text at 6, onClick at 48.
     */
    private static final void circleButton(String text, Function0 onClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer startRestartGroup = $composer.startRestartGroup(973851599);
        if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // 19 picks the 'same' bits of both slots plus the force bit. 18 (2+16) means both are
        // unchanged and the button is skipped.
        if (startRestartGroup.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(973851599, $dirty, -1, "ui.tv.TvCircleButton (TvPlaybackSettings.kt:386)");
            }
            // The interaction source is remembered once and feeds both focusable and the focus
            // State.
            Object value = startRestartGroup.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(value);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value;
            State focusState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, startRestartGroup, 6);
            Modifier companion = Modifier.Companion;
            SurfaceKt.Surface(KeyClickModifiers.onKeyClick(FocusableKt.focusable$default(SizeKt.size(companion, Dp.constructorImpl(32)), false, interactionSource, 1, null), onClick)
                    .then(readBooleanState(focusState) ? BorderKt.border(companion, Dp.constructorImpl(2), TvColors.instance.getSelectedColor(), RoundedCornerShapeKt.getCircleShape()) : companion),
                    RoundedCornerShapeKt.getCircleShape(), TvColors.instance.getWarmColor(), 0L, 0.0F, 0.0F,
                    null, ComposableLambdaKt.rememberComposableLambda(-1098111638, true, new Function2() {
                // Inner content: a box filling the circle that centers the label.
                public final void content(Composer composer, int changed) {
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1098111638, changed, -1, "ui.tv.TvCircleButton.<anonymous> (TvPlaybackSettings.kt:402)");
                        }
                        Alignment center = Alignment.Companion.getCenter();
                        Modifier boxModifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0 boxConstructor = nodeFactory.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = Updater.constructorImpl(composer);
                        Updater.setImpl(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
                        Updater.setImpl(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 boxSetHash = nodeFactory.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                            boxUpdater.updateRememberedValue(boxHash);
                            boxUpdater.apply(boxHash, boxSetHash);
                        }
                        Updater.setImpl(boxUpdater, boxMaterialized, nodeFactory.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        TextKt.Text(text, null, TvColors.instance.getWhiteColor(), null, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // Closes the centering box node.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 12583296, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda replaying the button with the same text and onClick.
            endRestartGroup.updateScope((nextComposer, force) -> updateCircleButton(text, onClick, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Public entry point that calls circleButton with identical arguments.
     */
    public static final void tvCircleButton(String text, Function0 onClick, Composer $composer, int $changed) {
        TvPlaybackSettings.circleButton(text, onClick, $composer, $changed);
    }

    /**
     * Shows the resolution dialog. Only selectedStream can be defaulted (bit 2, to null). streams,
     * onStreamSelected and onDismiss must not be null. Slots: streams at 6, selectedStream at 48,
     * onStreamSelected at 384 and onDismiss at 3072.
     */
    public static final void TvResolutionDialog(List streams, VideoStream selectedStream, Function1 onStreamSelected, Function0 onDismiss, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(streams, "streams");
        Intrinsics.checkNotNullParameter(onStreamSelected, "onStreamSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = $composer.startRestartGroup(-67179763);
        if (($changed & 6) == 0) {
            // streams is compared by reference, so a new list with the same streams counts as
            // changed.
            $dirty = (startRestartGroup.changedInstance(streams) ? 4 : 2) | $changed;
        }
        int selectedStreamDefault = $default & 2;
        VideoStream currentSelectedStream;
        if (selectedStreamDefault != 0) {
            $dirty |= 48;
            currentSelectedStream = selectedStream;
        } else if (($changed & 48) == 0) {
            currentSelectedStream = selectedStream;
            $dirty |= startRestartGroup.changed(selectedStream) ? 32 : 16;
        } else {
            currentSelectedStream = selectedStream;
        }
        if (($changed & 384) == 0) {
            $dirty |= startRestartGroup.changedInstance(onStreamSelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= startRestartGroup.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Same skip rule as TvRadioOption: 1170 means all four slots are unchanged and the force
        // bit is clear.
        if (startRestartGroup.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // A defaulted selection becomes null, which the body shows as the first stream
            // selected.
            if (selectedStreamDefault != 0) {
                currentSelectedStream = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-67179763, $dirty, -1, "ui.tv.TvResolutionDialog (TvPlaybackSettings.kt:426)");
            }
            VideoStream dialogSelectedStream = currentSelectedStream;
            // Same dialog properties as the settings dialog. $dirty >> 9 & 14 hands onDismiss's
            // slot (the 3072 bits) to Dialog's first slot, e.g. 2048 >> 9 = 4.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(false, false, false, 3, null),
                    ComposableLambdaKt.rememberComposableLambda(-1607962474, true, new Function2() {
                public final void content(Composer composer, int changed) {
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1607962474, changed, -1,
                                    "ui.tv.TvResolutionDialog.<anonymous> (TvPlaybackSettings.kt:431)");
                        }
                        // The Surface width follows its content within 340 to 560dp, the height
                        // wraps its content, and the corners are 12dp.
                        SurfaceKt.Surface(SizeKt.wrapContentHeight$default(SizeKt.widthIn(SizeKt.wrapContentWidth$default(Modifier.Companion, null, false, 3, null), Dp.constructorImpl(340), Dp.constructorImpl(560)), null, false, 3,
                                null), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(12)), TvColors.instance.getBackgroundColor(), 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-893497445, true, new ResolutionDialogBody(onDismiss, streams, dialogSelectedStream, onStreamSelected), composer, 54), composer, 12583302, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, $dirty >> 9 & 14 | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart receives the resolved selection, which is null when defaulted.
            VideoStream restartSelectedStream = currentSelectedStream;
            endRestartGroup.updateScope((nextComposer, force) -> updateResolutionDialog(streams, restartSelectedStream, onStreamSelected, onDismiss, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart target for circleButton. It calls the button again with the force bit added to
     * $changed.
     */
    private static final Unit updateCircleButton(String text, Function0 onClick, int $changed, Composer composer, int force) {
        TvPlaybackSettings.circleButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Default audio callback. It ignores the value but rejects null through checkNotNullParameter.
     */
    private static final Unit ignoreTextChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Default subtitle callback. It accepts any value, including the null sent by 'No subtitle'.
     */
    private static final Unit ignoreSelection(String it) {
        return Unit.INSTANCE;
    }

    /**
     * Default delay callback. It ignores the value.
     */
    private static final Unit ignoreFloatChange(float it) {
        return Unit.INSTANCE;
    }

    /**
     * Default size callback. Like ignoreTextChange, it rejects null and ignores everything else.
     */
    private static final Unit ignoreTextInput(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Default style callback. It ignores the index.
     */
    private static final Unit ignoreIntChange(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Restart target for TvPlaybackSettingsDialog. The force bit is added to $changed only,
     * because the second flags int has no force bit. Each int passes through updateChangedFlags.
     */
    private static final Unit updatePlaybackDialog(List audioOptions, String selectedAudio, Function1 onAudioSelected, List subtitles, boolean subtitlesEnabled, String selectedSubtitle, Function1 onSubtitleSelected, float delay, Function1 onDelayChanged, String selectedSize, Function1 onSizeSelected, int selectedStyle, Function1 onStyleSelected, Function0 onDismiss, int $changed, int $changed1, int $default, Composer composer, int force) {
        TvPlaybackSettingsDialog(audioOptions, selectedAudio, onAudioSelected, subtitles, subtitlesEnabled, selectedSubtitle, onSubtitleSelected, delay, onDelayChanged, selectedSize, onSizeSelected, selectedStyle, onStyleSelected, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for TvRadioOption, called with the force bit added.
     */
    private static final Unit updateRadioOption(String text, boolean selected, Function0 onClick, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        TvRadioOption(text, selected, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart target for TvResolutionDialog, called with the force bit added.
     */
    private static final Unit updateResolutionDialog(List streams, VideoStream selectedStream, Function1 onStreamSelected, Function0 onDismiss, int $changed, int $default, Composer composer, int force) {
        TvResolutionDialog(streams, selectedStream, onStreamSelected, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Returns the focus flag from a radio option's State. Reading it during composition subscribes
     * the option to focus changes.
     */
    private static final boolean isRadioOptionSelected$delegate(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Focus flag of a circle button, read the same way.
     */
    private static final boolean readBooleanState(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
