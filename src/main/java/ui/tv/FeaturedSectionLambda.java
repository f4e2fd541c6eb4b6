/*
 * Holds a stateless composable lambda whose body only opens and closes an optional trace section.
 * TvFeaturedSingletons wraps INSTANCE, and w adapts the generic two-argument call to Content.
 */
package ui.tv;

import C7.p_2;

import i0.m_2;
import i0.w_2;

import n7.L_2;

final class FeaturedSectionLambda implements p_2 {
    public static final FeaturedSectionLambda INSTANCE = new FeaturedSectionLambda();

    FeaturedSectionLambda() {
    }

    // Composable body that emits no content.
    public final void Content(m_2 composer, int changed) {
        // F returns false when the change bits allow skipping, and B then skips the group without
        // running the body.
        if (composer.F((changed & 3) != 2, changed & 1)) {
            if (w_2.L()) {
                w_2.U(1606707885, changed, -1,
                        "ui.tv.ComposableSingletons$TvFeaturedSectionKt.lambda$1606707885.<anonymous> (TvFeaturedSection.kt:610)");
            }
            if (w_2.L()) {
                w_2.T();
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object w(Object composer, Object changed) {
        Content((m_2) composer, ((Number) changed).intValue());
        return L_2.a;
    }
}
