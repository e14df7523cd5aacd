/*
 * Shows one category's header and song list from UData.category and UData.catSongList, and
 * collapses the header into a toolbar title as the list scrolls. layout makes this fragment the
 * UAccess.frag target, so the hosting activity can scroll it to the top, refresh it or start its
 * songs as a playlist, and click routes its play buttons through that same target. main fills the
 * views only when a category is set, and the app bar offset listener is registered there too, so
 * the collapsed and expanded toggle exists only in that case. onDestroy clears the activity's
 * selection.
 */
package com.tellato.tube.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.FragmentCategoryBinding;
import com.tellato.tube.databinding.LayoutCategoryMidBinding;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.adapter.MainSongAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;
import com.google.android.material.appbar.AppBarLayout;

public class CategoryFragment extends BaseFrag {
    private FragmentCategoryBinding bind;
    private LayoutCategoryMidBinding bindMid;

    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup container) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        bind.setClick(this);
        bindMid = bind.layoutMid;
        bindMid.setClick(this);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        U.initRecyclerView(bind.recyclerView);

        // Replaces any earlier UAccess.frag, so whichever fragment set it last receives scrollTop,
        // refresh and playList calls.
        UAccess.frag = new UAccess.FragmentCall() {
            @Override
            public void scrollTop() {
                // Jumps to the first row, then flings upward with a large velocity to end at the
                // top.
                bind.recyclerView.scrollToPosition(0);
                bind.recyclerView.fling(0, -100000);
            }

            @Override
            public void refresh() {
                if (bind.recyclerView.getAdapter() != null) bind.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void playList(boolean shuffle) {
                // Plays the whole category list, shuffled when the flag is true; catSongList must
                // already hold a loaded result.
                UData.playShuffle(UData.catSongList.getResult().getList(), shuffle);
            }
        };
    }

    @Override
    public void main() {
        // Turns off swiping in the hosting activity while this screen runs.
        UAccess.act.setSwipe(false);
        // Without a category the header and list stay empty and no offset listener is added.
        if (UData.category != null) {
            U.glide(bindMid.imgCategory, UData.category.getCgImageUrl());
            bindMid.txtCategoryName.setText(UData.category.getCgName());
            bind.txtCategoryNameCollapsed.setText(UData.category.getCgName());
            // The count is followed by a suffix string from resources.
            bindMid.txtSongCount.setText(UData.catSongList.getResult().getAllCount() + getString(R.string.search_top_txtSearchConut2));
            bindMid.txtReadCount.setText(UData.catSongList.getResult().getAllViewText());

            bind.recyclerView.setAdapter(new MainSongAdapter(UData.catSongList.getResult().getList()));

            // category name visibility follows the collapsed state
            bind.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Collapsed only when the offset's magnitude equals the full scroll range,
                    // e.g. range 300 and offset -300; any other value, even -299, counts as
                    // expanded.
                    if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                        //  Collapsed
                        U.visibleGones(bind.txtCategoryNameCollapsed, bindMid.txtCategoryName, bindMid.txtReadCount, bindMid.txtSongCount);
                        UAccess.act.visibleTop(true);
                    } else {
                        //Expanded
                        U.visible(bindMid.txtCategoryName, bindMid.txtReadCount, bindMid.txtSongCount);
                        U.gone(bind.txtCategoryNameCollapsed);
                        UAccess.act.visibleTop(false);
                    }
                }
            });
        }
    }

    @Override
    public void click(int resId) {
        switch (resId) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;

            case R.id.btnPlayAll:
                // Goes through UAccess.frag, so it plays the list held by the current target,
                // which is this fragment's after layout.
                UAccess.frag.playList(false);
                break;

            case R.id.btnPlayRandom:
                UAccess.frag.playList(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the activity's selection when this screen goes away.
        UAccess.act.clearSelect();
    }

    @Override
    protected void onVisibleResume() {
        super.onVisibleResume();
    }
}
