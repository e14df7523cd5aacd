/*
 * Splash screen that prepares an interstitial whose closing leads on to MainActivity, and loads
 * the saved song list into UData. On Android M and later, each resume first sends the user to the
 * overlay permission settings until that permission is granted. After that, one message is posted
 * with a 2-second delay. It goes straight on when the widget is showing, and otherwise goes on at
 * once only if no interstitial could be shown. When the PREF_AUTOPLAY flag is true, moveMain first
 * fetches an autostart play list.
 */
package com.tellato.tube.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.UNetBase;
import com.tellato.tube.network.entity.ResSongList;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.tellato.tube.util.ad.AdUtil;
import com.tellato.tube.util.unleak.UnLeakHandler;
import com.tellato.tube.view_support.base.BaseAct;
import com.google.android.gms.ads.AdListener;


public class IntroActivity extends BaseAct
{
    /**
     * Set once the delayed message is posted, so coming back from the settings screen or any later
     * resume does not post it again.
     */
    private boolean moveMain = false;
    private AdUtil adUtil;

    @Override
    public void init()
    {
        setContentView(R.layout.activity_intro);

        adUtil = new AdUtil(pCon, new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Reached only after a shown interstitial is dismissed; when nothing is shown, the
                // handler calls moveMain itself.
                moveMain();
            }
        });

        U.badgeUpdate(0);   // 알림아이콘 갱신용
    }

    @Override
    public void layout()
    {
    }

    @Override
    public void main()
    {
        UData.myPlayList = RealmDB.getMySongList();
    }

    private UnLeakHandler mHandler = new UnLeakHandler(new UnLeakHandler.OnHandle()
    {
        @Override
        public void handleMessage(Message message)
        {
            if (UData.isWidgetShow)
            { moveMain(); }
            else
            {
                if (!adUtil.showInterstitialAd())
                { moveMain(); }
            }
        }
    });

    @Override
    protected void onResume()
    {
        super.onResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(pCon))
        {
            // overlay permission missing -> ask for it first
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } else
        {
            if (!moveMain)
            {
                mHandler.sendEmptyMessageDelayed(0, 2000);
                moveMain = true;
            }
        }
    }

    /**
     * Empty body swallows Back, so the intro can't be left before it moves on.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    public void click(int id)
    {

    }

    private void moveMain()
    {
        // While the widget is showing, the fetch is skipped even with PREF_AUTOPLAY set.
        if (U.getPrefBool(U.PREF_AUTOPLAY, false) && !UData.isWidgetShow)
        {
            UNet.with().getAutoStartList(new UNetBase.OnResult<ResSongList>()
            {
                @Override
                public void onResult(boolean success, int code, ResSongList result)
                {
                    if (success)
                    {
                        UL.e("getAutoStartList", result.getResult().size());
                        UData.playListChange(result.getResult());
                    }
                    // Runs on failure as well, so a failed fetch still opens MainActivity with the
                    // play list left as it was.
                    U.moveClear(MainActivity.class);
                }
            });
        } else
        { U.moveClear(MainActivity.class); }
    }

}
