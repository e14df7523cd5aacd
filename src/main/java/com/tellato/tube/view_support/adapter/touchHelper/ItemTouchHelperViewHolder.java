/*
 * Lets a row change its look when a drag starts and when it ends.
 */
package com.tellato.tube.view_support.adapter.touchHelper;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
