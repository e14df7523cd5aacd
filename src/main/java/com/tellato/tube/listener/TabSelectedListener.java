package com.tellato.tube.listener;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that reports only the position of the newly selected tab.
 */
public abstract class TabSelectedListener implements TabLayout.OnTabSelectedListener
{
    public abstract void tabSelected(int position);

    @Override
    public void onTabSelected(TabLayout.Tab tab) { tabSelected(tab.getPosition()); }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }
}
