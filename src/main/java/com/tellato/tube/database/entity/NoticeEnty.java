/*
 * Stores a notice's title and content, keyed by its receive time in milliseconds.
 */
package com.tellato.tube.database.entity;

import com.tellato.tube.util.U;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

//공지 테이블
public class NoticeEnty extends RealmObject {

    @PrimaryKey
    public long receiveTime;                       //리시브시간

    public String title;                         //제목
    public String content;                     //내용

    /**
     * Not saved to Realm, so every notice read back from the database has false here.
     */
    @Ignore
    public boolean isFix;

    public NoticeEnty(){
        isFix=false;
    }

    public NoticeEnty(String title, String content){
        isFix=false;
        // Two notices created in the same millisecond share a key, so the later save replaces the
        // earlier one.
        this.receiveTime = System.currentTimeMillis();
        this.title = title;
        this.content = content;
    }

    public NoticeEnty(String title, String content, String createAt){
        isFix=false;
        // Takes its key from the given creation time and marks the notice as fixed.
        this.receiveTime = U.getTimemilli(createAt);
        this.title = title;
        this.content = content;

        isFix=true;
    }
}
