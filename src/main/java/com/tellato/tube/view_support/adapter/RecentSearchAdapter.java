/*
 * Lists recent search keywords from a list supplied to the constructor. Tapping a row passes its
 * keyword to a StringListener, and the delete button removes the entry through RealmDB. The list
 * is held by reference and is not changed here; a null list is replaced by an empty one, so the
 * count is 0.
 */
package com.tellato.tube.view_support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.tube.R;
import com.tellato.tube.database.RealmDB;
import com.tellato.tube.database.entity.RecentSearchEnty;
import com.tellato.tube.databinding.ItemRecentSearchBinding;
import com.tellato.tube.listener.StringListener;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RVHolder> {
    private StringListener onClickKeyword;

    private List<RecentSearchEnty> entyList;

    public RecentSearchAdapter(List<RecentSearchEnty> entyList, StringListener onClickKeyword) {
        this.entyList = entyList;
        this.onClickKeyword = onClickKeyword;
        if (entyList == null) this.entyList = new ArrayList<>();
    }

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_search, parent, false);
        return new RVHolder(view);
    }

    @Override
    public void onBindViewHolder(RVHolder holder, int position) {
        // Final so the click listeners below keep this row's entry.
        final RecentSearchEnty enty = entyList.get(position);
        ItemRecentSearchBinding bind = holder.bind;

        bind.txtKeyword.setText(enty.keyword);


        bind.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes only the stored entry; this adapter's entyList and its rows are not
                // changed here.
                RealmDB.delete(enty);
            }
        });

        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, row taps do nothing.
                if(onClickKeyword != null) onClickKeyword.onClick(enty.keyword);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entyList.size();
    }

    public class RVHolder extends RecyclerView.ViewHolder {
        public ItemRecentSearchBinding bind;

        public RVHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
