/*
 * Stand-in for Firebase Cloud Messaging's message: its sender and its data.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data = new HashMap<>();

    /**
     * Unlike Firebase, data here keeps reserved "google." keys; only "from" is dropped.
     */
    RemoteMessage(Bundle extras) {
        from = extras == null ? null : extras.getString("from");
        if (extras != null)
            for (String key : extras.keySet())
                if (!key.equals("from") && extras.get(key) instanceof String) data.put(key, extras.getString(key));
    }

    public String getFrom() { return from; }

    public Map<String, String> getData() { return data; }
}
