/*
 * Starts MainActivity through the shared launch helper and prints the home screen as text: the
 * featured category name, the tab titles, the selected page index and one line for each visible
 * row of the shown list. It asserts nothing and only writes to standard output.
 */
package com.tellato.tube;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellato.tube.view.MainActivity;

import org.junit.Test;

/**
 * The app in its host: starts it from the launcher against the API server stand-in and prints what
 * the home screen shows. Run it with the README's start command.
 */
public class Launcher extends AppRun {

    @Test
    public void start() {
        MainActivity main = launch();
        System.out.println("Featured category: " + ((TextView) main.findViewById(R.id.txtCatName)).getText());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        StringBuilder titles = new StringBuilder();
        // Each title is read from the tab's custom view and joined with " | ", with no separator
        // before the first tab.
        for (int i = 0; i < tabs.getTabCount(); i++)
            titles.append(i == 0 ? "" : " | ").append(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.txtTab)).getText());
        System.out.println("Tabs: " + titles);
        System.out.println("Page " + ((ViewPager) main.findViewById(R.id.viewPagerMain)).getCurrentItem() + ":");
        RecyclerView list = shownList(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View rank = row.findViewById(R.id.txtRank), isNew = row.findViewById(R.id.imgNew);
            // A row's prefix is "NEW " when the new mark is shown, else its rank and a dot when
            // the rank is shown, else "- "; a ranked row prints as "  3. Title / Artist".
            System.out.println("  " + (isNew != null && isNew.isShown() ? "NEW " : rank != null && rank.isShown() ? ((TextView) rank).getText() + ". " : "- ")
                    + ((TextView) row.findViewById(R.id.txtSongTitle)).getText() + " / " + ((TextView) row.findViewById(R.id.txtSongArtist)).getText());
        }
    }
}
