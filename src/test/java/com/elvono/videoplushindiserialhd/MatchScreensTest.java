/*
 * Runs each listed screen through Robolectric's full launch in turn and checks it as the host
 * would see it. Before each test, start() builds the screen and keeps its latest dialog, and after
 * each test stopTimer() cancels the screen's timer. The tests read the screen's private timer,
 * runnable and progress fields by reflection to check its loading dialog, video address, media
 * controller and banner request. They also drive its ticks by hand and check that nothing ticks
 * once the screen is closed.
 */
package com.elvono.videoplushindiserialhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Each screen, started as its host starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MatchScreensTest {

    /**
     * The name pattern labels each case by the screen class, the first element of its row.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {Match2.class, "2.%20dil%20jaise%20dhadke%20dhadakne.mp4"},
                {Match3.class, "3.Divya-Drishti.mp4"},
                {Match4.class, "4.%20kahan%20hum%20kahan%20tum.mp4"},
                {Match5.class, "5.%20Kasautii%20Zindagii%20Kay.mp4"},
                {Match6.class, "6.%20Nazar.mp4"},
                {Match7.class, "7.%20Sanjivani.mp4"},
                {Match8.class, "8.%20Yeh%20Hai%20Chahatein.mp4"},
                {Match9.class, "9.%20Yeh%20Rishta%20Kya%20Kehlata%20Hai.mp4"},
                {Match12.class, "12%20Dance%2B.mp4"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String videoFile;
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ProgressDialog dialog;

    public MatchScreensTest(Class<? extends Activity> screen, String videoFile) {
        this.screen = screen;
        this.videoFile = videoFile;
    }

    @Before
    public void start() {
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
        // Setup has already shown the dialog, so the most recent one is taken to be the screen's
        // loading dialog; the cast fails the test if it is some other kind.
        dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Each screen's timer is cancelled here so it cannot keep ticking after the test ends.
     */
    @After
    public void stopTimer() {
        ((Timer) getField(activity, "timer")).cancel();
    }

    @Test
    public void showsLoadingDialogAndPlaysItsVideoUnderTheBanner() {
        assertTrue(dialog.isShowing());
        assertEquals("Video Loading...", shadowOf(dialog).getTitle().toString());
        assertEquals(100, dialog.getMax());

        VideoView videoView = activity.findViewById(R.id.video_view);
        String uri = shadowOf(videoView).getVideoURIString();
        assertTrue(uri, uri.contains("/o/" + videoFile + "?alt=media"));
        // These lines read VideoView's and MediaController's private framework fields to check
        // that a controller is attached and anchored to this video view.
        MediaController controller = getField(videoView, "mMediaController");
        assertNotNull(controller);
        assertSame(videoView, getField(controller, "mAnchor"));

        assertNotNull(((AdView) activity.findViewById(R.id.ad_view)).getLoadedRequest());
    }

    @Test
    public void loadingDialogFillsByTwoAndClosesOnTheTickAfterHundred() {
        // Only the screen's own runnable ticks from here; ticks already run in setup stand.
        ((Timer) getField(activity, "timer")).cancel();
        Runnable tick = getField(activity, "runnable");
        // Each tick adds 2, so halving gives the ticks already run. For example, a progress of 4
        // gives done = 2, and the loop then runs n = 3 through 50, expecting 6 up to 100.
        int done = (Integer) getField(activity, "progress") / 2;

        for (int n = done + 1; n <= 50; n++) {
            tick.run();
            assertEquals("tick " + n, 2 * n, dialog.getProgress());
            assertTrue("tick " + n, dialog.isShowing());
        }
        tick.run();
        assertFalse(dialog.isShowing());
        assertEquals(0, (int) (Integer) getField(activity, "progress"));
    }

    @Test
    public void leavingTheScreenClosesItsDialogAndStopsItsTimer() throws InterruptedException {
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());

        // Past the timer's first tick at 1000 ms: no tick may reach the closed screen.
        int progress = (Integer) getField(activity, "progress");
        Thread.sleep(1300);
        // Idling the main looper runs any tick that was posted during the sleep, so a stray tick
        // would change progress before the comparison.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(progress, (int) (Integer) getField(activity, "progress"));
    }
}
