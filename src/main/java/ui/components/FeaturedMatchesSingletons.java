/*
 * Holds one shared composable wrapper around the See All button text so that every use reuses the
 * same object; it is built at class load and read through getSeeAllButtonContent.
 */
package ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class FeaturedMatchesSingletons {
    public static final FeaturedMatchesSingletons INSTANCE;
    private static Function3 seeAllButtonContent = ComposableLambdaKt.composableLambdaInstance(-9638397, false, SeeAllButtonLambda.INSTANCE);

    static {
        FeaturedMatchesSingletons featuredMatchesSingletons = new FeaturedMatchesSingletons();
        INSTANCE = featuredMatchesSingletons;
    }

    public final Function3 getSeeAllButtonContent() {
        return seeAllButtonContent;
    }
}
