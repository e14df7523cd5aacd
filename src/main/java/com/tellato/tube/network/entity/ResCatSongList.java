/*
 * Describes a category song-list response. ResBase wraps a Result that holds two totals and the
 * songs themselves. getAllViewText turns the raw view total into a rounded label for display.
 */
package com.tellato.tube.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResCatSongList extends ResBase<ResCatSongList.Result> {

    public class Result {
        @SerializedName("all_count")
        private int allCount;

        @SerializedName("all_view")
        private int allView;

        /**
         * Stays null when the JSON omits the list key, so callers must check before iterating.
         */
        @SerializedName("list")
        private List<ResultSong> list;

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllView(int allView) {
            this.allView = allView;
        }

        public int getAllView() {
            return allView;
        }

        /**
         * Walks ascending thresholds and returns the label of the bucket's lower bound, which is
         * the largest step not above the count. For example, allView 4,200 fails < 1000, passes <
         * 5000, and returns "1,000+". A count of 3 returns "1+". A negative count also lands in
         * the < 5 branch and reads "1+".
         */
        public String getAllViewText() {
            if (allView == 0) {
                // Zero gets its own check so that an empty category reads "0" rather than "1+".
                return "0";
            } else if (allView < 5) {
                return "1+";
            } else if (allView < 10) {
                return "5+";
            } else if (allView < 50) {
                return "10+";
            } else if (allView < 100) {
                return "50+";
            } else if (allView < 500) {
                return "100+";
            } else if (allView < 1000) {
                return "500+";
            } else if (allView < 5000) {
                return "1,000+";
            } else if (allView < 10000) {
                return "5,000+";
            } else if (allView < 50000) {
                return "10,000+";
            } else if (allView < 100000) {
                return "50,000+";
            } else if (allView < 500000) {
                return "100,000+";
            } else if (allView < 1000000) {
                return "500,000+";
            } else if (allView < 5000000) {
                return "1,000,000+";
            } else if (allView < 10000000) {
                return "5,000,000+";
            } else if (allView < 50000000) {
                return "10,000,000+";
            } else {
                // Any count from 50,000,000 up to the int maximum shares this top label.
                return "50,000,000+";
            }
        }

        public void setList(List<ResultSong> list) {
            this.list = list;
        }

        public List<ResultSong> getList() {
            return list;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "all_count = '" + allCount + '\'' +
                    ",all_view = '" + allView + '\'' +
                    ",list = '" + list + '\'' +
                    "}";
        }
    }
}
