package com.tellato.tube.database.entity;

import com.tellato.tube.network.entity.ResultCategory;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tellato_tube_database_entity_CategoryRandomEntyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

//카테고리 랜덤 순서 테이블
public class CategoryRandomEnty extends RealmObject
        implements com_tellato_tube_database_entity_CategoryRandomEntyRealmProxyInterface {

    @PrimaryKey
    public int key;

    public String date;         //날짜
    public RealmList<ResultCategory> dataList;     //랜덤한 정렬

    /**
     * Key is always 1, so insertCategoryRandom replaces the single existing row instead of adding
     * a new one.
     */
    public CategoryRandomEnty(){
        // Realm proxies need their object context before any field is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(1);
        realmSet$dataList(new RealmList<ResultCategory>());
    }

    public CategoryRandomEnty(String date, List<ResultCategory> list){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(1);
        realmSet$dataList(new RealmList<ResultCategory>());
        realmSet$date(date);
        // The list passed in is copied into a new RealmList, so later changes to it do not reach
        // this object.
        realmGet$dataList().addAll(list);
    }

    @Override
    public String toString() {
        return "CategoryRandomEnty{" +
                "date='" + realmGet$date() + '\'' +
                ", dataList=" + realmGet$dataList()  +
                '}';
    }

    @Override
    public RealmList<ResultCategory> realmGet$dataList() {
        return dataList;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$dataList(RealmList<ResultCategory> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }
}
