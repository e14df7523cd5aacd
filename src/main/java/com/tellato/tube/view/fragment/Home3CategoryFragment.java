/*
 * Shows one category's songs, requested with the "cgId" argument each time the fragment becomes
 * visibly resumed, and assigns UAccess.frag so shared controls can scroll, refresh or play this
 * list. A successful fetch stores the songs in songList and replaces the adapter. A failed fetch
 * while offline shows the empty message over an empty adapter. When UData.isMainPlaySong is set,
 * that one resume clears the flag and skips both the fetch and the handler assignment.
 */
package com.tellato.tube.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.FragmentHome3CategoryBinding;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.UNetBase;
import com.tellato.tube.network.entity.ResSongList;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.MainSongAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;

import java.util.ArrayList;
import java.util.List;

public class Home3CategoryFragment extends BaseFrag {
    private FragmentHome3CategoryBinding bind;
    private List<ResultSong> songList;

    @Override
    public View init(LayoutInflater inflate, @Nullable ViewGroup container) {
        bind = DataBindingUtil.inflate(inflate, R.layout.fragment_home3_category, container, false);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        U.initRecyclerView(bind.recyclerView);
    }

    @Override
    public void click(int id) {

    }

    @Override
    protected void onVisibleResume() {
        super.onVisibleResume();
        // The flag is consumed here, so only the one resume right after it was set is skipped and
        // the next resume runs normally.
        if (UData.isMainPlaySong) {
            UData.isMainPlaySong = false;
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "cgId" falls back to 0, and that value is still sent to getTopList.
            int cgId = bundle.getInt("cgId", 0);
            UNet.with().getTopList(cgId, new UNetBase.OnResult<ResSongList>() {
                @Override
                public void onResult(boolean isSusscess, int errorCode, ResSongList response) {
                    if (isSusscess) {
                        U.gone(bind.txtNoRecent);
                        songList = response.getResult();
                        bind.recyclerView.setAdapter(new MainSongAdapter(songList));
                        UL.e("get Category List", response.getResult().size());
                    } else {
                        // A failure while the network is reachable leaves the previous list and
                        // message on screen.
                        if (!U.isNetworkAvailable()) {
                            U.visible(bind.txtNoRecent);
                            bind.recyclerView.setAdapter(new MainSongAdapter(new ArrayList<>()));
                        }
                    }
                }
            });
        }
        UAccess.frag = new UAccess.FragmentCall() {
            @Override
            public void scrollTop() {
                bind.recyclerView.scrollToPosition(0);
                // The jump goes to row 0, then a strong upward fling (negative y velocity)
                // follows.
                bind.recyclerView.fling(0, -100000);
            }

            @Override
            public void refresh() {
                if (bind.recyclerView.getAdapter() != null)
                    bind.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void playList(boolean shuffle) {
                // A failed fetch empties the adapter but not songList, so the last successfully
                // loaded list is what plays.
                UData.playShuffle(songList, shuffle);
            }
        };
    }

    @Override
    public void main() {

    }
}
