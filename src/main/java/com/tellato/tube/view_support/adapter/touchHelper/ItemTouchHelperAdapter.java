/*
 * Receives each drag step, as adapter positions, from SimpleItemTouchHelperCallback.onMove.
 */
package com.tellato.tube.view_support.adapter.touchHelper;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
