/*
 * Draws Jetpack Compose cards for a TV screen: tvMovieCard is a poster tile with overlay badges
 * and an optional title, and tvFeaturedCard is a large tile with a gradient, title and a row
 * showing rating, year and genre. Both cards call three small badge functions: ratingBadge,
 * ccBadge and seasonBadge. Every public function takes a changed int and a defaults int. Bits in
 * defaults pick default values, and changed is merged into a dirty mask with a slot for each
 * parameter, which decides whether the body runs or startedComposer.B() is called. Inside each
 * card, one focusedState read from a cached interactionSource drives elevation, border and title
 * styling. After the body, a lambda is registered on scope that calls the same function again with
 * the resolved arguments.
 */
package ui.tv;

import B.q0_2;
import B.u0_2;
import B.v0_2;

import C0.r0_2;

import C7.p_2;

import D7.t_2;

import J.g_2;

import M7.s_2;

import S0.B_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.common.KeyClickModifiers;

import e0.Z3_2;

import i0.B1_2;
import i0.I_2;
import i0.g1_2;
import i0.h2_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import i1.r_2;

import model.Cover;
import model.Subject;

import n7.L_2;

import o7.v_2;

import q1.h_2;

import app.theme.ColorPalettes;
import app.theme.ThemeColors;

import v.j_2;

import v0.e_2;

import z0.n_2;

/**
 * Holds no instance state; every member is static, and values move between functions only through
 * parameters and locals such as focusedState.
 */
