/*
 * Gives app code a shared set of static call points for activity, menu, fragment, action and
 * service operations, each reached through a public static field. The static block fills all five
 * fields with implementations whose methods do nothing, so a caller can run, for example,
 * UAccess.act.clearSelect() without a null check before a real implementation is assigned. The
 * fields are not final, so other code may assign its own implementation, and each call goes to
 * whichever object was assigned last.
 */
package com.tellato.tube.view_support.bridge;

import androidx.fragment.app.Fragment;

import com.tellato.tube.network.entity.ResultSong;

public class UAccess {
    static { act(); menu(); frag(); action(); svc(); }
    public static ActivityCall act;
    public static MenuCall menu;
    public static FragmentCall frag;
    public static ActionCall action;
    public static ServiceCall svc;

    public interface ServiceCall
    {
        void stopPlay();
        void refreshPlay();
        void setParamY(float y);
        void setVisible(boolean isVisible);
    }
    public interface ActivityCall{
        void fragAddBack(Fragment frag);
        void selectVideo(ResultSong song);
        void visibleTop(boolean isVisible);
        void clearSelect();
        void clearPlaybtn();
        void showBannerAd(boolean isVisible);
        void showFullAd(boolean isWidget);
        void setMyList(ResultSong song);
        void setSwipe(boolean isEnabled);
    }

    public interface FragmentCall{
        void refresh();
        void playList(boolean isVisible);
        void scrollTop();
    }

    public interface MenuCall{
        void refresh();
        void clickCategory();
    }

    /**
     * Unlike the other interfaces, this one has no static field or default implementation here.
     */
    public interface DViewCall
    {
        void setHeight(float height);
    }

    public interface ActionCall
    {
        void onAction();
    }

    /**
     * Calling this again swaps in a fresh no-op object and drops any implementation assigned to
     * act earlier; the same holds for menu, frag, svc and action.
     */
    public static void act(){
        act = new UAccess.ActivityCall() {
            @Override
            public void fragAddBack(Fragment frag) {

            }

            @Override
            public void selectVideo(ResultSong song) {

            }

            @Override
            public void visibleTop(boolean isVisible) {

            }

            @Override
            public void clearSelect() {

            }

            @Override
            public void clearPlaybtn() {

            }

            @Override
            public void showBannerAd(boolean isVisible) {

            }

            @Override
            public void showFullAd(boolean isWidget) {

            }

            @Override
            public void setMyList(ResultSong song) {

            }

            @Override
            public void setSwipe(boolean isEnabled) {

            }
        };
    }
    public static void menu(){
        menu = new UAccess.MenuCall() {
            @Override
            public void refresh() {

            }

            @Override
            public void clickCategory() {

            }
        };
    }

    public static void frag(){
        frag = new UAccess.FragmentCall() {
            @Override
            public void refresh() {

            }

            @Override
            public void playList(boolean isVisible) {

            }

            @Override
            public void scrollTop() {

            }
        };
    }

    public static void svc(){
        svc = new UAccess.ServiceCall() {
            @Override
            public void stopPlay() {

            }

            @Override
            public void refreshPlay() {

            }

            @Override
            public void setParamY(float y) {

            }

            @Override
            public void setVisible(boolean isVisible) {

            }
        };
    }


    public static void action()
    {
        action = new ActionCall() {
            @Override
            public void onAction() {

            }
        };
    }
}
