/*
 * Gson model for a reply with status, msg and insert_id, all strings and left null when the key is
 * absent.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonResponse {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("insert_id")
    @Expose
    public String insertId;

}
