/*
 * Draws a fixed-size, round-cornered thumbnail box for a download. The box shows either a frame
 * from a local video file or an image loaded from a URL or path, and can be topped by a dimmed
 * layer with a centered circular play badge. The single composable first folds each argument's
 * change state into a dirty bit set and lets the composer skip when nothing changed. It then
 * resolves defaults, normalizes the image source and emits the nested layout nodes by hand. When
 * the runtime hands back a restart scope, it registers a lambda that calls the composable again
 * with the same arguments.
 */
package ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import media.AdMediaRenderer;

public abstract class DownloadThumbnailKt {
    /**
     * thumbnailUrl is the only argument without a default. Bits 1 to 6 of defaults mark modifier,
     * width, height, showPlayOverlay, useVideoThumbnail and videoPath as omitted, which then take
     * Modifier, 100 dp, 120 dp, true, false and null.
     */
    public static final void DownloadThumbnail(final String thumbnailUrl, Modifier modifier, float width, float height, boolean showPlayOverlay, boolean useVideoThumbnail, String videoPath, Composer composer, final int changed, final int defaults) {
        // Starts as the raw URL; it is replaced below by a stripped path or null, and it is what
        // the image loader receives.
        String imageModel = thumbnailUrl;
        // Bit 0 of changed forces the body to run. Each argument then owns a three-bit slot
        // starting at bit 1; within a slot, value 1 means unchanged, 2 means changed, and 0 means
        // the caller did not know.
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(463711229);
        // With no certainty from the caller, the composer compares thumbnailUrl to its stored
        // value and records 4 if it differs or 2 if it matches.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(thumbnailUrl) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted argument gets both low bits of its slot set (48 = 3 << 4), so its low bit
        // reads as unchanged.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(width) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(height) ? 2048 : 1024;
        }
        int playOverlayDefault = defaults & 16;
        if (playOverlayDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(showPlayOverlay) ? 16384 : 8192;
        }
        int videoThumbnailDefault = defaults & 32;
        if (videoThumbnailDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(useVideoThumbnail) ? 131072 : 65536;
        }
        int videoPathDefault = defaults & 64;
        String actualVideoPath;
        if (videoPathDefault != 0) {
            dirty |= 1572864;
            actualVideoPath = videoPath;
        } else {
            actualVideoPath = videoPath;
            if ((changed & 1572864) == 0) {
                dirty |= composerStartRestartGroup.changed(videoPath) ? 1048576 : 524288;
            }
        }
        Modifier actualModifier;
        // The mask keeps bit 0 plus the low bit of all seven slots, and the result equals 599186
        // only when every argument is known unchanged and no force is requested. For example, a
        // changed thumbnailUrl puts 4 in slot 0, which leaves bit 1 clear, so the body runs.
        if (!composerStartRestartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // On skip the earlier output stays, and the locals keep the caller's raw values for
            // the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            // Defaults are applied only when the body runs. The defaults mask is passed unchanged
            // to any restart, so omitted arguments are resolved again there.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (widthDefault != 0) {
                width = Dp.constructor_impl(100);
            }
            if (heightDefault != 0) {
                height = Dp.constructor_impl(120);
            }
            if (playOverlayDefault != 0) {
                showPlayOverlay = true;
            }
            if (videoThumbnailDefault != 0) {
                useVideoThumbnail = false;
            }
            if (videoPathDefault != 0) {
                actualVideoPath = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(463711229, dirty, -1, "ui.components.DownloadThumbnail (DownloadThumbnail.kt:33)");
            }
            // Blank sources load nothing; file:// URIs lose their scheme, other sources are used as given
            if (thumbnailUrl != null && !StringsKt.isBlank(thumbnailUrl)) {
                if (!StringsKt.startsWith$default(thumbnailUrl, "http://", false, 2, null) && !StringsKt.startsWith$default(thumbnailUrl, "https://", false, 2, null)) {
                    if (StringsKt.startsWith$default(thumbnailUrl, "file://", false, 2, null)) {
                        imageModel = StringsKt.removePrefix(thumbnailUrl, "file://");
                    } else {
                        StringsKt.startsWith$default(thumbnailUrl, "/", false, 2, null);
                    }
                }
            } else {
                imageModel = null;
            }
            // The order matters. Width and height are fixed first, then the box is clipped to an 8
            // dp rounded shape, so the surface-color background drawn after the clip has rounded
            // corners too.
            Modifier boxModifier = BackgroundKt.background$default(ClipKt.clip(SizeKt.height(SizeKt.width(actualModifier, width), height), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8))), AppTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getSurface(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top-start corner, and false keeps the box from passing its
            // minimum constraints on to children.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The 64-bit composite key hash is folded into an int for the node's stored key.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(composerStartRestartGroup, boxModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // Building a node needs a live applier; invalidApplier throws when there is none.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only the properties set below are updated.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer boxComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(boxComposer, boxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.set_impl(boxComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered one, which avoids redundant updates.
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                boxComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                boxComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(boxComposer, materializedModifier, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A local video frame takes priority over the image source, but only when the flag is
            // set and a path is present; otherwise the image branch runs.
            if (useVideoThumbnail && actualVideoPath != null) {
                // Each branch sits in a replace group with its own key, so switching branches
                // discards the other branch's content instead of reusing it.
                composerStartRestartGroup.startReplaceGroup(837304583);
                // (dirty >> 18) & 14 moves the videoPath slot (bits 19 to 21) into the
                // first-argument slot; for example, 1048576 becomes 4, meaning changed. The 48
                // marks the fill-size modifier as static.
                VideoThumbnailImageKt.VideoThumbnailImage(actualVideoPath, SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), composerStartRestartGroup, ((dirty >> 18) & 14) | 48, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                if (imageModel != null) {
                    composerStartRestartGroup.startReplaceGroup(837580483);
                    ContentScale crop = ContentScale.Companion.getCrop();
                    // Loads imageModel into the whole box, cropped to fill it, with the
                    // description Video thumbnail.
                    AdMediaRenderer.AsyncImage(imageModel, "Video thumbnail", SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, null, null, crop, 0.0f, null, 0, false, composerStartRestartGroup, 1573296, 0, 1976);
                } else {
                    // With no source, an empty group under a shared key is opened, so only the
                    // surface background shows.
                    composerStartRestartGroup.startReplaceGroup(835354559);
                }
                // Closes whichever of the two groups above was started.
                composerStartRestartGroup.endReplaceGroup();
            }
            // The overlay is two nested boxes: a full-size layer darkened with 30% black,
            // centering a 40 dp circle of 60% black that holds a 24 dp white play icon.
            if (showPlayOverlay) {
                composerStartRestartGroup.startReplaceGroup(837890607);
                Modifier.Companion companion = Modifier.Companion;
                Modifier overlaySizeModifier = SizeKt.fillMaxSize$default(companion, 0.0f, 1, null);
                Color.Companion colors = Color.Companion;
                Modifier overlayModifier = BackgroundKt.background$default(overlaySizeModifier, Color.copy$default(colors.getBlack(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
                // Center alignment places the circle in the middle of the thumbnail.
                MeasurePolicy overlayMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int overlayKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap overlayLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materialize(composerStartRestartGroup, overlayModifier);
                Function0 overlayConstructor = nodeFactory.getConstructor();
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(overlayConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer overlayComposer = Updater.constructor_impl(composerStartRestartGroup);
                Updater.set_impl(overlayComposer, overlayMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.set_impl(overlayComposer, overlayLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 overlaySetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (overlayComposer.getInserting() || !Intrinsics.areEqual(overlayComposer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                    overlayComposer.updateRememberedValue(Integer.valueOf(overlayKeyHash));
                    overlayComposer.apply(Integer.valueOf(overlayKeyHash), overlaySetKeyHash);
                }
                Updater.set_impl(overlayComposer, overlayMaterialized, nodeFactory.getSetModifier());
                // Size comes before background, so the circle shape is filled only within its 40
                // dp.
                Modifier circleModifier = BackgroundKt.background(SizeKt.size(companion, Dp.constructor_impl(40)), Color.copy$default(colors.getBlack(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy circleMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int circleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap circleLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier circleMaterialized = ComposedModifierKt.materialize(composerStartRestartGroup, circleModifier);
                Function0 circleConstructor = nodeFactory.getConstructor();
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(circleConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer circleComposer = Updater.constructor_impl(composerStartRestartGroup);
                Updater.set_impl(circleComposer, circleMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.set_impl(circleComposer, circleLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 circleSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (circleComposer.getInserting() || !Intrinsics.areEqual(circleComposer.rememberedValue(), Integer.valueOf(circleKeyHash))) {
                    circleComposer.updateRememberedValue(Integer.valueOf(circleKeyHash));
                    circleComposer.apply(Integer.valueOf(circleKeyHash), circleSetKeyHash);
                }
                Updater.set_impl(circleComposer, circleMaterialized, nodeFactory.getSetModifier());
                ImageVector playIcon = PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault());
                long white = colors.getWhite();
                IconKt.Icon(playIcon, "Play", SizeKt.size(companion, Dp.constructor_impl(24)), white, composerStartRestartGroup, 3504, 0);
                // The first endNode closes the circle and the second closes the dimmed layer,
                // pairing with the two startReusableNode calls above.
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endNode();
            } else {
                // Keeps the group structure balanced when no overlay is drawn.
                composerStartRestartGroup.startReplaceGroup(835354559);
            }
            // Closes the overlay group or the empty group, then the outer box node opened before
            // the branches.
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime may need to re-run this call alone, so a lambda
        // capturing the resolved arguments is registered.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier modifierForRestart = actualModifier;
            final float widthForRestart = width;
            final float heightForRestart = height;
            final boolean showPlayOverlayForRestart = showPlayOverlay;
            final boolean useVideoThumbnailForRestart = useVideoThumbnail;
            final String videoPathForRestart = actualVideoPath;
            // The original changed and defaults values are captured; the flags the runtime passes
            // to the lambda are ignored.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> DownloadThumbnail$lambda$4(thumbnailUrl, modifierForRestart, widthForRestart, heightForRestart, showPlayOverlayForRestart, useVideoThumbnailForRestart, videoPathForRestart, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry point: calls DownloadThumbnail again with the stored arguments and the new
     * composer.
     */
    private static final Unit DownloadThumbnail$lambda$4(String thumbnailUrl, Modifier modifier, float width, float height, boolean showPlayOverlay, boolean useVideoThumbnail, String videoPath, int changed, int defaults, Composer composer, int ignoredChanged) {
        // Setting bit 0 forces the restarted call to run its body instead of skipping.
        DownloadThumbnail(thumbnailUrl, modifier, width, height, showPlayOverlay, useVideoThumbnail, videoPath, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
