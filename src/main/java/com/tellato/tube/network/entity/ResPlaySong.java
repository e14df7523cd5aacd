/*
 * Describes the response to a play-song request. ResBase wraps a single Result that Gson fills
 * from vd_ JSON keys. The fields use mixed types: flags and counters are ints, while times, URLs
 * and ranks stay raw strings for callers to parse. Two fields are typed Object because their JSON
 * shape is not fixed. Unlike MylistSong, vdId here is an int, so moving an id between the two
 * classes needs an explicit conversion.
 */
package com.tellato.tube.network.entity;

import com.google.gson.annotations.SerializedName;

public class ResPlaySong extends ResBase<ResPlaySong.Result> {

    /**
     * A non-static inner class. Any key missing from the JSON leaves an int field at 0 and a
     * reference field at null.
     */
    public class Result {

        @SerializedName("vd_recommended")
        private String vdRecommended;

        @SerializedName("vd_datetime")
        private String vdDatetime;

        @SerializedName("vd_girl_code")
        private String vdGirlCode;

        @SerializedName("vd_thum_url")
        private String vdThumUrl;

        @SerializedName("vd_name")
        private String vdName;

        /**
         * The int usage flags vdReservUse, vdUrlUse and vdGirlUse read 0 when the key is absent,
         * so a missing key looks the same as an explicit 0.
         */
        @SerializedName("vd_reserv_use")
        private int vdReservUse;

        @SerializedName("vd_runtime")
        private String vdRuntime;

        @SerializedName("vd_girl_url")
        private String vdGirlUrl;

        /**
         * Typed Object, so Gson picks the Java type from the JSON value. A string becomes a
         * String, a number becomes a Double, an object becomes a LinkedTreeMap, and null stays
         * null.
         */
        @SerializedName("vd_reserv_date")
        private Object vdReservDate;

        @SerializedName("vd_update_time")
        private String vdUpdateTime;

        @SerializedName("vd_url")
        private String vdUrl;

        @SerializedName("vd_stream_url")
        private String vdStreamUrl;

        /**
         * Kept as the raw string from the server. Nothing in this class turns it into a boolean.
         */
        @SerializedName("vd_iserror")
        private String vdIserror;

        @SerializedName("vd_views")
        private int vdViews;

        @SerializedName("vd_views_update")
        private String vdViewsUpdate;

        @SerializedName("vd_rank_change")
        private String vdRankChange;

        /**
         * The numeric ap_id is parsed into an int. A value beyond the int range, or a non-numeric
         * string, makes Gson fail the whole response.
         */
        @SerializedName("ap_id")
        private int apId;

        /**
         * An int here, while MylistSong keeps vd_id as a String. Comparing the two needs something
         * like String.valueOf.
         */
        @SerializedName("vd_id")
        private int vdId;

        @SerializedName("vd_url_use")
        private int vdUrlUse;

        @SerializedName("vd_sort_date")
        private String vdSortDate;

        @SerializedName("vd_open_status")
        private String vdOpenStatus;

        @SerializedName("vd_title")
        private String vdTitle;

        @SerializedName("vd_rank")
        private String vdRank;

        @SerializedName("vd_code")
        private String vdCode;

        /**
         * Typed Object for the same reason as vdReservDate, so the runtime type depends on what
         * the server sends.
         */
        @SerializedName("vd_highlight_text")
        private Object vdHighlightText;

        /**
         * The jump time stays a string, so any seek position has to be parsed from it by the
         * caller.
         */
        @SerializedName("vd_jumptime")
        private String vdJumptime;

        @SerializedName("vd_girl_use")
        private int vdGirlUse;

        @SerializedName("vd_lyrics")
        private String vdLyrics;

        public void setVdRecommended(String vdRecommended) {
            this.vdRecommended = vdRecommended;
        }

        public String getVdRecommended() {
            return vdRecommended;
        }

        public void setVdDatetime(String vdDatetime) {
            this.vdDatetime = vdDatetime;
        }

        public String getVdDatetime() {
            return vdDatetime;
        }

        public void setVdGirlCode(String vdGirlCode) {
            this.vdGirlCode = vdGirlCode;
        }

        public String getVdGirlCode() {
            return vdGirlCode;
        }

        public void setVdThumUrl(String vdThumUrl) {
            this.vdThumUrl = vdThumUrl;
        }

        public String getVdThumUrl() {
            return vdThumUrl;
        }

        public void setVdName(String vdName) {
            this.vdName = vdName;
        }

        public String getVdName() {
            return vdName;
        }

        public void setVdReservUse(int vdReservUse) {
            this.vdReservUse = vdReservUse;
        }

        public int getVdReservUse() {
            return vdReservUse;
        }

        public void setVdRuntime(String vdRuntime) {
            this.vdRuntime = vdRuntime;
        }

        public String getVdRuntime() {
            return vdRuntime;
        }

        public void setVdGirlUrl(String vdGirlUrl) {
            this.vdGirlUrl = vdGirlUrl;
        }

        public String getVdGirlUrl() {
            return vdGirlUrl;
        }

        public void setVdReservDate(Object vdReservDate) {
            this.vdReservDate = vdReservDate;
        }

