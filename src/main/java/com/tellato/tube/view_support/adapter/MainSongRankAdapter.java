/*
 * Binds ranked song rows: a new song shows only a badge, and any other song shows its rank and a
 * rank-change arrow whose text drops the sign. Selection and my-list state are read from UData on
 * each bind, and taps go to UAccess.act before every row is rebound.
 */
package com.tellato.tube.view_support.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.ItemSongRankBinding;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.bridge.UAccess;

import java.util.List;

public class MainSongRankAdapter extends RecyclerView.Adapter<MainSongRankAdapter.RVHolder>
{
    private List<ResultSong> entyList;

    public MainSongRankAdapter(List<ResultSong> entyList)
    {
        // Unlike the other song adapters, null is not replaced here, so getItemCount needs a
        // non-null list.
        this.entyList = entyList;
    }

    public class RVHolder extends RecyclerView.ViewHolder
    {
        public ItemSongRankBinding bind;

        public RVHolder(View v)
        {
            super(v);
            bind = DataBindingUtil.bind(v);
        }
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RVHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(RVHolder holder, int position)
    {
        final ResultSong enty = entyList.get(position);
        final ItemSongRankBinding bind = holder.bind;

        bind.layoutMain.setBackgroundResource(UData.selectList.contains(enty) ? R.color.press_item : R.drawable.press_list_item);
        bind.btnMyList.setSelected(UData.myPlayList.contains(enty));
        U.glideRound(bind.imgAlbum, enty.getVdThumUrl());

        //랭크 체크
        U.gone(bind.imgNew, bind.layoutRank);
        // Both the badge and the rank block are hidden just above before one is shown, because
        // recycled views keep the previous row's visibility; a song with vdNew 1 leaves the rank
        // fields untouched and hidden.
        if (enty.getVdNew() == 1)
            U.visible(bind.imgNew);
        else
        {
            U.visible(bind.layoutRank);

            // An empty or "0" rank shows blank text instead of a number.
            if (U.isEmpty(enty.getVdRank()) || "0".equals(enty.getVdRank())) bind.txtRank.setText("");
            else bind.txtRank.setText(enty.getVdRank());

            int upAndDown = R.drawable.same;
            // getVdRankChange must not be null here. "+3" shows the up arrow and text 3, and "-2"
            // shows the down arrow and text 2; any other value gets the same-rank icon and blank
            // text, with its color left from the last bind.
            if (enty.getVdRankChange().startsWith("+"))
            {
                upAndDown = R.drawable.icon_up;
                bind.txtRankMove.setTextColor(Color.parseColor("#f26c4f"));
                // replaceAll removes every plus sign, not only the leading one.
                bind.txtRankMove.setText(enty.getVdRankChange().replaceAll("[+]",""));
            }
            else
            if (enty.getVdRankChange().startsWith("-"))
            {
                upAndDown = R.drawable.icon_down;
                bind.txtRankMove.setTextColor(Color.parseColor("#4ac6f7"));
                bind.txtRankMove.setText(enty.getVdRankChange().replaceAll("[-]",""));
            }
            else bind.txtRankMove.setText("");
            bind.txtRankMove.setCompoundDrawablesWithIntrinsicBounds(upAndDown, 0, 0, 0);
        }

        bind.txtSongTitle.setText(enty.getVdTitle());
        bind.txtSongArtist.setText(enty.getVdName());

        bind.btnMyList.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UAccess.act.setMyList(enty);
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
