/*
 * Runs when a movie card is clicked: it hands the movie to the caller's callback if there is one,
 * and otherwise builds a detail route for it and gives that to the nav controller.
 */
package ui.components;

import C7.a_2;
import C7.l_2;

import F3.I_2;
import F3.l0_2;

import n7.L_2;

import app.navigation.Route;

import model.Subject;

final class MovieClickHandler implements a_2 {
    final l_2 onMovieClick;
    final Subject movie;
    final l0_2 navController;

    MovieClickHandler(l_2 function1, Subject movie, l0_2 navController) {
        this.onMovieClick = function1;
        this.movie = movie;
        this.navController = navController;
    }

    @Override
    public Object a() {
        this.onClick();
        return L_2.a;
    }

    public final void onClick() {
        l_2 function1 = this.onMovieClick;
        // A null callback is how a row with no custom click action opts into the default detail
        // route built from getDetailPath() and passed with navController to I_2.H.
        if (function1 != null) {
            function1.b(this.movie);
        } else {
            I_2.H(this.navController, new Route.MovieDetailsScreen(this.movie.getDetailPath(), null, 2, null), null, null, 6, null);
        }
    }
}
