/*
 * Draws a focusable, clickable movie card: its size comes from the screen width unless a width is
 * passed, and it holds a poster box over a title and an optional genre line. MovieCard creates one
 * interaction source and passes it both to the focus state and to the focusable modifier, so the
 * state read back from it drives applyHoverScale through a cached lambda. onClick is reached two
 * ways: through the key handler and through the click handler, which wraps invokeClick. Both
 * handlers are cached and rebuilt only when the onClick change bits say so. After the body, a
 * restart lambda is registered that calls restartMovieCard, which runs MovieCard again with the
 * same inputs.
 */
package ui.components;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScope;
import B.ColumnScopeInstance;
import B.SpacerKt;

import C7.Function0;
import C7.Function1;
import C7.Function2;
import C7.Function3;

import D7.Intrinsics;

import J.RoundedCornerShapeKt;

import M0.Key;
import M0.KeyEventType;
import M0.KeyEvent_androidKt;

import S0.ContentScale;
import S0.MeasurePolicy;

import U0.ComposeUiNode;

import android.view.KeyEvent;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import app.common.WindowSizeKt;
import app.theme.AppTheme;

import e0.CardDefaults;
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

import model.Cover;
import model.Subject;

import n7.Unit;

import p1.TextOverflow;

import q0.ComposableLambdaKt;

import q1.Dp;

import v0.Alignment;

import focus.FocusInteractionKt;
import focus.InteractionSourceKt;
import focus.MutableInteractionSource;

