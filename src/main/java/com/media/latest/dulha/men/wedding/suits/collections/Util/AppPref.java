/*
 * Wraps one private SharedPreferences file. It has static readers and instance writers that share
 * a static preferences reference.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    public static final String USER_PREFS = "Dulha_Wedding_PREFS";
    public static SharedPreferences appSharedPref;
    public static SharedPreferences.Editor prefEditor;

    public AppPref(Context context) {
        // The constructor assigns the static field, so creating any instance also makes the static
        // getters work; calling them before any instance exists throws NullPointerException.
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key returns the four-letter string "null", not a Java null.
        return appSharedPref.getString(key, "null");
    }

    public static boolean getBoolean(String key) {
        return appSharedPref.getBoolean(key, false);
    }

    public static String WALLPAPERLIST = "WALLPAPERLIST";
    public static String SLIDER_LIST = "SLIDER_LIST";
    public static String OPEN_TIME = "OPEN_TIME";

    public void setString(String key, String value) {
        prefEditor = appSharedPref.edit();
        // apply writes to disk asynchronously, but the value is readable from memory at once.
        prefEditor.putString(key, value).apply();
    }
    public void setBoolean(String key, boolean value) {
        prefEditor = appSharedPref.edit();
        prefEditor.putBoolean(key, value).apply();
    }

    public void clearPref() {
        prefEditor = appSharedPref.edit();
        prefEditor.clear().apply();
    }


}
