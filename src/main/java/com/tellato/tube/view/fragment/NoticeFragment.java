/*
 * Lists notices by merging fixed notices fetched over the network, shown first, with notices
 * stored in Realm. Both sources feed makeNotice: the network callback after a successful fetch,
 * and the Realm listener after each change. Each call builds a new adapter from the latest state
 * of both. main does not call makeNotice itself, so nothing is listed until one of those callbacks
 * fires; the Realm listener is removed in onDestroy.
 */
package com.tellato.tube.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellato.tube.R;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.database.entity.NoticeEnty;
import com.tellato.tube.databinding.FragmentNoticeBinding;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.UNetBase;
import com.tellato.tube.network.entity.ResNoticeFixList;
import com.tellato.tube.util.UL;
import com.tellato.tube.view_support.adapter.NoticeListAdapter;
import com.tellato.tube.view_support.base.BaseFrag;
import com.tellato.tube.view_support.bridge.UAccess;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFrag
{
    private FragmentNoticeBinding bind;
    private List<ResNoticeFixList.NoticeFix> noticeFixList;
    private RealmResults<NoticeEnty> noticeList;

    @Override
    public View init(LayoutInflater inflater, @Nullable ViewGroup container)
    {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        bind.setClick(this);

        return bind.getRoot();
    }

    @Override
    public void layout()
    {
        bind.recyclerView.setHasFixedSize(false);
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(pCon));
    }

    @Override
    public void main()
    {
        UAccess.act.setSwipe(false);

        // Assigned before the request starts, so a network callback finds it already set when it
        // calls makeNotice.
        noticeList = RealmDB.getNoticeList();

        //네트워크 조회
        UNet.with().getNoticeFix(new UNetBase.OnResult<ResNoticeFixList>(pCon)
        {
            @Override
            public void onResult(boolean suc, int code, ResNoticeFixList res)
            {
                // On failure noticeFixList keeps its previous value, null on first load, so later
                // rebuilds then list only stored notices.
                if (suc)
                {
                    noticeFixList = res.getResult();
                    makeNotice();
                }
            }
        });

        //리스너
        noticeList.addChangeListener(new RealmChangeListener<RealmResults<NoticeEnty>>()
        {
            @Override
            public void onChange(RealmResults<NoticeEnty> response)
            {
                UL.e("NoticeActivity onChange");
                noticeList = response;
                makeNotice();
            }
        });
    }

    @Override
    public void click(int resId)
    {
        if (resId == R.id.btnBack)
            getActivity().onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (noticeList != null) noticeList.removeAllChangeListeners();
    }

    @Override
    protected void onVisibleResume()
    {
        super.onVisibleResume();
    }

    private void makeNotice()
    {
        List<NoticeEnty> entyList = new ArrayList<>();

        //고정공지 앞에
        if (noticeFixList != null && noticeFixList.size() > 0)
            for (ResNoticeFixList.NoticeFix enty : noticeFixList)
                entyList.add(new NoticeEnty(enty.noti_title, enty.noti_content, enty.noti_reg_datetime));

        // size counts the fixed notices only, so it is the index of the first stored notice; with
        // 2 fixed and 3 stored, the list has 5 entries and size is 2.
        int size = entyList.size();

        // The current Realm results are copied into the new list, so its membership is fixed and
        // the change listener rebuilds the adapter instead.
        entyList.addAll(noticeList);

        bind.recyclerView.setAdapter(new NoticeListAdapter(pCon, entyList, size));
    }
}
