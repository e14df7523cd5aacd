/*
 * Wraps Google Mobile Ads for the app. The constructor creates one interstitial, attaches the
 * caller's listener and starts loading it at once. showInterstitialAd shows that ad only if
 * loading has finished, and reports whether it did so the caller can go on without it.
 * showBannerAd builds a new banner in the given container on each call and, once the banner loads,
 * hands the ActAction actions that resume, pause and destroy it. Setup errors are caught and
 * printed, so a failed constructor leaves no interstitial.
 */
package com.tellato.tube.util.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.tellato.tube.R;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.base.ActAction;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtil
{
    private static final boolean TEST = false;

    /**
     * Stays null if the constructor throws before assigning it; showInterstitialAd checks for that
     * before each use.
     */
    private InterstitialAd interstitialAd;

    public AdUtil(final Context pCon, AdListener listener)
    {
        try
        {
            interstitialAd = new InterstitialAd(pCon);
            interstitialAd.setAdUnitId(pCon.getString(R.string.inters_ad_unit_id));
            interstitialAd.setAdListener(listener);
            // Loading starts at construction, giving the ad time to load before anyone asks to
            // show it; one load is requested per AdUtil instance.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e)
        { e.printStackTrace(); }
    }

    public boolean showInterstitialAd()
    {
        UL.e("interstitialAd.isLoaded:" + (interstitialAd != null && interstitialAd.isLoaded()));

        // Returns false both when there is no ad and when it is still loading; onAdClosed on the
        // listener follows only a shown ad.
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
            return (true);
        }
        else
        {
            // 고전면 광고 스킵
            return (false);
        }
    }

    public static void showBannerAd(final Context pCon, final ViewGroup layoutAd, final ActAction actAction)
    {
        try
        {
            final AdView adView = new AdView(pCon);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(pCon.getString(R.string.banner_ad_unit_id));
            adView.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    super.onAdLoaded();
                    UL.e("ADMOB-Banner", "onAdLoaded");
                    // These hooks are set only after a successful load, so a banner that fails to
                    // load never receives them.
                    actAction.setResume(new ActAction.IAction() { @Override public void action() { adView.resume(); }});
                    actAction.setPause(new ActAction.IAction() { @Override public void action() { adView.pause(); }});
                    actAction.setDestroy(new ActAction.IAction() { @Override public void action() { adView.destroy(); }});
                }

                @Override
                public void onAdFailedToLoad(int i)
                {
                    super.onAdFailedToLoad(i);
                    UL.e("ADMOB-Banner", "onAdFailedToLoad", i);
                }
            });

            // Clearing the container first means repeated calls replace the banner instead of
            // adding a second one.
            layoutAd.removeAllViews();
            layoutAd.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e)
        { e.printStackTrace(); }
    }
}
