/*
 * Main screen with four tabs whose fragments are created once and swapped into layoutFrag by
 * changeMenu. main installs UAccess.act, a set of callbacks reachable through UAccess that toggle
 * song selection, edit the saved list, push fragments, switch the top button and swipe layout, and
 * show ads. The selection is held in UData.selectList, and it slides the play button in and out. A
 * notice flag in the starting or a new intent switches to tab 3 and stacks a NoticeFragment. When
 * isPopBack is false, Back needs two presses within 2 seconds to exit.
 */
package com.tellato.tube.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.databinding.ActivityMainBinding;
import com.tellato.tube.network.entity.ResultSong;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.util.ad.AdUtil;
import com.tellato.tube.view.fragment.Main1HomeFragment;
import com.tellato.tube.view.fragment.Main2SearchFragment;
import com.tellato.tube.view.fragment.Main3MylistFragment;
import com.tellato.tube.view.fragment.Main4SettingFragment;
import com.tellato.tube.view.fragment.NoticeFragment;
import com.tellato.tube.view_support.base.BaseAct;
import com.tellato.tube.view_support.bridge.UAccess;

public class MainActivity extends BaseAct
{
    private ActivityMainBinding bind;
    private AdUtil adUtil;

    private ImageView[] menuImgs;
    private Fragment[] menuFrags;
    private Main1HomeFragment homeFragment = new Main1HomeFragment();
    private Main2SearchFragment searchFragment = new Main2SearchFragment();
    private Main3MylistFragment mylistFragment = new Main3MylistFragment();
    private Main4SettingFragment settingFragment = new Main4SettingFragment();
    /**
     * Time of the last Back press that showed the exit toast; 0 means there hasn't been one.
     */
    private long backTime = 0;

    @Override
    public void init()
    {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        bind.setClick(this);

        // No listener, so nothing follows when an interstitial shown from this screen closes; only
        // the load started here can be shown.
        adUtil = new AdUtil(pCon, null);
    }

