/*
 * Stand-in for the accessor interface that Realm generates for NoticeEnty.
 */
package io.realm;

public interface com_tellato_tube_database_entity_NoticeEntyRealmProxyInterface {
    String realmGet$content();
    long realmGet$receiveTime();
    String realmGet$title();
    void realmSet$content(String value);
    void realmSet$receiveTime(long value);
    void realmSet$title(String value);
}
