/*
 * Draws one card of a movie row for a given index. It looks up the movie by position, fixes the
 * card to the shared width and keeps one click handler per card in the composer's slot so it is
 * rebuilt only when its inputs change.
 */
package ui.components;

import C7.a_2;
import C7.l_2;
import C7.r_2;

import D.e_2;

import F3.l0_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.ui.d_2;

import i0.m_2;
import i0.w_2;

import java.util.List;

import model.Subject;

import n7.L_2;

public final class MovieItemContent implements r_2 {
    final List movies;
    final float cardWidth;
    final l_2 onMovieClick;
    final l0_2 navController;

    public MovieItemContent(List list, float f, l_2 function1, l0_2 navController) {
        this.movies = list;
        this.cardWidth = f;
        this.onMovieClick = function1;
        this.navController = navController;
    }

    public final void MovieItem(e_2 item, int i, m_2 composer, int i2) {
        int i3;
        // Each argument gets a two-bit slot in the flags: 4 or 2 for the item, 32 or 16 for the
        // index. A slot the caller already filled is left as given.
        if ((i2 & 6) == 0) {
            i3 = (composer.V(item) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.h(i) ? 32 : 16;
        }
        // With the mask 147, the card is skipped through composer.B() only when the flags read
        // 146. For example, item 2 plus index 16 plus bit 128 from the caller, with the low bit
        // clear.
        if (composer.F((i3 & 147) != 146, i3 & 1)) {
            if (w_2.L()) {
                w_2.U(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index comes from the lazy list and must lie within movies, which holds as long
            // as the count given to the list is movies.size().
            Subject movie = (Subject) this.movies.get(i);
            composer.W(1657141937);
            d_2 modifier = B_2.s(d_2.c, this.cardWidth);
            // The handler is rebuilt if the callback, the movie or the nav controller differs from
            // the last pass, or if the slot is still empty. Otherwise the remembered instance is
            // reused.
            boolean z = composer.V(this.onMovieClick) | composer.V(movie) | composer.k(this.navController);
            Object remembered = composer.f();
            if (z || remembered == m_2.a.a()) {
                Object movieClickHandler = new MovieClickHandler(this.onMovieClick, movie, this.navController);
                composer.N(movieClickHandler);
                remembered = movieClickHandler;
            }
            MovieCardKt.MovieCard(movie, modifier, (C7.Function0) remembered, null, (i0.Composer) composer, 0, 8);
            composer.M();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
    }

    /**
     * Unboxes the four generic arguments (scope, index, composer, flags) and forwards them to
     * MovieItem.
     */
    @Override
    public Object o(Object p1, Object p2, Object p3, Object p4) {
        MovieItem((e_2) p1, ((Number) p2).intValue(), (m_2) p3, ((Number) p4).intValue());
        return L_2.a;
    }
}
