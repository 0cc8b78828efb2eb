/*
 * These static helpers start the store page and a share chooser, each built from the running
 * package name. A failure to start either activity is printed and otherwise ignored, so callers go
 * on, for example to close the dialog.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.media.latest.dulha.men.wedding.suits.collections.R;

/**
 * Store and share actions of the rate-us dialog; a missing app to take the intent is only logged.
 */
public class PublicMethod {

    public static void RateUs(Context context) {
        try {
            // With no app able to handle market: URIs this throws, and the catch keeps the caller
            // running.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ShareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The share text is the string resource followed directly by the web store link ending in
        // the package id.
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text)
                + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        try {
            context.startActivity(Intent.createChooser(share, context.getString(R.string.share_app)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
