/*
 * Base activity that exposes lifecycle events through the public ActAction and calls onRefresh on
 * a resume that follows a pause. It also offers helpers for fragment transactions, one reused
 * progress dialog and reading intent extras. pCon and pAct refer to the activity itself from
 * onCreate on. Most extra getters read the key "EXTRA" and fall back to an empty string, false, 0
 * or null when the intent has no extras.
 */
package com.tellato.tube.view_support.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tellato.tube.data.UData;
import com.tellato.tube.view_support.dialog.UProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class CoreAct extends FragmentActivity {
    /**
     * Public so outside code can attach lifecycle callbacks to this activity.
     */
    public ActAction actAction = new ActAction();
    protected CoreAct pAct;
    protected Context pCon;
    protected UProgressDialog uProgress;

    protected boolean
            isFirstFocus = true,
            isPause = false;


    // 콜백
    ////////////////////////////////////////////////////////////////////////////////////////////////
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pCon = this;
        pAct = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // hide software keyboard
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // isFirstFocus stays true only until the first focus change and is never set back.
        if(isFirstFocus) {
            isFirstFocus = false;
        }
    }

    protected void onResume() {
        super.onResume();
        // onRefresh runs only on a resume that follows a pause, not on the first resume after
        // creation.
        if(isPause) {
            isPause = false;
            onRefresh();
        }
        // The ActAction resume callback runs after onRefresh.
        actAction.resume();
    }

    protected void onPause() {
        super.onPause();
        isPause = true;
        actAction.pause();
        // Either way, UData.internalMove is false once the pause is done.
        if(UData.internalMove || isFinishing()) {
            UData.internalMove = false;
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        actAction.destroy();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result that the ActAction callback consumes does not reach the default handling.
        if(actAction.actResult(requestCode, resultCode, intent)) return;
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // 프래그먼트
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void fragAdd(int viewId, Fragment frag) {
        // Adds to the container without a back stack entry.
        getSupportFragmentManager().beginTransaction().add(viewId, frag).commit();
    }

    public void fragReplacePop(int viewId, Fragment frag) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry before the
        // replace, so back cannot return to earlier screens.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(viewId, frag).commit();
    }

    public void fragReplace(int viewId, Fragment frag) {
        getSupportFragmentManager().beginTransaction().replace(viewId, frag).commit();
    }

    public void fragReplaceStack(int viewId, Fragment frag, boolean isPop) {
        // With isPop the top entry is popped first, so the new fragment takes its place instead of
        // growing the stack; the pop and the commit run asynchronously in the order queued.
        if(isPop) getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction().replace(viewId, frag).addToBackStack(null).commit();
    }

    public boolean isPopBack() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0 ? true: false;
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

    public String getStringExtra() {
        Intent intent = getIntent();
        // Returns "" only when there are no extras; with extras but no "EXTRA" string it returns
        // null.
        if(intent != null && intent.getExtras() != null) return intent.getStringExtra("EXTRA");
        return "";
    }

    public boolean getBoolExtra() {
        return getBoolExtra(getIntent());
    }

    public boolean getBoolExtra(Intent intent) {
        if(intent != null && intent.getExtras() != null) return intent.getBooleanExtra("EXTRA", false);
        return false;
    }

    public String getStringExtra(String name) {
        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null) return intent.getStringExtra(name);
        return "";
    }

    public int getIntExtra() {
        return getIntExtra("EXTRA");
    }

    public Serializable getSerialExtra() {
        // Any exception while reading is dropped and null is returned.
        try {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) return intent.getSerializableExtra("EXTRA");
        } catch (Exception e) { }
        return null;
    }

    public ArrayList<String> getArrayListExtra() {
        try {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) return intent.getStringArrayListExtra("EXTRA");
        } catch (Exception e) { }
        return null;
    }

    public int getIntExtra(String name) {
        Intent intent = getIntent();
        // 0 both when there are no extras and when the key is absent.
        if (intent != null && intent.getExtras() != null) return intent.getIntExtra(name, 0);
        return 0;
    }

    public double getDoubleExtra(String name) {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) return intent.getDoubleExtra(name, 0);
        return 0;
    }

    // + Override for Custom
    ////////////////////////////////////////////////////////////////////////////////////////////////
    protected void onRefresh() { }
}
