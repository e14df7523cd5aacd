/*
 * Handler that passes every message to the OnHandle given at construction, and drops messages when
 * that OnHandle is null.
 */
package com.tellato.tube.util.unleak;

import android.os.Handler;
import android.os.Message;

public class UnLeakHandler extends Handler
{
    private final OnHandle oHandle;

    public UnLeakHandler(final OnHandle oHandle)
    {
        this.oHandle = oHandle;
    }

    @Override
    public void handleMessage(Message message)
    {
        if(this.oHandle != null)
        { oHandle.handleMessage(message); }
    }

    public interface OnHandle
    {
        void handleMessage(Message message);
    }
}