    @Override
    public void layout()
    {
        // While the widget shows, no banner is added here; the showBannerAd callback can add or
        // remove one later.
        if (!UData.isWidgetShow)
        { AdUtil.showBannerAd(pCon, bind.adContainer, this.actAction); }

        // Both arrays share one order, so button i pairs with fragment i and changeMenu positions
        // run from 0 to 3.
        menuImgs = new ImageView[]{bind.btnHome, bind.btnSearch, bind.btnMyList, bind.btnSetting};
        menuFrags = new Fragment[]{homeFragment, searchFragment, mylistFragment, settingFragment};
        changeMenu(0);

        bind.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                UAccess.menu.refresh();
                // The spinner is stopped as soon as refresh() returns, not when any later loading
                // completes.
                bind.swipeLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void main()
    {
        // Loaded here too, for a start that skips the intro, such as a tapped notice.
        UData.myPlayList = RealmDB.getMySongList();
        UAccess.act = new UAccess.ActivityCall()
        {
            @Override
            public void selectVideo(ResultSong song)
            {
                // Tapping a selected song again deselects it, and a song is added only when
                // absent, so it appears in selectList at most once.
                if (UData.selectList.contains(song))
                { UData.selectList.remove(song); }
                else
                { UData.selectList.add(song); }

                UL.e("UData.playList.size()", UData.selectList.size());

                // Only the changes from 0 to 1 and from 1 to 0 animate; selecting a second song
                // leaves the button where it is.
                if (UData.selectList.size() == 1)
                {
                    // animation visible
                    slideAnimation(true);
                } else if (UData.selectList.size() == 0)
                {
                    // animation gone
                    slideAnimation(false);
                }
            }

            @Override
            public void setMyList(ResultSong song)
            {
                // Toggle: a song already in myPlayList is deleted from RealmDB, any other song is
                // inserted.
                if (UData.myPlayList.contains(song))
                { RealmDB.deleteMyList(song); }
                else
                { RealmDB.insertMyListSong(song); }
            }

            @Override
            public void fragAddBack(Fragment frag)
            {
                MainActivity.this.fragReplaceStack(R.id.layoutFrag, frag, false);
            }

            @Override
            public void visibleTop(boolean visible)
            {
                // INVISIBLE keeps the button's space, so the layout doesn't shift when it appears.
                bind.btnTop.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void clearSelect()
            {
                UData.selectList.clear();
                slideAnimation(false);
                U.invisible(bind.btnTop);
            }

            @Override
            public void clearPlaybtn()
            {
                slideAnimation(false);
            }

            @Override
            public void setSwipe(boolean visible)
            {
                bind.swipeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            @Override
            public void showFullAd(boolean isWidget)
            {
                // isWidget picks UData.isAdShowWidget instead of UData.isAdShow to decide whether
                // to show the ad.
                boolean isShow = isWidget ? UData.isAdShowWidget() : UData.isAdShow();
                if (isShow)
                {
                    // The result is ignored; when the ad hasn't loaded, nothing is shown and
                    // nothing else happens.
                    if (adUtil != null)
                    { adUtil.showInterstitialAd(); }
                }
            }

            @Override
            public void showBannerAd(boolean visible)
            {
                if (visible)
                {
                    AdUtil.showBannerAd(pCon, bind.adContainer, actAction);
                } else
                {
                    bind.adContainer.removeAllViews();
                }
            }
        };

        UL.e("AUTOPLAY", U.getPrefBool(U.PREF_AUTOPLAY, false), U.empty(UData.playList));
        if (U.getPrefBool(U.PREF_AUTOPLAY, false) && !U.empty(UData.playList))
        {
            // Started only when PREF_AUTOPLAY is true and UData.playList is not empty.
            startService(new Intent(pCon, WidgetService.class));
            UL.e("AUTOPLAY Start!!");
        }

        UL.e("main", this.getBoolExtra());

        // 공지 클릭
        if (getBoolExtra())
        {
            UData.isNoticeClick = true;
            // Tab 3 is settings, so the NoticeFragment is stacked above the settings fragment.
            changeMenu(3);
            UAccess.act.fragAddBack(new NoticeFragment());
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        UL.e("onNewIntent", this.getBoolExtra());

        // 공지 클릭
        if (getBoolExtra(intent))
        {
            // Same steps as in main, but decided by the newly delivered intent.
            UData.isNoticeClick = true;
            changeMenu(3);
            UAccess.act.fragAddBack(new NoticeFragment());
        }
    }

    // <editor-fold defaultstate="collapsed" desc="override method">
    @Override
    public void onBackPressed()
    {
        if (this.isPopBack())
        { super.onBackPressed(); }
        else
        {
            // Example: with backTime 0, a press at t=10000 ms toasts and stores 10000; a press at
            // 11500 is 1500 ms later, under 2000, so the app exits; a press at 12500 would instead
            // toast again and restart the window.
            if (System.currentTimeMillis() - backTime >= 2000)
            {
                backTime = System.currentTimeMillis();
                Toast.makeText(getApplicationContext(), R.string.Main_end_toast1, Toast.LENGTH_SHORT).show();
            } else if (System.currentTimeMillis() - backTime < 2000)
            {
                // 종료
                super.onBackPressed();
            }
        }
    }

    @Override
    public void click(int id)
    {
        switch (id)
        {
            case R.id.btnChoicePlay:

                // Plays the selected songs and slides the play button back down.
                UData.playSelected();
                slideAnimation(false);

                break;

            case R.id.btnTop:

                UAccess.frag.scrollTop();

                break;
            case R.id.viewSwipe:

                UAccess.menu.clickCategory();

                break;
            case R.id.btnHome:

                changeMenu(0);

                break;
            case R.id.btnSearch:

                changeMenu(1);

                break;

            case R.id.btnMyList:

                changeMenu(2);

                break;
            case R.id.btnSetting:

                changeMenu(3);

                break;
            default:
                break;
        }
    }
// </editor-fold>

    private void changeMenu(int position)
    {
        // Pull-to-refresh is available only on the home tab.
        bind.swipeLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        for (int i = 0; i < menuImgs.length; i++) menuImgs[i].setSelected(i == position);
        fragReplacePop(R.id.layoutFrag, menuFrags[position]);

        // Depends on UAccess.act having been assigned, because each tab change clears the
        // selection through it.
        UAccess.act.clearSelect();
    }

    private void slideAnimation(boolean visibility)
    {
        UL.e("slideAnimation", visibility, bind.btnChoicePlay.getHeight());
        // Moves each button up by its own height when showing and back to 0 when hiding; before
        // layout its height is 0, so nothing visibly moves.
        bind.btnChoicePlay.animate().translationY(visibility ? -bind.btnChoicePlay.getHeight() : 0);
        bind.btnTop.animate().translationY(visibility ? -bind.btnTop.getHeight() : 0);
    }
}
