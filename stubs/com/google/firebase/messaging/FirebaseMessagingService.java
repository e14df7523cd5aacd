/*
 * Stand-in for Firebase Cloud Messaging's receiving service (the push service is not rebuilt
 * here): the push service delivers a message as an intent with the action
 * com.google.firebase.MESSAGING_EVENT whose extras are the message's data and "from"; a message
 * sent to a topic reaches the app only while it is subscribed to that topic.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) { }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            String from = message.getFrom();
            boolean toTopic = from != null && from.startsWith("/topics/");
            if (!toTopic || FirebaseMessaging.getInstance().topics.contains(from.substring("/topics/".length())))
                onMessageReceived(message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
