/*
 * Base fragment that keeps its host as context, activity and FragmentActivity, and forwards
 * lifecycle events to a FragAction. It calls onRefresh when resuming after a pause. It also offers
 * a reused progress dialog and getters that read the arguments Bundle, mostly under the key
 * "EXTRA", with defaults when there are no arguments.
 */
package com.tellato.tube.view_support.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tellato.tube.view_support.dialog.UProgressDialog;

import java.io.Serializable;

abstract public class CoreFrag extends Fragment {
    protected FragmentActivity pFragAct;
    protected Context pCon;
    protected Activity pAct;
    protected UProgressDialog uProgress;
    protected FragAction fragAction = new FragAction();
    protected boolean isPause = false;

    /**
     * Both attach overloads set the same three fields, so the result is the same whichever one
     * runs.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.pCon =activity;
        this.pAct = getActivity();
        this.pFragAct = (FragmentActivity)pAct;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.pCon =context;
        this.pAct = getActivity();
        this.pFragAct = (FragmentActivity)pAct;
    }

    // 콜백
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragAction.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike CoreAct, the FragAction resume runs before onRefresh.
        fragAction.resume();
        if(isPause) {
            isPause = false;
            onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fragAction.pause();
        isPause = true;
    }

    public void onStop() {
        super.onStop();
        fragAction.stop();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onLowMemory() {
        super.onLowMemory();
        fragAction.lowMemory();
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        fragAction.saveInstanceState(outState);
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragAction.activityCreated(savedInstanceState);
    }

    public void onDestroy() {
        super.onDestroy();
        fragAction.destroy();
    }

    public void onDetach() {
        super.onDetach();
        // Resetting isPause means the first resume after a new attach does not call onRefresh.
        isPause = false;
    }

    // ++ Common
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void showProgressDialog(boolean isShow) {
        if(isShow) {
            // One dialog is made and shown again on each show, so a hide always dismisses it.
            if(uProgress == null) uProgress = UProgressDialog.with(pCon);
            uProgress.show();
        } else {
            if(uProgress != null && uProgress.isShowing()) uProgress.dismiss();
        }
    }

    protected String getStringArg() {
        Bundle b = getArguments();
        // No arguments give "", while arguments without an "EXTRA" string give null.
        if(b != null) return b.getString("EXTRA");
        return "";
    }


    protected boolean getBoolExtra() {
        Bundle b = getArguments();
        if(b != null) return b.getBoolean("EXTRA", false);
        return false;
    }

    protected String getStringExtra(String name) {
        Bundle b = getArguments();
        if(b != null) return b.getString(name);
        return "";
    }

    protected int getIntExtra() {
        return getIntExtra("EXTRA");
    }

    protected Serializable getSerialExtra() {
        try {
            Bundle b = getArguments();
            // Any exception while reading is dropped and null is returned.
            if (b != null) return b.getSerializable("EXTRA");
        } catch (Exception e) { }
        return null;
    }

    protected int getIntExtra(String name) {
        try {
            Bundle b = getArguments();
            // The value must be stored as a string: "42" gives 42, while no arguments, a missing
            // key, a value stored with putInt or text that is not a number all give 0.
            if (b != null) return Integer.valueOf(b.getString(name));
        } catch (Exception e) { }
        return 0;
    }

    protected double getDoubleExtra(String name) {
        try {
            Bundle b = getArguments();
            // Parsed from a string in the same way: "2.5" gives 2.5, and anything unreadable gives
            // 0.
            if (b != null) return Double.valueOf(b.getString(name));
        } catch (Exception e) { }
        return 0;
    }

    protected void onRefresh() { }
}
