/*
 * Represents one item (ID, NAME, IMG) that Gson reads from JSON and that can be passed between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the three
 * strings in the same order, or the fields get swapped on restore.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DATum implements Parcelable {

    @SerializedName("ID")
    @Expose
    public String iD;
    @SerializedName("NAME")
    @Expose
    public String nAME;
    @SerializedName("IMG")
    @Expose
    public String iMG;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: iD, nAME, then iMG.
     */
    protected DATum(Parcel in) {
        iD = in.readString();
        nAME = in.readString();
        iMG = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild DATum instances and arrays from a Parcel.
     */
    public static final Creator<DATum> CREATOR = new Creator<DATum>() {
        @Override
        public DATum createFromParcel(Parcel in) {
            return new DATum(in);
        }

        @Override
        public DATum[] newArray(int size) {
            return new DATum[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iD);
        dest.writeString(nAME);
        dest.writeString(iMG);
    }
}
