/*
 * Builds three rows of four category tiles (anime, movies and series) in Jetpack Compose, plus the
 * shared tile that each row emits once per category. Each row function fills a TvCategory array
 * with an id, title, icon and a two-colour gradient from ColorPalettes.CategoryGradients, lays the
 * array out as one row node, and gives every tile a click lambda that passes the category id to
 * the caller's callback. Every composable packs per-parameter change flags into the int `changed`,
 * and flags for omitted arguments into `defaults`. It registers a restart lambda that re-enters
 * through an on...Restart bridge and a restart... helper with the low bit of `changed` set.
 */
package ui.tv;

import B.q0_2;
import B.t0_2;
import B.u0_2;
import B.v0_2;

import C0.r0_2;

import C7.p_2;

import D7.t_2;

import app.theme.ColorPalettes;

import U0.g_2;

import app.common.KeyClickModifiers;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.o_2;
import androidx.compose.ui.Modifier;

import b0.C_2;
import b0.H_2;
import b0.W_2;
import b0.d0_2;
import b0.f_2;
import b0.h_2;

import e0.R0_2;
import e0.Z3_2;

import i0.B1_2;
import i0.I_2;
import i0.g1_2;
import i0.h2_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import i1.r_2;

import java.util.List;

import n7.L_2;

import o7.v_2;

import v.j_2;

import v0.e_2;

import focus.k_2;

import z0.n_2;

/**
 * Holds only static members and is abstract with no constructor shown, so it is never instantiated
 * itself.
 */
public abstract class TvCategoryTilesKt {
    /**
     * Bridge called from the lambda that TvMoviesCategoryTiles registers at its end; forwards
     * every argument unchanged to restartMoviesTiles. The anime, series and tile bridges below
     * follow the same pattern.
     */
    public static L_2 onMoviesTilesRestart(C7.l_2 onCategoryClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        return restartMoviesTiles(onCategoryClick, modifier, changed, defaults, composer, forced);
    }

    public static L_2 onAnimeTilesRestart(C7.l_2 onCategoryClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        return restartAnimeTiles(onCategoryClick, modifier, changed, defaults, composer, forced);
    }

    public static L_2 onSeriesTilesRestart(C7.l_2 onCategoryClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        return restartSeriesTiles(onCategoryClick, modifier, changed, defaults, composer, forced);
    }

    /**
     * Same bridge for TvCategoryTile, taking the category and click lambda the tile was last
     * composed with.
     */
    public static L_2 onTileRestart(TvCategory category, C7.a_2 onClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        return restartTile(category, onClick, modifier, changed, defaults, composer, forced);
    }

