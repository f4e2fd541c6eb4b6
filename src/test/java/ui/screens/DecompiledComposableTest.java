package ui.screens;

import android.app.Application;
import android.content.ComponentName;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A decompiled composable lambda, written with shrunk names (C7.p_2, i0.m_2, e0.Z3_2 ...), composed by the
 * real Compose runtime after the build's remap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecompiledComposableTest {
    private final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    /** The test rule starts a ComponentActivity, which the app's manifest does not declare. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            Application app = ApplicationProvider.getApplicationContext();
            Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, ComponentActivity.class));
        }
    }).around(compose);

    @Test
    public void drawsItsText() {
        compose.setContent(CancelDownloadLambda.instance);
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(compose, "Cancel Download", false, false, false));
    }
}