public abstract class MovieCardKt {
    /**
     * Packs per-parameter change flags into dirty: mask 6 for movie, 0x30 for modifier, 0x180 for
     * onClick and 0xc00 for width. In defaultMask, bit 2 marks modifier as omitted and bit 8 marks
     * width as omitted; both are filled in inside the body. movie and onClick must be non-null, as
     * the checks below reject null.
     */
    public static final void MovieCard(Subject movie, Modifier modifier, Function0 onClick, Dp width, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.f(movie, "movie");
        Intrinsics.f(onClick, "onClick");
        Composer group = composer.s(-1702618713);
        if ((changed & 6) == 0) {
            // 4 or 2 is ORed in only when changed leaves the movie bits empty; otherwise the
            // caller's bits stand.
            dirty = (group.V(movie) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier sets both of its bits, 0x30, so it is never compared with a
            // previous value.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= group.V(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            // onClick contributes 256 or 128 to the 0x180 field; later code treats 256 there as
            // the signal to rebuild both click lambdas.
            dirty |= group.k(onClick) ? 256 : 128;
        }
        int widthDefault = defaultMask & 8;
        Dp currentWidth;
        if (widthDefault != 0) {
            // Same rule for an omitted width: both 0xc00 bits are set.
            dirty |= 0xc00;
            currentWidth = width;
        } else if ((changed & 0xc00) == 0) {
            currentWidth = width;
            dirty |= group.V(width) ? 2048 : 1024;
        } else {
            currentWidth = width;
        }
        int noChange = 0;
        // The first argument is false only when dirty masked with 0x493 equals 0x492, that is,
        // each parameter field holds its lower value (2, 16, 128, 1024) and bit 1 is clear; then
        // the else branch skips the body.
        if (group.F((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                // Defaults are resolved only here, so the restart lambda later captures Modifier.c
                // and a null width rather than the raw arguments.
                currentModifier = Modifier.c;
            }
            if (widthDefault != 0) {
                currentWidth = null;
            }
            if (ComposerKt.L()) {
                ComposerKt.U(-1702618713, dirty, -1, "ui.components.MovieCard (MovieCard.kt:37)");
            }
            // Card width follows the screen width breakpoints unless a width is given
            float screenWidth = WindowSizeKt.getScreenWidth(group, 0);
            float cardWidth;
            // Breakpoints are tried from 480 upward and the first match wins, so the divisor runs
            // from 2.2 to 7.2. For a screen width of 600 that takes the 768 branch, the card is
            // 600 / 3.2 = 187.5.
            if (Dp.k(screenWidth, Dp.l(480)) < 0) {
                cardWidth = Dp.l(screenWidth / 2.2F);
            } else if (Dp.k(screenWidth, Dp.l(768)) < 0) {
                cardWidth = Dp.l(screenWidth / 3.2F);
            } else if (Dp.k(screenWidth, Dp.l(1024)) < 0) {
                cardWidth = Dp.l(screenWidth / 4.2F);
            } else if (Dp.k(screenWidth, Dp.l(1440)) < 0) {
                cardWidth = Dp.l(screenWidth / 5.2F);
            } else if (Dp.k(screenWidth, Dp.l(1920)) < 0) {
                cardWidth = Dp.l(screenWidth / 6.2F);
            } else {
                cardWidth = Dp.l(screenWidth / 7.2F);
            }
            // An explicit width replaces the breakpoint value before the height is derived, so the
            // height still follows a passed width.
            if (currentWidth != null) {
                cardWidth = currentWidth.q();
            }
            // Height factors are tried from the widest breakpoint down: 0.8 at 1920, 0.75 at 1440,
            // 0.72 at 1024, otherwise 0.95. A 200 card width with the 0.95 factor gives a height
            // of 190.
            float cardHeight = Dp.l((Dp.k(screenWidth, Dp.l(1920)) >= 0 ? 0.8F
                    : Dp.k(screenWidth, Dp.l(1440)) >= 0 ? 0.75F : Dp.k(screenWidth, Dp.l(1024)) >= 0 ? 0.72F : 0.95F) * cardWidth);
            Object remembered = group.f();
            Composer.Companion composerCompanion = Composer.a;
            // A new interaction source is built only when the stored slot value equals the
            // companion's sentinel, and it is then stored back. Later passes cast and reuse the
            // stored object, so the focus state and the focusable modifier keep sharing one
            // source.
            if (remembered == composerCompanion.a()) {
                remembered = InteractionSourceKt.a();
                group.N(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            State isFocused = FocusInteractionKt.a(interactionSource, group, 6);
            // The caller's modifier is extended with cardWidth, cardHeight and the theme's item
            // spacing, in that order. Scale, focus, key and click handling are layered on top of
            // it afterwards.
            Modifier sizedModifier = PaddingKt.n(SizeKt.i(SizeKt.s(currentModifier, cardWidth), cardHeight), AppTheme.instance.getSpacing(group, 6).getItemSpacing());
            boolean focusChanged = group.V(isFocused);
            Object scaleBlock = group.f();
            // The scale lambda captures isFocused, so it is rebuilt on the first pass and whenever
            // the check on that state object returns true.
            if (focusChanged || scaleBlock == composerCompanion.a()) {
                scaleBlock = (Function1) scope -> applyHoverScale(isFocused, (GraphicsLayerScope) scope);
                group.N(scaleBlock);
            }
            // The cached scale lambda goes on the sized modifier, and the shared interactionSource
            // is passed to the FocusableKt modifier built on top of it.
            Modifier focusableModifier = FocusableKt.c(GraphicsLayerModifierKt.a(sizedModifier, (Function1) scaleBlock), false, interactionSource, 1, null);
            // onClickBits is 256 only when the earlier check on onClick returned true. The two
            // flags computed from it decide whether the cached key and click lambdas, which both
            // capture onClick, are rebuilt.
            int onClickBits = dirty & 0x380;
            int onClickChanged = onClickBits == 256 ? 1 : 0;
            Object keyHandler = group.f();
            if (onClickChanged != 0 || keyHandler == composerCompanion.a()) {
                keyHandler = new Function1() {
                    @Override
                    public Object invoke(Object keyEvent) {
                        return handleKey(((M0.KeyEvent) keyEvent).f());
                    }

                    // Selected keys pressed down trigger onClick
                    public final Boolean handleKey(KeyEvent event) {
                        Intrinsics.f(event, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                        boolean handled;
                        // Only events whose type matches KeyEventType.a.a() are considered. A
                        // match on any of the three listed keys calls onClick and returns true;
                        // any other event type or key returns false.
                        if (KeyEventType.e(KeyEvent_androidKt.b(event), KeyEventType.a.a())) {
                            long key = KeyEvent_androidKt.a(event);
                            Key.Companion keyCompanion = Key.a;
                            if (Key.M(key, keyCompanion.h()) || Key.M(KeyEvent_androidKt.a(event), keyCompanion.A())
                                    || Key.M(KeyEvent_androidKt.a(event), keyCompanion.b())) {
                                onClick.a();
                                handled = true;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                };
                group.N(keyHandler);
            }
            Modifier keyModifier = KeyInputModifierKt.a(focusableModifier, (Function1) keyHandler);
            int onClickChangedAgain = onClickBits == 256 ? 1 : noChange;
            Object clickHandler = group.f();
            if (onClickChangedAgain != 0 || clickHandler == composerCompanion.a()) {
                clickHandler = (Function0) () -> invokeClick(onClick);
                group.N(clickHandler);
            }
            // The card gets a 6 dp rounded shape and a 4 dp value passed to the card defaults. Its
            // click handler is added last, over the chain of key, focus, scale and size modifiers.
            CardKt.d(ClickableKt.h(keyModifier, false, null, null, null, (Function0) clickHandler, 15, null), RoundedCornerShapeKt.c(Dp.l(6)), null,
                    CardDefaults.a.c(Dp.l(4), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, group, CardDefaults.b << 18 | 6, 62), null,
                    ComposableLambdaKt.d(-767432971, true, new Function3() {
                public final void content(ColumnScope cardScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.f(cardScope, "$this$Card");
                    // The content body runs only when bit 0 of contentChanged is set or its 0x11
                    // bits differ from 16; otherwise the else branch skips it.
                    if (contentComposer.F((contentChanged & 0x11) != 16, contentChanged & 1)) {
                        if (ComposerKt.L()) {
                            ComposerKt.U(-767432971, contentChanged, -1, "ui.components.MovieCard.<anonymous> (MovieCard.kt:88)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.c;
                        AppTheme theme = AppTheme.instance;
                        // The column gets the theme's card background, and the image box, spacer,
                        // title and genre are added to it in that order.
                        Modifier backgroundModifier = BackgroundKt.d(modifierCompanion, theme.getColors(contentComposer, 6).getCardBackground(), null, 2, null);
                        Subject item = movie;
                        Arrangement.Vertical verticalArrangement = Arrangement.a.i();
                        Alignment.Companion alignmentCompanion = Alignment.a;
                        MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), contentComposer, 0);
                        int columnKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                        CompositionLocalMap columnLocals = contentComposer.J();
                        Modifier columnModifier = ComposedModifierKt.e(contentComposer, backgroundModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.e_4;
                        Function0 columnFactory = nodeCompanion.a();
                        if (contentComposer.x() == null) {
                            ComposablesKt.d();
                        }
                        contentComposer.u();
                        if (contentComposer.o()) {
                            contentComposer.C(columnFactory);
                        } else {
                            contentComposer.L();
                        }
                        Composer columnUpdater = Updater.a(contentComposer);
                        Updater.b(columnUpdater, columnPolicy, nodeCompanion.c());
                        Updater.b(columnUpdater, columnLocals, nodeCompanion.e());
                        Function2 columnSetHash = nodeCompanion.b();
                        // The hash-setting function runs when the first condition holds or the
                        // stored value differs from columnKeyHash; an equal stored value skips it.
                        if (columnUpdater.o() || !Intrinsics.b(columnUpdater.f(), columnKeyHash)) {
                            columnUpdater.N(columnKeyHash);
                            columnUpdater.p(columnKeyHash, columnSetHash);
                        }
                        Updater.b(columnUpdater, columnModifier, nodeCompanion.d());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        Modifier imageBoxModifier = ColumnScope.b(columnScope, SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.8F, false, 2, null);
                        // The box repeats the column's node sequence: factory branch, then policy,
                        // locals, key hash and modifier.
                        MeasurePolicy boxPolicy = BoxKt.i(alignmentCompanion.o(), false);
                        int boxKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                        CompositionLocalMap boxLocals = contentComposer.J();
                        Modifier boxModifier = ComposedModifierKt.e(contentComposer, imageBoxModifier);
                        Function0 boxFactory = nodeCompanion.a();
                        if (contentComposer.x() == null) {
                            ComposablesKt.d();
                        }
                        contentComposer.u();
                        if (contentComposer.o()) {
                            contentComposer.C(boxFactory);
                        } else {
                            contentComposer.L();
                        }
                        Composer boxUpdater = Updater.a(contentComposer);
                        Updater.b(boxUpdater, boxPolicy, nodeCompanion.c());
                        Updater.b(boxUpdater, boxLocals, nodeCompanion.e());
                        Function2 boxSetHash = nodeCompanion.b();
                        if (boxUpdater.o() || !Intrinsics.b(boxUpdater.f(), boxKeyHash)) {
                            boxUpdater.N(boxKeyHash);
                            boxUpdater.p(boxKeyHash, boxSetHash);
                        }
                        Updater.b(boxUpdater, boxModifier, nodeCompanion.d());
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        Cover cover = item.getCover();
                        String imageUrl;
                        // Both a missing cover and a cover without a url fall back to an empty
                        // string, so the image call never gets a null url.
                        if (cover == null || (imageUrl = cover.getUrl()) == null) {
                            imageUrl = "";
                        }
                        String title = item.getTitle();
                        ContentScale contentScale = ContentScale.a.a();
                        // The poster gets the url, the title and the ContentScale value chosen
                        // above.
                        m4.t_2.a(imageUrl, title, SizeKt.f(modifierCompanion, 0.0F, 1, null), null, null, null, contentScale, 0.0F, null, 0, false, contentComposer,
                                1573248, 0, 1976);
                        contentComposer.T();
                        // A spacer the size of the theme's item spacing separates the image box
                        // from the title.
                        SpacerKt.a(SizeKt.i(modifierCompanion, theme.getSpacing(contentComposer, 6).getItemSpacing()), contentComposer, 0);
                        String titleText = item.getTitle();
                        e1.Y0_2 titleStyle = theme.getTypography(contentComposer, 6).getTitleStyle();
                        long titleColor = theme.getColors(contentComposer, 6).getTitleColor();
                        TextOverflow.Companion overflowCompanion = TextOverflow.a;
                        int titleOverflow = overflowCompanion.b();
                        // The title uses the title style and colour, horizontal content padding,
                        // the column's start alignment and the overflow mode read from
                        // TextOverflow.
                        TextKt.j(titleText,
                                columnScope.c(PaddingKt.p(modifierCompanion, theme.getSpacing(contentComposer, 6).getContentPadding(), 0.0F, 2, null),
                                alignmentCompanion.k()), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, titleStyle,
                                contentComposer, 0, 24960, 110584);
                        String genre = item.getGenre();
                        // A null genre draws nothing. The two branches pass different key numbers,
                        // 686780394 and 686780395, and each ends with the same closing call, so
                        // the calls stay balanced whichever branch runs.
                        if (genre == null) {
                            contentComposer.W(686780394);
                            contentComposer.M();
                        } else {
                            contentComposer.W(686780395);
                            e1.Y0_2 genreStyle = theme.getTypography(contentComposer, 6).getSubtitleStyle();
                            long genreColor = theme.getColors(contentComposer, 6).getSubtitleColor();
                            int genreOverflow = overflowCompanion.b();
                            // The genre line uses the subtitle style and colour, with content
                            // padding and item spacing passed as its two padding values.
                            TextKt.j(genre, PaddingKt.o(modifierCompanion, theme.getSpacing(contentComposer, 6).getContentPadding(), theme.getSpacing(contentComposer, 6).getItemSpacing()),
                                    genreColor, null, 0L, null, null, null, 0L, null, null, 0L, genreOverflow, false, 1, 0, null, genreStyle,
                                    contentComposer, 0, 24960, 110584);
                            contentComposer.M();
                        }
                        contentComposer.T();
                        if (ComposerKt.L()) {
                            ComposerKt.T();
                        }
                        return;
                    }
                    contentComposer.B();
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    content((ColumnScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.a;
                }
            }, group, 54), group, 196608, 20);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            group.B();
        }
        // The restart lambda captures the resolved modifier and width plus the original changed
        // and defaultMask, so a restart repeats the same inputs.
        ScopeUpdateScope updateScope = group.z();
        if (updateScope != null) {
            Modifier restartModifier = currentModifier;
            Dp restartWidth = currentWidth;
            updateScope.a((nextComposer, force) -> restartMovieCard(movie, restartModifier, onClick, restartWidth, changed, defaultMask, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the Boolean held by the state passed as isFocused.
     */
    private static final boolean isHovered(State isFocused) {
        return (Boolean) isFocused.getValue();
    }

    /**
     * Sets two layer properties to 1.08 while that state holds true, and to 1.0 otherwise.
     */
    private static final Unit applyHoverScale(State isFocused, GraphicsLayerScope graphicsLayer) {
        Intrinsics.f(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.y(isHovered(isFocused) ? 1.08F : 1.0F);
        graphicsLayer.o(isHovered(isFocused) ? 1.08F : 1.0F);
        return Unit.a;
    }

    /**
     * Lets onClick be cached as the click handler; it returns Unit to fit the lambda type.
     */
    private static final Unit invokeClick(Function0 onClick) {
        onClick.a();
        return Unit.a;
    }

    /**
     * force is ignored. changed is ORed with 1 before RecomposeScopeImplKt.a, and defaultMask is
     * forwarded unchanged, so omitted arguments get their defaults again.
     */
    private static final Unit restartMovieCard(Subject movie, Modifier modifier, Function0 onClick, Dp width, int changed, int defaultMask, Composer composer, int force) {
        MovieCard(movie, modifier, onClick, width, composer, RecomposeScopeImplKt.a(changed | 1), defaultMask);
        return Unit.a;
    }
}
