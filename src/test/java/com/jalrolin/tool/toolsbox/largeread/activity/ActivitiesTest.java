/*
 * Robolectric tests of the launcher ToolsMainActivity and two other screens. They check the
 * launcher's labelled buttons, its transparent status bar, and which screen and recognize_type
 * extra each button starts. For the camera button, the first tap requests CAMERA with code 1. A
 * grant then opens SurfaceCameraActivity, both at once and on later launches. A denial is stored,
 * and later taps only toast until the system grants the permission. The warning light's masks must
 * alternate every 200 ms and stop after destroy, and the constellation screen must hold its
 * fragment.
 */
package com.jalrolin.tool.toolsbox.largeread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.jalrolin.tool.toolsbox.largeread.utils.SPUtil;
import com.wholeandroid.leogem.baibquan.R;

import databinding.ActivityToolsMainBinding;

import fragment.XingZuoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    private static final String CAMERA = android.Manifest.permission.CAMERA;

    @Before
    public void clearTheCameraFlagsOfEarlierTests() {
        // Resets both camera keys in the shared SPUtil preferences, so each test starts as on a
        // first launch.
        SPUtil.Preferences preferences = SPUtil.getInstance(RuntimeEnvironment.getApplication()).getPreferences();
        preferences.putBoolean("CAMERA", false);
        preferences.putBoolean("CAMERA_DENIED", false);
    }

    private static ToolsMainActivity launch() {
        // setup runs create, start, resume and visible, so the binding and click listeners exist
        // before any click.
        return Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
    }

    private static Intent click(ToolsMainActivity activity, Button button) {
        button.performClick();
        // Pops the next started intent, so each call sees only its own click; it is null when the
        // click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsSevenWordedButtonsUnderThePaddedTitle() {
        ToolsMainActivity activity = launch();
        ActivityToolsMainBinding binding = activity.getBinding();
        for (Button button : new Button[] {binding.jiTangButton, binding.driverQuestionButton, binding.cameraButton,
                binding.fengJingButton, binding.recognizeType1Button, binding.recognizeType3Button, binding.myButton}) {
            assertTrue(button.getText().length() > 0);
        }
        // Only checks that some top padding exists, not its exact value.
        assertTrue(binding.titleLayout.getPaddingTop() > 0);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void navigationButtonsStartTheirScreens() {
        ToolsMainActivity activity = launch();
        ActivityToolsMainBinding binding = activity.getBinding();
        Button[] buttons = {binding.jiTangButton, binding.driverQuestionButton, binding.fengJingButton,
                binding.myButton, binding.recognizeType1Button, binding.recognizeType3Button};
        // Class names are relative to com.jalrolin.tool.toolsbox and are matched index by index
        // with the buttons.
        String[] screens = {"new_.JiTangActivity", "new_.DriverQuestionActivity", "FengJingActivity",
                "largeread.activity.MyActivity", "camera.RecognizeCameraActivity", "camera.RecognizeCameraActivity"};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = click(activity, buttons[i]);
            assertEquals("com.jalrolin.tool.toolsbox." + screens[i], intent.getComponent().getClassName());
            // Only the two recognize buttons carry recognize_type, 1 and 3; for the others the
            // default 0 must come back.
            assertEquals(i == 4 ? 1 : i == 5 ? 3 : 0, intent.getIntExtra("recognize_type", 0));
        }
        // None of these buttons may request a permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    /** A first tap asks for CAMERA with code 1, then the user answers. */
    private static ToolsMainActivity askAndAnswer(boolean grant) {
        ToolsMainActivity activity = launch();
        click(activity, activity.getBinding().cameraButton);
        // The first tap requests CAMERA instead of starting a screen.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        if (grant) {
            // The shadow's permission state is set before the callback, so any check inside the
            // callback sees the answer.
            shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(CAMERA);
        }
        // Delivers the user's answer by hand; 0 and -1 are PackageManager's PERMISSION_GRANTED and
        // PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1, new String[] {CAMERA}, new int[] {grant ? 0 : -1});
        return activity;
    }

    @Test
    public void grantedCameraOpensTheMagnifierNowAndLaterWithoutAsking() {
        String magnifier = SurfaceCameraActivity.class.getName();
        // The grant itself starts the magnifier, with no second tap.
        assertEquals(magnifier, shadowOf(askAndAnswer(true)).getNextStartedActivity().getComponent().getClassName());
        ToolsMainActivity later = launch();
        // A fresh launch with the permission held opens it straight away and asks nothing.
        assertEquals(magnifier, click(later, later.getBinding().cameraButton).getComponent().getClassName());
        assertNull(shadowOf(later).getLastRequestedPermission());
    }

    @Test
    public void deniedCameraIsStoredAndLaterTapsOnlyShowTheToast() {
        ToolsMainActivity activity = askAndAnswer(false);
        // A denial starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // @Before already stored false, so with true as the default this proves that the denial
        // did not set the key to true.
        assertFalse(SPUtil.getInstance(activity).getPreferences().getBoolean("CAMERA", true));
        ToolsMainActivity later = launch();
        // While the system still denies CAMERA, the tap starts nothing and does not ask again.
        assertNull(click(later, later.getBinding().cameraButton));
        assertEquals("没有相机授权，功能使用受限,请先授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(later).getLastRequestedPermission());
        shadowOf(later.getApplication()).grantPermissions(CAMERA); // later, in the system settings
        click(later, later.getBinding().cameraButton);
        // Once the system grants it, the tap requests again with code 1 instead of only toasting.
        assertEquals(1, shadowOf(later).getLastRequestedPermission().requestCode);
    }

    @Test
    public void warningLightSwapsTheMasksEvery200msAndCloses() {
        ActivityController<WarningLightActivity> controller = Robolectric.buildActivity(WarningLightActivity.class).setup();
        WarningLightActivity activity = controller.get();
        View top = activity.findViewById(R.id.caution_top_mask);
        View bottom = activity.findViewById(R.id.caution_bottom_mask);
        for (boolean topShows : new boolean[] {true, false, true}) {
            // Each 200 ms of main-looper time flips which mask shows; the top one shows after the
            // first step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(topShows ? View.VISIBLE : View.GONE, top.getVisibility());
            assertEquals(topShows ? View.GONE : View.VISIBLE, bottom.getVisibility());
        }
        activity.findViewById(R.id.layout_close).performClick();
        assertTrue(activity.isFinishing());
        // After destroy, another 200 ms must not flip the masks: the top one stays as the last
        // step left it.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, top.getVisibility());
    }

    @Test
    public void constellationScreenAddsItsFragmentIntoContainerFr() {
        XingZuoActivity activity = Robolectric.buildActivity(XingZuoActivity.class).setup().get();
        // setup commits the fragment transaction, so findFragmentById can see the fragment in
        // containerFr.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.containerFr) instanceof XingZuoFragment);
    }
}
