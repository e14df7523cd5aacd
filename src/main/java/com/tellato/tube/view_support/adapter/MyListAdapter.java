/*
 * Binds rows of the saved play list and highlights songs found in UData.selectList. A row's delete
 * button removes the song from the selection and from Realm, rebinds every row and shows a toast,
 * and tapping a row selects it through UAccess.act. setMore appends a page of songs and notifies
 * only the inserted range.
 */
package com.tellato.tube.view_support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.databinding.ItemMylistBinding;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.bridge.UAccess;

import java.util.ArrayList;
import java.util.List;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.RVHolder>
{
    private List<ResultSong> entyList;

    public MyListAdapter(List<ResultSong> entyList)
    {
        this.entyList = entyList;
        // A null list becomes an empty one, so setMore and getItemCount can use it directly.
        if (this.entyList == null) this.entyList = new ArrayList<>();
    }

    public void setMore(List<ResultSong> entyList)
    {
        this.entyList.addAll(entyList);
        // The insert starts at the old size: with 5 songs and 3 added, the list holds 8 and the
        // range covers positions 5 to 7.
        notifyItemRangeInserted(this.entyList.size()-entyList.size(), entyList.size());
    }

    public class RVHolder extends RecyclerView.ViewHolder
    {
        public ItemMylistBinding bind;

        public RVHolder(View v)
        {
            super(v);
            bind = DataBindingUtil.bind(v);
        }
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RVHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mylist, parent, false));
    }

    @Override
    public void onBindViewHolder(RVHolder holder, int position)
    {
        final ResultSong enty = entyList.get(position);
        final ItemMylistBinding bind = holder.bind;

        bind.layoutMain.setBackgroundResource(UData.selectList.contains(enty) ? R.color.press_item : R.drawable.press_list_item);

        U.glideRound(bind.imgAlbum, enty.getVdThumUrl());
        bind.txtSongTitle.setText(enty.getVdTitle());
        bind.txtSongArtist.setText(enty.getVdName());

        bind.btnDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The song leaves the selection first, so no later bind highlights a song deleted
                // from Realm.
                if (UData.selectList.contains(enty)) UData.selectList.remove(enty);
                RealmDB.deleteMyList(enty);
                // Every row is rebound rather than a single removal being notified, since this
                // adapter does not remove the song from its own list.
                notifyDataSetChanged();

                U.toast(R.string.MyList_toast1);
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
