/*
 * Pages a ViewPager through a layout_slideshow image per page. Each page's image is loaded by
 * Glide from the URL at the same index in imageUrls. The page count comes from a separate DATum
 * list, so the two lists are expected to line up by index.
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

/**
 * Pager that counts pages from subcatpic_helpers but loads images from imageUrls.
 */
public class slideshow_adapter extends PagerAdapter {
    ArrayList<DATum> subcatpic_helpers = new ArrayList<>();
    ArrayList<String> imageUrls = new ArrayList<>();
    LayoutInflater inflater;
    int resources;
    Context context;


    public slideshow_adapter(ArrayList<DATum> subcatpic_helpers, ArrayList<String> imageUrls, int resources, Context context) {
        this.subcatpic_helpers = subcatpic_helpers;
        this.resources = resources;
        this.context = context;
        this.imageUrls = imageUrls;
        // Uses the inflater obtained from the system service, rather than LayoutInflater.from, for
        // every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return subcatpic_helpers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.layout_slideshow, container, false);
        ImageView imageView = view.findViewById(R.id.slide_images);

        // imageUrls must hold at least as many URLs as subcatpic_helpers has entries, otherwise get
        // throws IndexOutOfBoundsException.
        Glide.with(context).load(imageUrls.get(position)).into(imageView);
        // Index 0 places the new page before any existing child, so child order in the container
        // does not follow page order.
        container.addView(view, 0);
        // The returned view is the key object that isViewFromObject and destroyItem rely on.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
