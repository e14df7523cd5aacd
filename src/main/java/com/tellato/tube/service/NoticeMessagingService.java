package com.tellato.tube.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tellato.tube.R;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.database.entity.NoticeEnty;
import com.tellato.tube.util.C;
import com.tellato.tube.util.U;
import com.tellato.tube.view.MainActivity;

import java.util.Map;

/**
 * Receives the notices pushed to the app's topic: each is kept as a stored notice, and with the
 * push switch on it is also posted as a notification that opens the notices, and counted on the
 * badge.
 */
public class NoticeMessagingService extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        Map<String, String> data = message.getData();
        NoticeEnty notice = new NoticeEnty(data.get("title"), data.get("content"));
        RealmDB.insertUpdate(notice);

        if (!U.getPrefBool(U.PREF_NOTI, false)) return;

        // MainActivity reads the notice click from the boolean "EXTRA" (getBoolExtra).
        Intent intent = new Intent(this, MainActivity.class)
                .putExtra(C.EXTRA, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = "notice";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_icon_white)
                .setContentTitle(notice.title)
                .setContentText(notice.content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // The id U.badgeClear cancels.
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify("Baybom".hashCode(), builder.build());
        U.badgeAdd();
    }
}
