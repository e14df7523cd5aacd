/*
 * Holds one video entry, read from JSON by Gson through the vd_ keys and stored in Realm under the
 * combined key vdIdType, so the same video can be kept once per type. The constructor sets type to
 * "recent", and setKey must run after vdId and type are set so the key matches them. copy builds a
 * fresh unmanaged object from the JSON fields alone.
 */
package com.tellato.tube.network.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class ResultSong extends RealmObject implements Cloneable {
    /**
     * Stays null until setKey runs; nothing else in this class assigns it.
     */
    @PrimaryKey
    public String vdIdType; // vdId+type 복합키

    /**
     * Indexed so Realm queries that filter by type can use an index.
     */
    @Index
    public String type;

    /**
     * Has no JSON mapping, so it is 0 for parsed objects; nothing in this class sets it.
     */
    public long recentTime;

    @SerializedName("vd_id")
    private String vdId;

    @SerializedName("vd_code")
    private String vdCode;

    @SerializedName("vd_name")
    private String vdName;

    @SerializedName("vd_new")
    private int vdNew;

    @SerializedName("vd_thum_url")
    private String vdThumUrl;

    @SerializedName("vd_title")
    private String vdTitle;

    @SerializedName("vd_rank")
    private String vdRank;

    @SerializedName("vd_rank_change")
    private String vdRankChange;

    public ResultSong() {
        type = "recent"; // default
    }

    /**
     * Joins the current vdId and type with a colon, e.g. "a1" and "recent" give "a1:recent"; a
     * null vdId gives "null:recent", so call it again after either field changes.
     */
    public void setKey(){
        this.vdIdType = this.vdId + ":" + this.type;
    }

    public void setVdId(String vdId) {
        this.vdId = vdId;
    }
    public String getVdId() {
        return vdId;
    }

    public void setVdNew(int vdNew) { this.vdNew = vdNew; }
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
     * Equality goes by vdId only, so the same song under different types counts as equal; obj must
     * be a ResultSong, or equals gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ResultSong)) return false;
        ResultSong o = (ResultSong)obj;
        return Objects.equals(vdId, o.vdId);
    }

    @Override
    public ResultSong clone() throws CloneNotSupportedException {
        ResultSong resultSong = (ResultSong)super.clone();

        return resultSong;
    }
    /**
     * Only the eight JSON fields are copied, so the result has type "recent" from the constructor,
     * recentTime 0 and a null key until setKey is called.
     */
    public ResultSong copy() {
        ResultSong resultSong = new ResultSong();
        resultSong.vdId =vdId;
        resultSong.vdCode =vdCode;
        resultSong.vdName =vdName;
        resultSong.vdNew =vdNew;
        resultSong.vdRank =vdRank;
        resultSong.vdRankChange =vdRankChange;
        resultSong.vdThumUrl =vdThumUrl;
        resultSong.vdTitle =vdTitle;

        return resultSong;
    }

    @Override
    public String toString() {
        // The key and type are left out of the text.
        return "ResultSong{" +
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
