/*
 * Settings screen: two checkboxes mirror boolean preferences that default to false when unset, and
 * the other buttons open the store, a share sheet, external links or the notice list. Each
 * checkbox click writes the box's current checked state back, so the preference follows whatever
 * state the view holds when click runs.
 */
package com.tellato.tube.view.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellato.tube.R;
import com.tellato.tube.databinding.FragmentMain4SettingBinding;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;

public class Main4SettingFragment extends BaseFrag
{
    private FragmentMain4SettingBinding bind;

    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup container)
    {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_main4_setting, container, false);
        bind.setClick(this);

        return bind.getRoot();
    }

    @Override
    public void layout() { }

    @Override
    public void main()
    {
        // main only reads the preferences; nothing is written until a checkbox is clicked.
        bind.chkPush.setChecked(U.getPrefBool(U.PREF_NOTI, false));
        bind.chkAutoPlay.setChecked(U.getPrefBool(U.PREF_AUTOPLAY, false));
    }

    @Override
    public void click(int resId)
    {
        switch (resId)
        {
            case R.id.chkPush:
                U.setPrefBool(U.PREF_NOTI, bind.chkPush.isChecked());
                break;
            case R.id.chkAutoPlay:
                U.setPrefBool(U.PREF_AUTOPLAY, bind.chkAutoPlay.isChecked());
                // Turning autoplay off also stops WidgetService; turning it on starts nothing
                // here.
                if (!bind.chkAutoPlay.isChecked()) getContext().stopService(new Intent(pCon, WidgetService.class));
                break;

            case R.id.btnStar:
                U.moveStore();
                break;
            case R.id.btnShare:
                // The store link is built from this app's package name, so it points at whichever
                // package is running.
                U.shareText("https://play.google.com/store/apps/details?id=" + getContext().getPackageName(), getString(R.string.app_name));
                break;
            case R.id.btnPrivateTerm:
                U.moveLink("https://privacy.example/privacy-policy.html");
                break;
            case R.id.btnLicense:
                U.moveLink(getString(R.string.license_url));
                break;
            case R.id.btnNotice:
                // NoticeFragment is added through fragAddBack; its back button calls the
                // activity's onBackPressed.
                UAccess.act.fragAddBack(new NoticeFragment());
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
