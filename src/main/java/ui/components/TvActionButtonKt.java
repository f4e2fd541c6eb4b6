/*
 * Draws a focusable, clickable action button: a 36 dp tall rounded translucent surface holding an
 * icon string and a label in a row. While focused, the texts take the palette's primary color and
 * the surface gains a primary border. TvActionButton tracks focus through one remembered
 * interaction source, shared by the focusable modifier and a focus state. It hands the row drawing
 * to ActionButtonContent, which reads that same state. It records argument change bits, may skip,
 * and registers a restart lambda with the runtime.
 */
package ui.components;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.common.KeyClickModifiers;
import app.theme.ColorPalettes;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class TvActionButtonKt {
    /**
     * icon, label and onClick are required. Bit 3 of defaults marks modifier as omitted, in which
     * case it becomes Modifier.
     */
    public static final void TvActionButton(final String icon, final String label, final Function0<Unit> onClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // Each required argument is checked before any composition work, and a null one throws.
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(265671353);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(icon) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // onClick is compared by instance identity, so passing a new lambda object counts as
            // changed even if it behaves the same.
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            actualModifier = modifier;
        } else if ((changed & 3072) == 0) {
            actualModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 1171 keeps bit 0 and the low bit of the four argument slots; the result is 1170 only
        // when all four are known unchanged and nothing forces a run.
        if (!composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(265671353, dirty, -1, "ui.components.TvActionButton (TvActionButton.kt:34)");
            }
            // The text and border colors come from the fixed warm palette object, not from the
            // composition's theme.
            final ThemeColors warmPalette = ColorPalettes.INSTANCE.getWarmPalette();
            // Remembered per call site: the source is created when the slot holds the empty marker
            // on first composition, then returned on later runs, so focus events keep reaching the
            // same source.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) objRememberedValue;
            // True while a focus interaction from the shared source is active; readers of it
            // recompose when focus moves.
            State isFocusedState = FocusInteractionKt.collectIsFocusedAsState(mutableInteractionSource, composerStartRestartGroup, 6);
            // A fixed color made 85% opaque; copy changes only its alpha.
            long containerColor = Color.copy$default(ColorKt.Color(4282006074L), 0.85f, 0.0f, 0.0f, 0.0f, 14, null);
            // Height is fixed at 36 dp first. The focusable step uses the shared source so focus
            // is reported into isFocusedState, and the click modifier then calls onClick.
            Modifier clickableModifier = KeyClickModifiers.clickableWithKey(FocusableKt.focusable$default(SizeKt.height(actualModifier, Dp.constructor_impl(36)), false, mutableInteractionSource, 1, null), onClick);
            // A primary-colored border marks the focused button
            Modifier borderModifier;
            // Focus is read in TvActionButton's own scope, so gaining or losing focus re-runs it
            // to add or drop the 2 dp border, whose 8 dp corners match the surface shape.
            if (TvActionButton$lambda$1$lambda$0(isFocusedState)) {
                borderModifier = BorderKt.border(Modifier.Companion, Dp.constructor_impl(2), warmPalette.getPrimary(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8)));
            } else {
                borderModifier = Modifier.Companion;
            }
            // The border follows the click modifier. The surface uses the same 8 dp shape and the
            // translucent color, and its content is a remembered wrapper, under its own key,
            // around a freshly built ActionButtonContent.
            SurfaceKt.Surface(clickableModifier.then(borderModifier), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8)), containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(575426772, true, new ActionButtonContent(warmPalette, icon, isFocusedState, label), composerStartRestartGroup, 54), composerStartRestartGroup, 12583296, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Only the modifier can differ from its argument after default resolution, so it alone
            // needs a separate captured local.
            final Modifier modifierForRestart = actualModifier;
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> TvActionButton$lambda$4(icon, label, onClick, modifierForRestart, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Reads the current focus flag; a read during composition subscribes the calling scope to
     * later focus changes.
     */
    private static final boolean TvActionButton$lambda$1$lambda$0(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Public route to the same read, used by ActionButtonContent.
     */
    public static final boolean TvActionButton$lambda$1$lambda$0$0(State state) {
        return TvActionButton$lambda$1$lambda$0(state);
    }

    // Row content of the button: icon text, spacer, label text
    static final class ActionButtonContent implements Function2 {
        /**
         * These fields are set once when TvActionButton builds the content. The State object is
         * shared, so focus changes are seen without rebuilding this object.
         */
        final String icon;
        final State isFocusedState;
        final String label;
        final ThemeColors themeColors;

        ActionButtonContent(ThemeColors themeColors, String icon, State isFocusedState, String label) {
            this.themeColors = themeColors;
            this.icon = icon;
            this.isFocusedState = isFocusedState;
            this.label = label;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            // When bits 0 and 1 of changed equal 2, the composer may skip and keep the previous
            // row.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575426772, changed, -1, "ui.components.TvActionButton.<anonymous> (TvActionButton.kt:54)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Fills the surface and pads 8 dp on left and right only; vertical padding stays at
            // its default of 0.
            Modifier rowModifier = PaddingKt.padding$default(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null), Dp.constructor_impl(8), 0.0f, 2, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            final ThemeColors colors = this.themeColors;
            final String iconText = this.icon;
            final String labelText = this.label;
            final State focusedState = this.isFocusedState;
            // Items line up from the start edge, each centered in the 36 dp height.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, rowModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same node pattern as other layout nodes: the row node is created on insert or
            // reused, then its measure policy, locals, key hash and modifier are updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long iconFontSize = TextUnitKt.getSp(15);
            // Focus is read separately for each text, so both texts switch together between
            // primary and primary-text color; the icon text is 15 sp.
            TextKt.Text(iconText, null, TvActionButtonKt.TvActionButton$lambda$1$lambda$0$0(focusedState) ? colors.getPrimary() : colors.getTextPrimary(), null, iconFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // A 6 dp gap separates the icon from the label.
            SpacerKt.Spacer(SizeKt.width(companion, Dp.constructor_impl(6)), composer, 6);
            // The label is 12 sp in medium weight.
            TextKt.Text(labelText, null, TvActionButtonKt.TvActionButton$lambda$1$lambda$0$0(focusedState) ? colors.getPrimary() : colors.getTextPrimary(), null, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Closes the row node and pairs with startReusableNode above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Restart entry point: re-invokes TvActionButton with the captured arguments and the original
     * defaults, setting bit 0 of changed so its body runs; the flags passed in by the runtime are
     * ignored.
     */
    private static final Unit TvActionButton$lambda$4(String icon, String label, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int ignoredChanged) {
        TvActionButton(icon, label, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