    /**
     * Emits the anime row, in the order All, Animated Films, Kids, Must Watch. In `changed`, the
     * bits under mask 6 hold the onCategoryClick flag and the bits under 0x30 hold the modifier
     * flag. Bit 1 of `defaults` means no modifier was passed. The caller receives a category id
     * string, never the TvCategory object.
     */
    public static final void TvAnimeCategoryTiles(C7.l_2 onCategoryClick, Modifier modifier, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(onCategoryClick, "onCategoryClick");
        m_2 restartComposer = composer.s(-1891907714);
        // When the caller left the callback's bits at zero, the result of k() picks 4 or 2 for
        // that slot. The `(dirty & 0xe) == 4` test in the loop below relies on this choice.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(onCategoryClick) ? 4 : 2) | changed;
        }
        // An omitted modifier sets its slot to 0x30. With the callback slot at 2, dirty = 2 | 0x30
        // = 50, and 50 & 0x13 = 18, so the check below passes false.
        int modifierDefault = defaults & 2;
        Modifier tilesModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            tilesModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            tilesModifier = modifier;
            dirty |= restartComposer.V(modifier) ? 32 : 16;
        } else {
            tilesModifier = modifier;
        }
        // Mask 0x13 keeps bit 1, the 2 bit of the callback slot and the 16 bit of the modifier
        // slot. The first argument is false only for exactly 18. For example, callback flag 4 with
        // modifier flag 16 gives 20 & 0x13 = 16, which is true. A forced restart sets bit 1, so it
        // gives 19, which is also true.
        if (restartComposer.F((dirty & 0x13) != 18, dirty & 1)) {
            // The Modifier.Companion replacement happens only in this branch. If the else branch
            // runs, the raw argument is what the restart lambda captures, and the restart call
            // replaces it again because it passes `defaults` through unchanged.
            if (modifierDefault != 0) {
                tilesModifier = Modifier.Companion;
            }
            if (w_2.L()) {
                w_2.U(-1891907714, dirty, -1, "ui.tv.TvAnimeCategoryTiles (TvCategoryTiles.kt:256)");
            }
            // The array and the gradient lists are rebuilt every time this branch runs and are not
            // stored. Array order is the order in which the tiles are emitted.
            TvCategory[] categories = new TvCategory[4];
            ColorPalettes.CategoryGradients gradients = ColorPalettes.CategoryGradients.INSTANCE;
            r0_2[] allColors = new r0_2[2];
            Y.c_2 icons = Y.c_2.a;
            H0.d_2 allIcon = b0.a_2.a(icons.a());
            allColors[0] = r0_2.j(gradients.getAllStart());
            allColors[1] = r0_2.j(gradients.getAllEnd());
            List allGradient = v_2.r(allColors);
            categories[0] = new TvCategory("all", "All", allIcon, allGradient);
            r0_2[] filmsColors = new r0_2[2];
            H0.d_2 filmsIcon = f_2.a(icons.a());
            filmsColors[0] = r0_2.j(gradients.getAnimatedFilmsStart());
            filmsColors[1] = r0_2.j(gradients.getAnimatedFilmsEnd());
            List filmsGradient = v_2.r(filmsColors);
            categories[1] = new TvCategory("animated_films", "Animated Films", filmsIcon, filmsGradient);
            r0_2[] kidsColors = new r0_2[2];
            H0.d_2 kidsIcon = h_2.a(icons.a());
            kidsColors[0] = r0_2.j(gradients.getKidsStart());
            kidsColors[1] = r0_2.j(gradients.getKidsEnd());
            List kidsGradient = v_2.r(kidsColors);
            categories[2] = new TvCategory("kids", "Kids", kidsIcon, kidsGradient);
            r0_2[] mustWatchColors = new r0_2[2];
            H0.d_2 mustWatchIcon = b0.X_2.a(icons.a());
            mustWatchColors[0] = r0_2.j(gradients.getMustWatchStart());
            mustWatchColors[1] = r0_2.j(gradients.getMustWatchEnd());
            List mustWatchGradient = v_2.r(mustWatchColors);
            categories[3] = new TvCategory("must_watch", "Must Watch", mustWatchIcon, mustWatchGradient);
            Iterable tiles = v_2.r(categories);
            // The caller's modifier is the base of the row chain, and the B_2 and o_2 wrappers are
            // layered on top of it.
            Modifier rowModifier = o_2.a(B_2.h(tilesModifier, 0.0F, 1, null));
            // The row policy takes 10 through q1.h_2.l as its spacing argument and a vertical
            // alignment from e_2.a.l().
            S0.B_2 rowPolicy = q0_2.b(B.d_2.a.p(q1.h_2.l(10)), e_2.a.l(), restartComposer, 6);
            // Node setup: this computes the key hash, locals and materialized modifier before the
            // node is started, so the writes below can be applied to it.
            int compositeKeyHash = Long.hashCode(i0.h_2.b(restartComposer, 0));
            I_2 localMap = restartComposer.J();
            Modifier materialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            g_2.a_2 nodeCompanion = g_2.e_4;
            C7.a_2 rowConstructor = nodeCompanion.a();
            if (restartComposer.x() == null) {
                i0.h_2.d();
            }
            restartComposer.u();
            // When o() is true, the node is built from the companion's constructor; otherwise L()
            // is called and nothing is constructed.
            if (restartComposer.o()) {
                restartComposer.C(rowConstructor);
            } else {
                restartComposer.L();
            }
            m_2 rowUpdater = l2_2.a(restartComposer);
            // Each l2_2.b call pairs a value with a companion setter: the policy with c(), the
            // locals with e(), and later the modifier with d(). The key hash uses b(), but only
            // under the condition below.
            l2_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            l2_2.b(rowUpdater, localMap, nodeCompanion.e());
            p_2 setKeyHash = nodeCompanion.b();
            // The key hash is rewritten only when o() is true or the stored value compared by
            // t_2.b differs. An unchanged hash therefore causes no write.
            if (rowUpdater.o() || !t_2.b(rowUpdater.f(), compositeKeyHash)) {
                rowUpdater.N(compositeKeyHash);
                rowUpdater.p(compositeKeyHash, setKeyHash);
            }
            l2_2.b(rowUpdater, materialized, nodeCompanion.d());
            u0_2 rowScope = u0_2.a;
            // The group key passed to W differs in each row function. M after the loop closes that
            // group, before T closes the row node.
            restartComposer.W(-981783409);
            for (TvCategory category : (Iterable<TvCategory>) tiles) {
                // Click handler is re-created when the callback or the category changes
                boolean invalid = (dirty & 0xe) == 4 | restartComposer.k(category);
                Object onClick = restartComposer.f();
                // Because the test uses `|` and not `||`, k(category) runs for every tile even
                // when the callback slot already reads 4. The m_2.a.a() comparison covers the
                // first pass, when no lambda has been stored yet.
                if (invalid || onClick == m_2.a.a()) {
                    onClick = (C7.a_2) () -> onAnimeTileClick(onCategoryClick, category);
                    restartComposer.N(onClick);
                }
                // All four tiles receive the same t0_2.b(..., 1.0F, ...) modifier, so they are
                // treated alike within the row. Passing 0 for `defaults` means the tile uses this
                // modifier and not its own default.
                TvCategoryTile(category, (C7.a_2) onClick, t0_2.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), restartComposer, 0, 0);
            }
            restartComposer.M();
            restartComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            // Skipped path: no tiles are emitted, and tilesModifier stays as passed.
            restartComposer.B();
        }
        // If z() returns null, no restart lambda is registered. Otherwise the lambda re-enters
        // with the same callback, modifier, changed and defaults.
        B1_2 scope = restartComposer.z();
        if (scope != null) {
            Modifier finalModifier = tilesModifier;
            scope.a((nextComposer, forced) -> onAnimeTilesRestart(onCategoryClick, finalModifier, changed, defaults, (m_2) nextComposer, (Integer) forced));
        }
    }

    /**
     * Reads only the id, so two categories with the same id cannot be told apart by the caller.
     */
    private static final L_2 onAnimeTileClick(C7.l_2 onCategoryClick, TvCategory category) {
        onCategoryClick.b(category.getId());
        return L_2.a;
    }

    /**
     * Sets bit 1 of `changed` before calling g1_2.a, which makes the skip check's value differ
     * from 18. The `forced` argument is not used.
     */
    private static final L_2 restartAnimeTiles(C7.l_2 onCategoryClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        TvAnimeCategoryTiles(onCategoryClick, modifier, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Draws one tile: a 100-high box filled with the category's gradient, rounded at 12 and
     * clickable, holding a centred column with the icon, a gap of 8 and the title. Slot masks: 6
     * for category, 0x30 for onClick, 0x180 for modifier, and `defaults` bit 2 for an omitted
     * modifier.
     */
    static final void TvCategoryTile(TvCategory category, C7.a_2 onClick, Modifier modifier, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        m_2 restartComposer = composer.s(372849358);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(category) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onClick) ? 32 : 16;
        }
        // Here the modifier is the third parameter, so the default bit is 4 and the slot is 0x180,
        // unlike the rows' 2 and 0x30.
        int modifierDefault = defaults & 4;
        Modifier tileModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            tileModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            tileModifier = modifier;
            dirty |= restartComposer.V(modifier) ? 256 : 128;
        } else {
            tileModifier = modifier;
        }
        // 0x93 keeps bit 1 and the low flag of each of the three slots (2, 16 and 128), and 146 =
        // 2 + 16 + 128. For example, a category flagged 4 gives 148 & 0x93 = 144, which is true.
        if (restartComposer.F((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                tileModifier = Modifier.Companion;
            }
            if (w_2.L()) {
                w_2.U(372849358, dirty, -1, "ui.tv.TvCategoryTile (TvCategoryTiles.kt:96)");
            }
            // The interaction source is created once, on the pass where f() returns the sentinel,
            // and then reused. Both the focus reading and the click modifier below share it.
            Object remembered = restartComposer.f();
            if (remembered == m_2.a.a()) {
                remembered = k_2.a();
                restartComposer.N(remembered);
            }
            z.l_2 interactionSource = (z.l_2) remembered;
            // focusedState comes from the same interactionSource that the modifier chain receives,
            // so focus gained through that chain is what isFocused reads.
            h2_2 focusedState = z.f_2.a(interactionSource, restartComposer, 6);
            Modifier sizedModifier = B_2.i(tileModifier, q1.h_2.l(100));
            // Focus raises the shadow and shows a border
            float elevation = q1.h_2.l(isFocused(focusedState) ? (float) 16 : 4);
            // One radius of 12 is reused for the shadow, the clip and the border shape, so all
            // three keep the same corners.
            float cornerRadius = 12;
            // The chain is built inside-out: size, shadow, clip, gradient background from
            // category.getColors(), then a border of width 3 (focused) or 0 in colour i() or g().
            // The o_2.c wrapper gets the interaction source, and clickableWithKey with onClick is
            // applied last.
            Modifier tileBody = KeyClickModifiers.clickableWithKey(o_2.c(j_2.h(androidx.compose.foundation.b_2.b(z0.g_2.a(n_2.b(sizedModifier, elevation, J.g_2.c(q1.h_2.l(cornerRadius)),
                    false, 0L, 0L, 28, null), J.g_2.c(q1.h_2.l(cornerRadius))),
                    C0.h0_2.a_2.e(C0.h0_2.b, category.getColors(), 0L, 0L, 0, 14, null), null, 0.0F, 6, null),
                    q1.h_2.l(isFocused(focusedState) ? (float) 3 : 0), isFocused(focusedState) ? r0_2.b.i() : r0_2.b.g(), J.g_2.c(q1.h_2.l(cornerRadius))), false,
                    interactionSource, 1, null), onClick);
            e_2.a_2 alignments = e_2.a;
            // The box policy uses alignment e() with false as its second argument.
            S0.B_2 boxPolicy = androidx.compose.foundation.layout.f_2.i(alignments.e(), false);
            int compositeKeyHash = Long.hashCode(i0.h_2.b(restartComposer, 0));
            I_2 localMap = restartComposer.J();
            Modifier materialized = androidx.compose.ui.c_2.e(restartComposer, tileBody);
            g_2.a_2 nodeCompanion = g_2.e_4;
            C7.a_2 boxConstructor = nodeCompanion.a();
            if (restartComposer.x() == null) {
                i0.h_2.d();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.C(boxConstructor);
            } else {
                restartComposer.L();
            }
            m_2 boxUpdater = l2_2.a(restartComposer);
            l2_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
            l2_2.b(boxUpdater, localMap, nodeCompanion.e());
            p_2 setKeyHash = nodeCompanion.b();
            if (boxUpdater.o() || !t_2.b(boxUpdater.f(), compositeKeyHash)) {
                boxUpdater.N(compositeKeyHash);
                boxUpdater.p(compositeKeyHash, setKeyHash);
            }
            l2_2.b(boxUpdater, materialized, nodeCompanion.d());
            androidx.compose.foundation.layout.k_2 boxScope = androidx.compose.foundation.layout.k_2.a;
            e_2.b_2 horizontalAlignment = alignments.g();
            B.d_2.f_2 verticalArrangement = B.d_2.a.d();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column stacks its children with arrangement d() and aligns them horizontally
            // with g(). The flag value 54 is passed along with them.
            S0.B_2 columnPolicy = B.l_2.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            int columnKeyHash = Long.hashCode(i0.h_2.b(restartComposer, 0));
            I_2 columnLocalMap = restartComposer.J();
            Modifier columnModifier = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
            C7.a_2 columnConstructor = nodeCompanion.a();
            if (restartComposer.x() == null) {
                i0.h_2.d();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.C(columnConstructor);
            } else {
                restartComposer.L();
            }
            m_2 columnUpdater = l2_2.a(restartComposer);
            l2_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            l2_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
            p_2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.o() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.N(columnKeyHash);
                columnUpdater.p(columnKeyHash, setColumnKeyHash);
            }
            l2_2.b(columnUpdater, columnModifier, nodeCompanion.d());
            B.p_2 columnScope = B.p_2.a;
            H0.d_2 icon = category.getIcon();
            String title = category.getTitle();
            r0_2.a_2 colorCompanion = r0_2.b;
            long iconTint = colorCompanion.i();
            // The title doubles as the icon's second argument, and the icon is sized to 32 and
            // tinted with the same i() colour as the text.
            R0_2.e(icon, title, B_2.n(modifierCompanion, q1.h_2.l(32)), iconTint, restartComposer, 3456, 0);
            v0_2.a(B_2.i(modifierCompanion, q1.h_2.l(8)), restartComposer, 6);
            // The title is drawn at size 14 with weight r_2.q.g() in colour i(). Everything not
            // set here takes its default, as selected by the flag integers at the end of the call.
            Z3_2.j(category.getTitle(), null, colorCompanion.i(), null, q1.w_2.f(14), null, r_2.q.g(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer, 1597824, 0, 262058);
            // These two T() calls mirror the two u() calls above, column first and then box, so
            // adding or removing a node level means changing both together.
            restartComposer.T();
            restartComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            restartComposer.B();
        }
        // Registers the tile's restart with the category and onClick it was composed with, and
        // with the modifier after any default replacement.
        B1_2 scope = restartComposer.z();
        if (scope != null) {
            Modifier finalModifier = tileModifier;
            scope.a((nextComposer, forced) -> onTileRestart(category, onClick, finalModifier, changed, defaults, (m_2) nextComposer, (Integer) forced));
        }
    }

    /**
     * Unboxes the state's current value. All three focus-dependent values in the tile read it
     * separately.
     */
    private static final boolean isFocused(h2_2 focusedState) {
        return (Boolean) focusedState.getValue();
    }

    /**
     * Same pattern as the row restarts: bit 1 is set in `changed`, and `forced` is ignored.
     */
    private static final L_2 restartTile(TvCategory category, C7.a_2 onClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        TvCategoryTile(category, onClick, modifier, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Movies row, with the same flag layout and node setup as the anime row. It differs only in
     * its categories (Genre, NEW, Most Watched, All) and in its W group key.
     */
    public static final void TvMoviesCategoryTiles(C7.l_2 onCategoryClick, Modifier modifier, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(onCategoryClick, "onCategoryClick");
        m_2 restartComposer = composer.s(914538543);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(onCategoryClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier tilesModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            tilesModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            tilesModifier = modifier;
            dirty |= restartComposer.V(modifier) ? 32 : 16;
        } else {
            tilesModifier = modifier;
        }
        if (restartComposer.F((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                tilesModifier = Modifier.Companion;
            }
            if (w_2.L()) {
                w_2.U(914538543, dirty, -1, "ui.tv.TvMoviesCategoryTiles (TvCategoryTiles.kt:150)");
            }
            // Here All is placed last, whereas the anime row puts it first.
            TvCategory[] categories = new TvCategory[4];
            ColorPalettes.CategoryGradients gradients = ColorPalettes.CategoryGradients.INSTANCE;
            r0_2[] genreColors = new r0_2[2];
            Y.c_2 icons = Y.c_2.a;
            H0.d_2 genreIcon = b0.t_2.a(icons.a());
            genreColors[0] = r0_2.j(gradients.getGenreStart());
            genreColors[1] = r0_2.j(gradients.getGenreEnd());
            List genreGradient = v_2.r(genreColors);
            categories[0] = new TvCategory("genre", "Genre", genreIcon, genreGradient);
            r0_2[] newColors = new r0_2[2];
            H0.d_2 newIcon = H_2.a(icons.a());
            newColors[0] = r0_2.j(gradients.getNewStart());
            newColors[1] = r0_2.j(gradients.getNewEnd());
            List newGradient = v_2.r(newColors);
            categories[1] = new TvCategory("new", "NEW", newIcon, newGradient);
            r0_2[] mostWatchedColors = new r0_2[2];
            H0.d_2 mostWatchedIcon = d0_2.a(icons.a());
            mostWatchedColors[0] = r0_2.j(gradients.getMostWatchedStart());
            mostWatchedColors[1] = r0_2.j(gradients.getMostWatchedEnd());
            List mostWatchedGradient = v_2.r(mostWatchedColors);
            categories[2] = new TvCategory("most_watched", "Most Watched", mostWatchedIcon, mostWatchedGradient);
            r0_2[] allColors = new r0_2[2];
            H0.d_2 allIcon = b0.a_2.a(icons.a());
            allColors[0] = r0_2.j(gradients.getAllStart());
            allColors[1] = r0_2.j(gradients.getAllEnd());
            List allGradient = v_2.r(allColors);
            categories[3] = new TvCategory("all", "All", allIcon, allGradient);
            Iterable tiles = v_2.r(categories);
            Modifier rowModifier = o_2.a(B_2.h(tilesModifier, 0.0F, 1, null));
            S0.B_2 rowPolicy = q0_2.b(B.d_2.a.p(q1.h_2.l(10)), e_2.a.l(), restartComposer, 6);
            int compositeKeyHash = Long.hashCode(i0.h_2.b(restartComposer, 0));
            I_2 localMap = restartComposer.J();
            Modifier materialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            g_2.a_2 nodeCompanion = g_2.e_4;
            C7.a_2 rowConstructor = nodeCompanion.a();
            if (restartComposer.x() == null) {
                i0.h_2.d();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.C(rowConstructor);
            } else {
                restartComposer.L();
            }
            m_2 rowUpdater = l2_2.a(restartComposer);
            l2_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            l2_2.b(rowUpdater, localMap, nodeCompanion.e());
            p_2 setKeyHash = nodeCompanion.b();
            if (rowUpdater.o() || !t_2.b(rowUpdater.f(), compositeKeyHash)) {
                rowUpdater.N(compositeKeyHash);
                rowUpdater.p(compositeKeyHash, setKeyHash);
            }
            l2_2.b(rowUpdater, materialized, nodeCompanion.d());
            u0_2 rowScope = u0_2.a;
            restartComposer.W(1294552648);
            for (TvCategory category : (Iterable<TvCategory>) tiles) {
                // Same test as the anime loop: a new lambda is created when the callback flag is 4
                // or the category changed, or when nothing is stored yet.
                boolean invalid = (dirty & 0xe) == 4 | restartComposer.k(category);
                Object onClick = restartComposer.f();
                if (invalid || onClick == m_2.a.a()) {
                    onClick = (C7.a_2) () -> onMoviesTileClick(onCategoryClick, category);
                    restartComposer.N(onClick);
                }
                TvCategoryTile(category, (C7.a_2) onClick, t0_2.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), restartComposer, 0, 0);
            }
            restartComposer.M();
            restartComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            restartComposer.B();
        }
        B1_2 scope = restartComposer.z();
        if (scope != null) {
            Modifier finalModifier = tilesModifier;
            scope.a((nextComposer, forced) -> onMoviesTilesRestart(onCategoryClick, finalModifier, changed, defaults, (m_2) nextComposer, (Integer) forced));
        }
    }

    private static final L_2 onMoviesTileClick(C7.l_2 onCategoryClick, TvCategory category) {
        onCategoryClick.b(category.getId());
        return L_2.a;
    }

    private static final L_2 restartMoviesTiles(C7.l_2 onCategoryClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        TvMoviesCategoryTiles(onCategoryClick, modifier, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Series row, with the same structure as the movies row. Its categories are Genre, New Series,
     * K-Dramas and All.
     */
    public static final void TvSeriesCategoryTiles(C7.l_2 onCategoryClick, Modifier modifier, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(onCategoryClick, "onCategoryClick");
        m_2 restartComposer = composer.s(-675723653);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(onCategoryClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier tilesModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            tilesModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            tilesModifier = modifier;
            dirty |= restartComposer.V(modifier) ? 32 : 16;
        } else {
            tilesModifier = modifier;
        }
        if (restartComposer.F((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                tilesModifier = Modifier.Companion;
            }
            if (w_2.L()) {
                w_2.U(-675723653, dirty, -1, "ui.tv.TvSeriesCategoryTiles (TvCategoryTiles.kt:203)");
            }
            TvCategory[] categories = new TvCategory[4];
            ColorPalettes.CategoryGradients gradients = ColorPalettes.CategoryGradients.INSTANCE;
            r0_2[] genreColors = new r0_2[2];
            Y.c_2 icons = Y.c_2.a;
            H0.d_2 genreIcon = b0.t_2.a(icons.a());
            genreColors[0] = r0_2.j(gradients.getGenreStart());
            genreColors[1] = r0_2.j(gradients.getGenreEnd());
            List genreGradient = v_2.r(genreColors);
            categories[0] = new TvCategory("genre", "Genre", genreIcon, genreGradient);
            r0_2[] newSeriesColors = new r0_2[2];
            H0.d_2 newSeriesIcon = C_2.a(icons.a());
            // New Series takes the Kids gradient and K-Dramas takes the Most Watched gradient, so
            // these tiles match those categories' colours in the other rows.
            newSeriesColors[0] = r0_2.j(gradients.getKidsStart());
            newSeriesColors[1] = r0_2.j(gradients.getKidsEnd());
            List newSeriesGradient = v_2.r(newSeriesColors);
            categories[1] = new TvCategory("new_series", "New Series", newSeriesIcon, newSeriesGradient);
            r0_2[] kdramaColors = new r0_2[2];
            H0.d_2 kdramaIcon = W_2.a(icons.a());
            kdramaColors[0] = r0_2.j(gradients.getMostWatchedStart());
            kdramaColors[1] = r0_2.j(gradients.getMostWatchedEnd());
            List kdramaGradient = v_2.r(kdramaColors);
            categories[2] = new TvCategory("kdrama", "K-Dramas", kdramaIcon, kdramaGradient);
            r0_2[] allColors = new r0_2[2];
            H0.d_2 allIcon = b0.a_2.a(icons.a());
            allColors[0] = r0_2.j(gradients.getAllStart());
            allColors[1] = r0_2.j(gradients.getAllEnd());
            List allGradient = v_2.r(allColors);
            categories[3] = new TvCategory("all", "All", allIcon, allGradient);
            Iterable tiles = v_2.r(categories);
            Modifier rowModifier = o_2.a(B_2.h(tilesModifier, 0.0F, 1, null));
            S0.B_2 rowPolicy = q0_2.b(B.d_2.a.p(q1.h_2.l(10)), e_2.a.l(), restartComposer, 6);
            int compositeKeyHash = Long.hashCode(i0.h_2.b(restartComposer, 0));
            I_2 localMap = restartComposer.J();
            Modifier materialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            g_2.a_2 nodeCompanion = g_2.e_4;
            C7.a_2 rowConstructor = nodeCompanion.a();
            if (restartComposer.x() == null) {
                i0.h_2.d();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.C(rowConstructor);
            } else {
                restartComposer.L();
            }
            m_2 rowUpdater = l2_2.a(restartComposer);
            l2_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            l2_2.b(rowUpdater, localMap, nodeCompanion.e());
            p_2 setKeyHash = nodeCompanion.b();
            if (rowUpdater.o() || !t_2.b(rowUpdater.f(), compositeKeyHash)) {
                rowUpdater.N(compositeKeyHash);
                rowUpdater.p(compositeKeyHash, setKeyHash);
            }
            l2_2.b(rowUpdater, materialized, nodeCompanion.d());
            u0_2 rowScope = u0_2.a;
            restartComposer.W(2060939668);
            // Each lambda captures the loop's category, so a click always reports the id of the
            // tile that was clicked.
            for (TvCategory category : (Iterable<TvCategory>) tiles) {
                boolean invalid = (dirty & 0xe) == 4 | restartComposer.k(category);
                Object onClick = restartComposer.f();
                if (invalid || onClick == m_2.a.a()) {
                    onClick = (C7.a_2) () -> onSeriesTileClick(onCategoryClick, category);
                    restartComposer.N(onClick);
                }
                TvCategoryTile(category, (C7.a_2) onClick, t0_2.b(rowScope, Modifier.Companion, 1.0F, false, 2, null), restartComposer, 0, 0);
            }
            restartComposer.M();
            restartComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            restartComposer.B();
        }
        B1_2 scope = restartComposer.z();
        if (scope != null) {
            Modifier finalModifier = tilesModifier;
            scope.a((nextComposer, forced) -> onSeriesTilesRestart(onCategoryClick, finalModifier, changed, defaults, (m_2) nextComposer, (Integer) forced));
        }
    }

    /**
     * Like the other two click helpers, it passes only the id.
     */
    private static final L_2 onSeriesTileClick(C7.l_2 onCategoryClick, TvCategory category) {
        onCategoryClick.b(category.getId());
        return L_2.a;
    }

    /**
     * Re-enters TvSeriesCategoryTiles with bit 1 of `changed` set.
     */
    private static final L_2 restartSeriesTiles(C7.l_2 onCategoryClick, Modifier modifier, int changed, int defaults, m_2 composer, int forced) {
        TvSeriesCategoryTiles(onCategoryClick, modifier, composer, g1_2.a(changed | 1), defaults);
        return L_2.a;
    }
}
