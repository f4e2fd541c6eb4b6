/*
 * Draws a titled horizontal row of channel cards and builds each card. channelsSection reads
 * ScreenWidth.current to pick the card width and spacing. It animates four accent bars beside the
 * "Live TV" title, wires a button to onSeeAllClick, and feeds a trimmed channel list to a
 * LazyListScope builder. That builder creates one ChannelItemContent per index, and each item
 * calls channelCard, which delegates to drawChannelCard. A card keeps its own
 * MutableInteractionSource, and the focus state read from it drives the card's scale, elevation
 * and border. channelsSection and drawChannelCard each hand ScopeUpdateScope.a a lambda that calls
 * the same method again with the captured arguments.
 */
package ui.components;

import B.Arrangement;
import B.BoxScope;
import B.ColumnKt;
import B.ColumnScope;
import B.ColumnScopeInstance;
import B.PaddingValues;
import B.RowKt;
import B.RowScopeInstance;
import B.SpacerKt;

import C0.Brush;
import C0.Color;

import C7.Function0;
import C7.Function1;
import C7.Function2;
import C7.Function3;

import D.LazyDslKt;
import D.LazyListScope;

import D7.Intrinsics;

import J.RoundedCornerShape;
import J.RoundedCornerShapeKt;

import M7.StringsKt;

import S0.ContentScale;
import S0.MeasurePolicy;

import U0.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import e0.ButtonKt;
import e0.CardColors;
import e0.CardDefaults;
import e0.CardElevation;
import e0.CardKt;
import e0.TextKt;

import e1.TextStyle;

import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.State;
import i0.Updater;

import i1.FontWeight;

import java.util.Iterator;
import java.util.List;

import m4.AsyncImageKt;

import model.Channel2;

import n7.Unit;

import o7.CollectionsKt;

import p1.TextOverflow;

import q0.ComposableLambdaKt;

import q1.Dp;
import q1.TextUnitKt;

import animation.AnimationSpecKt;
import animation.EasingKt;
import animation.InfiniteRepeatableSpec;
import animation.InfiniteTransition;
import animation.InfiniteTransitionKt;
import animation.RepeatMode;
import animation.TweenSpec;

import app.theme.AppTheme;

import app.common.KeyClickModifiers;
import util.ScreenWidth;

import v.BorderStroke;
import v.BorderStrokeKt;

import v0.Alignment;

import focus.FocusInteractionKt;
import focus.InteractionSourceKt;
import focus.MutableInteractionSource;

/**
 * Holds only static members; the private lambda bodies at the end are the targets of the method
 * references passed to restart scopes, to the lazy row and to the graphics layer.
 */
