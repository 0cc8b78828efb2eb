package com.media.latest.dulha.men.wedding.suits.collections;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start that the README runs (not part of the test run): the wallpaper host's stand-in on
 * stubs/images, SplashActivity launched as the host launches it, and what its screen then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowSplashScreen {

    @Test
    public void show() throws Exception {
        // This also rewrites ServerUrl.MAINURL, so it has to run before the activity is built.
        HttpServer server = SplashActivityTest.startServer();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecyclerView slider = (RecyclerView) activity.findViewById(R.id.recycler_slider);
        // The result is not checked. If the list never loads, the getAdapter() calls below throw
        // NullPointerException.
        SplashActivityTest.idle(400, () -> slider.getAdapter() != null);
        ViewPager images = (ViewPager) activity.findViewById(R.id.pager_images);
        ViewPager slideshow = (ViewPager) activity.findViewById(R.id.pager_slideshow);
        SplashActivityTest.showEveryPage(images, R.id.touchview);
        SplashActivityTest.showEveryPage(slideshow, R.id.slide_images);
        System.out.println("slider titles: " + SplashActivityTest.sliderTitles(slider));
        System.out.println("image pager pages: " + images.getAdapter().getCount());
        System.out.println("slideshow pager pages: " + slideshow.getAdapter().getCount());
        server.stop(0);
    }
}
