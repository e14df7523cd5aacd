/*
 * Stand-in for the YouTube player library's controls: the stand-in player has none to show.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

public interface PlayerUiController {
    void showUi(boolean show);
}
