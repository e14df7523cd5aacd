/*
 * Shows the shared play queue UData.playList as reorderable rows, highlighting the row at
 * UData.playIdx and sending taps to UData.playPosition. The adapter holds no list of its own. It
 * reads the queue and the current index from UData on every bind and count, and onItemMove
 * reorders the queue in place. Drags start only from a row's move handle, through the
 * ItemTouchHelper given to setTouchHelper. RVHolder tints its background while a drag runs and
 * clears it when the drag ends.
 */
package com.tellato.tube.view_support.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.ItemPlaylistBinding;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.adapter.touchHelper.ItemTouchHelperAdapter;
import com.tellato.tube.view_support.adapter.touchHelper.ItemTouchHelperViewHolder;

import java.util.Collections;

public class PlaySongAdapter extends RecyclerView.Adapter<PlaySongAdapter.RVHolder> implements ItemTouchHelperAdapter {
    /**
     * Null until setTouchHelper runs; rows bound while it is null get no drag listener on their
     * handle.
     */
    private ItemTouchHelper touchHelper;

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false);
        return new RVHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RVHolder holder, int position) {
        // Row data comes straight from the shared queue, so position must be valid in
        // UData.playList at bind time.
        ResultSong entity = UData.playList.get(position);
        ItemPlaylistBinding bind = holder.bind;

        // Both branches set a background on every bind, so a recycled row never keeps an old
        // highlight.
        bind.layoutMain.setBackgroundResource(UData.playIdx == position ?
                R.color.press_item : R.drawable.press_list_item);

        U.glideRound(bind.imgAlbum, entity.getVdThumUrl());
        bind.txtSongTitle.setText(entity.getVdTitle());
        bind.txtSongArtist.setText(entity.getVdName());

        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. After a drop, clearView in the touch
                // callback rebinds every row, so this value matches the reordered queue again.
                UData.playPosition(position);
            }
        });

        if(touchHelper != null) {
            bind.btnMoveHandle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // The drag starts as soon as the finger touches the handle, with no long
                        // press, since the callback turns long-press drag off.
                        touchHelper.startDrag(holder);
                    }
                    // Returning false leaves the event unconsumed, so other handling of the touch
                    // still runs.
                    return false;
                }
            });
        } else {
            // Clears any listener left on a recycled row.
            bind.btnMoveHandle.setOnTouchListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return UData.playList.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swapping neighbours one at a time shifts every row between the two positions by one.
        // Example: a move from 1 to 3 swaps (1,2) then (2,3), so the moved song lands at 3 and the
        // songs at 2 and 3 end up at 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(UData.playList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(UData.playList, i, i - 1);
            }
        }

        // Keeps playIdx on the same song: a moved current song follows it, and a song moved onto
        // or across the current slot pushes the current one a step toward the source.
        if(fromPosition == UData.playIdx) {
            UData.playIdx = toPosition;
        } else if (toPosition <= UData.playIdx && UData.playIdx < fromPosition) {
            // Example: playIdx is 2 and a song moves from 4 to 1; since 1 <= 2 < 4, the current
            // song shifts down a row and playIdx becomes 3.
            UData.playIdx ++;
        } else if (fromPosition < UData.playIdx && UData.playIdx <= toPosition) {
            // Example: playIdx is 2 and a song moves from 1 to 3; since 1 < 2 <= 3, playIdx
            // becomes 1.
            UData.playIdx --;
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public class RVHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public ItemPlaylistBinding bind;

        public RVHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onItemSelected() {
            // Semi-transparent dark tint while the row is held for a drag.
            itemView.setBackgroundColor(Color.parseColor("#66000000"));
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            // Removes the tint and any background; the highlight or press drawable returns when
            // the row is rebound after the drop.
            itemView.setBackground(null);
        }
    }
}