        /**
         * Returns the untyped value as Gson built it. Check its type before casting, because a
         * numeric value arrives as a Double rather than an Integer.
         */
        public Object getVdReservDate() {
            return vdReservDate;
        }

        public void setVdUpdateTime(String vdUpdateTime) {
            this.vdUpdateTime = vdUpdateTime;
        }

        public String getVdUpdateTime() {
            return vdUpdateTime;
        }

        public void setVdUrl(String vdUrl) {
            this.vdUrl = vdUrl;
        }

        public String getVdUrl() {
            return vdUrl;
        }

        public void setVdStreamUrl(String vdStreamUrl) {
            this.vdStreamUrl = vdStreamUrl;
        }

        public String getVdStreamUrl() {
            return vdStreamUrl;
        }

        public void setVdIserror(String vdIserror) {
            this.vdIserror = vdIserror;
        }

        public String getVdIserror() {
            return vdIserror;
        }

        public void setVdViews(int vdViews) {
            this.vdViews = vdViews;
        }

        public int getVdViews() {
            return vdViews;
        }

        public void setVdViewsUpdate(String vdViewsUpdate) {
            this.vdViewsUpdate = vdViewsUpdate;
        }

        public String getVdViewsUpdate() {
            return vdViewsUpdate;
        }

        public void setVdRankChange(String vdRankChange) {
            this.vdRankChange = vdRankChange;
        }

        public String getVdRankChange() {
            return vdRankChange;
        }

        public void setApId(int apId) {
            this.apId = apId;
        }

        public int getApId() {
            return apId;
        }

        public void setVdId(int vdId) {
            this.vdId = vdId;
        }

        public int getVdId() {
            return vdId;
        }

        public void setVdUrlUse(int vdUrlUse) {
            this.vdUrlUse = vdUrlUse;
        }

        public int getVdUrlUse() {
            return vdUrlUse;
        }

        public void setVdSortDate(String vdSortDate) {
            this.vdSortDate = vdSortDate;
        }

        public String getVdSortDate() {
            return vdSortDate;
        }

        public void setVdOpenStatus(String vdOpenStatus) {
            this.vdOpenStatus = vdOpenStatus;
        }

        public String getVdOpenStatus() {
            return vdOpenStatus;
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

        public void setVdCode(String vdCode) {
            this.vdCode = vdCode;
        }

        public String getVdCode() {
            return vdCode;
        }

        public void setVdHighlightText(Object vdHighlightText) {
            this.vdHighlightText = vdHighlightText;
        }

        /**
         * Same untyped contract as getVdReservDate: the caller must inspect the type before using
         * the value.
         */
        public Object getVdHighlightText() {
            return vdHighlightText;
        }

        public void setVdJumptime(String vdJumptime) {
            this.vdJumptime = vdJumptime;
        }

        public String getVdJumptime() {
            return vdJumptime;
        }

        public void setVdGirlUse(int vdGirlUse) {
            this.vdGirlUse = vdGirlUse;
        }

        public int getVdGirlUse() {
            return vdGirlUse;
        }

        public void setVdLyrics(String vdLyrics) {
            this.vdLyrics = vdLyrics;
        }

        public String getVdLyrics() {
            return vdLyrics;
        }

        @Override
        public String toString() {
            // Quotes every value, and the Object fields print through their own toString. A
            // vd_reserv_date of 3 in the JSON is parsed as a Double and shows as '3.0'.
            return
                    "Result{" +
                            "vd_recommended = '" + vdRecommended + '\'' +
                            ",vd_datetime = '" + vdDatetime + '\'' +
                            ",vd_girl_code = '" + vdGirlCode + '\'' +
                            ",vd_thum_url = '" + vdThumUrl + '\'' +
                            ",vd_name = '" + vdName + '\'' +
                            ",vd_reserv_use = '" + vdReservUse + '\'' +
                            ",vd_runtime = '" + vdRuntime + '\'' +
                            ",vd_girl_url = '" + vdGirlUrl + '\'' +
                            ",vd_reserv_date = '" + vdReservDate + '\'' +
                            ",vd_update_time = '" + vdUpdateTime + '\'' +
                            ",vd_url = '" + vdUrl + '\'' +
                            ",vd_stream_url = '" + vdStreamUrl + '\'' +
                            ",vd_iserror = '" + vdIserror + '\'' +
                            ",vd_views = '" + vdViews + '\'' +
                            ",vd_views_update = '" + vdViewsUpdate + '\'' +
                            ",vd_rank_change = '" + vdRankChange + '\'' +
                            ",ap_id = '" + apId + '\'' +
                            ",vd_id = '" + vdId + '\'' +
                            ",vd_url_use = '" + vdUrlUse + '\'' +
                            ",vd_sort_date = '" + vdSortDate + '\'' +
                            ",vd_open_status = '" + vdOpenStatus + '\'' +
                            ",vd_title = '" + vdTitle + '\'' +
                            ",vd_rank = '" + vdRank + '\'' +
                            ",vd_code = '" + vdCode + '\'' +
                            ",vd_highlight_text = '" + vdHighlightText + '\'' +
                            ",vd_jumptime = '" + vdJumptime + '\'' +
                            ",vd_girl_use = '" + vdGirlUse + '\'' +
                            ",vd_lyrics = '" + vdLyrics + '\'' +
                            "}";
        }
    }
}
