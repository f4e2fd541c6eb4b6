/*
 * Gives compose tests a RuleChain whose outer rule prepares the package manager, and Koin if
 * asked, before the compose rule starts its activity. It stops Koin after the compose rule
 * finishes.
 */
package testing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import app.di.appModule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Around a compose rule: registers the plain ComponentActivity it starts (the app's manifest doesn't
 * list it) and, with [withKoin], runs the test inside Koin's appModule.
 */
fun onComponentActivity(compose: TestRule, withKoin: Boolean = false): RuleChain =
    RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            val activity = ComponentName(app, ComponentActivity::class.java)
            shadowOf(app.packageManager).addActivityIfNotPresent(activity)
            // Also gives the activity a MAIN/LAUNCHER intent filter, so the package manager
            // resolves it like a launchable activity.
            shadowOf(app.packageManager).addIntentFilterForActivity(
                activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            )
            // outerRule wraps around(compose), so Koin starts before the compose rule and stops
            // after it. Each test therefore gets its own Koin context.
            if (withKoin) startKoin { androidContext(app); modules(appModule) }
        }

        override fun after() {
            if (withKoin) stopKoin()
        }
    }).around(compose)
