/*
 * Binds song rows for a RecyclerView. Each row's background marks membership in UData.selectList
 * and its my-list button marks membership in UData.myPlayList. Taps hand the song to UAccess.act
 * and then rebind every row, since those shared lists can change for rows other than the one
 * tapped.
 */
package com.tellato.tube.view_support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.ItemSongBinding;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.bridge.UAccess;

import java.util.ArrayList;
import java.util.List;

public class MainSongAdapter extends RecyclerView.Adapter<MainSongAdapter.RVHolder>
{
    private List<ResultSong> entyList;

    public MainSongAdapter(List<ResultSong> entyList)
    {
        this.entyList = entyList;
        // A null list becomes an empty one, so getItemCount and getEntyList never see null.
        if (this.entyList == null) this.entyList = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, so callers that change it must notify the adapter.
     */
    public List<ResultSong> getEntyList() { return entyList; }

    public class RVHolder extends RecyclerView.ViewHolder
    {
        public ItemSongBinding bind;

        public RVHolder(View v)
        {
            super(v);
            bind = DataBindingUtil.bind(v);
        }
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RVHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(RVHolder holder, int position)
    {
        final ResultSong enty = entyList.get(position);
        final ItemSongBinding bind = holder.bind;

        // Both states are set on every bind, so a recycled view never keeps an earlier song's
        // state; membership uses contains, which depends on how ResultSong defines equality.
        bind.layoutMain.setBackgroundResource(UData.selectList.contains(enty) ? R.color.press_item : R.drawable.press_list_item);
        bind.btnMyList.setSelected(UData.myPlayList.contains(enty));

        U.glideRound(bind.imgAlbum, enty.getVdThumUrl());
        bind.txtSongTitle.setText(enty.getVdTitle());
        bind.txtSongArtist.setText(enty.getVdName());

        bind.btnMyList.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UAccess.act.setMyList(enty);
                // Rebinding refreshes the button's selected state after setMyList.
                notifyDataSetChanged();
            }
        });

        bind.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UAccess.act.selectVideo(enty);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() { return entyList.size(); }
}
