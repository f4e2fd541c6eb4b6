/*
 * Supplies the top bar slot of the local video details screen. Outside fullscreen it draws the
 * shared title text, a navigation icon from BackButtonSlot, and colors built through
 * topBarDefaults.e; in fullscreen it draws nothing. The back button's click calls
 * navController.J(). Bar colors are read from AppTheme.colors each time the slot composes.
 */
package ui.screens

import C7.a_2
import C7.p_2
import F3.l0_2
import app.theme.AppTheme
import e0.N0_2
import e0.b4_2
import e0.x_2
import i0.C0_2
import i0.m_2
import i0.w_2
import n7.L_2
import q0.k_2

/**
 * fullscreen is only read here, never written.
 */
class ScaffoldContentSlot(
    private val fullscreen: C0_2<Boolean>,
    private val navController: l0_2
) : p_2<m_2, Int, L_2>
{
    override fun w(
        lambda: m_2,
        i: Int
    ): L_2
    {
        if ( lambda.F( (i and 3) != 2, i and 1 ) )
        {
            if ( w_2.L() )
            {
                w_2.U(
                    -274558065,
                    i,
                    -1,
                    "ui.screens.LocalVideoDetailsScreen.<anonymous>.<anonymous> (LocalVideoDetailsScreen.kt:219)"
                )
            }
            // The top bar is only shown outside fullscreen playback
            if ( !fullscreen.renderBody() )
            {
                // Each branch passes its own key to lambda.W before the shared lambda.M() call.
                // Keep exactly one W per branch so the calls stay balanced.
                lambda.W( -1741441376 )
                val title = LocalVideoDetailsSingletons.INSTANCE.titleText
                val navigationIcon = k_2.d( -587997670, true, BackButtonSlot( navController ), lambda, 54 )
                val topBarDefaults = b4_2.a
                // Only two color arguments come from the theme: AppTheme b() first and j() fourth.
                // The other color arguments are passed as 0L.
                x_2.n(
                    title,
                    null,
                    navigationIcon,
                    null,
                    0.0f,
                    null,
                    topBarDefaults.e(
                        AppTheme.colors( lambda, 6 ).b().value.toLong(),
                        0L,
                        0L,
                        AppTheme.colors( lambda, 6 ).j().value.toLong(),
                        0L,
                        0L,
                        lambda,
                        b4_2.k shl 18,
                        54
                    ),
                    null,
                    lambda,
                    390,
                    186
                )
            }
            else
            {
                lambda.W( -1750201325 )
            }
            lambda.M()
            if ( w_2.L() )
            {
                w_2.T()
            }
        }
        else
        {
            lambda.B()
        }
        return L_2.a
    }
}

/**
 * Navigation icon content for the bar. onBack is rebuilt only when composer.k(navController) is
 * true or nothing is cached, and its click calls navController.J().
 */
private class BackButtonSlot(
    private val navController: l0_2
) : p_2<m_2, Int, L_2>
{
    override fun w(
        composer: m_2,
        changed: Int
    ): L_2
    {
        if ( composer.F( (changed and 3) != 2, changed and 1 ) )
        {
            if ( w_2.L() )
            {
                w_2.U(
                    -587997670,
                    changed,
                    -1,
                    "ui.screens.LocalVideoDetailsScreen.<anonymous>.<anonymous>.<anonymous> (LocalVideoDetailsScreen.kt:223)"
                )
            }
            val navChanged = composer.k( navController )
            var onBack = composer.f()
            if ( navChanged || onBack == m_2.a.a() )
            {
                onBack = object : a_2<L_2>
                {
                    override fun a(): L_2
                    {
                        navController.J()
                        return L_2.a
                    }
                }
                composer.N( onBack )
            }
            // backIcon comes from the shared LocalVideoDetailsSingletons instance, like the bar
            // title.
            N0_2.h(
                onBack as a_2<L_2>,
                null,
                false,
                null,
                null,
                null,
                LocalVideoDetailsSingletons.INSTANCE.backIcon,
                composer,
                1572864,
                62
            )
            if ( w_2.L() )
            {
                w_2.T()
            }
        }
        else
        {
            composer.B()
        }
        return L_2.a
    }
}
