/*
 * Renders the body of the playback settings dialog as one start-aligned column. The column holds a
 * title, audio, subtitle language, subtitle time, subtitle size and subtitle style sections, a
 * close button and a hint line. The constructor stores fourteen values and callbacks in final
 * fields, and renderContent reads them on every composition that reaches it through invoke. Each
 * option only forwards the user's choice to one of the captured callbacks and keeps no state of
 * its own, so the highlighted option moves only when the caller recomposes with new values. Every
 * layout node opened with startReusableNode is closed by an endNode in reverse order: the root
 * column, then a column and row per section (one row for the time section), and per style option a
 * row and a preview box.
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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import J.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.model.subtitle.Caption;

import app.common.KeyClickModifiers;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function2 whose arguments are the Composer and the packed changed flags.
 * TvPlaybackSettingsDialog wraps a new instance in rememberComposableLambda each time its dialog
 * content composes.
 */
final class PlaybackSettingsDialogBody implements Function2 {
    /**
     * Called by the full-width close button at the bottom. It is the same function the enclosing
     * Dialog receives as its dismiss request.
     */
    final Function0 val$onDismiss;
    /**
     * Audio option strings, shown in list order as one row of radio options. Any entry equal to
     * val$selectedAudio is drawn selected, so a list that repeats the selected string shows
     * several selected options.
     */
    final List val$audioOptions;
    final String val$selectedAudio;
    final Function1 val$onAudioSelected;
    /**
     * When false, the 'No subtitle' option is drawn selected and no caption is, whatever
     * val$selectedSubtitle holds.
     */
    final boolean val$subtitlesEnabled;
    /**
     * Language code that is compared with Caption.getLan() to pick the selected caption. It must
     * be non-null while subtitles are enabled, because its length is read in that case.
     */
    final String val$selectedSubtitle;
    final Function1 val$onSubtitleSelected;
    /**
     * Caption list. Only its first three entries become options.
     */
    final List val$subtitles;
    final Function1 val$onDelayChanged;
    /**
     * Current subtitle offset in seconds. It is printed with an 's' suffix and is the base the
     * minus and plus buttons step from.
     */
    final float val$delay;
    final String val$selectedSize;
    final Function1 val$onSizeSelected;
    /**
     * Index 0, 1 or 2 of the highlighted style preview. Any other value leaves all three
     * unhighlighted.
     */
    final int val$selectedStyle;
    final Function1 val$onStyleSelected;

    /**
     * Stores a snapshot of the arguments for one composition of the dialog content. Nothing here
     * copies the lists, so later changes to them are seen by the next composition of this body.
     */
    PlaybackSettingsDialogBody(Function0 onDismiss, List audioOptions, String selectedAudio, Function1 onAudioSelected, boolean subtitlesEnabled, String selectedSubtitle, Function1 onSubtitleSelected, List subtitles, Function1 onDelayChanged, float delay, String selectedSize, Function1 onSizeSelected, int selectedStyle, Function1 onStyleSelected) {
        val$onDismiss = onDismiss;
        val$audioOptions = audioOptions;
        val$selectedAudio = selectedAudio;
        val$onAudioSelected = onAudioSelected;
        val$subtitlesEnabled = subtitlesEnabled;
        val$selectedSubtitle = selectedSubtitle;
        val$onSubtitleSelected = onSubtitleSelected;
        val$subtitles = subtitles;
        val$onDelayChanged = onDelayChanged;
        val$delay = delay;
        val$selectedSize = selectedSize;
        val$onSizeSelected = onSizeSelected;
        val$selectedStyle = selectedStyle;
        val$onStyleSelected = onStyleSelected;
    }

    /**
     * Minus button action. It reports the captured delay lowered by half a second, e.g. 1.0 gives
     * 0.5 and 0.0 gives -0.5. The result comes from the delay captured when the lambda was
     * remembered, which is why that lambda is rebuilt whenever the delay changes.
     */
    private static final Unit invoke$lambda$15$lambda$14$lambda$13(Function1 $onDelayChanged, float $delay) {
        $onDelayChanged.invoke($delay - 0.5F);
        return Unit.INSTANCE;
    }

    /**
     * Plus button action. It reports the captured delay raised by half a second, e.g. -0.5 gives
     * 0.0 and 2.0 gives 2.5.
     */
    private static final Unit invoke$lambda$26$lambda$25$lambda$24(Function1 $onDelayChanged, float $delay) {
        $onDelayChanged.invoke($delay + 0.5F);
        return Unit.INSTANCE;
    }