public abstract class IPTVChannelsSection {
   /**
    * $changed and $default are captured unchanged by both restart lambdas, so a restart rebuilds
    * $dirty from the same caller flags, with bit 1 of $changed additionally set.
    */
   public static final void channelsSection(final List channels, final Function1 onChannelClick, final Function0 onSeeAllClick, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Intrinsics.f(channels, "channels");
      Intrinsics.f(onChannelClick, "onChannelClick");
      Intrinsics.f(onSeeAllClick, "onSeeAllClick");
      Composer composer = $composer.s(78353880);
      Modifier modifier$iv;
      int $dirty = $changed;
      // $dirty packs a slot per parameter: channels uses 4 or 2, onChannelClick 32 or 16,
      // onSeeAllClick 256 or 128, and modifier 2048 or 1024. Each slot is filled by a check only
      // when the caller left it zero in $changed.
      if ((6 & $changed) == 0) {
         $dirty = $changed | (composer.k(channels) ? 4 : 2);
      }

      if ((48 & $changed) == 0) {
         $dirty |= composer.k(onChannelClick) ? 32 : 16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= composer.k(onSeeAllClick) ? 256 : 128;
      }

      // Bit 8 of $default marks modifier as omitted. Its slot is then set to 3072 without a check,
      // and Modifier.Companion replaces it once the body runs.
      if ((8 & $default) != 0) {
         $dirty |= 3072;
         modifier$iv = modifier;
      } else if ((3072 & $changed) == 0) {
         modifier$iv = modifier;
         $dirty |= composer.V(modifier) ? 2048 : 1024;
      } else {
         modifier$iv = modifier;
      }

      // 1171 covers the low bit of each of the four slots plus bit 1. With $changed 0, every check
      // false and modifier omitted, $dirty is 2 | 16 | 128 | 3072 = 3218. Then 1171 & 3218 = 1170,
      // so F receives false and the else branch calls composer.B().
      if (composer.F((1171 & $dirty) != 1170, 1 & $dirty)) {
         if ((8 & $default) != 0) {
            modifier$iv = Modifier.Companion;
         }

         if (ComposerKt.L()) {
            ComposerKt.U(78353880, $dirty, -1, "ui.components.IPTVChannelsSection (IPTVChannelsSection.kt:62)");
         }

         // An empty channel list draws nothing at all, not even the title, button or bars, and
         // returns before any layout node is opened.
         if (channels.isEmpty()) {
            if (ComposerKt.L()) {
               ComposerKt.T();
            }

            // The early return skips the registration at the end of the method, so this path
            // registers its own restart lambda. That lambda runs the same emptiness check again on
            // the captured list.
            ScopeUpdateScope emptyScope = composer.z();
            if (emptyScope != null) {
               final Modifier emptyModifier = modifier$iv;
               emptyScope.a((nextComposer, nextChanged) -> IPTVChannelsSection.buildChannelsSectionAlt$lambda$47(channels, onChannelClick, onSeeAllClick, emptyModifier, $changed, $default, (Composer) nextComposer, (Integer) nextChanged));
            }
            return;
         }

         float screenWidth = ScreenWidth.current(composer, 0);
         boolean invalid$iv = composer.V(channels);
         Object it$iv = composer.f();
         // The trimmed list is rebuilt only when the check on channels reports true or the slot
         // holds Composer.Companion.a(). Only the lazy row reads it, through rowChannels.
         if (invalid$iv || it$iv == Composer.Companion.a()) {
            // Only the first 20 channels are shown
            it$iv = CollectionsKt.G0(channels, 20);
            composer.N(it$iv);
         }

         final List shownChannels = (List) it$iv;
         // Animated "live" bars next to the section title
         Float[] barValues = new Float[4];
         // All four bar States come from one transition labelled "LiveBars". Each has its own
         // float bounds, (8, 18), (14, 6), (10, 20) and (6, 12), and its own first argument to
         // AnimationSpecKt.l: 450, 350, 500 and 400. Every bar uses RepeatMode.Reverse.
         InfiniteTransition transition = InfiniteTransitionKt.g("LiveBars", composer, 6, 0);
         TweenSpec firstTween = AnimationSpecKt.l(450, 0, EasingKt.e(), 2, null);
         RepeatMode repeatMode = RepeatMode.Reverse;
         InfiniteRepeatableSpec firstSpec = AnimationSpecKt.e(firstTween, repeatMode, 0L, 4, null);
         int transitionStable = InfiniteTransition.f;
         int specStable = InfiniteRepeatableSpec.d;
         State b1 = InfiniteTransitionKt.c(transition, 8.0F, 18.0F, firstSpec, "b1", composer, transitionStable | 0x61b0 | specStable << 9, 0);
         State b2 = InfiniteTransitionKt.c(transition, 14.0F, 6.0F, AnimationSpecKt.e(AnimationSpecKt.l(350, 0, EasingKt.e(), 2, null), repeatMode, 0L, 4, null), "b2", composer, transitionStable | 0x61b0 | specStable << 9, 0);
         State b3 = InfiniteTransitionKt.c(transition, 10.0F, 20.0F, AnimationSpecKt.e(AnimationSpecKt.l(500, 0, EasingKt.e(), 2, null), repeatMode, 0L, 4, null), "b3", composer, transitionStable | 0x61b0 | specStable << 9, 0);
         State b4 = InfiniteTransitionKt.c(transition, 6.0F, 12.0F, AnimationSpecKt.e(AnimationSpecKt.l(400, 0, EasingKt.e(), 2, null), repeatMode, 0L, 4, null), "b4", composer, transitionStable | 0x61b0 | specStable << 9, 0);
         // The four values are read once per call into barValues, and the header draws one bar per
         // element of barHeights. A fifth animation would need a fifth slot in this array and a
         // fifth read.
         barValues[0] = bar1Height(b1);
         barValues[1] = bar2Height(b2);
         barValues[2] = bar3Height(b3);
         barValues[3] = bar4Height(b4);
         final Iterable barHeights = CollectionsKt.r(barValues);
         float contentSpacing;
         // Thresholds are tested in order, and the first one for which Dp.k is negative wins:
         // below 768 gives small spacing, below 1440 gives medium, and anything else gives large.
         // Each branch opens and closes its own group with a distinct key so the three branches
         // stay apart.
         if (Dp.k(screenWidth, Dp.l(768)) < 0) {
            composer.W(-2011296806);
            contentSpacing = AppTheme.instance.getSpacing(composer, 6).getSmall();
            composer.M();
         } else if (Dp.k(screenWidth, Dp.l(1440)) < 0) {
            composer.W(-2011295110);
            contentSpacing = AppTheme.instance.getSpacing(composer, 6).getMedium();
            composer.M();
         } else {
            composer.W(-2011293958);
            contentSpacing = AppTheme.instance.getSpacing(composer, 6).getLarge();
            composer.M();
         }

         // Card width grows with the screen width
         float itemWidth = Dp.k(screenWidth, Dp.l(480)) < 0 ? Dp.l(160) : (Dp.k(screenWidth, Dp.l(768)) < 0 ? Dp.l(180) : (Dp.k(screenWidth, Dp.l(1024)) < 0 ? Dp.l(200) : Dp.l(220)));
         Modifier fillModifier$iv$iv = FocusableKt.a(modifier$iv);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical columnArrangement = arrangement.i();
         Alignment.Companion alignment = Alignment.Companion;
         // The outer column node is built in a fixed sequence: measure policy, key hash, locals
         // and modifier, then u(), o() with C() or L(), then the Updater writes. The header, title
         // and bar nodes below repeat this sequence, and reordering it breaks the node they
         // describe.
         MeasurePolicy columnMeasurePolicy$iv = ColumnKt.a(columnArrangement, alignment.k(), composer, 0);
         int compositeKeyHash$iv = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap compositionContext$iv = composer.J();
         Modifier columnModifier$iv = ComposedModifierKt.e(composer, fillModifier$iv$iv);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 columnFactory = uiNode.a();
         if (composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         if (composer.o()) {
            composer.C(columnFactory);
         } else {
            composer.L();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.b(columnUpdater, columnMeasurePolicy$iv, uiNode.c());
         Updater.b(columnUpdater, compositionContext$iv, uiNode.e());
         Function2 columnSetHash = uiNode.b();
         // The hash is written through N and p only when o() is true or f() differs from
         // compositeKeyHash$iv. Otherwise the previous value stands.
         if (columnUpdater.o() || !Intrinsics.b(columnUpdater.f(), compositeKeyHash$iv)) {
            columnUpdater.N(compositeKeyHash$iv);
            columnUpdater.p(compositeKeyHash$iv, columnSetHash);
         }

         Updater.b(columnUpdater, columnModifier$iv, uiNode.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // four and eight are plain floats turned into Dp values and reused for header padding,
         // bar width, the spacer and the lazy row padding further down.
         Modifier headerWidth = SizeKt.h(companion, 0.0F, 1, null);
         float four = 4;
         float startPadding = Dp.l(four);
         float endPadding = Dp.l(four);
         float eight = 8;
         Modifier headerModifier = PaddingKt.r(headerWidth, startPadding, 0.0F, endPadding, Dp.l(eight), 2, null);
         MeasurePolicy headerMeasurePolicy$iv = RowKt.b(arrangement.g(), alignment.i(), composer, 54);
         int headerHash$iv = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap headerLocals$iv = composer.J();
         Modifier headerModifier$iv = ComposedModifierKt.e(composer, headerModifier);
         Function0 headerFactory = uiNode.a();
         if (composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         if (composer.o()) {
            composer.C(headerFactory);
         } else {
            composer.L();
         }

         Composer headerUpdater = Updater.a(composer);
         Updater.b(headerUpdater, headerMeasurePolicy$iv, uiNode.c());
         Updater.b(headerUpdater, headerLocals$iv, uiNode.e());
         Function2 headerSetHash = uiNode.b();
         if (headerUpdater.o() || !Intrinsics.b(headerUpdater.f(), headerHash$iv)) {
            headerUpdater.N(headerHash$iv);
            headerUpdater.p(headerHash$iv, headerSetHash);
         }

         Updater.b(headerUpdater, headerModifier$iv, uiNode.d());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Alignment.Vertical centerVertically = alignment.i();
         // The title row nests inside the header row and holds the bar group, a spacer and the
         // "Live TV" text. The See all button follows it as a sibling inside the header.
         MeasurePolicy titleMeasurePolicy$iv = RowKt.b(arrangement.h(), centerVertically, composer, 48);
         int titleHash$iv = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap titleLocals$iv = composer.J();
         Modifier titleModifier$iv = ComposedModifierKt.e(composer, companion);
         Function0 titleFactory = uiNode.a();
         if (composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         if (composer.o()) {
            composer.C(titleFactory);
         } else {
            composer.L();
         }

         Composer titleUpdater = Updater.a(composer);
         Updater.b(titleUpdater, titleMeasurePolicy$iv, uiNode.c());
         Updater.b(titleUpdater, titleLocals$iv, uiNode.e());
         Function2 titleSetHash = uiNode.b();
         if (titleUpdater.o() || !Intrinsics.b(titleUpdater.f(), titleHash$iv)) {
            titleUpdater.N(titleHash$iv);
            titleUpdater.p(titleHash$iv, titleSetHash);
         }

         Updater.b(titleUpdater, titleModifier$iv, uiNode.d());
         // Four bars of width 4 plus three gaps of 2 add up to 22, the first size here. 20 is the
         // largest end value of any bar animation, the second size.
         Modifier barsModifier = SizeKt.i(SizeKt.s(companion, Dp.l(22)), Dp.l(20));
         float two = 2;
         MeasurePolicy barsMeasurePolicy$iv = RowKt.b(arrangement.p(Dp.l(two)), alignment.a(), composer, 54);
         int barsHash$iv = Long.hashCode(ComposablesKt.b(composer, 0));
         CompositionLocalMap barsLocals$iv = composer.J();
         Modifier barsModifier$iv = ComposedModifierKt.e(composer, barsModifier);
         Function0 barsFactory = uiNode.a();
         if (composer.x() == null) {
            ComposablesKt.d();
         }

         composer.u();
         if (composer.o()) {
            composer.C(barsFactory);
         } else {
            composer.L();
         }

         Composer barsUpdater = Updater.a(composer);
         Updater.b(barsUpdater, barsMeasurePolicy$iv, uiNode.c());
         Updater.b(barsUpdater, barsLocals$iv, uiNode.e());
         Function2 barsSetHash = uiNode.b();
         if (barsUpdater.o() || !Intrinsics.b(barsUpdater.f(), barsHash$iv)) {
            barsUpdater.N(barsHash$iv);
            barsUpdater.p(barsHash$iv, barsSetHash);
         }

         Updater.b(barsUpdater, barsModifier$iv, uiNode.d());
         // The bar loop sits in its own group, keyed 1344587291 and closed by the M() after the
         // loop, because the number of bars drawn comes from barHeights.
         composer.W(1344587291);
         Iterator barIterator = barHeights.iterator();

         while (barIterator.hasNext()) {
            Number barHeight = (Number) barIterator.next();
            float height = barHeight.floatValue();
            // Each bar takes the height it was given for this call, the theme accent colour and a
            // rounded shape of 2.
            BoxKt.b(BackgroundKt.c(SizeKt.i(SizeKt.s(Modifier.Companion, Dp.l(four)), Dp.l(height)), AppTheme.instance.getColors(composer, 6).getAccent(), RoundedCornerShapeKt.c(Dp.l(two))), composer, 0);
         }

         composer.M();
         // This and the next three T() calls close the bar group, title row, header row and outer
         // column, matching the four u() calls above in reverse order.
         composer.T();
         Modifier.Companion rowCompanion = Modifier.Companion;
         SpacerKt.a(SizeKt.s(rowCompanion, Dp.l(eight)), composer, 6);
         AppTheme theme = AppTheme.instance;
         e1.Y0_2 titleStyle = theme.getTypography(composer, 6).getSectionTitle();
         TextKt.j("Live TV", null, theme.getColors(composer, 6).getAccent(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
         composer.T();
         // onSeeAllClick goes straight to the button. ($dirty >> 6) & 14 shifts that argument's
         // slot, 384, down to 6, the first-parameter slot in the layout used here.
         ButtonKt.m(onSeeAllClick, null, false, null, null, null, null, null, null, IptvSectionSingletons.INSTANCE.getSeeAllButtonContent(), composer, $dirty >> 6 & 14 | 805306368, 510);
         composer.T();
         // Gaps between cards use the same contentSpacing chosen from the screen width, and the
         // row gets horizontal padding of eight.
         Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.p(contentSpacing);
         PaddingValues rowPadding = PaddingKt.g(Dp.l(eight), 0.0F, 2, null);
         Modifier scrollModifier = FocusableKt.a(rowCompanion);
         final List rowChannels = shownChannels;
         boolean $dirty$iv$iv = composer.k(rowChannels);
         final float cardWidth = itemWidth;
         // The builder is rebuilt when the check on rowChannels or cardWidth reports true, or when
         // onChannelClick's slot in $dirty is exactly 32. That happens when its check returned
         // true or the caller passed 32 there.
         boolean invalid$iv$iv = $dirty$iv$iv | composer.g(cardWidth) | ($dirty & 0x70) == 32;
         Object it$iv$iv = composer.f();
         if (invalid$iv$iv || it$iv$iv == Composer.Companion.a()) {
            it$iv$iv = (Function1) scope -> IPTVChannelsSection.buildChannelsSection$lambda$45$lambda$44(rowChannels, cardWidth, onChannelClick, (LazyListScope) scope);
            composer.N(it$iv$iv);
         }

         LazyDslKt.e(scrollModifier, null, rowPadding, false, rowArrangement, null, null, false, null, (Function1) it$iv$iv, composer, 390, 490);
         // A spacer of four closes the column below the row before the final T() ends the column
         // node.
         SpacerKt.a(SizeKt.i(rowCompanion, Dp.l(four)), composer, 6);
         composer.T();
         if (ComposerKt.L()) {
            ComposerKt.T();
         }
      } else {
         composer.B();
      }

      // Registered on the non-empty path and on the skipped path alike. The lambda re-calls
      // channelsSection with modifierForRecompose, which is Modifier.Companion when the caller
      // omitted it.
      ScopeUpdateScope recomposeScope = composer.z();
      if (recomposeScope != null) {
         final Modifier modifierForRecompose = modifier$iv;
         recomposeScope.a((nextComposer, nextChanged) -> IPTVChannelsSection.channelsSection$lambda$38(channels, onChannelClick, onSeeAllClick, modifierForRecompose, $changed, $default, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   /**
    * Public entry used by ChannelItemContent; it passes every argument, including $changed and
    * $default, unchanged to drawChannelCard.
    */
   public static final void channelCard(final Channel2 channel, Modifier modifier, final Function0 onClick, Composer $composer, final int $changed, final int $default) {
      drawChannelCard(channel, modifier, onClick, $composer, $changed, $default);
   }

   private static final void drawChannelCard(final Channel2 channel, Modifier modifier, final Function0 onClick, Composer $composer, final int $changed, final int $default) {
      Composer composer = $composer.s(-537148167);
      // Slots here are channel 4 or 2, modifier 32 or 16, and onClick 256 or 128.
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         $dirty = $changed | (composer.k(channel) ? 4 : 2);
      }

      Modifier modifier$iv = modifier;
      // Bit 2 of $default marks modifier as omitted; its slot is forced to 48, and
      // Modifier.Companion is used once the body runs.
      if ((2 & $default) != 0) {
         $dirty |= 48;
      } else if ((48 & $changed) == 0) {
         $dirty |= composer.V(modifier) ? 32 : 16;
      }

      if ((384 & $changed) == 0) {
         $dirty |= composer.k(onClick) ? 256 : 128;
      }

      // 147 covers the low bit of the three slots plus bit 1. With $changed 0, all checks false
      // and modifier omitted, $dirty is 2 | 48 | 128 = 178, and 147 & 178 = 146, so F receives
      // false and composition is skipped.
      if (composer.F((147 & $dirty) != 146, 1 & $dirty)) {
         if ((2 & $default) != 0) {
            modifier$iv = Modifier.Companion;
         }

         if (ComposerKt.L()) {
            ComposerKt.U(-537148167, $dirty, -1, "ui.components.IPTVChannelCard (IPTVChannelsSection.kt:155)");
         }

         // The interaction source is built only when the slot holds Composer.Companion.a(), with
         // no other condition. A new channel or onClick keeps the same MutableInteractionSource.
         Object it$iv = composer.f();
         Composer.Companion composerCompanion = Composer.Companion;
         if (it$iv == composerCompanion.a()) {
            it$iv = InteractionSourceKt.a();
            composer.N(it$iv);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) it$iv;
         // isFocused$delegate is read by the scale lambda, the elevation choice and the border
         // choice. All three therefore follow the same focus value.
         final State isFocused$delegate = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
         Modifier baseCardModifier = SizeKt.i(modifier$iv, Dp.l(120));
         boolean invalid$iv = composer.V(isFocused$delegate);
         Object scaleBlock = composer.f();
         // The scale block is rebuilt only when the check on isFocused$delegate reports true or
         // the slot is empty. The block reads the State itself, so it need not change when focus
         // flips.
         if (invalid$iv || scaleBlock == composerCompanion.a()) {
            scaleBlock = (Function1) layer -> IPTVChannelsSection.scaleOnSelect$lambda$22(isFocused$delegate, (GraphicsLayerScope) layer);
            composer.N(scaleBlock);
         }

         // interactionSource goes both into collectIsFocusedAsState above and into this chain.
         // Using two different sources would detach the focus read from the focusable modifier.
         // onClick is attached through KeyClickModifiers.clickableWithKey.
         Modifier clickableModifier = KeyClickModifiers.clickableWithKey(FocusableKt.c(GraphicsLayerModifierKt.a(baseCardModifier, (Function1) scaleBlock), false, interactionSource, 1, null), onClick);
         RoundedCornerShape cardShape = RoundedCornerShapeKt.c(Dp.l(12));
         CardDefaults cardDefaults = CardDefaults.INSTANCE;
         AppTheme theme = AppTheme.instance;
         long containerColor = theme.getColors(composer, 6).getCardBackground();
         int cardDefaultsStable = CardDefaults.b;
         CardColors cardColors = cardDefaults.b(containerColor, 0L, 0L, 0L, composer, cardDefaultsStable << 12, 14);
         // Elevation is 10 while focused and 3 otherwise. isSelected reads the State again here
         // and in the border check below.
         CardElevation elevation = cardDefaults.c(Dp.l(isSelected(isFocused$delegate) ? 10 : 3), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, cardDefaultsStable << 18, 62);
         BorderStroke borderStroke;
         // Both branches open and close a group with their own key. The unfocused branch leaves
         // borderStroke null, so only a focused card gets the accent border of width 1.
         if (isSelected(isFocused$delegate)) {
            composer.W(867899338);
            borderStroke = BorderStrokeKt.a(Dp.l(1), theme.getColors(composer, 6).getAccent());
            composer.M();
         } else {
            composer.W(867996708);
            composer.M();
            borderStroke = null;
         }

         // The content lambda is wrapped with key 811892075, the same number its body passes to
         // ComposerKt.U.
         CardKt.d(clickableModifier, cardShape, cardColors, elevation, borderStroke, ComposableLambdaKt.d(811892075, true, new Function3() {
            public final void drawCardContent(ColumnScope $this$Card, Composer $composer, int $changed) {
               Intrinsics.f($this$Card, "$this$Card");
               // The lambda's $changed has slots of 2 bits, so 17 covers the low bit of the scope
               // slot and bit 1. With 16 and bit 1 clear, F receives false and the body is
               // skipped.
               if ($composer.F(($changed & 17) != 16, $changed & 1)) {
                  if (ComposerKt.L()) {
                     ComposerKt.U(811892075, $changed, -1, "ui.components.IPTVChannelCard.<anonymous> (IPTVChannelsSection.kt:175)");
                  }

                  Modifier.Companion companion = Modifier.Companion;
                  Modifier fillMaxSizeModifier$iv = SizeKt.f(companion, 0.0F, 1, null);
                  Alignment.Companion alignment = Alignment.Companion;
                  MeasurePolicy boxMeasurePolicy$iv = BoxKt.i(alignment.o(), false);
                  int compositeKeyHash$iv = Long.hashCode(ComposablesKt.b($composer, 0));
                  CompositionLocalMap compositionContext$iv = $composer.J();
                  Modifier modifier$iv = ComposedModifierKt.e($composer, fillMaxSizeModifier$iv);
                  ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                  Function0 boxFactory = uiNode.a();
                  if ($composer.x() == null) {
                     ComposablesKt.d();
                  }

                  $composer.u();
                  if ($composer.o()) {
                     $composer.C(boxFactory);
                  } else {
                     $composer.L();
                  }

                  Composer boxUpdater = Updater.a($composer);
                  Updater.b(boxUpdater, boxMeasurePolicy$iv, uiNode.c());
                  Updater.b(boxUpdater, compositionContext$iv, uiNode.e());
                  Function2 boxSetHash = uiNode.b();
                  if (boxUpdater.o() || !Intrinsics.b(boxUpdater.f(), compositeKeyHash$iv)) {
                     boxUpdater.N(compositeKeyHash$iv);
                     boxUpdater.p(compositeKeyHash$iv, boxSetHash);
                  }

                  Updater.b(boxUpdater, modifier$iv, uiNode.d());
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  String imageUrl = channel.getImageUrl();
                  // The image is drawn only when imageUrl is non-null and StringsKt.m0 returns
                  // false. Both branches leave one open group, which the shared M() after them
                  // closes.
                  if (imageUrl != null && !StringsKt.m0(imageUrl)) {
                     $composer.W(-1709756405);
                     AsyncImageKt.a(imageUrl, channel.getName(), PaddingKt.n(SizeKt.f(companion, 0.0F, 1, null), Dp.l(16)), null, null, null, ContentScale.Companion.c(), 0.0F, null, 0, false, $composer, 1573248, 0, 1976);
                  } else {
                     // Opens an empty group so both branches are balanced by the same M(). The key
                     // -1716765071 is reused by the empty branch of the group-chip check below.
                     $composer.W(-1716765071);
                  }

                  $composer.M();
                  // Dark gradient over the image so the labels stay readable
                  Modifier gradientModifier = SizeKt.f(companion, 0.0F, 1, null);
                  Brush.Companion brushCompanion = Brush.Companion;
                  Color[] gradientColors = new Color[2];
                  Color.Companion colorCompanion = Color.Companion;
                  gradientColors[0] = Color.j(colorCompanion.g());
                  gradientColors[1] = Color.j(Color.n(colorCompanion.a(), 0.75F, 0.0F, 0.0F, 0.0F, 14, null));
                  BoxKt.b(BackgroundKt.b(gradientModifier, Brush.Companion.k(brushCompanion, CollectionsKt.r(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), $composer, 6);
                  float eight = 8;
                  // The LIVE badge is drawn on every card whatever the channel data, after the
                  // gradient box, with liveBadge as its background and a rounded shape of 100.
                  Modifier livePadding = PaddingKt.n(companion, Dp.l(eight));
                  AppTheme theme = AppTheme.instance;
                  long liveBackground = theme.getColors($composer, 6).getLiveBadge();
                  float hundred = 100;
                  Modifier liveBackgroundModifier = BackgroundKt.c(livePadding, liveBackground, RoundedCornerShapeKt.c(Dp.l(hundred)));
                  float horizontalPadding = Dp.l(eight);
                  float three = 3;
                  Modifier liveModifier = PaddingKt.o(liveBackgroundModifier, horizontalPadding, Dp.l(three));
                  MeasurePolicy liveMeasurePolicy$iv = BoxKt.i(alignment.o(), false);
                  int liveHash$iv = Long.hashCode(ComposablesKt.b($composer, 0));
                  CompositionLocalMap liveLocals$iv = $composer.J();
                  Modifier liveModifier$iv = ComposedModifierKt.e($composer, liveModifier);
                  Function0 liveFactory = uiNode.a();
                  if ($composer.x() == null) {
                     ComposablesKt.d();
                  }

                  $composer.u();
                  if ($composer.o()) {
                     $composer.C(liveFactory);
                  } else {
                     $composer.L();
                  }

                  Composer liveUpdater = Updater.a($composer);
                  Updater.b(liveUpdater, liveMeasurePolicy$iv, uiNode.c());
                  Updater.b(liveUpdater, liveLocals$iv, uiNode.e());
                  Function2 liveSetHash = uiNode.b();
                  if (liveUpdater.o() || !Intrinsics.b(liveUpdater.f(), liveHash$iv)) {
                     liveUpdater.N(liveHash$iv);
                     liveUpdater.p(liveHash$iv, liveSetHash);
                  }

                  Updater.b(liveUpdater, liveModifier$iv, uiNode.d());
                  long badgeTextSize = TextUnitKt.f(9);
                  long liveTextColor = colorCompanion.a();
                  FontWeight.Companion fontWeights = FontWeight.Companion;
                  TextKt.j("LIVE", null, liveTextColor, null, badgeTextSize, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0, 262058);
                  $composer.T();
                  // The group chip appears only when getGroups() is non-empty. It is placed inside
                  // the box through boxScope.b with alignment.n().
                  if (!channel.getGroups().isEmpty()) {
                     $composer.W(-1708582404);
                     Modifier groupModifier = PaddingKt.o(BackgroundKt.c(boxScope.b(PaddingKt.n(companion, Dp.l(eight)), alignment.n()), Color.n(theme.getColors($composer, 6).getAccent(), 0.18F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.c(Dp.l(hundred))), Dp.l(eight), Dp.l(three));
                     MeasurePolicy groupMeasurePolicy$iv = BoxKt.i(alignment.o(), false);
                     int groupHash$iv = Long.hashCode(ComposablesKt.b($composer, 0));
                     CompositionLocalMap groupLocals$iv = $composer.J();
                     Modifier groupModifier$iv = ComposedModifierKt.e($composer, groupModifier);
                     Function0 groupFactory = uiNode.a();
                     if ($composer.x() == null) {
                        ComposablesKt.d();
                     }

                     $composer.u();
                     if ($composer.o()) {
                        $composer.C(groupFactory);
                     } else {
                        $composer.L();
                     }

                     Composer groupUpdater = Updater.a($composer);
                     Updater.b(groupUpdater, groupMeasurePolicy$iv, uiNode.c());
                     Updater.b(groupUpdater, groupLocals$iv, uiNode.e());
                     Function2 groupSetHash = uiNode.b();
                     if (groupUpdater.o() || !Intrinsics.b(groupUpdater.f(), groupHash$iv)) {
                        groupUpdater.N(groupHash$iv);
                        groupUpdater.p(groupHash$iv, groupSetHash);
                     }

                     Updater.b(groupUpdater, groupModifier$iv, uiNode.d());
                     // CollectionsKt.h0 runs only on the branch where getGroups() was found
                     // non-empty just above.
                     String firstGroup = (String) CollectionsKt.h0(channel.getGroups());
                     long groupTextSize = TextUnitKt.f(9);
                     TextKt.j(firstGroup, null, theme.getColors($composer, 6).getAccent(), null, groupTextSize, null, fontWeights.g(), null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, null, $composer, 1597440, 24960, 241578);
                     $composer.T();
                  } else {
                     $composer.W(-1716765071);
                  }

                  $composer.M();
                  // The channel name sits in its own column, placed through boxScope.b with
                  // alignment.d() and padded by 10.
                  Modifier nameModifier = PaddingKt.n(boxScope.b(companion, alignment.d()), Dp.l(10));
                  MeasurePolicy nameMeasurePolicy$iv = ColumnKt.a(Arrangement.INSTANCE.i(), alignment.k(), $composer, 0);
                  int nameHash$iv = Long.hashCode(ComposablesKt.b($composer, 0));
                  CompositionLocalMap nameLocals$iv = $composer.J();
                  Modifier nameModifier$iv = ComposedModifierKt.e($composer, nameModifier);
                  Function0 nameFactory = uiNode.a();
                  if ($composer.x() == null) {
                     ComposablesKt.d();
                  }

                  $composer.u();
                  if ($composer.o()) {
                     $composer.C(nameFactory);
                  } else {
                     $composer.L();
                  }

                  Composer nameUpdater = Updater.a($composer);
                  Updater.b(nameUpdater, nameMeasurePolicy$iv, uiNode.c());
                  Updater.b(nameUpdater, nameLocals$iv, uiNode.e());
                  Function2 nameSetHash = uiNode.b();
                  if (nameUpdater.o() || !Intrinsics.b(nameUpdater.f(), nameHash$iv)) {
                     nameUpdater.N(nameHash$iv);
                     nameUpdater.p(nameHash$iv, nameSetHash);
                  }

                  Updater.b(nameUpdater, nameModifier$iv, uiNode.d());
                  ColumnScopeInstance nameScope = ColumnScopeInstance.INSTANCE;
                  String channelName = channel.getName();
                  e1.Y0_2 nameStyle = theme.getTypography($composer, 6).getCardTitle();
                  long nameColor = colorCompanion.i();
                  FontWeight nameWeight = fontWeights.b();
                  TextKt.j(channelName, null, nameColor, null, TextUnitKt.f(12), null, nameWeight, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 2, 0, null, nameStyle, $composer, 1597824, 24960, 110506);
                  // This T() closes the name column, and the next one closes the outer box that
                  // holds image, gradient, badge, chip and name.
                  $composer.T();
                  $composer.T();
                  if (ComposerKt.L()) {
                     ComposerKt.T();
                  }
               } else {
                  $composer.B();
               }

            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               this.drawCardContent((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54), composer, 196608, 0);
         if (ComposerKt.L()) {
            ComposerKt.T();
         }
      } else {
         composer.B();
      }

      // The restart lambda re-calls drawChannelCard with modifierForRecompose, which is
      // Modifier.Companion when the caller omitted the modifier.
      ScopeUpdateScope recomposeScope = composer.z();
      if (recomposeScope != null) {
         final Modifier modifierForRecompose = modifier$iv;
         recomposeScope.a((nextComposer, nextChanged) -> IPTVChannelsSection.drawChannelCard$lambda$24(channel, modifierForRecompose, onClick, $changed, $default, (Composer) nextComposer, (Integer) nextChanged));
      }

   }

   /**
    * Unboxing the Boolean throws NullPointerException if the State holds null, and
    * ClassCastException if it holds another type.
    */
   private static final boolean isSelected(State isFocused$delegate) {
      return (Boolean) isFocused$delegate.getValue();
   }

   /**
    * The four bar readers are identical: each casts the State's value to Number and takes
    * floatValue, so a non-numeric value throws ClassCastException.
    */
   private static final float bar1Height(State b1$delegate) {
      return ((Number) b1$delegate.getValue()).floatValue();
   }

   private static final float bar2Height(State b2$delegate) {
      return ((Number) b2$delegate.getValue()).floatValue();
   }

   private static final float bar3Height(State b3$delegate) {
      return ((Number) b3$delegate.getValue()).floatValue();
   }

   private static final float bar4Height(State b4$delegate) {
      return ((Number) b4$delegate.getValue()).floatValue();
   }

   /**
    * Ignores its own changed argument. It re-calls channelsSection with the captured $$changed
    * plus bit 1, passed through RecomposeScopeImplKt.a, and with the original $$default.
    */
   private static final Unit channelsSection$lambda$38(List $channels, Function1 $onChannelClick, Function0 $onSeeAllClick, Modifier $modifier, int $$changed, int $$default, Composer composer, int changed) {
      channelsSection($channels, $onChannelClick, $onSeeAllClick, $modifier, composer, RecomposeScopeImplKt.a($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   /**
    * The same factor goes to both y and o: 1.04 while focused and 1.0 otherwise, so a focused card
    * is drawn 4 percent larger.
    */
   private static final Unit scaleOnSelect$lambda$22(State $isFocused$delegate, GraphicsLayerScope $this$graphicsLayer) {
      Intrinsics.f($this$graphicsLayer, "$this$graphicsLayer");
      $this$graphicsLayer.y(isSelected($isFocused$delegate) ? 1.04F : 1.0F);
      $this$graphicsLayer.o(isSelected($isFocused$delegate) ? 1.04F : 1.0F);
      return Unit.INSTANCE;
   }

   /**
    * Registers channels.size() items. Each item's key comes from the channel's getId(), its
    * content type from NoKeyMapper, and its body from ChannelItemContent, wrapped with key
    * 802480018, the number ChannelItemContent passes to ComposerKt.U.
    */
   private static final Unit buildChannelsSection$lambda$45$lambda$44(List channels, float itemWidth, Function1 onChannelClick, LazyListScope $this$LazyRow) {
      Intrinsics.f($this$LazyRow, "$this$LazyRow");
      Function1 keyOf = item -> IPTVChannelsSection.buildChannelsSection$lambda$45$lambda$44$lambda$40((Channel2) item);
      NoKeyMapper contentType = NoKeyMapper.INSTANCE;
      $this$LazyRow.h(channels.size(), new ItemKeyMapper(keyOf, channels), new ItemContentTypeMapper(contentType, channels), ComposableLambdaKt.b(802480018, true, new ChannelItemContent(channels, itemWidth, onChannelClick)));
      return Unit.INSTANCE;
   }

   /**
    * Returns the channel's getId() as the item key; Intrinsics.f is applied to the item before the
    * call.
    */
   private static final Object buildChannelsSection$lambda$45$lambda$44$lambda$40(Channel2 it) {
      Intrinsics.f(it, "it");
      return it.getId();
   }

   /**
    * Same body as channelsSection$lambda$38; the empty-list return path registers this one so that
    * path keeps a restart.
    */
   private static final Unit buildChannelsSectionAlt$lambda$47(List channels, Function1 onChannelClick, Function0 onSeeAllClick, Modifier modifier, int $changed, int $default, Composer composer, int changed) {
      channelsSection(channels, onChannelClick, onSeeAllClick, modifier, composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Re-calls drawChannelCard with the captured arguments and $changed plus bit 1 through
    * RecomposeScopeImplKt.a; the lambda's own changed argument is unused.
    */
   private static final Unit drawChannelCard$lambda$24(Channel2 channel, Modifier modifier, Function0 onClick, int $changed, int $default, Composer composer, int changed) {
      drawChannelCard(channel, modifier, onClick, composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
