/*
 * Stand-in for the accessor interface that Realm generates for RecordEnty.
 */
package io.realm;

public interface com_tellato_tube_database_entity_RecordEntyRealmProxyInterface {
    String realmGet$filePath();
    boolean realmGet$isYoutube();
    String realmGet$playTime();
    long realmGet$recordTime();
    String realmGet$vdId();
    String realmGet$vdName();
    String realmGet$vdThumUrl();
    String realmGet$vdTitle();
    String realmGet$vdUrl();
    float realmGet$videoStartTime();
    void realmSet$filePath(String value);
    void realmSet$isYoutube(boolean value);
    void realmSet$playTime(String value);
    void realmSet$recordTime(long value);
    void realmSet$vdId(String value);
    void realmSet$vdName(String value);
    void realmSet$vdThumUrl(String value);
    void realmSet$vdTitle(String value);
    void realmSet$vdUrl(String value);
    void realmSet$videoStartTime(float value);
}
