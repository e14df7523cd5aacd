/*
 * Supplies the main pager's pages. Positions 0 and 1 return two fixed fragments created once with
 * the adapter, and every later position builds a new category fragment whose cgId argument comes
 * from UData.catTabList.
 */
package com.tellato.tube.view_support.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tellato.tube.data.UData;
import com.tellato.tube.view.fragment.Home1RecentFragment;
import com.tellato.tube.view.fragment.Home2RankFragment;
import com.tellato.tube.view.fragment.Home3CategoryFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter
{
    private Home1RecentFragment tab1 = new Home1RecentFragment();
    private Home2RankFragment tab2 = new Home2RankFragment();

    public MainPagerAdapter(FragmentManager fm) { super(fm); }

    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            case 0: return tab1;
            case 1: return tab2;
            default:
                Home3CategoryFragment frag = new Home3CategoryFragment();
                Bundle b = new Bundle();
                // With 4 category entries the count is 5; positions 2 to 4 read entries 1 to 3, so
                // entry 0 never backs a tab here.
                b.putInt("cgId", UData.catTabList.get(position-1).getCgId());
                frag.setArguments(b);
                return frag;
        }
    }

    @Override
    public int getCount() { return UData.catTabList.size()+1; }
}
