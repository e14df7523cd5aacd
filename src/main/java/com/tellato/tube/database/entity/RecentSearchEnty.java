/*
 * Stores one recent search keyword, keyed by the time it was saved.
 */
package com.tellato.tube.database.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

//최근 검색 테이블
public class RecentSearchEnty extends RealmObject {

    @PrimaryKey
    public long time;

    public String keyword;

    public RecentSearchEnty(String keyword){
        // The time is the key and the sort field, in milliseconds.
        this.time = System.currentTimeMillis();
        this.keyword = keyword;
    }

    public RecentSearchEnty(){
    }
}
