package com.tellato.tube.database.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tellato_tube_database_entity_RecentSearchEntyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

//최근 검색 테이블
public class RecentSearchEnty extends RealmObject
        implements com_tellato_tube_database_entity_RecentSearchEntyRealmProxyInterface {

    @PrimaryKey
    public long time;

    public String keyword;

    public RecentSearchEnty(String keyword){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$time(System.currentTimeMillis());
        realmSet$keyword(keyword);
    }

    /**
     * No-argument constructor for Realm; it leaves time at 0 and keyword null.
     */
    public RecentSearchEnty(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }
}
