/*
 * These Robolectric tests run SplashActivity against a local HTTP server started before each test
 * on the stubs/images folder. ServerUrl.MAINURL is pointed at that server's list path. Loading
 * runs on a real thread and posts back to the main looper, so the helpers alternate between
 * advancing the looper and sleeping until a condition holds. The tests cover the titles and pages
 * shown, the intent from a slider tap, the open counter with its dialog, fetch failures, and each
 * dialog button.
 */
package com.media.latest.dulha.men.wedding.suits.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.media.latest.dulha.men.wedding.suits.collections.Util.AppPref;
import com.media.latest.dulha.men.wedding.suits.collections.Util.RateUsDialog;
import com.media.latest.dulha.men.wedding.suits.collections.Util.ServerUrl;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import wallpaperhost.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The server lists image files sorted by name, with underscores turned to spaces, so
     * maroon_sherwani.png becomes "maroon sherwani". The folder must therefore hold exactly these
     * three images.
     */
    static final List<String> TITLES = Arrays.asList("ivory kurta", "maroon sherwani", "navy suit");

    HttpServer server;

    @Before
    public void serveImages() throws Exception {
        server = startServer();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Starts the wallpaper host's stand-in on stubs/images and points ServerUrl.MAINURL at it. */
    static HttpServer startServer() throws Exception {
        HttpServer server = WallpaperServer.start(0, new File("stubs/images"));
        // MAINURL is static, and one test overwrites it, so setting it here before each test
        // restores the list address.
        ServerUrl.MAINURL = base(server) + WallpaperServer.LIST_PATH;
        return server;
    }

    static String base(HttpServer server) {
        // Port 0 asks for a free port, so the real port is read back from the running server.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Runs the main looper while the load thread and Glide work, until done holds (rounds of 50 ms). */
    static boolean idle(int rounds, BooleanSupplier done) throws InterruptedException {
        // The longest wait is rounds times 50 ms of sleep plus looper time: 400 rounds is over 20
        // s. The final check is returned so callers can assert it or ignore it.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static List<String> sliderTitles(RecyclerView slider) {
        List<String> titles = new ArrayList<>();
        // Only attached children are read, so the result matches every title only when all items
        // are laid out.
        for (int i = 0; i < slider.getChildCount(); i++) {
            titles.add(((TextView) slider.getChildAt(i).findViewById(R.id.tv)).getText().toString());
        }
        return titles;
    }

    /** Shows each page of the pager in turn and waits until every page present holds a drawable. */
    static void showEveryPage(ViewPager pager, int imageId) throws InterruptedException {
        // With animation off, the page switches at once. ViewPager also keeps neighbouring pages
        // as children, so each present child's image is checked.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            assertTrue(idle(400, () -> {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    if (((ImageView) pager.getChildAt(i).findViewById(imageId)).getDrawable() == null) {
                        return false;
                    }
                }
                // Requiring a child stops a pager with no pages laid out from passing trivially.
                return pager.getChildCount() > 0;
            }));
        }
    }

    @Test
    public void startShowsEveryImageInBothPagersAndItsTitleInTheSlider() throws Exception {
        SplashActivity activity = start();
        RecyclerView slider = (RecyclerView) activity.findViewById(R.id.recycler_slider);
        // Waiting for one child per title keeps the comparison below from running on a partly
        // bound slider.
        assertTrue(idle(400, () -> slider.getChildCount() == TITLES.size()));

        assertEquals(TITLES, sliderTitles(slider));
        ViewPager images = (ViewPager) activity.findViewById(R.id.pager_images);
        ViewPager slideshow = (ViewPager) activity.findViewById(R.id.pager_slideshow);
        assertEquals(TITLES.size(), images.getAdapter().getCount());
        assertEquals(TITLES.size(), slideshow.getAdapter().getCount());
        showEveryPage(images, R.id.touchview);
        showEveryPage(slideshow, R.id.slide_images);
    }

    @Test
    public void tappingASliderImageOpensItsPlayLink() throws Exception {
        SplashActivity activity = start();
        RecyclerView slider = (RecyclerView) activity.findViewById(R.id.recycler_slider);
        assertTrue(idle(400, () -> slider.getChildCount() > 1));

        // Child 1 is the second sorted entry, maroon_sherwani, whose PLAY_LINK is the server base
        // plus /play/maroon_sherwani.png.
        slider.getChildAt(1).findViewById(R.id.imagetemp).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(base(server) + "/play/maroon_sherwani.png", opened.getDataString());
    }

    @Test
    public void thirdStartAsksForARatingAndTheDialogStartsTheCountAgain() {
        // Preferences start empty in each Robolectric test, so the launches count 1, 2 and 3, and
        // only the third shows the dialog.
        for (int opens = 1; opens <= 3; opens++) {
            SplashActivity activity = start();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(opens == 3, dialog instanceof RateUsDialog && dialog.isShowing());
            if (opens == 3) {
                dialog.findViewById(R.id.btn_close).performClick();
            }
            activity.finish();
        }
        // Closing the dialog stored "0", so this launch counts 1, shows no dialog and leaves "1".
        start();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", AppPref.getString(AppPref.OPEN_TIME));
    }

    @Test
    public void unreachableOrUnreadableListLeavesTheActivityOpenAndEmpty() throws Exception {
        int closedPort;
        // The port is bound and then released, so connecting to it should be refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        for (String url : new String[] {"http://127.0.0.1:" + closedPort + WallpaperServer.LIST_PATH,
                base(server) + "/images/navy_suit.png"}) {
            ServerUrl.MAINURL = url;
            SplashActivity activity = start();
            // A condition that never holds runs all 20 rounds, about one second, giving the load
            // thread time to fail.
            idle(20, () -> false);
            assertFalse(activity.isFinishing());
            assertNull(((ViewPager) activity.findViewById(R.id.pager_images)).getAdapter());
            assertNull(((ViewPager) activity.findViewById(R.id.pager_slideshow)).getAdapter());
        }
    }

    /** Taps one button of a rate-us dialog over the start, and returns the activity it started. */
    static Intent tap(int button) {
        SplashActivity activity = start();
        // Starting from "2" means the "0" asserted after the tap can only come from the button.
        new AppPref(activity).setString(AppPref.OPEN_TIME, "2");
        RateUsDialog dialog = new RateUsDialog(activity);
        dialog.show();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("0", AppPref.getString(AppPref.OPEN_TIME));
        // This is null when the button started nothing, as the close button does.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateUsButtonsOpenTheStoreOrShareAndAllCloseTheDialog() {
        String store = "details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        Intent rate = tap(R.id.btn_rate_us);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://" + store, rate.getDataString());

        Intent chooser = tap(R.id.btn_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        assertNull(tap(R.id.btn_close));
    }

    @Test
    public void rateUsWithoutAStoreAppStillClosesTheDialog() {
        // With activity checking on, startActivity throws when nothing resolves the market: URI.
        // RateUs catches that, so no intent is recorded, yet tap still sees the dialog closed and
        // the count reset.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(R.id.btn_rate_us));
    }
}
