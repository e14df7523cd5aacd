/*
 * Describes a YouTube Data API search response read by Gson. Unlike the other responses, it does
 * not extend ResBase and keeps paging data and items at the top level. The nested classes mirror
 * the JSON tree of items, snippet, thumbnails and id. getResultSongList flattens that tree into
 * the app's ResultSong list.
 */
package com.tellato.tube.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResYoutubeSearch {

    /**
     * Default, Medium and High have the same shape. Only Default is read, by getResultSongList.
     */
    public class Default {
        @SerializedName("height")
        private int height;

        @SerializedName("width")
        private int width;

        @SerializedName("url")
        private String url;
    }

    public class Medium {
        @SerializedName("height")
        private int height;

        @SerializedName("width")
        private int width;

        @SerializedName("url")
        private String url;
    }

    public class High {
        @SerializedName("height")
        private int height;

        @SerializedName("width")
        private int width;

        @SerializedName("url")
        private String url;
    }

    public class Thumbnails {
        /**
         * default is a reserved word in Java, so the field takes another name and the annotation
         * maps it back to the JSON key.
         */
        @SerializedName("default")
        private Default deFault;

        @SerializedName("medium")
        private Medium medium;

        @SerializedName("high")
        private High high;
    }

    public class Snippet {
        @SerializedName("publishedAt")
        private String publishedAt;

        @SerializedName("channelTitle")
        private String channelTitle;

        @SerializedName("liveBroadcastContent")
        private String liveBroadcastContent;

        @SerializedName("channelId")
        private String channelId;

        @SerializedName("thumbnails")
        private Thumbnails thumbnails;

        @SerializedName("description")
        private String description;

        @SerializedName("title")
        private String title;
    }

    public class ItemsItem {
        @SerializedName("snippet")
        private Snippet snippet;

        @SerializedName("kind")
        private String kind;

        @SerializedName("etag")
        private String etag;

        @SerializedName("id")
        private Id id;
    }

    public class PageInfo {
        @SerializedName("resultsPerPage")
        private int resultsPerPage;

        @SerializedName("totalResults")
        private int totalResults;
    }

    public class Id {
        @SerializedName("videoId")
        private String videoId;

        @SerializedName("kind")
        private String kind;

        @SerializedName("playlistId")
        private String playlistId;
    }

    @SerializedName("regionCode")
    public String regionCode;

    /**
     * Holds the token for requesting the next page; it is null when the response has none.
     */
    @SerializedName("nextPageToken")
    public String nextPageToken;

    @SerializedName("kind")
    public String kind;

    @SerializedName("etag")
    public String etag;

    @SerializedName("pageInfo")
    public PageInfo pageInfo;

    @SerializedName("items")
    public List<ItemsItem> items;

    /**
     * Builds a new list on each call and copies four values per item, with videoId stored as both
     * vdId and vdCode. For example, two items produce two ResultSong objects that carry their
     * titles and default thumbnail URLs.
     */
    public List<ResultSong> getResultSongList() {
        List<ResultSong> list = new ArrayList<>();
        // With no items key, the method returns an empty list rather than null.
        if (items != null) {
            for (ItemsItem item : items) {
                ResultSong resultSong = new ResultSong();
                // An item without id, snippet, thumbnails or a default thumbnail throws a
                // NullPointerException on these lines. An item whose id carries only playlistId
                // yields a song with a null id.
                resultSong.setVdId(item.id.videoId);
                resultSong.setVdTitle(item.snippet.title);
                resultSong.setVdThumUrl(item.snippet.thumbnails.deFault.url);
                resultSong.setVdCode(item.id.videoId);
                list.add(resultSong);
            }
        }
        return list;
    }
}
