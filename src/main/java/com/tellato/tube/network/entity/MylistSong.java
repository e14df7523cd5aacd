/*
 * A song record that Realm stores and Gson fills from JSON keys such as vd_id. Every field is
 * public and also has a getter and setter, so code can read and write it either way. Equality,
 * hashing and toString are all built from these same fields.
 */
package com.tellato.tube.network.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class MylistSong extends RealmObject implements Cloneable {

    /**
     * vdId is the Realm primary key, so the database holds at most one row per id. It is also the
     * only field that equals and hashCode read.
     */
    @PrimaryKey
    @SerializedName("vd_id")
    public String vdId;

    @SerializedName("vd_new")
    public int vdNew;

    @SerializedName("vd_name")
    public String vdName;

    @SerializedName("vd_thum_url")
    public String vdThumUrl;

    @SerializedName("vd_title")
    public String vdTitle;

    @SerializedName("vd_rank")
    public String vdRank;

    @SerializedName("vd_rank_change")
    public String vdRankChange;

    @SerializedName("vd_code")
    public String vdCode;

    public long recentTime;

    public void setVdId(String vdId) {
        this.vdId = vdId;
    }

    public String getVdId() {
        return vdId;
    }

    public void setVdNew(int vdNew) {
        this.vdNew = vdNew;
    }

    public int getVdNew() {
        return vdNew;
    }

    public void setVdName(String vdName) {
        this.vdName = vdName;
    }

    public String getVdName() {
        return vdName;
    }

    public void setVdThumUrl(String vdThumUrl) {
        this.vdThumUrl = vdThumUrl;
    }

    public String getVdThumUrl() {
        return vdThumUrl;
    }

    public void setVdTitle(String vdTitle) {
        this.vdTitle = vdTitle;
    }

    public String getVdTitle() {
        return vdTitle;
    }

    public void setVdRank(String vdRank) {
        this.vdRank = vdRank;
    }

    public String getVdRank() {
        return vdRank;
    }

    public void setVdRankChange(String vdRankChange) {
        this.vdRankChange = vdRankChange;
    }

    public String getVdRankChange() {
        return vdRankChange;
    }

    public String getVdCode() {
        return vdCode;
    }

    public void setVdCode(String vdCode) {
        this.vdCode = vdCode;
    }

    /**
     * Equality is decided by vdId alone, so two songs with the same id but different titles or
     * ranks are equal; hashCode follows it.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof MylistSong)) {
            return false;
        }
        MylistSong song = (MylistSong) obj;
        // Objects.equals treats two null ids as equal, so two songs that both lack an id compare
        // equal.
        return Objects.equals(vdId, song.vdId);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id, which keeps hashing consistent with equals.
        return Objects.hashCode(vdId);
    }

    @Override
    public MylistSong clone() throws CloneNotSupportedException {
        // super.clone makes a field-by-field shallow copy, so the String fields are shared with
        // the source object.
        return (MylistSong) super.clone();
    }

    @Override
    public String toString() {
        return "MylistSong{" +
                "vdId='" + vdId + '\'' +
                ", vdNew=" + vdNew +
                ", vdName='" + vdName + '\'' +
                ", vdThumUrl='" + vdThumUrl + '\'' +
                ", vdTitle='" + vdTitle + '\'' +
                ", vdRank='" + vdRank + '\'' +
                ", vdRankChange='" + vdRankChange + '\'' +
                ", vdCode='" + vdCode + '\'' +
                ", recentTime=" + recentTime +
                '}';
    }
}
