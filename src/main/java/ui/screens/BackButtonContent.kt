/*
 * Renders a back button: unless F returns false (then only B runs), it builds or reuses a click
 * callback for backAction and passes it with the shared back icon to N0_2.h.
 */
package ui.screens

import e0.N0_2
import i0.m_2
import i0.w_2

internal class BackButtonContent(private val backAction: () -> Unit) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        this.renderBackButton(composer, changed)
    }

    private fun renderBackButton(composer: m_2, changed: Int) {
        if (composer.F(changed and 3 != 2, changed and 1)) {
            if (w_2.L()) {
                w_2.U(923718815, changed, -1, "ui.screens.TVStreamScreen.<anonymous>.<anonymous>.<anonymous> (TVStreamScreen.kt:837)")
            }

            val actionChanged = composer.V(backAction)
            val action = backAction
            var onClick: Any? = composer.f()
            // A fresh lambda is made and stored with N only when V reports backAction as changed
            // or f() yields the m_2.a.a() value; otherwise the object returned by f() is reused as
            // the callback.
            if (actionChanged || onClick == m_2.a.a()) {
                onClick = { action() }
                composer.N(onClick)
            }
            N0_2.h(onClick as () -> Unit, null, false,
                null, null, null, TVStreamScreenSingletons.INSTANCE.backIcon, composer, 1572864, 0x3E)
            // T runs only under the same L() check that guards U, so the two calls stay paired.
            if (w_2.L()) {
                w_2.T()
            }
        } else {
            composer.B()
        }
    }
}
