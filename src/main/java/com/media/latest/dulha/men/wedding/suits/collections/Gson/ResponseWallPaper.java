/*
 * Gson envelope with a message and a DATA list of entries. Each entry carries a title and a play
 * link, which Mainslider displays. dATA stays null when the JSON has no DATA key.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseWallPaper {
    @SerializedName("MSG")
    @Expose
    public String mSG;
    @SerializedName("DATA")
    @Expose
    public List<DATum> dATA = null;


    /**
     * This DATum is the nested one, so it is separate from the top-level Gson.DATum.
     */
    public class DATum {

        @SerializedName("ID")
        @Expose
        public String iD;
        @SerializedName("TITLE")
        @Expose
        public String title;
        @SerializedName("IMG")
        @Expose
        public String iMG;
        @SerializedName("PLAY_LINK")
        @Expose
        public String pLAYLINK;
        @SerializedName("NAME")
        @Expose
        public String nAME;

    }
}
