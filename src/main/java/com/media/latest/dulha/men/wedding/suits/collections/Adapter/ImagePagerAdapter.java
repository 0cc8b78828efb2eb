/*
 * Shows one full-width image per page of a ViewPager, with each image URL taken from the DATum
 * list passed to the constructor. The pager calls instantiateItem to build a page and later
 * destroyItem to drop it, and each page's view doubles as its key object. Glide fetches each image
 * into the page's ImageView.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.media.latest.dulha.men.wedding.suits.collections.Gson.DATum;
import com.media.latest.dulha.men.wedding.suits.collections.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Holds the ImageView of the page built most recently, because each instantiateItem call
     * overwrites it.
     */
    ImageView touchview;
    private Context ctx;
    private ArrayList<DATum> image_resorces = new ArrayList<>();

    public ImagePagerAdapter(Context ctx, ArrayList<DATum> image_resorces) {
        this.image_resorces = image_resorces;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return image_resorces.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity check, because instantiateItem returns the page view itself as the key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.raw_slide_show, container, false);
        touchview = view.findViewById(R.id.touchview);
        // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
        touchview.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(ctx).load(image_resorces.get(position).iMG).into(touchview);
        if (touchview.getParent() != null)
            ((ViewGroup) touchview.getParent()).removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
