/*
 * Stores and queries app data in Realm through static methods that all use one default Realm
 * instance. Each write wraps its change in a begin/commit transaction. Songs share one ResultSong
 * table and are marked with type "recent" or "mylist", and the song queries filter on that type.
 * Every list query sorts newest first by its time field.
 */
package com.tellato.tube.database;

import com.tellato.tube.database.entity.CategoryRandomEnty;
import com.tellato.tube.database.entity.NoticeEnty;
import com.tellato.tube.database.entity.RecentSearchEnty;
import com.tellato.tube.database.entity.RecordEnty;
import com.tellato.tube.network.entity.ResultSong;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

public class RealmDB {

    /**
     * Taken once when the class loads; a Realm instance is tied to the thread that opened it, so
     * these methods must run on that thread.
     */
    private static Realm realm = Realm.getDefaultInstance();

    public static void insertUpdate(RealmObject realmObj){
        realm.beginTransaction();
        // Replaces a stored row with the same primary key instead of adding a second one.
        realm.copyToRealmOrUpdate(realmObj);
        realm.commitTransaction();
    }

    public static void insertCategoryRandom(RealmObject realmObj){
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(realmObj);
        realm.commitTransaction();
    }

    //최근 곡 리스트
    public static void insertRecentSong(ResultSong song){

        try {
            ResultSong recentSong = song.copy();

            // The same song can be stored as both a recent row and a mylist row; the type keeps
            // the two apart in queries.
            recentSong.type = "recent";
            // The current time puts this entry first in getRecentSongList.
            recentSong.recentTime = System.currentTimeMillis();
            // Runs after type and time are set, so it sees their final values.
            recentSong.setKey();

            insertUpdate(recentSong);
        }catch (Exception e){
            // Any exception is printed and swallowed, so the caller gets no error.
            e.printStackTrace();
        }
    }

    //마이 리스트 곡
    public static void insertMyListSong(ResultSong song){

        try {
            ResultSong myListSong = song.clone();

            myListSong.type = "mylist";
            myListSong.recentTime = System.currentTimeMillis();
            myListSong.setKey();

            insertUpdate(myListSong);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Expects an object managed by this Realm, such as a query result.
     */
    public static void delete(RealmObject realmObj){
        realm.beginTransaction();

        realmObj.deleteFromRealm();

        realm.commitTransaction();
    }

    /**
     * Removes the song's "mylist" row; its rows of other types, such as "recent", stay.
     */
    public static void deleteMyList(ResultSong song){
        realm.beginTransaction();

        ResultSong ret = realm.where(ResultSong.class)
                .equalTo("vdId", song.getVdId())
                .equalTo("type", "mylist")
                .findFirst();

        // Nothing is deleted when the song is not in my list.
        if(ret!=null)
            ret.deleteFromRealm();

        realm.commitTransaction();
    }

    public static void deleteAllRecent(){

        realm.beginTransaction();
        // Reuses the recent-song query, so only rows of type "recent" are removed.
        getRecentSongList().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static void deleteAllRecentSearch(){

        realm.beginTransaction();
        getRecentSearchList().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static CategoryRandomEnty getCategoryRandom(){
        // Returns null when no row exists; a key always set to 1 keeps this at a single row.
        return realm.where(CategoryRandomEnty.class).findFirst();
    }

    public static RealmResults<CategoryRandomEnty> getCategoryRandoms(){
        return realm.where(CategoryRandomEnty.class).findAll();
    }

    public static RealmResults<ResultSong> getRecentSongList(){
        return realm.where(ResultSong.class)
                .equalTo("type", "recent")
                .sort("recentTime", Sort.DESCENDING)
                .findAll();
    }

    public static RealmResults<ResultSong> getMySongList(){
        return realm.where(ResultSong.class)
                .equalTo("type", "mylist")
                .sort("recentTime", Sort.DESCENDING)
                .findAll();
    }

    public static RealmResults<RecordEnty> getRecordList(){
        return realm.where(RecordEnty.class)
                .sort("recordTime", Sort.DESCENDING)
                .findAll();
    }

    public static RecordEnty getRecordRecent(){
        // Newest record, or null when none is stored.
        return realm.where(RecordEnty.class)
                .sort("recordTime", Sort.DESCENDING)
                .findFirst();
    }

    public static RealmResults<RecentSearchEnty> getRecentSearchList(){
        return realm.where(RecentSearchEnty.class)
                .sort("time", Sort.DESCENDING)
                .findAll();
    }

    public static RealmResults<NoticeEnty> getNoticeList(){
        return realm.where(NoticeEnty.class)
                .sort("receiveTime", Sort.DESCENDING)
                .findAll();
    }

}
