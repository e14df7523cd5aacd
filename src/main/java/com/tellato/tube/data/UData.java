/*
 * Keeps the app's playback state in static fields shared by every caller: the play queue, the
 * current index and position, the user's selection, and counters that pace ads. The index moves
 * with wrap-around at both ends, and shuffling or picking a position resets the position to 0.
 * Queue changes go through playListChange, which copies the songs and sets the index to 0. play()
 * then starts WidgetService when the widget is shown, or opens PlaySongActivity otherwise, and
 * refreshes UAccess.frag.
 */
package com.tellato.tube.data;

import android.content.Intent;

import com.tellato.tube.network.entity.ResCatSongList;
import com.tellato.tube.network.entity.ResultCategory;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view.PlaySongActivity;
import com.tellato.tube.view_support.bridge.UAccess;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UData {

    public static ResCatSongList catSongList;      //전체 노래 리스트
    public static List<ResultCategory> catTabList;    //상단 탭

    public static RealmResults<ResultSong> myPlayList;    //마이 리스트
    public static ResultCategory category;              //상단 선택한 탭

    public static List<ResultSong> selectList = new ArrayList<>();
    public static List<ResultSong> playList = new ArrayList<>();
    /**
     * -1 means no song chosen yet; getCurrentPlaySong reads it as 0, and playClear and
     * playListChange reset it to 0.
     */
    public static int playIdx=-1;             //현재 곡 idx
    public static float playCurrent;       //현재 곡 current 시간

    public static boolean isWidgetShow=false;
    public static boolean isMainPlaySong;

    public static  boolean internalMove;

    /**
     * Goes up by one on each isAdShow call and is never reset here.
     */
    public static int adTry=0;                  //광고 나와야할 횟수
    public static int adTryWidget=0;                  //위젯 광고 나와야할 횟수

    public static boolean isNoticeClick;

    /**
     * Expects a non-empty playList, because the index is read from it directly.
     */
    public static ResultSong getCurrentPlaySong(){

        if(playIdx==-1)
            playIdx=0;
        return playList.get(playIdx);
    }

    public static void nextIndex(){
        playIdx++;

        // Wraps past the end: with 3 songs, index 2 becomes 3 and then 0.
        if(playIdx>=playList.size())
            playIdx=0;
    }

    public static void playGo(boolean isNext){

        playCurrent=0;

        if(isNext){
            playIdx++;
            if(playIdx>=playList.size())
                playIdx=0;
        }else{
            playIdx--;
            // Going back from the first song wraps to the last one: with 3 songs, index 0 becomes
            // -1 and then 2.
            if(playIdx<0)
                playIdx=playList.size()-1;
        }

        play();
    }

    public static void playShuffle(){

        playCurrent=0;

        Collections.shuffle(playList);
        playIdx=0;
        play();
    }

    public static void playPosition(int position){

        playCurrent=0;
        playIdx=position;
        play();
    }

    public static void play(){

        // With an empty queue nothing starts and the fragment is not refreshed.
        if(U.empty(playList))
            return;

        if(isWidgetShow){
            U.appCon.startService(new Intent(U.appCon, WidgetService.class));
        }else{
            U.move(PlaySongActivity.class);
        }

        UAccess.frag.refresh();
    }

    public static void playClear(){
        UL.e("playClear");
        playList.clear();
        selectList.clear();
        playIdx = 0;
        playCurrent=0;
    }

    public static void playListChange(List<ResultSong> list){

        playList.clear();

        // The copies are made before selectList is cleared, because playSelected passes selectList
        // itself as the list.
        for(ResultSong song : list)
            playList.add(song.copy());

        selectList.clear();

        playIdx=0;

        UAccess.act.clearPlaybtn();
    }

    public static void playSelected(){

        playCurrent=0;

        // playCurrent is reset first because playListChange leaves it unchanged.
        playListChange(selectList);
        play();
    }

    public static void playShuffle(List<ResultSong> list, boolean shuffle){

        playListChange(list);

        if(shuffle)
            playShuffle();
        else
            playPosition(0);
    }

    public static boolean isAdShow(){

        boolean result=false;

        adTry++;
        // True on every third call: the 3rd, 6th, 9th and so on.
        if(adTry%3==0){
            result=true;
        }

        return result;
    }

    public static boolean isAdShowWidget(){

        boolean result=false;

        adTryWidget++;
        // True on every second call: the 2nd, 4th and so on.
        if(adTryWidget%2==0){
            result=true;
        }

        return result;
    }


}
