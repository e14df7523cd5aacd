/*
 * Runs once at process start as the application object: it initializes the Mobile Ads SDK with an
 * id read from string resources, sets the default Realm configuration, and subscribes to a
 * Firebase Messaging topic, logging whether the subscription succeeded.
 */
package com.tellato.tube;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AppMain extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        U.appCon = this;


        /** 애드몹 */
        MobileAds.initialize(this, getString(R.string.app_ad_unit_id));

        /** realm 설정 */
        Realm.init(this);
        // If the stored schema differs and no migration is given, Realm deletes the local database
        // instead of failing, so saved data is lost after a model change.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfig);


        /** 파이어베이스 */
        FirebaseMessaging.getInstance().subscribeToTopic("notice52")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        UL.e("subscribeToTopic [notice52] isSuccessful:"+task.isSuccessful());
                    }
                });




    }



}
