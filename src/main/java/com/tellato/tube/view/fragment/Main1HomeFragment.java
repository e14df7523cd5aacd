/*
 * Builds the home screen: a random featured category header, a tab strip of theme categories over
 * a ViewPager, and buttons that play songs. main() assigns the UAccess.menu callbacks and sends
 * two independent requests. The random-category success sets the header and chains a request whose
 * song list goes into UData.catSongList. The theme-category success rebuilds the tabs and pager
 * adapter and stores the categories in UData.catTabList. layout() links tabs and pages both ways
 * and lets the app bar offset set the activity's swipe and top-button state through UAccess.act,
 * while the play-all buttons call whatever handler UAccess.frag currently holds.
 */
package com.tellato.tube.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.databinding.FragmentMain1HomeBinding;
import com.tellato.tube.databinding.LayoutHomeMidBinding;
import com.tellato.tube.listener.TabSelectedListener;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.UNetBase;
import com.tellato.tube.network.entity.ResCatSongList;
import com.tellato.tube.network.entity.ResCategoryList;
import com.tellato.tube.network.entity.ResCategoryRandom;
import com.tellato.tube.network.entity.ResultCategory;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.adapter.MainPagerAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class Main1HomeFragment extends BaseFrag {
    private FragmentMain1HomeBinding bind;
    private LayoutHomeMidBinding bindMid;
    /**
     * Never set back to true, so when a menu refresh reruns main() and rebuilds the tabs, that
     * selection does clear the selected songs.
     */
    private boolean isFirst = true;

    @Override
    public View init(LayoutInflater inflate, @Nullable ViewGroup container) {
        bind = DataBindingUtil.inflate(inflate, R.layout.fragment_main1_home, container, false);
        bind.setClick(this);
        bindMid = bind.layoutMid;
        bindMid.setClick(this);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        // The pager's state is not saved or restored with the view hierarchy, so after re-creation
        // it shows the adapter and item that main() sets.
        bind.viewPagerMain.setSaveFromParentEnabled(false);
        // Paging moves the tab selection here; the listener below moves the pager when a tab is
        // chosen.
        bind.viewPagerMain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(bindMid.tabLayout));
        bindMid.tabLayout.addOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void tabSelected(int postion) {
                bind.viewPagerMain.setCurrentItem(postion);
                // The first selection, made while the tabs are built, keeps the selected songs;
                // every later one clears them.
                if (!isFirst) {
                    isFirst = false;
                    UAccess.act.clearSelect();
                }
                else isFirst = false;
            }
        });
        bind.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 only when the app bar is fully expanded, and swipe is enabled
                // only then.
                if (verticalOffset == 0) {
                    UAccess.act.setSwipe(true);
                } else {
                    UAccess.act.setSwipe(false);
                }
                // The offset is negative while collapsing, so with a scroll range of 300 only an
                // offset of -300 gives 0 here and shows the top button.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    UAccess.act.visibleTop(true);
                } else {
                    UAccess.act.visibleTop(false);
                }
            }
        });
    }

    @Override
    public void click(int id) {
        switch (id) {
            case R.id.btnMainTitle:
                main();
                break;
            case R.id.imgArtBack:
                UAccess.act.fragAddBack(new CategoryFragment());
                UAccess.act.clearSelect();
                break;
            case R.id.btnPlayCategory:
                // catSongList is filled only after both category requests succeed; before that
                // getResult and getList run on whatever UData holds.
                ResCatSongList.Result catSongList = UData.catSongList.getResult();
                UData.playShuffle(catSongList.getList(), false);
                break;
            case R.id.btnPlayAll:
                // Both play buttons go through UAccess.frag, passing false or true as the shuffle
                // argument.
                UAccess.frag.playList(false);
                break;
            case R.id.btnPlayRandom:
                UAccess.frag.playList(true);
                break;
        }
    }

    @Override
    public void main() {
        // Each call, including a refresh from the menu, re-enables swipe and warns when offline,
        // yet still sends both requests.
        UAccess.act.setSwipe(true);
        if (!U.isNetworkAvailable()) U.toast(R.string.Main1HomeFragment_toast1);
        // The menu's refresh reruns this whole method; its category action does the same as
        // tapping the featured image.
        UAccess.menu = new UAccess.MenuCall() {
            @Override
            public void refresh() {
                main();
            }

            @Override
            public void clickCategory() {
                click(R.id.imgArtBack);
            }
        };
        UNet.with().getCategoryRandom(new UNetBase.OnResult<ResCategoryRandom>() {
            @Override
            public void onResult(boolean isSusscess, int errorCode, ResCategoryRandom response) {
                if (isSusscess) {
                    UData.category = response.getResult();
                    bindMid.txtCatName.setText(response.getResult().getCgName());
                    if (U.isValid(response.getResult().getCgImageUrl()))
                        U.glideRoundFit(bindMid.imgArtBack, response.getResult().getCgImageUrl());
                    // Needs the id of the category just received, which is why this request waits
                    // for the first to succeed.
                    UNet.with().getCategoryList(UData.category.getCgId(), new UNetBase.OnResult<ResCatSongList>(pCon) {
                        @Override
                        public void onResult(boolean isSusscess, int errorCode, ResCatSongList response) {
                            if (isSusscess) {
                                UData.catSongList = response;
                            }
                        }
                    });
                }
            }
        });
        UNet.with().getThemeCategoryList(new UNetBase.OnResult<ResCategoryList>() {
            @Override
            public void onResult(boolean isSusscess, int errorCode, ResCategoryList response) {
                // isAdded() matters because getString and getChildFragmentManager throw on a
                // detached fragment when the response arrives late.
                if (isSusscess && response.getResult() != null && isAdded()) {
                    // Tabs are cleared before rebuilding, so a refresh does not duplicate them;
                    // tab 0 is the fixed "newly" tab and tab k+1 shows category k.
                    bindMid.tabLayout.removeAllTabs();
                    TabLayout.Tab first = bindMid.tabLayout.newTab();
                    bindMid.tabLayout.addTab(first.setCustomView(makeTab(getString(R.string.home_newly))));
                    for (ResultCategory category : response.getResult()) {
                        bindMid.tabLayout.addTab(bindMid.tabLayout.newTab().setCustomView(makeTab(category.getCgName())));
                    }
                    UData.catTabList = response.getResult();
                    bind.viewPagerMain.setAdapter(new MainPagerAdapter(getChildFragmentManager()));
                    // Page 1 lines up with the first theme category tab in the order built above.
                    bind.viewPagerMain.setCurrentItem(1);
                }
            }
        });

    }

    /**
     * Inflates the tab layout without a parent and labels it; serves both the fixed tab and every
     * category tab.
     */
    private View makeTab(String title) {
        View view = View.inflate(pCon, R.layout.layout_tab, null);
        TextView txtTab = view.findViewById(R.id.txtTab);
        txtTab.setText(title);
        return view;
    }
}
