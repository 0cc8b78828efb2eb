/*
 * On each launch this activity raises a stored open count and shows the rate-us dialog once the
 * count reaches three. It binds its views before starting a worker thread. That thread fetches the
 * JSON list at ServerUrl.MAINURL and parses it twice with Gson. It then hands the entries to the
 * image pager, the slideshow pager and the horizontal slider on the UI thread. A failed fetch or
 * parse is printed, and all three adapters stay unset.
 */
package com.media.latest.dulha.men.wedding.suits.collections;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.media.latest.dulha.men.wedding.suits.collections.Adapter.ImagePagerAdapter;
import com.media.latest.dulha.men.wedding.suits.collections.Adapter.Mainslider;
import com.media.latest.dulha.men.wedding.suits.collections.Adapter.slideshow_adapter;
import com.media.latest.dulha.men.wedding.suits.collections.Gson.DATum;
import com.media.latest.dulha.men.wedding.suits.collections.Gson.ResponseWallPaper;
import com.media.latest.dulha.men.wedding.suits.collections.Gson.WallpaperApiHelper;
import com.media.latest.dulha.men.wedding.suits.collections.Util.AppPref;
import com.media.latest.dulha.men.wedding.suits.collections.Util.RateUsDialog;
import com.media.latest.dulha.men.wedding.suits.collections.Util.ServerUrl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The start: counts the app's opens for the rate-us prompt, loads the wallpaper list from
 * ServerUrl.MAINURL on a background thread and shows it through the two pagers and the slider.
 */
public class SplashActivity extends AppCompatActivity {

    ViewPager pagerSlideshow, pagerImages;
    RecyclerView recyclerSlider;
    AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        pagerSlideshow = (ViewPager) findViewById(R.id.pager_slideshow);
        pagerImages = (ViewPager) findViewById(R.id.pager_images);
        recyclerSlider = (RecyclerView) findViewById(R.id.recycler_slider);
        recyclerSlider.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        appPref = new AppPref(this);
        String openTime = AppPref.getString(AppPref.OPEN_TIME);
        // AppPrefTest shows an unset key reading back as the text "null", so the first launch
        // counts 1. A stored "2" becomes 3, which shows the dialog below.
        int opens = openTime.equals("null") ? 1 : Integer.parseInt(openTime) + 1;
        appPref.setString(AppPref.OPEN_TIME, String.valueOf(opens));
        // The dialog shows on every launch from the third until the count is reset. The tests
        // expect its buttons to store "0", so the next launch counts 1 again.
        if (opens >= 3) {
            new RateUsDialog(this).show();
        }

        // Android forbids network calls on the main thread, so the fetch runs here, after the
        // views it later fills are already bound.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadWallpapers();
            }
        }).start();
    }

    private void loadWallpapers() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrl.MAINURL).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                // The "\\A" delimiter makes the whole stream a single token. An empty body throws
                // from next() and ends in the catch below.
                body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
            Gson gson = new Gson();
            final WallpaperApiHelper wallpapers = gson.fromJson(body, WallpaperApiHelper.class);
            final ResponseWallPaper slider = gson.fromJson(body, ResponseWallPaper.class);
            final ArrayList<String> urls = new ArrayList<>();
            // The urls list follows the order of wallpapers.dATA, giving the slideshow adapter two
            // parallel lists. A body whose "DATA" is absent leaves dATA null, and the loop then
            // throws into the catch.
            for (DATum wallpaper : wallpapers.dATA) {
                urls.add(wallpaper.iMG);
            }
            // Views may only be changed on the UI thread, so the adapters are set through this
            // callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pagerImages.setAdapter(new ImagePagerAdapter(SplashActivity.this, wallpapers.dATA));
                    pagerSlideshow.setAdapter(new slideshow_adapter(wallpapers.dATA, urls,
                            R.layout.layout_slideshow, SplashActivity.this));
                    recyclerSlider.setAdapter(new Mainslider(SplashActivity.this, slider.dATA));
                }
            });
        } catch (Exception e) {
            // Swallowing the error keeps the activity open with no adapters, which the
            // unreachable-list test checks.
            e.printStackTrace();
        }
    }
}