    /**
     * Reads the reset button's focus flag. Reading the State during composition subscribes this
     * body, so a focus change recomposes it and toggles the border.
     */
    private static final boolean readBooleanState(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Reset action. It always reports exactly zero, independent of the current delay, so its
     * remembered lambda depends only on the callback.
     */
    private static final Unit invoke$lambda$17$lambda$16(Function1 $onDelayChanged) {
        $onDelayChanged.invoke(0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Size option action. It forwards the option's label itself, one of the three literal size
     * names.
     */
    private static final Unit invoke$lambda$21$lambda$20$lambda$19$lambda$18(Function1 $onSizeSelected, String $it) {
        $onSizeSelected.invoke($it);
        return Unit.INSTANCE;
    }

    /**
     * Focus flag of one style option, read during composition so that focus changes redraw that
     * option's background.
     */
    private static final boolean readBooleanState2(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Style option action. It forwards the preview index 0, 1 or 2.
     */
    private static final Unit invoke$lambda$23$lambda$22(Function1 $onStyleSelected, int $it) {
        $onStyleSelected.invoke($it);
        return Unit.INSTANCE;
    }

    /**
     * Focus flag of the close button, used to add or drop its border.
     */
    private static final boolean readBooleanState3(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Audio option action. It forwards the option string exactly as it appears in
     * val$audioOptions.
     */
    private static final Unit invoke$lambda$4$lambda$3$lambda$2$lambda$1(Function1 $onAudioSelected, String $lang) {
        $onAudioSelected.invoke($lang);
        return Unit.INSTANCE;
    }

    /**
     * 'No subtitle' action. It reports null rather than a language code, so whatever callback is
     * passed here must accept null.
     */
    private static final Unit invoke$lambda$8$lambda$7$lambda$6$lambda$5(Function1 $onSubtitleSelected) {
        $onSubtitleSelected.invoke(null);
        return Unit.INSTANCE;
    }

    /**
     * Caption action. It reports the caption's language code, the same value the selection check
     * compares with val$selectedSubtitle.
     */
    private static final Unit invoke$lambda$12$lambda$11$lambda$10$lambda$9(Function1 $onSubtitleSelected, Caption $caption) {
        $onSubtitleSelected.invoke($caption.getLan());
        return Unit.INSTANCE;
    }

    /**
     * Emits the whole dialog tree into the composer. Bit 0 of changed is the force bit and the
     * bits above it describe the inputs. When the low two bits equal 2 and the composer allows
     * skipping, the else branch skips the group and the nodes emitted earlier stay as they are.
     */
    public final void renderContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are emitted only while a trace is running. The traceEventEnd near the
            // end must pair with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1456056263, changed, -1,
                        "ui.tv.TvPlaybackSettingsDialog.<anonymous>.<anonymous> (TvPlaybackSettings.kt:121)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The 14dp padding surrounds the whole body. focusGroup groups all of the dialog's
            // controls for directional focus movement.
            Modifier rootModifier = FocusableKt.focusGroup(PaddingKt.padding(companion, Dp.constructorImpl(14)));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rootSpacing = arrangement.spacedBy(Dp.constructorImpl(10));
            // These locals shadow the fields. onAudioSelected, onSizeSelected and onStyleSelected
            // are reassigned inside their loops, but always to the value they already hold.
            Function0 onDismiss = val$onDismiss;
            Iterable audioOptions = val$audioOptions;
            String selectedAudio = val$selectedAudio;
            Function1 onAudioSelected = val$onAudioSelected;
            boolean subtitlesEnabled = val$subtitlesEnabled;
            CharSequence selectedSubtitle = val$selectedSubtitle;
            Function1 onSubtitleSelected = val$onSubtitleSelected;
            List subtitles = val$subtitles;
            Function1 onDelayChanged = val$onDelayChanged;
            float delay = val$delay;
            String selectedSize = val$selectedSize;
            Function1 onSizeSelected = val$onSizeSelected;
            int selectedStyle = val$selectedStyle;
            Function1 onStyleSelected = val$onStyleSelected;
            Alignment.Companion alignments = Alignment.Companion;
            // Root column policy: children are start-aligned and 10dp apart.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(rootSpacing, alignments.getStart(), composer, 6);
            // The composite key hash identifies this position in the composition. It is stored on
            // the node below and applied again only when it differs from the remembered value.
            int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rootConstructor = nodeFactory.getConstructor();
            // Without an applier no node can be attached, so invalidApplier raises an error before
            // any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the root column. The first composition creates the node with rootConstructor
            // and later compositions reuse it. The matching endNode is the last one in the method,
            // after the hint text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            // Updater writes the measure policy, composition locals and modifier to the node. A
            // value is applied only while the node is new or when it differs from the one stored
            // before.
            Composer rootUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rootUpdater, rootPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(rootUpdater, rootLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rootSetHash = nodeFactory.getSetCompositeKeyHash();
            // The hash is applied while the node is being inserted, or when a reused node now sits
            // at a position with a different key.
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootHash)) {
                rootUpdater.updateRememberedValue(rootHash);
                rootUpdater.apply(rootHash, rootSetHash);
            }
            Updater.setImpl(rootUpdater, rootMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance rootScope = ColumnScopeInstance.INSTANCE;
            // TvColors.instance supplies every text, border and background color in this body.
            TvColors colors = TvColors.instance;
            long titleColor = colors.getWhiteColor();
            long titleSize = TextUnitKt.getSp(18);
            FontWeight.Companion weights = FontWeight.Companion;
            FontWeight titleWeight = weights.getBold();
            int titleAlign = TextAlign.Companion.getCenter();
            // The title fills the width, so centered alignment places it in the middle of the
            // dialog.
            TextKt.Text("Playback Settings", SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), titleColor, null, titleSize, null,
                    titleWeight, null, 0L, null, TextAlign.boxImpl(titleAlign), 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 261032);
            // sectionSpacing (8dp) is the gap between each section's header and its option row. It
            // is reused as the spacing inside each style option and as the close button's corner
            // radius and border shape, so changing it changes all of these.
            float sectionSpacing = 8;
            // Audio section: a column holding a header above one row of options, with no modifier
            // of its own.
            MeasurePolicy audioPolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(Dp.constructorImpl(sectionSpacing)), alignments.getStart(), composer, 6);
            int audioHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap audioLocals = composer.getCurrentCompositionLocalMap();
            // The bare Modifier companion is materialized, so this column adds no padding, size or
            // focus behavior.
            Modifier audioMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 audioConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(audioConstructor);
            } else {
                composer.useNode();
            }
            Composer audioUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(audioUpdater, audioPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(audioUpdater, audioLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 audioSetHash = nodeFactory.getSetCompositeKeyHash();
            if (audioUpdater.getInserting() || !Intrinsics.areEqual(audioUpdater.rememberedValue(), audioHash)) {
                audioUpdater.updateRememberedValue(audioHash);
                audioUpdater.apply(audioHash, audioSetHash);
            }
            Updater.setImpl(audioUpdater, audioMaterialized, nodeFactory.getSetModifier());
            // Section header in 16sp medium white. The other section headers use the same style.
            TextKt.Text("Audio", null, colors.getWhiteColor(), null, TextUnitKt.getSp(16), null, weights.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597830, 0, 262058);
            // optionSpacing (24dp) is the gap between options in every option row: audio,
            // subtitle, size and style.
            float optionSpacing = 24;
            Arrangement.HorizontalOrVertical audioRowSpacing = arrangement.spacedBy(Dp.constructorImpl(optionSpacing));
            // focusGroup groups the audio options so directional focus moves among them as a unit.
            Modifier audioRowModifier = FocusableKt.focusGroup(companion);
            MeasurePolicy audioRowPolicy = RowKt.rowMeasurePolicy(audioRowSpacing, alignments.getTop(), composer, 6);
            int audioRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap audioRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier audioRowMaterialized = ComposedModifierKt.materializeModifier(composer, audioRowModifier);
            Function0 audioRowConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the audio row inside the audio column. Both are closed together right after
            // the loop.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(audioRowConstructor);
            } else {
                composer.useNode();
            }
            Composer audioRowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(audioRowUpdater, audioRowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(audioRowUpdater, audioRowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 audioRowSetHash = nodeFactory.getSetCompositeKeyHash();
            if (audioRowUpdater.getInserting() || !Intrinsics.areEqual(audioRowUpdater.rememberedValue(), audioRowHash)) {
                audioRowUpdater.updateRememberedValue(audioRowHash);
                audioRowUpdater.apply(audioRowHash, audioRowSetHash);
            }
            Updater.setImpl(audioRowUpdater, audioRowMaterialized, nodeFactory.getSetModifier());
            RowScopeInstance audioRowScope = RowScopeInstance.INSTANCE;
            // The loop's remembered slots sit in this replace group. endReplaceGroup must close it
            // before the row and column nodes end.
            composer.startReplaceGroup(-788177218);
            // One radio option per audio string, in list order. An empty list leaves the row
            // empty, but the 'Audio' header is still shown.
            for (String lang : (Iterable<String>) audioOptions) {
                // Selection is plain equality, so a null selectedAudio selects nothing unless the
                // list itself holds null.
                boolean isSelected = Intrinsics.areEqual(lang, selectedAudio);
                Function1 audioCallback = onAudioSelected;
                // The click lambda lives in a remembered slot and is rebuilt only when the
                // callback or the language changes. Because TvRadioOption compares onClick by
                // instance, a new lambda on every pass would always count as changed.
                boolean audioInvalid = composer.changed(audioCallback) | composer.changed(lang);
                Object onAudioClick = composer.rememberedValue();
                // getEmpty marks a slot that has never been written, i.e. the first composition of
                // this item.
                if (audioInvalid || onAudioClick == Composer.Companion.getEmpty()) {
                    onAudioClick = (Function0) () -> invoke$lambda$4$lambda$3$lambda$2$lambda$1(audioCallback, lang);
                    composer.updateRememberedValue(onAudioClick);
                }
                // Flags 0 leave every slot unset, so TvRadioOption compares each argument itself.
                // The 8 in the last argument is its default bit for modifier, so the modifier
                // becomes the bare Modifier.
                TvPlaybackSettings.TvRadioOption(lang, isSelected, (Function0) onAudioClick, null, composer, 0, 8);
                onAudioSelected = audioCallback;
            }
            composer.endReplaceGroup();
            // Closes the audio row and then the audio column, mirroring the order in which the two
            // were opened.
            composer.endNode();
            composer.endNode();
            // Subtitle language section, built with the same column-plus-row layout as the audio
            // section.
            Arrangement subtitleArrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical subtitleSpacing = subtitleArrangement.spacedBy(Dp.constructorImpl(sectionSpacing));
            Modifier.Companion subtitleCompanion = Modifier.Companion;
            Alignment.Companion subtitleAlignments = Alignment.Companion;
            MeasurePolicy subtitlePolicy = ColumnKt.columnMeasurePolicy(subtitleSpacing, subtitleAlignments.getStart(), composer, 6);
            int subtitleHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap subtitleLocals = composer.getCurrentCompositionLocalMap();
            Modifier subtitleMaterialized = ComposedModifierKt.materializeModifier(composer, subtitleCompanion);
            ComposeUiNode.Companion subtitleNodeFactory = ComposeUiNode.Companion;
            Function0 subtitleConstructor = subtitleNodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(subtitleConstructor);
            } else {
                composer.useNode();
            }
            Composer subtitleUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(subtitleUpdater, subtitlePolicy, subtitleNodeFactory.getSetMeasurePolicy());
            Updater.setImpl(subtitleUpdater, subtitleLocals, subtitleNodeFactory.getSetResolvedCompositionLocals());
            Function2 subtitleSetHash = subtitleNodeFactory.getSetCompositeKeyHash();
            if (subtitleUpdater.getInserting() || !Intrinsics.areEqual(subtitleUpdater.rememberedValue(), subtitleHash)) {
                subtitleUpdater.updateRememberedValue(subtitleHash);
                subtitleUpdater.apply(subtitleHash, subtitleSetHash);
            }
            Updater.setImpl(subtitleUpdater, subtitleMaterialized, subtitleNodeFactory.getSetModifier());
            ColumnScopeInstance subtitleScope = ColumnScopeInstance.INSTANCE;
            TextKt.Text("Subtitle language", null, TvColors.instance.getWhiteColor(), null, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            Arrangement.HorizontalOrVertical subtitleRowSpacing = subtitleArrangement.spacedBy(Dp.constructorImpl(optionSpacing));
            // focusGroup groups the 'No subtitle' option and the captions for focus movement.
            Modifier subtitleRowModifier = FocusableKt.focusGroup(subtitleCompanion);
            MeasurePolicy subtitleRowPolicy = RowKt.rowMeasurePolicy(subtitleRowSpacing, subtitleAlignments.getTop(), composer, 6);
            int subtitleRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap subtitleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier subtitleRowMaterialized = ComposedModifierKt.materializeModifier(composer, subtitleRowModifier);
            Function0 subtitleRowConstructor = subtitleNodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(subtitleRowConstructor);
            } else {
                composer.useNode();
            }
            Composer subtitleRowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(subtitleRowUpdater, subtitleRowPolicy, subtitleNodeFactory.getSetMeasurePolicy());
            Updater.setImpl(subtitleRowUpdater, subtitleRowLocals, subtitleNodeFactory.getSetResolvedCompositionLocals());
            Function2 subtitleRowSetHash = subtitleNodeFactory.getSetCompositeKeyHash();
            if (subtitleRowUpdater.getInserting() || !Intrinsics.areEqual(subtitleRowUpdater.rememberedValue(), subtitleRowHash)) {
                subtitleRowUpdater.updateRememberedValue(subtitleRowHash);
                subtitleRowUpdater.apply(subtitleRowHash, subtitleRowSetHash);
            }
            Updater.setImpl(subtitleRowUpdater, subtitleRowMaterialized, subtitleNodeFactory.getSetModifier());
            RowScopeInstance subtitleRowScope = RowScopeInstance.INSTANCE;
            // 'No subtitle' is selected when subtitles are off or the selected code is empty. The
            // || short-circuits, so selectedSubtitle is read only when subtitles are enabled. E.g.
            // enabled with 'en' selected leaves this option off and selects the caption whose code
            // is 'en'.
            boolean noSubtitleSelected = !subtitlesEnabled || selectedSubtitle.length() == 0;
            Function1 subtitleCallback = onSubtitleSelected;
            // This lambda takes no item, so only a new callback rebuilds it.
            boolean noSubtitleInvalid = composer.changed(subtitleCallback);
            Object onNoSubtitleClick = composer.rememberedValue();
            if (noSubtitleInvalid || onNoSubtitleClick == Composer.Companion.getEmpty()) {
                onNoSubtitleClick = (Function0) () -> invoke$lambda$8$lambda$7$lambda$6$lambda$5(subtitleCallback);
                composer.updateRememberedValue(onNoSubtitleClick);
            }
            // Flags 6 fill the label's slot, so TvRadioOption treats the constant text as
            // unchanged without comparing it.
            TvPlaybackSettings.TvRadioOption("No subtitle", noSubtitleSelected, (Function0) onNoSubtitleClick, null, composer, 6, 8);
            // Replace group for the caption loop, which emits from zero to three options.
            composer.startReplaceGroup(-1440113893);
            // Only the first three subtitle tracks are offered.
            for (Caption caption : (List<Caption>) CollectionsKt.take(subtitles, 3)) {
                // The label is the caption's display name. When that name is empty, the language
                // code upper-cased is used instead, e.g. code 'fr' with no name is shown as 'FR'.
                String label = caption.getLanName();
                if (label.length() == 0) {
                    // Locale.ROOT keeps the upper-casing independent of the device's language
                    // setting.
                    label = caption.getLan().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                }
                boolean isCaptionSelected;
                // A caption is selected only while subtitles are enabled and its code equals the
                // selected code. Two captions with the same code would both show as selected.
                if (subtitlesEnabled && Intrinsics.areEqual(caption.getLan(), selectedSubtitle)) {
                    isCaptionSelected = true;
                } else {
                    isCaptionSelected = false;
                }
                // The lambda is keyed on both the callback and the caption, so each position gets
                // a lambda bound to its own caption.
                boolean captionInvalid = composer.changed(subtitleCallback) | composer.changed(caption);
                Object onCaptionClick = composer.rememberedValue();
                if (captionInvalid || onCaptionClick == Composer.Companion.getEmpty()) {
                    onCaptionClick = (Function0) () -> invoke$lambda$12$lambda$11$lambda$10$lambda$9(subtitleCallback, caption);
                    composer.updateRememberedValue(onCaptionClick);
                }
                TvPlaybackSettings.TvRadioOption(label, isCaptionSelected, (Function0) onCaptionClick, null, composer, 0, 8);
            }
            composer.endReplaceGroup();
            // Closes the subtitle row and then the subtitle column.
            composer.endNode();
            composer.endNode();
            // Subtitle time section: a single vertically centered row holding the header, the
            // minus button, the value, the plus button and the reset button.
            Alignment.Companion timeAlignments = Alignment.Companion;
            Alignment.Vertical centerVertically = timeAlignments.getCenterVertically();
            Arrangement timeArrangement = Arrangement.INSTANCE;
            // rowSpacing (16dp) is the gap in this row and is reused as the diameter of each style
            // preview's dot.
            float rowSpacing = 16;
            Arrangement.HorizontalOrVertical timeSpacing = timeArrangement.spacedBy(Dp.constructorImpl(rowSpacing));
            Modifier.Companion timeCompanion = Modifier.Companion;
            MeasurePolicy timePolicy = RowKt.rowMeasurePolicy(timeSpacing, centerVertically, composer, 54);
            int timeHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeMaterialized = ComposedModifierKt.materializeModifier(composer, timeCompanion);
            ComposeUiNode.Companion timeNodeFactory = ComposeUiNode.Companion;
            Function0 timeConstructor = timeNodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(timeConstructor);
            } else {
                composer.useNode();
            }
            Composer timeUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(timeUpdater, timePolicy, timeNodeFactory.getSetMeasurePolicy());
            Updater.setImpl(timeUpdater, timeLocals, timeNodeFactory.getSetResolvedCompositionLocals());
            Function2 timeSetHash = timeNodeFactory.getSetCompositeKeyHash();
            if (timeUpdater.getInserting() || !Intrinsics.areEqual(timeUpdater.rememberedValue(), timeHash)) {
                timeUpdater.updateRememberedValue(timeHash);
                timeUpdater.apply(timeHash, timeSetHash);
            }
            Updater.setImpl(timeUpdater, timeMaterialized, timeNodeFactory.getSetModifier());
            RowScopeInstance timeScope = RowScopeInstance.INSTANCE;
            TvColors timeColors = TvColors.instance;
            long labelColor = timeColors.getWhiteColor();
            long labelSize = TextUnitKt.getSp(16);
            FontWeight.Companion timeWeights = FontWeight.Companion;
            TextKt.Text("Subtitle time", null, labelColor, null, labelSize, null, timeWeights.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597830, 0, 262058);
            Function1 delayCallback = onDelayChanged;
            // The minus lambda depends on both the callback and the delay it captured, so a change
            // in either rebuilds it. Without the delay key, a stale delay would be stepped from.
            boolean delayCallbackInvalid = composer.changed(delayCallback);
            float currentDelay = delay;
            boolean decreaseInvalid = delayCallbackInvalid | composer.changed(currentDelay);
            Object onDecrease = composer.rememberedValue();
            if (decreaseInvalid || onDecrease == Composer.Companion.getEmpty()) {
                onDecrease = (Function0) () -> invoke$lambda$15$lambda$14$lambda$13(delayCallback, currentDelay);
                composer.updateRememberedValue(onDecrease);
            }
            // The label is the Unicode minus sign. Flags 6 mark the literal as unchanged for
            // tvCircleButton.
            TvPlaybackSettings.tvCircleButton("\u2212", (Function0) onDecrease, composer, 6);
            // Java float formatting, e.g. 0.0 prints as '0.0s' and -1.5 as '-1.5s'.
            String delayText = currentDelay + "s";
            long delayColor = timeColors.getWhiteColor();
            long delaySize = TextUnitKt.getSp(14);
            // The fixed 50dp width keeps the plus and reset buttons in place as the text length
            // changes, e.g. between '0.0s' and '-10.5s'.
            Modifier delayModifier = SizeKt.width(timeCompanion, Dp.constructorImpl(50));
            TextAlign delayAlign = TextAlign.boxImpl(TextAlign.Companion.getCenter());
            // adjustCallback and increaseDelay are the same values as delayCallback and
            // currentDelay under other names. The plus and reset lambdas are keyed on these names.
            Function1 adjustCallback = delayCallback;
            TextKt.Text(delayText, delayModifier, delayColor, null, delaySize, null, null, null, 0L, null, delayAlign, 0L, 0, false, 0, 0, null, null, composer, 25008,
                    0, 261096);
            boolean adjustCallbackInvalid = composer.changed(adjustCallback);
            float increaseDelay = currentDelay;
            boolean increaseInvalid = adjustCallbackInvalid | composer.changed(increaseDelay);
            Object onIncrease = composer.rememberedValue();
            if (increaseInvalid || onIncrease == Composer.Companion.getEmpty()) {
                onIncrease = (Function0) () -> invoke$lambda$26$lambda$25$lambda$24(adjustCallback, increaseDelay);
                composer.updateRememberedValue(onIncrease);
            }
            TvPlaybackSettings.tvCircleButton("+", (Function0) onIncrease, composer, 6);
            // The reset button keeps its own interaction source, created once. It feeds both
            // focusable and the focus State read below.
            Object resetSource = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (resetSource == composerCompanion.getEmpty()) {
                resetSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(resetSource);
            }
            MutableInteractionSource resetInteraction = (MutableInteractionSource) resetSource;
            State resetFocused = FocusInteractionKt.collectIsFocusedAsState(resetInteraction, composer, 6);
            // The mask 1 leaves focusable's enabled argument at its default, so only the
            // interaction source is supplied here.
            Modifier resetFocusable = FocusableKt.focusable$default(timeCompanion, false, resetInteraction, 1, null);
            boolean resetInvalid = composer.changed(adjustCallback);
            Object onReset = composer.rememberedValue();
            if (resetInvalid || onReset == composerCompanion.getEmpty()) {
                onReset = (Function0) () -> invoke$lambda$17$lambda$16(adjustCallback);
                composer.updateRememberedValue(onReset);
            }
            // Reset chain: focusable, then key click for the reset action, then a 2dp
            // selection-color border with 4dp corners while focused. When unfocused,
            // then(Modifier) adds nothing.
            Modifier resetModifier = KeyClickModifiers.onKeyClick(resetFocusable, (Function0) onReset).then(readBooleanState(resetFocused) ? BorderKt.border(timeCompanion, Dp.constructorImpl(2), timeColors.getSelectedColor(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(4))) : timeCompanion);
            // smallCorner (4dp) is reused for the reset button's corners, the style options'
            // padding and background corners, the preview's horizontal padding, and the spacer
            // above the close button.
            float smallCorner = 4;
            // Warm-colored Surface with 4dp corners. Its content comes from
            // TvPlaybackSingletons.instance.
            SurfaceKt.Surface(resetModifier, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(smallCorner)), timeColors.getWarmColor(), 0L, 0.0F, 0.0F, null, TvPlaybackSingletons.instance.getResetComposable(), composer, 12583296, 120);
            // Closes the time row. It has no inner column to close.
            composer.endNode();
            // Subtitle size section: a column of header and row, reusing the time section's
            // arrangement, alignments and node factory.
            MeasurePolicy sizePolicy = ColumnKt.columnMeasurePolicy(timeArrangement.spacedBy(Dp.constructorImpl(sectionSpacing)), timeAlignments.getStart(), composer, 6);
            int sizeHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap sizeLocals = composer.getCurrentCompositionLocalMap();
            Modifier sizeMaterialized = ComposedModifierKt.materializeModifier(composer, timeCompanion);
            Function0 sizeConstructor = timeNodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sizeConstructor);
            } else {
                composer.useNode();
            }
            Composer sizeUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(sizeUpdater, sizePolicy, timeNodeFactory.getSetMeasurePolicy());
            Updater.setImpl(sizeUpdater, sizeLocals, timeNodeFactory.getSetResolvedCompositionLocals());
            Function2 sizeSetHash = timeNodeFactory.getSetCompositeKeyHash();
            if (sizeUpdater.getInserting() || !Intrinsics.areEqual(sizeUpdater.rememberedValue(), sizeHash)) {
                sizeUpdater.updateRememberedValue(sizeHash);
                sizeUpdater.apply(sizeHash, sizeSetHash);
            }
            Updater.setImpl(sizeUpdater, sizeMaterialized, timeNodeFactory.getSetModifier());
            ColumnScopeInstance sizeScope = ColumnScopeInstance.INSTANCE;
            TextKt.Text("Subtitle Size", null, timeColors.getWhiteColor(), null, TextUnitKt.getSp(16), null, timeWeights.getMedium(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597830, 0, 262058);
            Arrangement.HorizontalOrVertical sizeRowSpacing = timeArrangement.spacedBy(Dp.constructorImpl(optionSpacing));
            // focusGroup groups the size options for focus movement.
            Modifier sizeRowModifier = FocusableKt.focusGroup(timeCompanion);
            MeasurePolicy sizeRowPolicy = RowKt.rowMeasurePolicy(sizeRowSpacing, timeAlignments.getTop(), composer, 6);
            int sizeRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier sizeRowMaterialized = ComposedModifierKt.materializeModifier(composer, sizeRowModifier);
            Function0 sizeRowConstructor = timeNodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sizeRowConstructor);
            } else {
                composer.useNode();
            }
            Composer sizeRowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(sizeRowUpdater, sizeRowPolicy, timeNodeFactory.getSetMeasurePolicy());
            Updater.setImpl(sizeRowUpdater, sizeRowLocals, timeNodeFactory.getSetResolvedCompositionLocals());
            Function2 sizeRowSetHash = timeNodeFactory.getSetCompositeKeyHash();
            if (sizeRowUpdater.getInserting() || !Intrinsics.areEqual(sizeRowUpdater.rememberedValue(), sizeRowHash)) {
                sizeRowUpdater.updateRememberedValue(sizeRowHash);
                sizeRowUpdater.apply(sizeRowHash, sizeRowSetHash);
            }
            Updater.setImpl(sizeRowUpdater, sizeRowMaterialized, timeNodeFactory.getSetModifier());
            composer.startReplaceGroup(1736660030);
            // Three fixed labels in display order Normal, Big, Small. The label is both shown and
            // passed to the callback, so selectedSize must use the same spelling to match.
            for (String size : (List<String>) CollectionsKt.listOf(new String[]{"Normal", "Big", "Small"})) {
                boolean isSizeSelected = Intrinsics.areEqual(size, selectedSize);
                Function1 sizeCallback = onSizeSelected;
                // Rebuilt when the callback or the label changes. The labels are fixed, so in
                // practice only a new callback rebuilds it.
                boolean sizeInvalid = composer.changed(sizeCallback) | composer.changed(size);
                Object onSizeClick = composer.rememberedValue();
                if (sizeInvalid || onSizeClick == Composer.Companion.getEmpty()) {
                    onSizeClick = (Function0) () -> invoke$lambda$21$lambda$20$lambda$19$lambda$18(sizeCallback, size);
                    composer.updateRememberedValue(onSizeClick);
                }
                TvPlaybackSettings.TvRadioOption(size, isSizeSelected, (Function0) onSizeClick, null, composer, 0, 8);
                onSizeSelected = sizeCallback;
            }
            composer.endReplaceGroup();
            // Closes the size row and then the size column.
            composer.endNode();
            composer.endNode();
            // Subtitle style section: a column, a row, and for each style an option row holding a
            // dot and a preview box.
            Arrangement styleArrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical styleSpacing = styleArrangement.spacedBy(Dp.constructorImpl(sectionSpacing));
            Modifier.Companion styleCompanion = Modifier.Companion;
            Alignment.Companion styleAlignments = Alignment.Companion;
            MeasurePolicy stylePolicy = ColumnKt.columnMeasurePolicy(styleSpacing, styleAlignments.getStart(), composer, 6);
            int styleHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap styleLocals = composer.getCurrentCompositionLocalMap();
            Modifier styleMaterialized = ComposedModifierKt.materializeModifier(composer, styleCompanion);
            ComposeUiNode.Companion styleNodeFactory = ComposeUiNode.Companion;
            Function0 styleConstructor = styleNodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(styleConstructor);
            } else {
                composer.useNode();
            }
            Composer styleUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(styleUpdater, stylePolicy, styleNodeFactory.getSetMeasurePolicy());
            Updater.setImpl(styleUpdater, styleLocals, styleNodeFactory.getSetResolvedCompositionLocals());
            Function2 styleSetHash = styleNodeFactory.getSetCompositeKeyHash();
            if (styleUpdater.getInserting() || !Intrinsics.areEqual(styleUpdater.rememberedValue(), styleHash)) {
                styleUpdater.updateRememberedValue(styleHash);
                styleUpdater.apply(styleHash, styleSetHash);
            }
            Updater.setImpl(styleUpdater, styleMaterialized, styleNodeFactory.getSetModifier());
            ColumnScopeInstance styleScope = ColumnScopeInstance.INSTANCE;
            TextKt.Text("Subtitle Style", null, TvColors.instance.getWhiteColor(), null, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597830, 0, 262058);
            Arrangement.HorizontalOrVertical styleRowSpacing = styleArrangement.spacedBy(Dp.constructorImpl(optionSpacing));
            Modifier styleRowModifier = FocusableKt.focusGroup(styleCompanion);
            MeasurePolicy styleRowPolicy = RowKt.rowMeasurePolicy(styleRowSpacing, styleAlignments.getTop(), composer, 6);
            int styleRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap styleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier styleRowMaterialized = ComposedModifierKt.materializeModifier(composer, styleRowModifier);
            Function0 styleRowConstructor = styleNodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(styleRowConstructor);
            } else {
                composer.useNode();
            }
            Composer styleRowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(styleRowUpdater, styleRowPolicy, styleNodeFactory.getSetMeasurePolicy());
            Updater.setImpl(styleRowUpdater, styleRowLocals, styleNodeFactory.getSetResolvedCompositionLocals());
            Function2 styleRowSetHash = styleNodeFactory.getSetCompositeKeyHash();
            if (styleRowUpdater.getInserting() || !Intrinsics.areEqual(styleRowUpdater.rememberedValue(), styleRowHash)) {
                styleRowUpdater.updateRememberedValue(styleRowHash);
                styleRowUpdater.apply(styleRowHash, styleRowSetHash);
            }
            Updater.setImpl(styleRowUpdater, styleRowMaterialized, styleNodeFactory.getSetModifier());
            RowScopeInstance styleRowScope = RowScopeInstance.INSTANCE;
            // Replace group for the three style options.
            composer.startReplaceGroup(618483678);
            // Fixed indices 0, 1 and 2. Each becomes a focusable option with its own remembered
            // interaction source.
            Iterator iterator = CollectionsKt.listOf(new Integer[]{0, 1, 2}).iterator();
            while (iterator.hasNext()) {
                int style = ((Number) iterator.next()).intValue();
                // Remembered slots in this loop are read by position. For each option the
                // interaction source comes first, then the click lambda, then the values
                // remembered by the node updates, so reordering these calls would pair slots with
                // the wrong values.
                Object styleSource = composer.rememberedValue();
                Composer.Companion styleComposerCompanion = Composer.Companion;
                if (styleSource == styleComposerCompanion.getEmpty()) {
                    styleSource = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(styleSource);
                }
                MutableInteractionSource styleInteraction = (MutableInteractionSource) styleSource;
                State styleFocused = FocusInteractionKt.collectIsFocusedAsState(styleInteraction, composer, 6);
                int isStyleSelected;
                // The selection is stored as 1 or 0. The dot's fill, the dot's border and the
                // preview color all read it.
                if (style == selectedStyle) {
                    isStyleSelected = 1;
                } else {
                    isStyleSelected = 0;
                }
                Modifier.Companion optionCompanion = Modifier.Companion;
                Modifier optionFocusable = FocusableKt.focusable$default(optionCompanion, false, styleInteraction, 1, null);
                Function1 styleCallback = onStyleSelected;
                // Rebuilt when the callback or the style index changes.
                boolean styleInvalid = composer.changed(styleCallback) | composer.changed(style);
                Object onStyleClick = composer.rememberedValue();
                if (styleInvalid || onStyleClick == styleComposerCompanion.getEmpty()) {
                    onStyleClick = (Function0) () -> invoke$lambda$23$lambda$22(styleCallback, style);
                    composer.updateRememberedValue(onStyleClick);
                }
                // Option chain: focusable with this option's interaction source, key click for the
                // style action, 4dp padding, then a rounded background of 10 percent white while
                // focused.
                Modifier optionModifier = PaddingKt.padding(KeyClickModifiers.onKeyClick(optionFocusable, (Function0) onStyleClick), Dp.constructorImpl(smallCorner))
                        .then(readBooleanState2(styleFocused)
                        ? BackgroundKt.background(optionCompanion, Color.copy$default(Color.Companion.getWhite(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null),
                        RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(smallCorner))) : optionCompanion);
                Alignment.Companion optionAlignments = Alignment.Companion;
                Alignment.Vertical optionVertical = optionAlignments.getCenterVertically();
                // Inside each option, the dot and the preview sit 8dp apart and are vertically
                // centered.
                MeasurePolicy optionPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(sectionSpacing)), optionVertical, composer, 54);
                int optionHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap optionLocals = composer.getCurrentCompositionLocalMap();
                Modifier optionMaterialized = ComposedModifierKt.materializeModifier(composer, optionModifier);
                ComposeUiNode.Companion optionNodeFactory = ComposeUiNode.Companion;
                Function0 optionConstructor = optionNodeFactory.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // Opens the option row. It must be closed after the preview box inside it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(optionConstructor);
                } else {
                    composer.useNode();
                }
                Composer optionUpdater = Updater.constructorImpl(composer);
                Updater.setImpl(optionUpdater, optionPolicy, optionNodeFactory.getSetMeasurePolicy());
                Updater.setImpl(optionUpdater, optionLocals, optionNodeFactory.getSetResolvedCompositionLocals());
                Function2 optionSetHash = optionNodeFactory.getSetCompositeKeyHash();
                if (optionUpdater.getInserting() || !Intrinsics.areEqual(optionUpdater.rememberedValue(), optionHash)) {
                    optionUpdater.updateRememberedValue(optionHash);
                    optionUpdater.apply(optionHash, optionSetHash);
                }
                Updater.setImpl(optionUpdater, optionMaterialized, optionNodeFactory.getSetModifier());
                RowScopeInstance optionScope = RowScopeInstance.INSTANCE;
                // Dot: a 16dp circle filled with the highlight color when selected, transparent
                // otherwise.
                Modifier dotModifier = BackgroundKt.background$default(ClipKt.clip(SizeKt.size(optionCompanion,
                        Dp.constructorImpl(rowSpacing)), RoundedCornerShapeKt.getCircleShape()), isStyleSelected != 0 ? TvColors.instance.getHighlightColor() : Color.Companion.getTransparent(), null, 2, null);
                float thinBorder = 2;
                float dotBorder = Dp.constructorImpl(thinBorder);
                TvColors dotColors = TvColors.instance;
                // The 2dp circular border is the highlight color when selected and the border
                // color otherwise, so an unselected dot appears as an empty ring.
                BoxKt.Box(BorderKt.border(dotModifier, dotBorder, isStyleSelected != 0 ? dotColors.getHighlightColor() : dotColors.getBorderColor(), RoundedCornerShapeKt.getCircleShape()), composer,
                        0);
                // Style 1 previews the text in the selection color, style 2 on a black background.
                long sampleColor = style != 0 ? style != 1 ? style != 2 ? Color.Companion.getWhite() : Color.Companion.getWhite() : TvColors.instance.getSelectedColor()
                        : Color.Companion.getWhite();
                // Preview box: a black background only for style 2, 2dp corners, and padding of
                // 4dp horizontally and 2dp vertically.
                Modifier sampleModifier = PaddingKt.padding(BackgroundKt.background(optionCompanion,
                        style == 2 ? Color.Companion.getBlack() : Color.Companion.getTransparent(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(thinBorder))), Dp.constructorImpl(smallCorner), Dp.constructorImpl(thinBorder));
                // Top-start box policy. The false means the box does not pass its minimum
                // constraints on to the text.
                MeasurePolicy samplePolicy = BoxKt.maybeCachedBoxMeasurePolicy(optionAlignments.getTopStart(), false);
                int sampleHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap sampleLocals = composer.getCurrentCompositionLocalMap();
                Modifier sampleMaterialized = ComposedModifierKt.materializeModifier(composer, sampleModifier);
                Function0 sampleConstructor = optionNodeFactory.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // Opens the preview box inside the option row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sampleConstructor);
                } else {
                    composer.useNode();
                }
                Composer sampleUpdater = Updater.constructorImpl(composer);
                Updater.setImpl(sampleUpdater, samplePolicy, optionNodeFactory.getSetMeasurePolicy());
                Updater.setImpl(sampleUpdater, sampleLocals, optionNodeFactory.getSetResolvedCompositionLocals());
                Function2 sampleSetHash = optionNodeFactory.getSetCompositeKeyHash();
                if (sampleUpdater.getInserting() || !Intrinsics.areEqual(sampleUpdater.rememberedValue(), sampleHash)) {
                    sampleUpdater.updateRememberedValue(sampleHash);
                    sampleUpdater.apply(sampleHash, sampleSetHash);
                }
                Updater.setImpl(sampleUpdater, sampleMaterialized, optionNodeFactory.getSetModifier());
                BoxScopeInstance sampleScope = BoxScopeInstance.INSTANCE;
                // A selected option overrides the preview color with the selection color, e.g.
                // style 2 selected shows selection-colored 'Aa' on black.
                if (isStyleSelected != 0) {
                    sampleColor = TvColors.instance.getSelectedColor();
                }
                long sampleSize = TextUnitKt.getSp(16);
                FontWeight sampleWeight = FontWeight.Companion.getBold();
                onStyleSelected = styleCallback;
                TextKt.Text("Aa", null, sampleColor, null, sampleSize, null, sampleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 262058);
                // Closes the preview box and then the option row, in that order, before the next
                // option starts.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the style row and then the style column.
            composer.endNode();
            composer.endNode();
            Modifier.Companion footerCompanion = Modifier.Companion;
            // A 4dp gap before the close button, sized by smallCorner.
            SpacerKt.Spacer(SizeKt.height(footerCompanion, Dp.constructorImpl(smallCorner)), composer, 6);
            // The close button's own interaction source, remembered once.
            Object closeSource = composer.rememberedValue();
            if (closeSource == Composer.Companion.getEmpty()) {
                closeSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(closeSource);
            }
            MutableInteractionSource closeInteraction = (MutableInteractionSource) closeSource;
            State closeFocused = FocusInteractionKt.collectIsFocusedAsState(closeInteraction, composer, 6);
            // Close chain: full width, 48dp high, focusable, key click calling onDismiss directly,
            // then a 2dp selection-color border with 8dp corners while focused.
            Modifier closeModifier = KeyClickModifiers.onKeyClick(FocusableKt.focusable$default(SizeKt.height(SizeKt.fillMaxWidth$default(footerCompanion,
                    0.0F, 1, null), Dp.constructorImpl(48)), false, closeInteraction, 1, null), onDismiss)
                    .then(readBooleanState3(closeFocused) ? BorderKt.border(footerCompanion, Dp.constructorImpl(2), TvColors.instance.getSelectedColor(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(sectionSpacing))) : footerCompanion);
            RoundedCornerShape closeShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(sectionSpacing));
            TvColors footerColors = TvColors.instance;
            // Action-colored Surface with 8dp corners. Its content comes from
            // TvPlaybackSingletons.instance.
            SurfaceKt.Surface(closeModifier, closeShape, footerColors.getActionColor(), 0L, 0.0F, 0.0F, null, TvPlaybackSingletons.instance.getExitBoxComposable(), composer, 12583296, 120);
            long hintColor = footerColors.getMutedColor();
            long hintSize = TextUnitKt.getSp(12);
            int hintAlign = TextAlign.Companion.getCenter();
            // Muted, centered 12sp hint spanning the full width below the close button.
            TextKt.Text("If you want this setting to take effect for every show, go to Personal Center --> Global Play Settings",
                    SizeKt.fillMaxWidth$default(footerCompanion, 0.0F, 1, null), hintColor, null, hintSize, null, null, null, 0L,
                    null, TextAlign.boxImpl(hintAlign), 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 261096);
            // Closes the root column opened first.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipped case: the group's earlier output is kept and nothing is emitted.
        composer.skipToGroupEnd();
    }

    /**
     * Function2 entry point. It unboxes the changed flags, delegates to renderContent and always
     * returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
