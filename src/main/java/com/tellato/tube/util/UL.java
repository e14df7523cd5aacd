package com.tellato.tube.util;

import android.util.Log;

/**
 * Debug log: joins its arguments with spaces and writes them only while C.DEBUG is on.
 */
public class UL
{
    public static void e(Object... objs)
    {
        if (!C.DEBUG) return;
        StringBuilder text = new StringBuilder();
        for (Object obj : objs) text.append(obj).append(' ');
        Log.e("UL", text.toString());
    }
}
