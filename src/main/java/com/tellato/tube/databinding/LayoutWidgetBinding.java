/*
 * Binds the widget layout that holds a YouTubePlayerView, a ProgressBar and a View named
 * moveHandle, exposing each as a final field. inflate builds the whole binding from the layout
 * resource in one call.
 */
package com.tellato.tube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tellato.tube.R;

public abstract class LayoutWidgetBinding extends ViewDataBinding {

    @NonNull
    public final View moveHandle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final YouTubePlayerView youtubePlayer;

    protected LayoutWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View moveHandle,
        ProgressBar progressBar,
        YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moveHandle = moveHandle;
        this.progressBar = progressBar;
        this.youtubePlayer = youtubePlayer;
    }

    /**
     * Inflates layout_widget with no parent and without attaching, using the default binding
     * component; the caller must add the root view to a hierarchy itself.
     */
    @NonNull
    public static LayoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutWidgetBinding>inflateInternal(inflater, R.layout.layout_widget, null, false, DataBindingUtil.getDefaultComponent());
    }
}
