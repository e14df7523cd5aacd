/*
 * Stores a category order together with a date string. Both constructors set the key to 1, so
 * saving with insertCategoryRandom overwrites the single row instead of adding more. The list
 * constructor copies every given category into a new RealmList.
 */
package com.tellato.tube.database.entity;

import com.tellato.tube.network.entity.ResultCategory;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

//카테고리 랜덤 순서 테이블
public class CategoryRandomEnty extends RealmObject {

    @PrimaryKey
    public int key;

    public String date;         //날짜
    public RealmList<ResultCategory> dataList;     //랜덤한 정렬

    /**
     * Realm needs this no-argument constructor to build objects it reads back.
     */
    public CategoryRandomEnty(){
        this.key = 1;
        this.dataList = new RealmList<ResultCategory>();
    }

    public CategoryRandomEnty(String date, List<ResultCategory> list){
        this.key = 1;
        this.dataList = new RealmList<ResultCategory>();
        this.date = date;
        dataList.addAll(list);
    }

    @Override
    public String toString() {
        return "CategoryRandomEnty{" +
                "date='" + date + '\'' +
                ", dataList=" + dataList  +
                '}';
    }
}
