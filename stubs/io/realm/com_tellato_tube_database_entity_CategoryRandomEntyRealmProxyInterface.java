/*
 * Stand-in for the accessor interface that Realm generates for CategoryRandomEnty.
 */
package io.realm;

import com.tellato.tube.network.entity.ResultCategory;

public interface com_tellato_tube_database_entity_CategoryRandomEntyRealmProxyInterface {
    RealmList<ResultCategory> realmGet$dataList();
    String realmGet$date();
    int realmGet$key();
    void realmSet$dataList(RealmList<ResultCategory> value);
    void realmSet$date(String value);
    void realmSet$key(int value);
}
