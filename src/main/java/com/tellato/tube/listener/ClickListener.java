package com.tellato.tube.listener;

import android.view.View;

/**
 * The click variable of the layouts: each bound view hands its clicks here.
 */
public interface ClickListener
{
    void onClick(View view);
}
