/*
 * Shows notices as expandable rows, with one expanded flag per position in an array sized when the
 * adapter is built, so the list must keep its size for this adapter's life; NoticeFragment builds
 * a new adapter on each change. Fixed notices have no delete button, while others ask for
 * confirmation and delete through RealmDB. A pending UData.isNoticeClick opens the first non-fixed
 * notice once.
 */
package com.tellato.tube.view_support.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.data.UData;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.database.entity.NoticeEnty;
import com.tellato.tube.databinding.ItemNoticeBinding;
import com.tellato.tube.util.U;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.RVHolder>
{
    private Context pCon;
    private List<NoticeEnty> entyList;
    private boolean[] expands;

    public NoticeListAdapter(Context pCon, List<NoticeEnty> entyList, int notinumber)
    {
        this.pCon = pCon;
        this.entyList = entyList;
        this.expands = new boolean[entyList.size()];

        // The flag is consumed here, so only the next adapter built expands a notice; with 2 fixed
        // notices, notinumber is 2 and expands[2] opens the first stored one.
        if (UData.isNoticeClick && expands.length > 0)
        {
            UData.isNoticeClick = false;
            // If all notices are fixed, notinumber equals the size and nothing is expanded.
            if (notinumber < expands.length) expands[notinumber] = true;
        }
    }

    public class RVHolder extends RecyclerView.ViewHolder
    {
        public ItemNoticeBinding bind;

        public RVHolder(View v)
        {
            super(v);
            bind = DataBindingUtil.bind(v);
        }
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RVHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(final RVHolder holder, final int position)
    {
        final NoticeEnty enty = entyList.get(position);
        final ItemNoticeBinding bind = holder.bind;
        bind.txtTitle.setText(enty.title);
        bind.txtContent.setText(enty.content);
        bind.txtDate.setText(U.timeYMD(enty.receiveTime));

        //Expand & Close
        if (expands[position])
        {
            // This branch and the one below set the same four properties, so a recycled view never
            // keeps another row's expanded state.
            bind.txtTitle.setSingleLine(false);
            bind.txtTitle.setSelected(true);
            bind.btnExpand.setSelected(true);
            U.visible(bind.txtContent);
        }
        else
        {
            bind.txtTitle.setSingleLine(true);
            bind.txtTitle.setSelected(false);
            bind.btnExpand.setSelected(false);
            U.gone(bind.txtContent);
        }

        // The delete listener is set only for stored notices; on fixed rows the button is gone, so
        // a listener left from a recycled view cannot be tapped.
        if (enty.isFix)
            U.gone(bind.btnDelete);
        else
        {
            U.visible(bind.btnDelete);
            bind.btnDelete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    new AlertDialog.Builder(pCon).setMessage("삭제하시겠습니까?").setPositiveButton("확인", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                            // The row is not removed here; the list refreshes only when this
                            // deletion changes the Realm results that NoticeFragment listens to
                            // and that fragment rebuilds the adapter.
                            RealmDB.delete(enty);
                        }
                    }).setNegativeButton("취소", null).show();
                }
            });
        }

        bind.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // position is the bind-time index, which stays valid because this adapter never
                // changes its list; only the tapped row is rebound.
                expands[position] = !expands[position];
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() { return entyList.size(); }
}
