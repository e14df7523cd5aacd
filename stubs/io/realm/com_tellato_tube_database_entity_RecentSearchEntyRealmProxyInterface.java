/*
 * Stand-in for the accessor interface that Realm generates for RecentSearchEnty.
 */
package io.realm;

public interface com_tellato_tube_database_entity_RecentSearchEntyRealmProxyInterface {
    String realmGet$keyword();
    long realmGet$time();
    void realmSet$keyword(String value);
    void realmSet$time(long value);
}
