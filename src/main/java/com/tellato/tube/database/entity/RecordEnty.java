package com.tellato.tube.database.entity;

import com.tellato.tube.util.U;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tellato_tube_database_entity_RecordEntyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

//녹화 테이블
public class RecordEnty extends RealmObject implements com_tellato_tube_database_entity_RecordEntyRealmProxyInterface {

    /**
     * Primary key in milliseconds; two recordings created in the same millisecond would overwrite
     * each other.
     */
    @PrimaryKey
    public long recordTime;

    public String vdId;            //유튜브 or 비디오 아이디
    public String vdName;          //유튜브 or 비디오 이름
    public String vdTitle;         //제목
    public String vdThumUrl;       //썸네일 url

    /**
     * Holds a file URL or a YouTube code, depending on isYoutube.
     */
    public String vdUrl;           //파일 url or 유튜브 code
    public boolean isYoutube;      //유튜브
    /**
     * The point in the video where recording began; it is stored as given.
     */
    public float videoStartTime;

    public String filePath;        //녹화파일 path
    /**
     * Stored as text made by U.getHMS, so sorting on this field does not sort by length.
     */
    public String playTime;        //플레이 시간


    public RecordEnty(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The recording time is taken from the clock here and not passed in, so each new recording
     * gets a fresh key.
     */
    public RecordEnty(String title, String name, String thumUrl, String filePath, int videoTime, boolean isYoutube, String url, float startTime, String vdId){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$recordTime(System.currentTimeMillis());
        realmSet$vdTitle(title);
        realmSet$vdName(name);
        realmSet$vdThumUrl(thumUrl);
        realmSet$filePath(filePath);
        // Turns the whole-number videoTime into its display text once, when the record is created.
        realmSet$playTime(U.getHMS(videoTime));

        realmSet$isYoutube(isYoutube);
        realmSet$vdUrl(url);
        realmSet$videoStartTime(startTime);

        realmSet$vdId(vdId);
    }

    /**
     * Copies every stored field, including recordTime, so writing the copy with insertUpdate
     * replaces the original row and does not add a new one.
     */
    public RecordEnty(RecordEnty enty){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$recordTime(enty.realmGet$recordTime());
        realmSet$vdTitle(enty.realmGet$vdTitle());
        realmSet$vdName(enty.realmGet$vdName());
        realmSet$vdThumUrl(enty.realmGet$vdThumUrl());
        realmSet$filePath(enty.realmGet$filePath());
        realmSet$playTime(enty.realmGet$playTime());

        realmSet$isYoutube(enty.realmGet$isYoutube());
        realmSet$vdUrl(enty.realmGet$vdUrl());
        realmSet$videoStartTime(enty.realmGet$videoStartTime());

        realmSet$vdId(enty.realmGet$vdId());
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public boolean realmGet$isYoutube() {
        return isYoutube;
    }

    @Override
    public String realmGet$playTime() {
        return playTime;
    }

    @Override
    public long realmGet$recordTime() {
        return recordTime;
    }

    @Override
    public String realmGet$vdId() {
        return vdId;
    }

    @Override
    public String realmGet$vdName() {
        return vdName;
    }

    @Override
    public String realmGet$vdThumUrl() {
        return vdThumUrl;
    }

    @Override
    public String realmGet$vdTitle() {
        return vdTitle;
    }

    @Override
    public String realmGet$vdUrl() {
        return vdUrl;
    }

    @Override
    public float realmGet$videoStartTime() {
        return videoStartTime;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void realmSet$isYoutube(boolean isYoutube) {
        this.isYoutube = isYoutube;
    }

    @Override
    public void realmSet$playTime(String playTime) {
        this.playTime = playTime;
    }

    @Override
    public void realmSet$recordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    @Override
    public void realmSet$vdId(String vdId) {
        this.vdId = vdId;
    }

    @Override
    public void realmSet$vdName(String vdName) {
        this.vdName = vdName;
    }

    @Override
    public void realmSet$vdThumUrl(String vdThumUrl) {
        this.vdThumUrl = vdThumUrl;
    }

    @Override
    public void realmSet$vdTitle(String vdTitle) {
        this.vdTitle = vdTitle;
    }

    @Override
    public void realmSet$vdUrl(String vdUrl) {
        this.vdUrl = vdUrl;
    }

    @Override
    public void realmSet$videoStartTime(float videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

}
