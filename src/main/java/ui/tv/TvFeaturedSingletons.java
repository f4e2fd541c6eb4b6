/*
 * Holds one p_2, built at class load by k_2.b around FeaturedSectionLambda.INSTANCE, and getLambda
 * returns that same instance on each call.
 */
package ui.tv;

import C7.p_2;

import q0.k_2;

public final class TvFeaturedSingletons {
    public static final TvFeaturedSingletons INSTANCE = new TvFeaturedSingletons();
    private static p_2 lambda = k_2.b(1606707885, false, FeaturedSectionLambda.INSTANCE);

    public final p_2 getLambda() {
        return lambda;
    }
}
