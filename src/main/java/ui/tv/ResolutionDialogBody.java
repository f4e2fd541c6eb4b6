/*
 * Renders the body of the resolution dialog as a horizontally centered column: a title, one radio
 * option per video stream, a spacer and a close button. The constructor captures the stream list,
 * the current selection and two callbacks, and renderContent reads them on every composition that
 * comes through invoke. Picking an option passes the VideoStream object to val$onStreamSelected,
 * and the close button calls val$onDismiss. The shown selection is worked out during each
 * composition and is not stored.
 */
package ui.tv;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.common.KeyClickModifiers;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import media.VideoStream;

/**
 * Function2 taking the Composer and the changed flags. TvResolutionDialog wraps a new instance in
 * rememberComposableLambda each time its dialog content composes.
 */
final class ResolutionDialogBody implements Function2 {
    final Function0 val$onDismiss;
    final List val$streams;
    /**
     * May be null, in which case the first stream is shown as selected.
     */
    final VideoStream val$selectedStream;
    final Function1 val$onStreamSelected;

    ResolutionDialogBody(Function0 onDismiss, List streams, VideoStream selectedStream, Function1 onStreamSelected) {
        val$onDismiss = onDismiss;
        val$streams = streams;
        val$selectedStream = selectedStream;
        val$onStreamSelected = onStreamSelected;
    }

    /**
     * Option action. It forwards the stream object itself, not its quality label.
     */
    private static final Unit invoke$lambda$6$lambda$5$lambda$1$lambda$0(Function1 $onStreamSelected, VideoStream $it) {
        $onStreamSelected.invoke($it);
        return Unit.INSTANCE;
    }

    /**
     * Focus flag of the close button. Reading it in composition recomposes the body when focus
     * moves.
     */
    private static final boolean invoke$lambda$8$lambda$7(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Emits the dialog tree. When the low two bits of changed equal 2 and the composer allows
     * skipping, the whole tree is skipped with skipToGroupEnd.
     */
    public final void renderContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-893497445, changed, -1, "ui.tv.TvResolutionDialog.<anonymous>.<anonymous> (TvPlaybackSettings.kt:439)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // padding (20) is used both as the column padding and as the gap between stream
            // options.
            float padding = 20;
            Modifier rootModifier = FocusableKt.focusGroup(PaddingKt.padding(companion, Dp.constructorImpl(padding)));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rootSpacing = arrangement.spacedBy(Dp.constructorImpl(10));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            Function0 onDismiss = val$onDismiss;
            List streams = val$streams;
            VideoStream selectedStream = val$selectedStream;
            Function1 onStreamSelected = val$onStreamSelected;
            // Root column policy: children are centered horizontally and 10dp apart.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(rootSpacing, centerHorizontally, composer, 54);
            int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rootConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the root column. Its endNode comes after the close button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rootUpdater, rootPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(rootUpdater, rootLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rootSetHash = nodeFactory.getSetCompositeKeyHash();
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootHash)) {
                rootUpdater.updateRememberedValue(rootHash);
                rootUpdater.apply(rootHash, rootSetHash);
            }
            Updater.setImpl(rootUpdater, rootMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance rootScope = ColumnScopeInstance.INSTANCE;
            long titleColor = TvColors.instance.getWhiteColor();
            long titleSize = TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            int titleAlign = TextAlign.Companion.getCenter();
            // The title fills the width, so centered alignment places it in the middle of the
            // dialog.
            TextKt.Text("Resolution", SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), titleColor, null, titleSize, null, titleWeight,
                    null, 0L, null, TextAlign.boxImpl(titleAlign), 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 261032);
            Arrangement.HorizontalOrVertical rowSpacing = arrangement.spacedBy(Dp.constructorImpl(padding));
            // focusGroup groups the stream options for focus movement.
            Modifier rowModifier = FocusableKt.focusGroup(companion);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, alignments.getTop(), composer, 6);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the options row, which is closed right after the loop.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            Updater.setImpl(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Replace group around the loop, which emits one option per stream.
            composer.startReplaceGroup(-503957301);
            for (VideoStream stream : (List<VideoStream>) streams) {
                // Without a selection the first stream counts as selected.
                boolean isSelected = Intrinsics.areEqual(stream, selectedStream) || selectedStream == null && Intrinsics.areEqual(stream, CollectionsKt.firstOrNull(streams));
                // The label is the quality string upper-cased with Locale.ROOT, so the device
                // language does not change it.
                String label = stream.getQuality().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                Function1 streamCallback = onStreamSelected;
                // The click lambda is rebuilt only when the callback or the stream changes, so
                // TvRadioOption, which compares onClick by instance, gets a stable one.
                boolean streamInvalid = composer.changed(streamCallback) | composer.changed(stream);
                Object onStreamClick = composer.rememberedValue();
                if (streamInvalid || onStreamClick == Composer.Companion.getEmpty()) {
                    onStreamClick = (Function0) () -> invoke$lambda$6$lambda$5$lambda$1$lambda$0(streamCallback, stream);
                    composer.updateRememberedValue(onStreamClick);
                }
                TvPlaybackSettings.TvRadioOption(label, isSelected, (Function0) onStreamClick, null, composer, 0, 8);
                // Reassigns the same callback. Nothing changes across iterations.
                onStreamSelected = streamCallback;
            }
            composer.endReplaceGroup();
            // Closes the options row. The root column stays open for the footer.
            composer.endNode();
            Modifier footerModifier = Modifier.Companion;
            // A 4dp gap before the close button.
            SpacerKt.Spacer(SizeKt.height(footerModifier, Dp.constructorImpl(4)), composer, 6);
            Object closeSource = composer.rememberedValue();
            if (closeSource == Composer.Companion.getEmpty()) {
                closeSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(closeSource);
            }
            MutableInteractionSource closeInteraction = (MutableInteractionSource) closeSource;
            State closeFocused = FocusInteractionKt.collectIsFocusedAsState(closeInteraction, composer, 6);
            // Close button: full width, 44dp high, key click calling onDismiss, and a 2dp
            // selection-color border with 8dp corners only while focused. The Surface uses the
            // action color, and its content comes from TvPlaybackSingletons.instance.
            SurfaceKt.Surface(KeyClickModifiers.onKeyClick(FocusableKt.focusable$default(SizeKt.height(SizeKt.fillMaxWidth$default(footerModifier,
                    0.0F, 1, null), Dp.constructorImpl(44)), false, closeInteraction, 1, null), onDismiss)
                    .then(invoke$lambda$8$lambda$7(closeFocused) ? BorderKt.border(footerModifier, Dp.constructorImpl(2), TvColors.instance.getSelectedColor(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(8))) : footerModifier), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(8)),
                    TvColors.instance.getActionColor(), 0L, 0.0F, 0.0F, null, TvPlaybackSingletons.instance.getExitBoxAltComposable(), composer, 12583296, 120);
            // Closes the root column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Function2 entry point. It unboxes the flags, delegates to renderContent and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
