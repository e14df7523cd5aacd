/*
 * Stores a recording's video details and file path, keyed by when the record was made. The main
 * constructor takes the current time as its key and formats the video length with U.getHMS. The
 * copy constructor keeps the original key.
 */
package com.tellato.tube.database.entity;

import com.tellato.tube.util.U;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

//녹화 테이블
public class RecordEnty extends RealmObject {

    @PrimaryKey
    public long recordTime;

    /**
     * Stored so a record can be matched to a video by its id.
     */
    public String vdId;            //유튜브 or 비디오 아이디
    public String vdName;          //유튜브 or 비디오 이름
    public String vdTitle;         //제목
    public String vdThumUrl;       //썸네일 url

    public String vdUrl;           //파일 url or 유튜브 code
    public boolean isYoutube;      //유튜브
    /**
     * Point in the video where the recording began.
     */
    public float videoStartTime;

    public String filePath;        //녹화파일 path
    public String playTime;        //플레이 시간


    public RecordEnty(){
    }

    public RecordEnty(String title, String name, String thumUrl, String filePath, int videoTime, boolean isYoutube, String url, float startTime, String vdId){
        this.recordTime = System.currentTimeMillis();
        this.vdTitle = title;
        this.vdName = name;
        this.vdThumUrl = thumUrl;
        this.filePath = filePath;
        // Saved as already formatted text, so the stored record keeps no raw length number.
        this.playTime = U.getHMS(videoTime);

        this.isYoutube = isYoutube;
        this.vdUrl = url;
        this.videoStartTime = startTime;

        this.vdId = vdId;
    }

    public RecordEnty(RecordEnty enty){
        // Copying the key means that saving this copy updates the original row instead of adding a
        // new one.
        this.recordTime = enty.recordTime;
        this.vdTitle = enty.vdTitle;
        this.vdName = enty.vdName;
        this.vdThumUrl = enty.vdThumUrl;
        this.filePath = enty.filePath;
        this.playTime = enty.playTime;

        this.isYoutube = enty.isYoutube;
        this.vdUrl = enty.vdUrl;
        this.videoStartTime = enty.videoStartTime;

        this.vdId = enty.vdId;
    }

}
