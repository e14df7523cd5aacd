/*
 * Lists recently played songs from the Realm database and keeps the list live. main queries
 * RealmDB once, and a change listener on the results rebuilds the adapter and the empty-state text
 * whenever the stored songs change, for example after the delete-all button runs. onVisibleResume
 * makes this fragment the UAccess.frag target so the host can scroll it, refresh it or play the
 * recent list, and onDestroy removes the Realm listeners.
 */
package com.tellato.tube.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.databinding.FragmentHome1RecentBinding;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.MainSongAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class Home1RecentFragment extends BaseFrag {
    private FragmentHome1RecentBinding bind;
    private RealmResults<ResultSong> recentList;

    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup container) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_home1_recent, container, false);
        bind.setClick(this);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        U.initRecyclerView(bind.recyclerView);
    }

    @Override
    public void main() {
        // Realm results update themselves; the listener below reacts to each change to the stored
        // recent songs.
        recentList = RealmDB.getRecentSongList();
        bind.recyclerView.setAdapter(new MainSongAdapter(recentList));
        reloadNoText();
        recentList.addChangeListener(new RealmChangeListener<RealmResults<ResultSong>>() {
            @Override
            public void onChange(RealmResults<ResultSong> songs) {
                UL.e("Home1RecentFragment onChange");
                recentList = songs;
                // A fresh adapter is built on every change instead of notifying the old one.
                bind.recyclerView.setAdapter(new MainSongAdapter(recentList));
                reloadNoText();
            }
        });
    }

    @Override
    public void click(int resId) {
        switch (resId) {
            case R.id.btnDeleteAll:
                // No direct UI update is needed here: the deletion triggers the change listener,
                // which shows the empty text.
                RealmDB.deleteAllRecent();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers main never having run; removing the listeners stops callbacks into
        // a destroyed view.
        if (recentList != null) recentList.removeAllChangeListeners();
    }

    @Override
    protected void onVisibleResume() {
        super.onVisibleResume();
        // Set on every visible resume rather than in layout, so the host's calls reach this tab
        // whenever it is the one on screen.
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
                // Reads the field, so it plays the latest results assigned by the change listener.
                UData.playShuffle(recentList, shuffle);
            }
        };
    }

    private void reloadNoText() {
        // The empty-state text shows for a null or empty list and hides otherwise.
        if (recentList == null || recentList.size() == 0) U.visible(bind.txtNoRecent);
        else U.gone(bind.txtNoRecent);
    }
}
