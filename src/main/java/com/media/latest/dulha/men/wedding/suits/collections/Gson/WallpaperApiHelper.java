/*
 * Gson envelope whose DATA is an ArrayList of top-level DATum, the list type the pager adapters
 * take.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WallpaperApiHelper {
    @SerializedName("MSG")
    @Expose
    public String mSG;
    @SerializedName("DATA")
    @Expose
    public ArrayList<DATum> dATA = null;
}
