/*
 * Shows a ranking of songs fetched from the network for the first category tab. All work happens
 * in onVisibleResume, not main: each time the tab becomes visible it reloads the top list for
 * catTabList's first entry when that entry's name contains "Trending", unless UData.isMainPlaySong
 * is set, which skips one reload and clears the flag. A successful response replaces the adapter,
 * while a failure with no network shows the empty text and an empty list. It also makes itself the
 * UAccess.frag target, whose playList plays songList, the last successful response.
 */
package com.tellato.tube.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.FragmentHome2RankBinding;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.UNetBase;
import com.tellato.tube.network.entity.ResSongList;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.MainSongRankAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;

import java.util.ArrayList;
import java.util.List;

public class Home2RankFragment extends BaseFrag {
    private FragmentHome2RankBinding bind;
    private List<ResultSong> songList;

    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup container) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_home2_rank, container, false);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        U.initRecyclerView(bind.recyclerView);
    }

    @Override
    public void main() {
    }

    @Override
    public void click(int resId) { }

    @Override
    protected void onVisibleResume() {
        super.onVisibleResume();

        // A one-shot flag: when set, this resume skips the reload and keeps the current list, and
        // the next resume fetches again.
        if(UData.isMainPlaySong) {
            UData.isMainPlaySong = false;
        } else if(UData.catTabList != null && UData.catTabList.size() != 0 &&
                UData.catTabList.get(0).getCgName().contains("Trending")) {
            // The request is asynchronous; songList and the list keep the previous response until
            // this callback runs.
            UNet.with().getTopList(UData.catTabList.get(0).getCgId(), new UNetBase.OnResult<ResSongList>() {
                @Override
                public void onResult(boolean isOK, int count, final ResSongList response) {
                    if(isOK) {
                        U.gone(bind.txtNoRecent);
                        songList = response.getResult();
                        bind.recyclerView.setAdapter(new MainSongRankAdapter(songList));
                        UL.e("get Rank List", response.getResult().size());
                    } else if(!U.isNetworkAvailable()) {
                        U.visible(bind.txtNoRecent);
                        bind.recyclerView.setAdapter(new MainSongRankAdapter(new ArrayList<ResultSong>()));
                    }
                }
            });

            // Registered only in this branch, so when the reload is skipped UAccess.frag keeps
            // whatever target it had before.
            UAccess.frag = new UAccess.FragmentCall() {
                @Override
                public void scrollTop() {
                    bind.recyclerView.scrollToPosition(0);
                    bind.recyclerView.fling(0, -100000);
                }

                @Override
                public void refresh() {
                    if (bind.recyclerView.getAdapter() != null) bind.recyclerView.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void playList(boolean shuffle) {
                    UData.playShuffle(songList, shuffle);
                }
            };
        } else {
            UL.e("Home2RankFragment 급상승 data no");
        }
    }
}