public abstract class TvMovieCardKt {
    /**
     * Draws the literal text "CC" in a small box. The only real parameter is modifier: bit 0 of
     * defaults (value 1) selects Modifier.c for it, and its slot in changed and dirty uses bits 1
     * and 2, holding 2, 4 or 6.
     */
    public static final void ccBadge(Modifier modifier, m_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        m_2 startedComposer = composer.s(1773740330);
        // When the default bit is set, the slot is forced to 6 and no call is made on the caller's
        // modifier; the Modifier.c substitution happens only inside the body.
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            // Slot value 4 is chosen when startedComposer.V(modifier) returns true and 2
            // otherwise. For example, changed 0 with a false result gives dirty 2, so dirty & 3
            // equals 2 and the first argument of the test below is false; a true result gives
            // dirty 4, and 4 & 3 is 0.
            dirty = (startedComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        // Skips the body when no input changed
        if (startedComposer.F((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is swapped in only after the test, so the test sees the forced slot
                // value 6 rather than anything about Modifier.c.
                resolvedModifier = Modifier.c;
            }
            if (w_2.L()) {
                w_2.U(1773740330, dirty, -1, "ui.tv.CcBadge (TvMovieCard.kt:176)");
            }
            // cornerSize is used three times: for the rounded shape, for the second shape passed
            // with width 1, and as the horizontal padding (4 against 2 vertical). Changing it
            // alters both the rounding and the badge width.
            float cornerSize = 4;
            Modifier clipped = z0.g_2.a(resolvedModifier, g_2.c(h_2.l(cornerSize)));
            r0_2.a_2 colors = r0_2.b;
            // The chain runs z0.g_2.a with the rounded shape, then the background from colors.a()
            // with factor 0.7, then j_2.h with width 1 and colors.i() at factor 0.5, and
            // PaddingKt.o last; reordering the calls changes which layer the padding sits inside.
            Modifier badgeModifier = PaddingKt.o(j_2.h(BackgroundKt.d(clipped,
                    r0_2.n(colors.a(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), h_2.l(1),
                    r0_2.n(colors.i(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), g_2.c(h_2.l(cornerSize))), h_2.l(cornerSize), h_2.l(2));
            // From here to startedComposer.T the box is built. The measure policy, locals and
            // materialized modifier are computed before u, then written through updater in a fixed
            // order: policy, locals, key hash, modifier. The same sequence recurs for every box,
            // column and row in this file.
            B_2 measurePolicy = BoxKt.i(e_2.a.e(), false);
            int keyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 locals = startedComposer.J();
            Modifier materialized = ComposedModifierKt.e(startedComposer, badgeModifier);
            U0.g_2.a_2 nodeFactory = U0.g_2.e_4;
            C7.a_2 constructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            // Each u call here is balanced by exactly one T call after the node's content, so any
            // child layout added inside needs its own pair.
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(constructor);
            } else {
                startedComposer.L();
            }
            m_2 updater = l2_2.a(startedComposer);
            l2_2.b(updater, measurePolicy, nodeFactory.c());
            l2_2.b(updater, locals, nodeFactory.e());
            p_2 setKeyHash = nodeFactory.b();
            // setKeyHash runs only when updater.o() is true or t_2.b(updater.f(), keyHash) is
            // false, and keyHash is passed to N before setKeyHash is applied.
            if (updater.o() || !t_2.b(updater.f(), keyHash)) {
                updater.N(keyHash);
                updater.p(keyHash, setKeyHash);
            }
            l2_2.b(updater, materialized, nodeFactory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The text is the constant "CC" at size 10, coloured with colors.i(), the same base
            // colour as the outline.
            Z3_2.j("CC", null, colors.i(), null, q1.w_2.f(10), null, r_2.q.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, startedComposer, 1597830, 0, 262058);
            startedComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startedComposer.B();
        }
        // When startedComposer.z() returns null, nothing is registered. Otherwise
        // ccBadge$lambda$19 receives the modifier that was actually used, together with the
        // original changed and defaults.
        B1_2 scope = startedComposer.z();
        if (scope != null) {
            // The copy is needed because a Java lambda may capture only effectively final locals,
            // and resolvedModifier may be reassigned to Modifier.c above.
            final Modifier finalModifier = resolvedModifier;
            scope.a((nextComposer, flags) -> ccBadge$lambda$19(finalModifier, changed, defaults, (m_2) nextComposer, ((Integer) flags).intValue()));
        }
    }

    /**
     * Draws the rating as a one-decimal label on a rounded box coloured by
     * ColorPalettes.RatingColors for that rating. rating has no default and owns slot bits 1 and
     * 2; modifier owns bits 4 and 5 and defaults through defaults bit 1 (value 2).
     */
    public static final void ratingBadge(final double rating, Modifier modifier, m_2 composer, final int changed, final int defaults) {
        m_2 startedComposer = composer.s(2123311730);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.n(rating) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.V(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the value 18 means both slots hold their low value
        // with bit 0 clear. Rating 2 plus modifier 16 gives 18 & 0x13 = 18, so the first argument
        // is false; rating 4 plus modifier 16 gives 20 & 0x13 = 16.
        if (startedComposer.F((dirty & 0x13) != 18, 1 & dirty)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.c;
            }
            if (w_2.L()) {
                w_2.U(2123311730, dirty, -1, "ui.tv.RatingBadge (TvMovieCard.kt:149)");
            }
            // The background colour depends only on rating, so two badges with equal ratings
            // always get the same colour from ratingColor.
            long badgeColor = ColorPalettes.RatingColors.instance.ratingColor(rating);
            // Rating truncated to one decimal place
            String rounded = String.valueOf((int) (10 * rating) / 10.0);
            // Worked example: 7.86 becomes 78.6, the cast gives 78, and 78 / 10.0 prints "7.8".
            // The cast drops the fraction toward zero, so 9.99 shows as "9.9". When s_2.X holds,
            // the string is cut by s_2.w1 at one character past the '.'; otherwise ".0" is
            // appended.
            String label = s_2.X(rounded, ".", false, 2, null) ? s_2.w1(rounded, rounded.indexOf('.') + 2) : rounded + ".0";
            // Unlike ccBadge, the chain has no outline step; it is rounded with radius 4, filled
            // with badgeColor and padded 6 by 2.
            Modifier badgeModifier = PaddingKt.o(BackgroundKt.d(z0.g_2.a(resolvedModifier,
                    g_2.c(h_2.l(4))), badgeColor, null, 2, null), h_2.l(6), h_2.l(2));
            B_2 measurePolicy = BoxKt.i(e_2.a.e(), false);
            int keyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 locals = startedComposer.J();
            Modifier materialized = ComposedModifierKt.e(startedComposer, badgeModifier);
            U0.g_2.a_2 nodeFactory = U0.g_2.e_4;
            C7.a_2 constructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(constructor);
            } else {
                startedComposer.L();
            }
            m_2 updater = l2_2.a(startedComposer);
            l2_2.b(updater, measurePolicy, nodeFactory.c());
            l2_2.b(updater, locals, nodeFactory.e());
            p_2 setKeyHash = nodeFactory.b();
            if (updater.o() || !t_2.b(updater.f(), keyHash)) {
                updater.N(keyHash);
                updater.p(keyHash, setKeyHash);
            }
            l2_2.b(updater, materialized, nodeFactory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Z3_2.j(label, null, r0_2.b.i(), null, q1.w_2.f(12), null, r_2.q.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, startedComposer, 1597824, 0, 262058);
            startedComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startedComposer.B();
        }
        B1_2 scope = startedComposer.z();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            scope.a((nextComposer, flags) -> ratingBadge$lambda$23(rating, finalModifier, changed, defaults, (m_2) nextComposer, ((Integer) flags).intValue()));
        }
    }

    /**
     * Draws caller-supplied text in a rounded box filled with the warm palette's primary colour.
     * text owns slot bits 1 and 2, and modifier follows the same default bit and skip mask as in
     * ratingBadge.
     */
    public static final void seasonBadge(final String text, Modifier modifier, m_2 composer, final int changed, final int defaults) {
        m_2 startedComposer = composer.s(490200568);
        int dirty;
        if ((changed & 6) == 0) {
            // The text slot is computed here only when the caller leaves bits 1 and 2 of changed
            // clear; tvMovieCard passes 6, so this call is skipped there.
            dirty = changed | (startedComposer.V(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.V(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if (startedComposer.F((dirty & 0x13) != 18, 1 & dirty)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.c;
            }
            if (w_2.L()) {
                w_2.U(490200568, dirty, -1, "ui.tv.SeasonBadge (TvMovieCard.kt:198)");
            }
            ThemeColors warmPalette = ColorPalettes.instance.getWarmPalette();
            Modifier badgeModifier = PaddingKt.o(BackgroundKt.d(z0.g_2.a(resolvedModifier,
                    g_2.c(h_2.l(4))), warmPalette.getPrimary(), null, 2, null), h_2.l(6), h_2.l(2));
            B_2 measurePolicy = BoxKt.i(e_2.a.e(), false);
            int keyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 locals = startedComposer.J();
            Modifier materialized = ComposedModifierKt.e(startedComposer, badgeModifier);
            U0.g_2.a_2 nodeFactory = U0.g_2.e_4;
            C7.a_2 constructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(constructor);
            } else {
                startedComposer.L();
            }
            m_2 updater = l2_2.a(startedComposer);
            l2_2.b(updater, measurePolicy, nodeFactory.c());
            l2_2.b(updater, locals, nodeFactory.e());
            p_2 setKeyHash = nodeFactory.b();
            if (updater.o() || !t_2.b(updater.f(), keyHash)) {
                updater.N(keyHash);
                updater.p(keyHash, setKeyHash);
            }
            l2_2.b(updater, materialized, nodeFactory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // dirty & 0xe forwards this function's text slot bits to the text call, ORed with the
            // constant 0x186180.
            Z3_2.j(text, null, r0_2.b.a(), null, q1.w_2.f(11), null, r_2.q.b(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, startedComposer, dirty & 0xe | 0x186180, 0, 262058);
            startedComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startedComposer.B();
        }
        B1_2 scope = startedComposer.z();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            scope.a((nextComposer, flags) -> seasonBadge$lambda$27(text, finalModifier, changed, defaults, (m_2) nextComposer, ((Integer) flags).intValue()));
        }
    }

    /**
     * Draws a wide card: an image filling a box, a three-stop gradient over it, and a padded
     * column holding the title and then a row of rating badge, release year and genre. movie and
     * onClick have no defaults. modifier (defaults bit 2, value 4) falls back to Modifier.c, and
     * enabled (bit 3, value 8) falls back to true.
     */
    public static final void tvFeaturedCard(final Subject movie, final C7.a_2 onClick, Modifier modifier, boolean enabled, m_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        m_2 startedComposer = composer.s(553892787);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.V(movie) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.k(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.V(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.c(enabled) ? 2048 : 1024;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10, which are bit 0 plus the low bit of each of the four
        // slots. 1170 (0x492) is all four low bits with bit 0 clear, for example 2|16|128|1024.
        if (startedComposer.F((dirty & 0x493) != 1170, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? Modifier.c : resolvedModifier;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (w_2.L()) {
                w_2.U(553892787, dirty, -1, "ui.tv.TvFeaturedCard (TvMovieCard.kt:224)");
            }
            ThemeColors warmPalette = ColorPalettes.instance.getWarmPalette();
            // A new z.k_2.a() is created and handed to N only when f() returns the m_2.a.a()
            // marker; otherwise the object already returned by f() is reused as interactionSource.
            Object cached = startedComposer.f();
            if (cached == m_2.a.a()) {
                cached = z.k_2.a();
                startedComposer.N(cached);
            }
            z.l_2 interactionSource = (z.l_2) cached;
            // The single focusedState is read by isFeaturedState for elevation, border width and
            // border colour, so one value switches all three together.
            h2_2 focusedState = z.f_2.a(interactionSource, startedComposer, 6);
            String ratingText = movie.getImdbRatingValue();
            Double parsedRating;
            double rating;
            // A null ratingText, or a null result from s_2.n, leaves rating at 0.0. This also
            // hides the badge, because the badge is drawn only when rating > 0.0.
            if (ratingText != null && (parsedRating = s_2.n(ratingText)) != null) {
                rating = parsedRating;
            } else {
                rating = 0.0;
            }
            // Example: when isFeaturedState is true, the elevation is 24, the border width 3 and
            // the border colour the warm primary; when it is false, the values are 8, 0 and
            // r0_2.b.g().
            float elevation = h_2.l(isFeaturedState(focusedState) ? (float) 24 : 8);
            float cornerSize = 6;
            // Focus handling, focus border and click only apply when enabled
            Modifier cardModifier = z0.g_2.a(n_2.b(resolvedModifier, elevation, g_2.c(h_2.l(cornerSize)), false, 0L, 0L, 28, null), g_2.c(h_2.l(cornerSize)))
                    .d(enabled
                    ? KeyClickModifiers.clickableWithKey(FocusableKt.c(j_2.h(Modifier.c, h_2.l(isFeaturedState(focusedState) ? (float) 3 : 0), isFeaturedState(focusedState) ? warmPalette.getPrimary() : r0_2.b.g(),
                    g_2.c(h_2.l(cornerSize))), false, interactionSource, 1, null), onClick) : Modifier.c);
            e_2.a_2 alignments = e_2.a;
            B_2 boxPolicy = BoxKt.i(alignments.o(), false);
            int boxKeyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 boxLocals = startedComposer.J();
            Modifier boxModifier = ComposedModifierKt.e(startedComposer, cardModifier);
            U0.g_2.a_2 nodeFactory = U0.g_2.e_4;
            C7.a_2 boxConstructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(boxConstructor);
            } else {
                startedComposer.L();
            }
            m_2 boxUpdater = l2_2.a(startedComposer);
            l2_2.b(boxUpdater, boxPolicy, nodeFactory.c());
            l2_2.b(boxUpdater, boxLocals, nodeFactory.e());
            p_2 boxSetKeyHash = nodeFactory.b();
            if (boxUpdater.o() || !t_2.b(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.N(boxKeyHash);
                boxUpdater.p(boxKeyHash, boxSetKeyHash);
            }
            l2_2.b(boxUpdater, boxModifier, nodeFactory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // A null cover, or a cover whose getUrl() is null, turns into an empty string; the
            // movie title goes to m4.t_2.a alongside it.
            Cover cover = movie.getCover();
            String url;
            if (cover == null || (url = cover.getUrl()) == null) {
                url = "";
            }
            String title = movie.getTitle();
            S0.f_2 contentScale = S0.f_2.a.a();
            Modifier.Companion companion = Modifier.c;
            m4.t_2.a(url, title, SizeKt.f(companion, 0.0F, 1, null), null, null, null, contentScale, 0.0F,
                    null, 0, false, startedComposer, 1573248, 0, 1976);
            Modifier overlayModifier = SizeKt.f(companion, 0.0F, 1, null);
            C0.h0_2.a_2 brushes = C0.h0_2.b;
            // The three stops are colors.g(), then colors.a() at factor 0.3, then colors.a() at
            // factor 0.8, in that order from the first to the last stop.
            r0_2[] gradientColors = new r0_2[3];
            r0_2.a_2 colors = r0_2.b;
            gradientColors[0] = r0_2.j(colors.g());
            gradientColors[1] = r0_2.j(r0_2.n(colors.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null));
            gradientColors[2] = r0_2.j(r0_2.n(colors.a(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null));
            // The brush is built with start 0.0F and end Float.POSITIVE_INFINITY and drawn on a
            // box that fills the card, on top of the image drawn just before.
            BoxKt.b(BackgroundKt.b(overlayModifier,
                    C0.h0_2.a_2.k(brushes, v_2.r(gradientColors), 0.0F, Float.POSITIVE_INFINITY, 0, 8, null), null, 0.0F, 6, null), startedComposer,
                    6);
            // The column fills the card with 20 units of padding on every side, so the title and
            // row never touch the rounded edge.
            Modifier contentModifier = PaddingKt.n(SizeKt.f(companion, 0.0F, 1,
                    null), h_2.l(20));
            B.d_2 arrangements = B.d_2.a;
            B_2 columnPolicy = B.l_2.a(arrangements.c(), alignments.k(), startedComposer, 6);
            int columnKeyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 columnLocals = startedComposer.J();
            Modifier columnModifier = ComposedModifierKt.e(startedComposer, contentModifier);
            C7.a_2 columnConstructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(columnConstructor);
            } else {
                startedComposer.L();
            }
            m_2 columnUpdater = l2_2.a(startedComposer);
            l2_2.b(columnUpdater, columnPolicy, nodeFactory.c());
            l2_2.b(columnUpdater, columnLocals, nodeFactory.e());
            p_2 columnSetKeyHash = nodeFactory.b();
            if (columnUpdater.o() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.N(columnKeyHash);
                columnUpdater.p(columnKeyHash, columnSetKeyHash);
            }
            l2_2.b(columnUpdater, columnModifier, nodeFactory.d());
            B.p_2 columnScope = B.p_2.a;
            // The title is drawn at size 24 in colors.i(), with p1.v_2.a.b() as its overflow
            // argument.
            Z3_2.j(movie.getTitle(), null, colors.i(), null, q1.w_2.f(24), null, r_2.q.b(), null, 0L, null, null, 0L, p1.v_2.a.b(),
                    false, 2, 0, null, null, startedComposer, 1597824, 24960, 241578);
            // A fixed gap of 8 separates the title from the row below.
            v0_2.a(SizeKt.i(companion, h_2.l(8)), startedComposer, 6);
            // The row arrangement spaces its children 12 apart, and the spacing applies only
            // between items that are actually emitted.
            B_2 rowPolicy = q0_2.b(arrangements.p(h_2.l(12)), alignments.i(), startedComposer, 54);
            int rowKeyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 rowLocals = startedComposer.J();
            Modifier rowModifier = ComposedModifierKt.e(startedComposer, companion);
            C7.a_2 rowConstructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(rowConstructor);
            } else {
                startedComposer.L();
            }
            m_2 rowUpdater = l2_2.a(startedComposer);
            l2_2.b(rowUpdater, rowPolicy, nodeFactory.c());
            l2_2.b(rowUpdater, rowLocals, nodeFactory.e());
            p_2 rowSetKeyHash = nodeFactory.b();
            if (rowUpdater.o() || !t_2.b(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.N(rowKeyHash);
                rowUpdater.p(rowKeyHash, rowSetKeyHash);
            }
            l2_2.b(rowUpdater, rowModifier, nodeFactory.d());
            u0_2 rowScope = u0_2.a;
            // The branch whose badge is shown and the branch whose badge is skipped each pass a
            // different integer to startedComposer.W, and both reach the same M call, so there is
            // one W per M whichever branch runs. ratingBadge gets defaults 2, so its null modifier
            // is replaced by Modifier.c.
            if (rating > 0.0) {
                startedComposer.W(-1727549749);
                ratingBadge(rating, null, startedComposer, 0, 2);
            } else {
                startedComposer.W(-1737030417);
            }
            startedComposer.M();
            // A null release date emits nothing. Any non-null value is passed to s_2.w1 with 4 and
            // drawn at size 14 with colour factor 0.8.
            String releaseDate = movie.getReleaseDate();
            if (releaseDate == null) {
                startedComposer.W(-1727439793);
            } else {
                startedComposer.W(-1727439792);
                // Only the year is shown
                Z3_2.j(s_2.w1(releaseDate, 4), null, r0_2.n(colors.i(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), null, q1.w_2.f(14), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 24960, 0, 262122);
                L_2 unit = L_2.a;
            }
            startedComposer.M();
            // The genre string is shown as stored, at size 13 with colour factor 0.7; null emits
            // nothing but still goes through the W and M pair.
            String genre = movie.getGenre();
            if (genre == null) {
                startedComposer.W(-1727157073);
            } else {
                startedComposer.W(-1727157072);
                Z3_2.j(genre, null, r0_2.n(colors.i(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, q1.w_2.f(13), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 24960, 0, 262122);
                L_2 unit2 = L_2.a;
            }
            startedComposer.M();
            // Three T calls balance the three u calls above, for the row, the column and the box,
            // in reverse order of opening.
            startedComposer.T();
            startedComposer.T();
            startedComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startedComposer.B();
        }
        // finalEnabled carries true when the default was used; defaults is passed unchanged, so on
        // the next call the default bit still forces enabled to true.
        B1_2 scope = startedComposer.z();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            final boolean finalEnabled = enabled;
            scope.a((nextComposer, flags) -> tvFeaturedCard$lambda$33(movie, onClick, finalModifier, finalEnabled, changed, defaults, (m_2) nextComposer, ((Integer) flags).intValue()));
        }
    }

    /**
     * Draws a vertical card: a focusable column whose clicks go to onClick, a poster box with
     * image, bottom gradient and up to three badges, and then an optional title. Defaults come
     * from defaults bits 2 to 6: modifier becomes Modifier.c, position becomes 160, and showTitle,
     * showRating and showCc become true.
     */
    public static final void tvMovieCard(final Subject movie, final C7.a_2 onClick, Modifier modifier, float position, boolean showTitle, boolean showRating, boolean showCc, m_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        m_2 startedComposer = composer.s(139208939);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.V(movie) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.k(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= startedComposer.V(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Slots are 3 bits apart: movie at 6, onClick at 0x30, modifier at 0x180, position at
        // 0xc00, showTitle at 0x6000, showRating at 0x30000 and showCc at 0x180000. Each default
        // bit forces its slot to both bits set.
        int positionDefault = defaults & 8;
        if (positionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.g(position) ? 2048 : 1024;
        }
        int showTitleDefault = defaults & 0x10;
        if (showTitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.c(showTitle) ? 16384 : 8192;
        }
        int showRatingDefault = defaults & 0x20;
        if (showRatingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startedComposer.c(showRating) ? 131072 : 65536;
        }
        int showCcDefault = defaults & 0x40;
        if (showCcDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startedComposer.c(showCc) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots (bits 1, 4, 7, 10, 13, 16
        // and 19). 599186 is 0x92492, meaning all seven low bits are set and bit 0 is clear.
        if (startedComposer.F((dirty & 0x92493) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.c;
            }
            if (positionDefault != 0) {
                // With the default, position is 160, so the card width passed to SizeKt.s is 160
                // and posterHeight comes out as 240.
                position = h_2.l(160);
            }
            if (showTitleDefault != 0) {
                showTitle = true;
            }
            if (showRatingDefault != 0) {
                showRating = true;
            }
            if (showCcDefault != 0) {
                showCc = true;
            }
            if (w_2.L()) {
                w_2.U(139208939, dirty, -1, "ui.tv.TvMovieCard (TvMovieCard.kt:39)");
            }
            ThemeColors warmPalette = ColorPalettes.instance.getWarmPalette();
            Object cached = startedComposer.f();
            if (cached == m_2.a.a()) {
                cached = z.k_2.a();
                startedComposer.N(cached);
            }
            z.l_2 interactionSource = (z.l_2) cached;
            h2_2 focusedState = z.f_2.a(interactionSource, startedComposer, 6);
            // Poster keeps a 2:3 aspect ratio
            float posterHeight = h_2.l(1.5F * position);
            String ratingText = movie.getImdbRatingValue();
            Double parsedRating;
            double rating;
            if (ratingText != null && (parsedRating = s_2.n(ratingText)) != null) {
                rating = parsedRating;
            } else {
                rating = 0.0;
            }
            String subtitles = movie.getSubtitles();
            // noSubtitles is true for a null value or for any string where s_2.m0 holds, and it
            // alone decides whether the CC badge can show.
            boolean noSubtitles = subtitles == null || s_2.m0(subtitles);
            // Unlike tvFeaturedCard there is no enabled switch here: the card always gets the
            // focus modifier tied to interactionSource and KeyClickModifiers.clickableWithKey with
            // onClick.
            Modifier cardModifier = KeyClickModifiers.clickableWithKey(FocusableKt.c(SizeKt.s(resolvedModifier, position), false, interactionSource, 1, null), onClick);
            e_2.a_2 alignments = e_2.a;
            e_2.b_2 horizontalAlignment = alignments.g();
            B_2 columnPolicy = B.l_2.a(B.d_2.a.i(), horizontalAlignment, startedComposer, 48);
            int columnKeyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 columnLocals = startedComposer.J();
            Modifier columnModifier = ComposedModifierKt.e(startedComposer, cardModifier);
            U0.g_2.a_2 nodeFactory = U0.g_2.e_4;
            C7.a_2 columnConstructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(columnConstructor);
            } else {
                startedComposer.L();
            }
            m_2 columnUpdater = l2_2.a(startedComposer);
            l2_2.b(columnUpdater, columnPolicy, nodeFactory.c());
            l2_2.b(columnUpdater, columnLocals, nodeFactory.e());
            p_2 columnSetKeyHash = nodeFactory.b();
            if (columnUpdater.o() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.N(columnKeyHash);
                columnUpdater.p(columnKeyHash, columnSetKeyHash);
            }
            l2_2.b(columnUpdater, columnModifier, nodeFactory.d());
            B.p_2 columnScope = B.p_2.a;
            Modifier.Companion companion = Modifier.c;
            Modifier posterSize = SizeKt.i(SizeKt.h(companion, 0.0F, 1,
                    null), posterHeight);
            // Example: when focused, elevation is 16 with a border of 3 in the warm primary; when
            // unfocused, elevation is 4 with a border of 0 in r0_2.b.g(). The radius is 8 in both
            // cases.
            float elevation = isCompactState(focusedState) ? h_2.l(16) : h_2.l(4);
            float cornerSize = 8;
            Modifier posterModifier = j_2.h(z0.g_2.a(n_2.b(posterSize, elevation, g_2.c(h_2.l(cornerSize)), false, 0L, 0L, 28, null), g_2.c(h_2.l(cornerSize))),
                    isCompactState(focusedState) ? h_2.l(3) : h_2.l(0), isCompactState(focusedState) ? warmPalette.getPrimary() : r0_2.b.g(), g_2.c(h_2.l(cornerSize)));
            B_2 boxPolicy = BoxKt.i(alignments.o(), false);
            int boxKeyHash = Long.hashCode(i0.h_2.b(startedComposer, 0));
            I_2 boxLocals = startedComposer.J();
            Modifier boxModifier = ComposedModifierKt.e(startedComposer, posterModifier);
            C7.a_2 boxConstructor = nodeFactory.a();
            if (startedComposer.x() == null) {
                i0.h_2.d();
            }
            startedComposer.u();
            if (startedComposer.o()) {
                startedComposer.C(boxConstructor);
            } else {
                startedComposer.L();
            }
            m_2 boxUpdater = l2_2.a(startedComposer);
            l2_2.b(boxUpdater, boxPolicy, nodeFactory.c());
            l2_2.b(boxUpdater, boxLocals, nodeFactory.e());
            p_2 boxSetKeyHash = nodeFactory.b();
            if (boxUpdater.o() || !t_2.b(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.N(boxKeyHash);
                boxUpdater.p(boxKeyHash, boxSetKeyHash);
            }
            l2_2.b(boxUpdater, boxModifier, nodeFactory.d());
            B.f_2 boxScope = BoxScopeInstance.a;
            Cover cover = movie.getCover();
            String url;
            if (cover == null || (url = cover.getUrl()) == null) {
                url = "";
            }
            String title = movie.getTitle();
            S0.f_2 contentScale = S0.f_2.a.a();
            m4.t_2.a(url, title, SizeKt.f(companion, 0.0F, 1, null), null, null, null, contentScale, 0.0F,
                    null, 0, false, startedComposer, 1573248, 0, 1976);
            // The gradient strip is 48 high, spans the full width and takes the alignments.b()
            // position inside the poster box. Its two stops are colors.g() and colors.a() at
            // factor 0.7.
            Modifier gradientModifier = boxScope.b(SizeKt.i(SizeKt.h(companion, 0.0F, 1,
                    null), h_2.l(48)), alignments.b());
            C0.h0_2.a_2 brushes = C0.h0_2.b;
            r0_2[] gradientColors = new r0_2[2];
            r0_2.a_2 colors = r0_2.b;
            gradientColors[0] = r0_2.j(colors.g());
            gradientColors[1] = r0_2.j(r0_2.n(colors.a(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null));
            BoxKt.b(BackgroundKt.b(gradientModifier, C0.h0_2.a_2.k(brushes, v_2.r(gradientColors), 0.0F, 0.0F, 0, 14, null), null,
                    0.0F, 6, null), startedComposer, 0);
            // Both showRating and a positive rating are required, so an unparsable or missing IMDb
            // value hides the badge even when showRating is true.
            if (showRating && rating > 0.0) {
                startedComposer.W(-1530077749);
                ratingBadge(rating, PaddingKt.n(boxScope.b(companion, alignments.d()), h_2.l(cornerSize)), startedComposer, 0, 0);
            } else {
                // All three badge checks pass the same -1533604557 to W in their skip branches,
                // while each shown branch has its own value.
                startedComposer.W(-1533604557);
            }
            startedComposer.M();
            // Each badge gets its own alignment from alignments plus padding equal to cornerSize
            // (8), matching the poster's corner radius.
            if (showCc && !noSubtitles) {
                startedComposer.W(-1529763626);
                ccBadge(PaddingKt.n(boxScope.b(companion, alignments.c()), h_2.l(cornerSize)), startedComposer, 0, 0);
            } else {
                startedComposer.W(-1533604557);
            }
            startedComposer.M();
            Integer subjectType = movie.getSubjectType();
            // Only a subjectType of exactly 2 shows the badge; null or any other value skips it.
            if (subjectType == null || subjectType.intValue() != 2) {
                startedComposer.W(-1533604557);
            } else {
                startedComposer.W(-1529465468);
                // changed 6 marks the literal "TV" as already settled, so seasonBadge does not
                // compute the text slot itself, and defaults 0 keeps the padded modifier given
                // here.
                seasonBadge("TV", PaddingKt.n(boxScope.b(companion, alignments.n()), h_2.l(cornerSize)), startedComposer, 6, 0);
            }
            startedComposer.M();
            // This T balances the poster box's u call. The spacer and title that follow come after
            // it, directly in the column.
            startedComposer.T();
            // When showTitle is false, only the W and M pair runs, so nothing is drawn below the
            // poster.
            if (showTitle) {
                startedComposer.W(-679938361);
                v0_2.a(SizeKt.i(companion, h_2.l(cornerSize)), startedComposer, 6);
                String cardTitle = movie.getTitle();
                // The title follows the same focusedState as the poster border: the warm primary
                // colour and r_2.q.g() weight when isCompactState is true, and textPrimary and
                // r_2.q.f() otherwise, always at size 13 with line height 16.
                long titleColor = isCompactState(focusedState) ? warmPalette.getPrimary() : warmPalette.getTextPrimary();
                long fontSize = q1.w_2.f(13);
                r_2 fontWeight = isCompactState(focusedState) ? r_2.q.g() : r_2.q.f();
                int overflow = p1.v_2.a.b();
                int textAlign = p1.j_2.b.a();
                long lineHeight = q1.w_2.f(16);
                Z3_2.j(cardTitle, SizeKt.h(companion, 0.0F, 1, null), titleColor, null, fontSize, null, fontWeight, null, 0L,
                        null, p1.j_2.h(textAlign), lineHeight, overflow, false, 2, 0, null, null, startedComposer, 24624, 25008, 238504);
            } else {
                startedComposer.W(-684375763);
            }
            startedComposer.M();
            startedComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            startedComposer.B();
        }
        // The five copies hold the values actually used, with defaults already applied, and the
        // original defaults is passed along, so defaulted parameters are forced to the same values
        // again on the next call.
        B1_2 scope = startedComposer.z();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            final float finalPosition = position;
            final boolean finalShowTitle = showTitle;
            final boolean finalShowRating = showRating;
            final boolean finalShowCc = showCc;
            scope.a((nextComposer, flags) -> tvMovieCard$lambda$36(movie, onClick, finalModifier, finalPosition, finalShowTitle, finalShowRating, finalShowCc, changed, defaults, (m_2) nextComposer, ((Integer) flags).intValue()));
        }
    }

    /**
     * Returns the Boolean held by focusedState. Unboxing throws NullPointerException if the held
     * value is null.
     */
    private static final boolean isFeaturedState(h2_2 focusedState) {
        return (Boolean) focusedState.getValue();
    }

    /**
     * Has the same body as isFeaturedState; tvMovieCard uses it for elevation, border and title
     * styling.
     */
    private static final boolean isCompactState(h2_2 focusedState) {
        return (Boolean) focusedState.getValue();
    }

    /**
     * Calls ccBadge again with changed | 1 run through g1_2.a and the original defaults; the flags
     * argument supplied by scope is not used.
     */
    private static final L_2 ccBadge$lambda$19(Modifier modifier, int changed, int defaults, m_2 composer, int flags) {
        ccBadge(modifier, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Same as the ccBadge lambda, with rating passed back unchanged as the first argument; flags
     * is not used.
     */
    private static final L_2 ratingBadge$lambda$23(double rating, Modifier modifier, int changed, int defaults, m_2 composer, int flags) {
        ratingBadge(rating, modifier, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Same pattern for seasonBadge: text and modifier pass through, changed | 1 goes through
     * g1_2.a, and flags is not used.
     */
    private static final L_2 seasonBadge$lambda$27(String text, Modifier modifier, int changed, int defaults, m_2 composer, int flags) {
        seasonBadge(text, modifier, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Passes movie and onClick as captured, and passes the resolved modifier and enabled, so
     * defaults still decides whether they are replaced again.
     */
    private static final L_2 tvFeaturedCard$lambda$33(Subject movie, C7.a_2 onClick, Modifier modifier, boolean enabled, int changed, int defaults, m_2 composer, int flags) {
        tvFeaturedCard(movie, onClick, modifier, enabled, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Passes all seven captured arguments back to tvMovieCard with changed | 1 through g1_2.a and
     * the unchanged defaults; flags is not used.
     */
    private static final L_2 tvMovieCard$lambda$36(Subject movie, C7.a_2 onClick, Modifier modifier, float position, boolean showTitle, boolean showRating, boolean showCc, int changed, int defaults, m_2 composer, int flags) {
        tvMovieCard(movie, onClick, modifier, position, showTitle, showRating, showCc, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }
}
