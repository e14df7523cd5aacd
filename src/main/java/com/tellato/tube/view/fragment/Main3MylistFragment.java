/*
 * Shows the saved play list in a RecyclerView that reads the live UData.myPlayList results, and
 * swaps an empty-state text with the play buttons as that list empties or fills. While resumed, it
 * publishes its own callback through UAccess.frag, so scroll-to-top, refresh and play requests
 * from elsewhere reach this list. Its own play buttons use that same callback.
 */
package com.tellato.tube.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.FragmentMain3MylistBinding;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.MyListAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

public class Main3MylistFragment extends BaseFrag
{
    private FragmentMain3MylistBinding bind;

    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup container)
    {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_main3_mylist, container, false);
        bind.setClick(this);

        return bind.getRoot();
    }

    @Override
    public void layout()
    {
        U.initRecyclerView(bind.recyclerView);
        bind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                // canScrollVertically(-1) is false only at the very top, so the top control is
                // hidden there and shown once scrolled down; this runs on scroll state changes,
                // not on every scrolled pixel.
                if (!recyclerView.canScrollVertically(-1))
                    UAccess.act.visibleTop(false);
                else
                    UAccess.act.visibleTop(true);
            }
        });
    }

    @Override
    public void main()
    {
        //리스트 초기화
        if (UData.myPlayList.size() == 0)
            U.visibleGone(bind.txtNoRecent, bind.layoutButtons);
        // Only an empty list is handled above; a non-empty one keeps the layout's initial
        // visibility until the first change event arrives.
        bind.recyclerView.setAdapter(new MyListAdapter(UData.myPlayList));
        // The listener shows the no-items text when the list empties, and the list again when it
        // fills; it is removed with the view.
        UData.myPlayList.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<ResultSong>>()
        {
            @Override
            public void onChange(RealmResults<ResultSong> results, OrderedCollectionChangeSet changeSet)
            {
                UL.e("Main3MylistFragment onChange");
                // The same two views are passed in opposite order depending on whether the list is
                // now empty, and every row is rebound because the change set is not used.
                if (UData.myPlayList.size() == 0)
                    U.visibleGone(bind.txtNoRecent, bind.layoutButtons);
                else
                    U.visibleGone(bind.layoutButtons, bind.txtNoRecent);
                bind.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // This clears every listener on the shared UData.myPlayList, including the one added in
        // main, so later changes never reach this destroyed view's binding.
        UData.myPlayList.removeAllChangeListeners();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The callback is replaced on each resume, so the fragment resumed last receives
        // UAccess.frag calls; click below relies on this having run.
        UAccess.frag = new UAccess.FragmentCall()
        {
            @Override
            public void scrollTop()
            {
                bind.recyclerView.scrollToPosition(0);
                bind.recyclerView.fling(0, -100000);
            }

            @Override
            public void refresh()
            {
                if (bind.recyclerView.getAdapter() != null)
                    bind.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void playList(boolean random)
            {
                UData.playShuffle(UData.myPlayList, random);
            }
        };
    }

    @Override
    public void click(int resId)
    {
        switch (resId)
        {
            // Play-all passes false and random passes true to the same playList callback.
            case R.id.btnPlayAll:
                UAccess.frag.playList(false);
                break;
            case R.id.btnPlayRandom:
                UAccess.frag.playList(true);
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onVisibleResume()
    {
        super.onVisibleResume();
    }
}
