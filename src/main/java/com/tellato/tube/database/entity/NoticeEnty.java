package com.tellato.tube.database.entity;

import com.tellato.tube.util.U;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tellato_tube_database_entity_NoticeEntyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

//공지 테이블
public class NoticeEnty extends RealmObject implements com_tellato_tube_database_entity_NoticeEntyRealmProxyInterface {

    @PrimaryKey
    public long receiveTime;                       //리시브시간

    public String title;                         //제목
    public String content;                     //내용

    /**
     * Not stored in Realm, so every notice read back from the database has isFix false.
     */
    @Ignore
    public boolean isFix;

    public NoticeEnty(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        isFix=false;
    }

    public NoticeEnty(String title, String content){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        isFix=false;
        realmSet$receiveTime(System.currentTimeMillis());
        realmSet$title(title);
        realmSet$content(content);
    }

    /**
     * Takes its time from createAt and not the clock; notices built this way are marked fixed.
     */
    public NoticeEnty(String title, String content, String createAt){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        isFix=false;
        // Uses U.getTimemilli to turn createAt into milliseconds; two notices with the same
        // createAt share a key.
        realmSet$receiveTime(U.getTimemilli(createAt));
        realmSet$title(title);
        realmSet$content(content);

        isFix=true;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$receiveTime() {
        return receiveTime;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$receiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
