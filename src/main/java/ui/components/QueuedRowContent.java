/*
 * Emits a node by hand through the composer and places an icon and the caption "Queued" inside it.
 * render first gathers the measure policy, the composite key hash, the composer.J() locals and the
 * materialized modifier. It then opens the node with composer.u(), writes those values through
 * l2_2.b using setters from g_2.e_4, and emits the two children before composer.T(). Both children
 * read AppTheme's getTextColor, so the icon tint and the text color change together.
 */
package ui.components;

import B.q0_2;
import B.u0_2;

import C7.a_2;
import C7.p_2;

import D7.t_2;

import S0.B_2;

import U0.g_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

import app.theme.AppTheme;

import b0.o_2;

import e0.R0_2;
import e0.Z3_2;

import e1.Y0_2;

import i0.I_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import n7.L_2;

import q1.h_2;

import v0.e_2;

final class QueuedRowContent implements p_2 {
    public static final QueuedRowContent INSTANCE = new QueuedRowContent();

    public final void render(m_2 composer, int changed) {
        if (composer.F((changed & 3) != 2, changed & 1)) {
            if (w_2.L()) {
                w_2.U(1550620794, changed, -1, "ui.components.ComposableSingletons$SeasonSectionKt.lambda$1550620794.<anonymous> (SeasonSection.kt:944)");
            }
            // This is the fully qualified layout w_2, distinct from the imported i0.w_2 used for
            // the U and T calls. It receives h_2.l(6) and h_2.l(3).
            Modifier modifier = androidx.compose.foundation.layout.w_2.o(Modifier.Companion, h_2.l(6),
                    h_2.l(3));
            // The policy is computed before the node opens so that it can be written later with
            // factory.c(). Spacing 4 goes through B.d_2.a.p.
            B_2 measurePolicy = q0_2.b(B.d_2.a.p(h_2.l(4)), e_2.a.i(), composer, 54);
            // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)). For v = 5
            // the result is 5.
            int compositeKeyHashCode = Long.hashCode(i0.h_2.b(composer, 0));
            I_2 localMap = composer.J();
            Modifier materializedModifier = c_2.e(composer, modifier);
            g_2.a_2 factory = g_2.e_4;

            a_2 factoryFunc = factory.a();
            // i0.h_2.d() runs only when composer.x() returns null.
            if (composer.x() == null) {
                i0.h_2.d();
            }
            composer.u();
            // When composer.o() is true, composer.C receives the factory function; otherwise
            // composer.L() runs.
            if (composer.o()) {
                composer.C(factoryFunc);
            } else {
                composer.L();
            }
            m_2 composer2 = l2_2.a(composer);
            // Properties are written on composer2 in this order: measure policy, locals, key hash,
            // then modifier, each with its own factory setter.
            l2_2.b(composer2, measurePolicy, factory.c());
            l2_2.b(composer2, localMap, factory.e());
            p_2 function2 = factory.b();
            // Store the composite key hash on the node when it is new or the hash changed
            if (composer2.o() || !t_2.b(composer2.f(), compositeKeyHashCode)) {
                composer2.N(compositeKeyHashCode);
                composer2.p(compositeKeyHashCode, function2);
            }
            l2_2.b(composer2, materializedModifier, factory.d());
            u0_2 rowScope = u0_2.a;
            H0.d_2 painter = o_2.a(Y.c_2.a.a());
            AppTheme appTheme = AppTheme.instance;
            long tintColor = appTheme.getColors(composer, 6).getTextColor();
            // The icon gets a 10-unit size modifier through the fully qualified layout B_2,
            // because B_2 here is imported from S0.
            R0_2.e(painter, null, androidx.compose.foundation.layout.B_2.n(Modifier.Companion, h_2.l(10)), tintColor, composer, 432, 0);
            // The caption style is read once and passed to the "Queued" label below.
            Y0_2 style = appTheme.getTypography(composer, 6).getCaption();
            Z3_2.j(
                "Queued", null, appTheme.getColors(composer, 6).getTextColor(), null, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066
            );
            // Closes the node opened by composer.u(). The icon and caption calls must stay between
            // these two calls to be emitted inside the node.
            composer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.B();
        }
    }

    @Override
    public Object w(Object p1, Object p2) {
        render((m_2) p1, ((Number) p2).intValue());
        return L_2.a;
    }
}
