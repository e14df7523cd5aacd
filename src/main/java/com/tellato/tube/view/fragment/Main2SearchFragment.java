/*
 * Runs the search screen. While the box is empty it shows recommended songs with popular keywords
 * and recent searches, and a submitted search shows its results instead. Both lists go through
 * loadList, which switches the header section, resizes the toolbar and list, and installs the
 * MainSongAdapter that the playList callback reads. main() loads the hit keywords from the app
 * config, binds recent searches from Realm with a listener that rebinds them, and requests
 * recommendations, cached in recommandList after the first load. onResume assigns UAccess.frag;
 * onDestroyView removes the Realm listeners.
 */
package com.tellato.tube.view.fragment;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.database.entity.RecentSearchEnty;
import com.tellato.tube.databinding.FragmentMain2SearchBinding;
import com.tellato.tube.databinding.LayoutSearchMidBinding;
import com.tellato.tube.databinding.LayoutSearchTopBinding;
import com.tellato.tube.listener.StringListener;
import com.tellato.tube.listener.TextWatchListener;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.UNetBase;
import com.tellato.tube.network.entity.ResAppConfig;
import com.tellato.tube.network.entity.ResSongList;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.MainSongAdapter;
import com.tellato.tube.view_support.adapter.RecentSearchAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import custom.CustomEditText;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Main2SearchFragment extends BaseFrag {
    private FragmentMain2SearchBinding bind;
    private LayoutSearchTopBinding bindTop;
    private LayoutSearchMidBinding bindMid;
    /**
     * Updated only for non-empty text, so clearing the box keeps the last keyword here.
     */
    private String searchKeyword;
    private MainSongAdapter mainSongAdapter;
    /**
     * Set by the first recommendation load; later returns to recommendations reuse it without a
     * request.
     */
    private List<ResultSong> recommandList;
    private RealmResults<RecentSearchEnty> recentList;

    @Override
    public View init(LayoutInflater inflate, @Nullable ViewGroup container) {
        bind = DataBindingUtil.inflate(inflate, R.layout.fragment_main2_search, container, false);
        bind.setClick(this);
        bindTop = bind.layoutTop;
        bindMid = bind.layoutMid;
        bindTop.setClick(this);
        bindMid.setClick(this);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        U.initRecyclerView(bind.recyclerView);
        U.initRecyclerView(bindMid.rvRecentSearch);
        bindTop.editSearch.addTextChangedListener(new TextWatchListener() {
            @Override
            public void onChanged(String text) {
                // Emptying the box, by typing or through the cancel button, switches back to
                // recommendations.
                if (U.isValid(text)) {
                    bindTop.btnCancel.setVisibility(View.VISIBLE);
                    searchKeyword = text;
                } else {
                    bindTop.btnCancel.setVisibility(View.GONE);
                    recommandList();
                }
            }
        });
        bindTop.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits, and it searches searchKeyword, the
                // last non-empty text; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchKeyword);
                    U.hideKeyboard(bindTop.editSearch);
                    bindTop.editSearch.setShowKeyboard(false);
                    return true;
                }
                return false;
            }
        });
        bindTop.editSearch.setOnKeyboard(new CustomEditText.OnKeyboard() {
            @Override
            public void onKeyboard(boolean isOpen) {

            }
        });
    }

    @Override
    public void click(int id) {
        switch (id) {
            case R.id.btnCancel:
                // The empty text fires the watcher above, which brings back the recommendations.
                bindTop.editSearch.setText("");
                U.hideKeyboard(bindTop.editSearch);
                bindTop.editSearch.setShowKeyboard(false);
                break;
            case R.id.btnPlayAllHit:
            // Both buttons play the current list through UAccess.frag, which onResume points at
            // this fragment.
            case R.id.btnPlayAll:
                UAccess.frag.playList(false);
                break;
            case R.id.btnDeleteAll:
                // If this changes the Realm results, the change listener set up in main() rebinds
                // the list and hides the section when it is empty.
                RealmDB.deleteAllRecentSearch();
                break;
            case R.id.btnMore:
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bindMid.rvRecentSearch.getLayoutParams();
                // The button's own label holds the state: showing the fold label means the list is
                // expanded, so it collapses to 90dp; any other label expands it to wrap content.
                if (getString(R.string.search_mid_Fold).equals(U.text(bindMid.btnMore))) {
                    layoutParams.height = U.dpTOpx(90);
                    bindMid.rvRecentSearch.setLayoutParams(layoutParams);
                    bindMid.btnMore.setText(R.string.search_mid_more);
                } else {
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    bindMid.rvRecentSearch.setLayoutParams(layoutParams);
                    bindMid.btnMore.setText(R.string.search_mid_Fold);
                }
                break;

        }
    }

    @Override
    public void main() {
        UNet.with().getAppConfig(new UNetBase.OnResult<ResAppConfig>() {
            @Override
            public void onResult(boolean isSusscess, int errorCode, ResAppConfig response) {
                if (isSusscess) {
                    String hitKeyword = response.getResult().getHitKeyword();
                    if (U.isValid(hitKeyword)) {
                        // The keyword string is split on commas and shuffled in place; the list
                        // from Arrays.asList is fixed-size but can be reordered.
                        List<String> hitList = Arrays.asList(hitKeyword.split(","));
                        Collections.shuffle(hitList);
                        bindMid.tagPopSearch.setAdapter(new TagAdapter<String>(hitList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hitkeyword, bindMid.tagPopSearch, false);
                                TextView btnHitKeyword = v.findViewById(R.id.btnHitKeyword);
                                // Labels are trimmed, so "rock, jazz" shows "jazz" without the
                                // space left by the split.
                                btnHitKeyword.setText(s.trim());
                                return v;
                            }

                            @Override
                            public int getCount() {
                                // Caps the tags at 8, so with 12 keywords in the config only 8 of
                                // the shuffled ones appear.
                                return hitList.size() < 8 ? hitList.size() : 8;
                            }
                        });
                        bindMid.tagPopSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // The position indexes hitList, the same list given to the
                                // adapter, so the tapped label matches.
                                String str = hitList.get(position);
                                UL.e("btnHitKeyword-onClick", str);
                                // Setting the text runs the watcher, which stores the trimmed
                                // keyword in searchKeyword before search reads it.
                                bindTop.editSearch.setText(str.trim());
                                bindTop.editSearch.setSelection(bindTop.editSearch.getText().length());
                                search(searchKeyword);
                                U.showKeyboard(bindTop.editSearch);
                                bindTop.editSearch.setShowKeyboard(true);
                                return false;
                            }
                        });
                    } else {
                        // Only a config with no keywords hides the tags; a failed request leaves
                        // them as they were.
                        U.gone(bindMid.tagPopSearch);
                    }
                }
            }
        });
        // Read again on each main(); the recent section is hidden while the list is null or empty.
        recentList = RealmDB.getRecentSearchList();
        bindMid.rvRecentSearch.setAdapter(new RecentSearchAdapter(recentList, recentSearchListener));
        bindMid.layoutRecentSearch.setVisibility(recentList == null || recentList.size() == 0 ? View.GONE : View.VISIBLE);
        // Any change, such as the insert made by a successful search(), rebinds a new adapter and
        // rechecks the section's visibility.
        recentList.addChangeListener(new RealmChangeListener<RealmResults<RecentSearchEnty>>() {
            @Override
            public void onChange(RealmResults<RecentSearchEnty> t) {
                UL.e("MainRecentFragment onChange");
                recentList = t;
                bindMid.rvRecentSearch.setAdapter(new RecentSearchAdapter(recentList, recentSearchListener));
                bindMid.layoutRecentSearch.setVisibility(recentList == null || recentList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        recommandList();
        // Shows the top button only when the app bar is fully collapsed, when the offset's
        // absolute value equals the scroll range.
        bind.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    UAccess.act.visibleTop(true);
                } else {
                    UAccess.act.visibleTop(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assigned on every resume, so UAccess.frag points at this fragment again whenever it
        // comes back into view.
        UAccess.frag = new UAccess.FragmentCall() {
            @Override
            public void scrollTop() {
                bind.recyclerView.scrollToPosition(0);
                bind.recyclerView.fling(0, -100000);
            }

            @Override
            public void refresh() {
                if (bind.recyclerView.getAdapter() != null)
                    bind.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void playList(boolean shuffle) {
                // Plays whatever list is currently displayed, search results or recommendations;
                // mainSongAdapter is null until loadList first runs, and then nothing plays.
                if (mainSongAdapter != null) UData.playShuffle(mainSongAdapter.getEntyList(), shuffle);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open once the screen is paused.
        U.hideKeyboard(bindTop.editSearch);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // main() adds the listener with each view, so it goes with the view.
        if (recentList != null) recentList.removeAllChangeListeners();
    }

    /**
     * isHit true is the recommendation mode, which also caches the list; false is the search
     * result mode. The two modes pass the mid section and the result header to U.visibleGones in
     * opposite order, and the no-result message is shown afterwards only for an empty list.
     */
    private void loadList(List<ResultSong> list, boolean isHit) {
        // A null result becomes an empty list, so the view still clears and shows the no-result
        // message.
        if (list == null) list = new ArrayList<>();
        if (isHit) {
            recyclerviewSetting(false);
            U.visibleGones(bindMid.getRoot(), bindTop.layoutResult, bind.txtNoResult);
            recommandList = list;
        } else {
            recyclerviewSetting(true);
            U.visibleGones(bindTop.layoutResult, bindMid.getRoot(), bind.txtNoResult);
        }
        if (list.size() == 0) U.visible(bind.txtNoResult);
        // The field is replaced on each load so playList always plays the list on screen.
        mainSongAdapter = new MainSongAdapter(list);
        bind.recyclerView.setAdapter(mainSongAdapter);
    }

    /**
     * For search results (isTop true) the toolbar grows to 89dp and the list gets a matching 89dp
     * top margin and no behavior, so it is not tied to the app bar's scrolling. For
     * recommendations the toolbar is 47dp and the list uses ScrollingViewBehavior with no margin.
     */
    private void recyclerviewSetting(boolean isTop) {
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) bind.toolbar.getLayoutParams();
        layoutParams.height = U.dpTOpx(isTop ? 89 : 47);
        bind.toolbar.setLayoutParams(layoutParams);
        CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) bind.recyclerView.getLayoutParams();
        layoutParams2.topMargin = isTop ? U.dpTOpx(89) : 0;
        layoutParams2.setBehavior(isTop ? null : new AppBarLayout.ScrollingViewBehavior(pCon, null));
        bind.recyclerView.setLayoutParams(layoutParams2);
    }

    private void search(String keyword) {
        UNet.with().getSongSearch(keyword, new UNetBase.OnResult<ResSongList>() {
            @Override
            public void onResult(boolean isSusscess, int errorCode, ResSongList response) {
                // 8 is View.GONE. With the result header hidden and the box empty, the user is
                // already back on recommendations, so a late response is dropped.
                if (8 == bindTop.layoutResult.getVisibility() && U.isEmpty(bindTop.editSearch)) {
                    return;
                }
                if (isSusscess) {
                    // Only successful searches are stored as recent, and that store fires the
                    // recent-list listener.
                    RealmDB.insertUpdate(new RecentSearchEnty(keyword));
                    // With 12 results the text reads ": 12 " followed by the localized suffix.
                    bindTop.txtSearchCount.setText(": " + response.getResult().size() + " " + getString(R.string.search_top_txtSearchConut2));
                    loadList(response.getResult(), false);
                }
            }
        });
    }

    ////////////////// 추천 리스트 /////////////////////
    private void recommandList() {
        UL.e("recommandList");
        // After the first load the cached list is shown again and no request is made.
        if (recommandList != null) {
            loadList(recommandList, true);
            return;
        }
        UNet.with().getRecommandList(new UNetBase.OnResult<ResSongList>(pCon) {
            @Override
            public void onResult(boolean isSusscess, int errorCode, ResSongList response) {
                if (isSusscess) {
                    loadList(response.getResult(), true);
                }
            }
        });
    }

    ////////////////// 최근 검색 목록  /////////////////////
    private StringListener recentSearchListener = new StringListener() {
        @Override
        public void onClick(String keyword) {
            // Fills the box and moves the cursor to the end; the watcher updates searchKeyword,
            // but nothing is searched until the search action is pressed.
            bindTop.editSearch.setText(keyword);
            bindTop.editSearch.setSelection(bindTop.editSearch.getText().length());
        }
    };
}
