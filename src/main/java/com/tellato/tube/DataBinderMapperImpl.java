/*
 * Resolves Android data-binding objects for this app's layouts: given a layout resource id and an
 * inflated root view, it picks the matching binding class and constructs it. A static
 * SparseIntArray first turns each resource id into a small local id from 1 to 26. A switch on that
 * id then checks the root view's tag string against the expected "layout/<name>_0" form before
 * building the binding. Two lazily loaded holder classes supply the reverse tables: tag string to
 * resource id for getLayoutId, and bindable id to name for convertBrIdToString. Unknown layouts
 * yield null or 0 rather than an error, and collectDependencies returns the library's base
 * adapters mapper.
 */
package com.tellato.tube;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.tube.databinding.ActivityMainBindingImpl;
import com.tellato.tube.databinding.ActivityPlaySongBindingImpl;
import com.tellato.tube.databinding.ActivityTestBindingImpl;
import com.tellato.tube.databinding.DialogProgressBindingImpl;
import com.tellato.tube.databinding.FragmentCategoryBindingImpl;
import com.tellato.tube.databinding.FragmentHome1RecentBindingImpl;
import com.tellato.tube.databinding.FragmentHome2RankBindingImpl;
import com.tellato.tube.databinding.FragmentHome3CategoryBindingImpl;
import com.tellato.tube.databinding.FragmentMain1HomeBindingImpl;
import com.tellato.tube.databinding.FragmentMain2SearchBindingImpl;
import com.tellato.tube.databinding.FragmentMain3MylistBindingImpl;
import com.tellato.tube.databinding.FragmentMain4SettingBindingImpl;
import com.tellato.tube.databinding.FragmentNoticeBindingImpl;
import com.tellato.tube.databinding.ItemMylistBindingImpl;
import com.tellato.tube.databinding.ItemNoticeBindingImpl;
import com.tellato.tube.databinding.ItemPlaylistBindingImpl;
import com.tellato.tube.databinding.ItemRecentSearchBindingImpl;
import com.tellato.tube.databinding.ItemSongBindingImpl;
import com.tellato.tube.databinding.ItemSongRankBindingImpl;
import com.tellato.tube.databinding.LayoutCategoryMidBindingImpl;
import com.tellato.tube.databinding.LayoutHomeMidBindingImpl;
import com.tellato.tube.databinding.LayoutSearchMidBindingImpl;
import com.tellato.tube.databinding.LayoutSearchTopBindingImpl;
import com.tellato.tube.databinding.LayoutTabBindingImpl;
import com.tellato.tube.databinding.LayoutWidgetBindingImpl;
import com.tellato.tube.databinding.LayoutWidgetBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 26, one per layout; 0 is never used because SparseIntArray.get
   * returns 0 for an absent key, which getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYSONG = 2;

  private static final int LAYOUT_ACTIVITYTEST = 3;

  private static final int LAYOUT_DIALOGPROGRESS = 4;

  private static final int LAYOUT_FRAGMENTCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTHOME1RECENT = 6;

  private static final int LAYOUT_FRAGMENTHOME2RANK = 7;

  private static final int LAYOUT_FRAGMENTHOME3CATEGORY = 8;

  private static final int LAYOUT_FRAGMENTMAIN1HOME = 9;

  private static final int LAYOUT_FRAGMENTMAIN2SEARCH = 10;

  private static final int LAYOUT_FRAGMENTMAIN3MYLIST = 11;

  private static final int LAYOUT_FRAGMENTMAIN4SETTING = 12;

  private static final int LAYOUT_FRAGMENTNOTICE = 13;

  private static final int LAYOUT_ITEMMYLIST = 14;

  private static final int LAYOUT_ITEMNOTICE = 15;

  private static final int LAYOUT_ITEMPLAYLIST = 16;

  private static final int LAYOUT_ITEMRECENTSEARCH = 17;

  private static final int LAYOUT_ITEMSONG = 18;

  private static final int LAYOUT_ITEMSONGRANK = 19;

  private static final int LAYOUT_LAYOUTCATEGORYMID = 20;

  private static final int LAYOUT_LAYOUTHOMEMID = 21;

  private static final int LAYOUT_LAYOUTSEARCHMID = 22;

  private static final int LAYOUT_LAYOUTSEARCHTOP = 23;

  private static final int LAYOUT_LAYOUTTAB = 24;

  private static final int LAYOUT_LAYOUTWIDGET = 25;

  /**
   * Last local id; a new layout would take 27 and need a matching put, switch case and tag entry
   * below.
   */
  private static final int LAYOUT_LAYOUTWIDGETBOTTOM = 26;

  /**
   * Keyed by R.layout resource ids, which are large and not contiguous, so a sparse array is used;
   * the initial capacity 26 equals the number of puts in the static block, so it never has to
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put links a resource id to its local id so getDataBinder can switch on the fixed
    // constants above instead of on resource values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_song, LAYOUT_ACTIVITYPLAYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home1_recent, LAYOUT_FRAGMENTHOME1RECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home2_rank, LAYOUT_FRAGMENTHOME2RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home3_category, LAYOUT_FRAGMENTHOME3CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main1_home, LAYOUT_FRAGMENTMAIN1HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main2_search, LAYOUT_FRAGMENTMAIN2SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main3_mylist, LAYOUT_FRAGMENTMAIN3MYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main4_setting, LAYOUT_FRAGMENTMAIN4SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mylist, LAYOUT_ITEMMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_rank, LAYOUT_ITEMSONGRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_mid, LAYOUT_LAYOUTCATEGORYMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_mid, LAYOUT_LAYOUTHOMEMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_mid, LAYOUT_LAYOUTSEARCHMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_top, LAYOUT_LAYOUTSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab, LAYOUT_LAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget, LAYOUT_LAYOUTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_bottom, LAYOUT_LAYOUTWIDGETBOTTOM);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not one of the 26
   * layouts listed here; throws RuntimeException if the root view has no tag and
   * IllegalArgumentException if the tag names a different layout or variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, which skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout file and variant produced the view; it is read once
      // and compared with equals against one string literal per case.
      final Object tag = view.getTag();
      // The missing-tag check comes before the switch, so every case can assume tag is non-null
      // when it builds its error message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the variant with suffix _0 is accepted for each layout; any other tag value, even
          // another layout's valid tag, falls to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYSONG: {
          if ("layout/activity_play_song_0".equals(tag)) {
            return new ActivityPlaySongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME1RECENT: {
          if ("layout/fragment_home1_recent_0".equals(tag)) {
            return new FragmentHome1RecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home1_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2RANK: {
          if ("layout/fragment_home2_rank_0".equals(tag)) {
            return new FragmentHome2RankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME3CATEGORY: {
          if ("layout/fragment_home3_category_0".equals(tag)) {
            return new FragmentHome3CategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home3_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN1HOME: {
          if ("layout/fragment_main1_home_0".equals(tag)) {
            return new FragmentMain1HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main1_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN2SEARCH: {
          if ("layout/fragment_main2_search_0".equals(tag)) {
            return new FragmentMain2SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main2_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN3MYLIST: {
          if ("layout/fragment_main3_mylist_0".equals(tag)) {
            return new FragmentMain3MylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main3_mylist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN4SETTING: {
          if ("layout/fragment_main4_setting_0".equals(tag)) {
            return new FragmentMain4SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main4_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLIST: {
          if ("layout/item_mylist_0".equals(tag)) {
            return new ItemMylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mylist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCH: {
          if ("layout/item_recent_search_0".equals(tag)) {
            return new ItemRecentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
        }
        // Example: getDataBinder(c, v, R.layout.item_song) looks up 18, lands here, and with tag
        // "layout/item_song_0" returns a new ItemSongBindingImpl; with tag "layout/item_song_1" it
        // throws IllegalArgumentException naming item_song.
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGRANK: {
          if ("layout/item_song_rank_0".equals(tag)) {
            return new ItemSongRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYMID: {
          if ("layout/layout_category_mid_0".equals(tag)) {
            return new LayoutCategoryMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMID: {
          if ("layout/layout_home_mid_0".equals(tag)) {
            return new LayoutHomeMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHMID: {
          if ("layout/layout_search_mid_0".equals(tag)) {
            return new LayoutSearchMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHTOP: {
          if ("layout/layout_search_top_0".equals(tag)) {
            return new LayoutSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAB: {
          if ("layout/layout_tab_0".equals(tag)) {
            return new LayoutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIDGET: {
          if ("layout/layout_widget_0".equals(tag)) {
            return new LayoutWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget is invalid. Received: " + tag);
        }
        // Last case; a positive local id with no case here would leave the switch and return null
        // without checking the tag against anything.
        case  LAYOUT_LAYOUTWIDGETBOTTOM: {
          if ("layout/layout_widget_bottom_0".equals(tag)) {
            return new LayoutWidgetBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since each case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It returns null for a null or
   * empty array and, for known layouts, throws only when the first view has no tag; no branch here
   * constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: "layout/item_song_0"
   * returns R.layout.item_song, while null, an unlisted tag, or a variant such as
   * "layout/item_song_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards auto-unboxing: returning tmpVal directly would throw
    // NullPointerException for any tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable id back to its name: 0 gives "_all", 1 gives "click", and any other id gives
   * null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding exactly one mapper from
   * androidx.databinding.library.baseAdapters; the list capacity 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, running its static block, only on first access to
   * sKeys, so the table is built the first time convertBrIdToString runs rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys must stay equal to the BR constants; a new bindable name needs a put here with the same
     * integer.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Holder for the tag-to-layout table, built lazily on the first getLayoutId call with a non-null
   * tag, under the same class-initialization rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must match, character for character, the literal compared in the corresponding
      // getDataBinder case; adding a layout therefore needs a local id constant, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and an entry here.
      sKeys.put("layout/activity_main_0", com.tellato.tube.R.layout.activity_main);
      sKeys.put("layout/activity_play_song_0", com.tellato.tube.R.layout.activity_play_song);
      sKeys.put("layout/activity_test_0", com.tellato.tube.R.layout.activity_test);
      sKeys.put("layout/dialog_progress_0", com.tellato.tube.R.layout.dialog_progress);
      sKeys.put("layout/fragment_category_0", com.tellato.tube.R.layout.fragment_category);
      sKeys.put("layout/fragment_home1_recent_0", com.tellato.tube.R.layout.fragment_home1_recent);
      sKeys.put("layout/fragment_home2_rank_0", com.tellato.tube.R.layout.fragment_home2_rank);
      sKeys.put("layout/fragment_home3_category_0", com.tellato.tube.R.layout.fragment_home3_category);
      sKeys.put("layout/fragment_main1_home_0", com.tellato.tube.R.layout.fragment_main1_home);
      sKeys.put("layout/fragment_main2_search_0", com.tellato.tube.R.layout.fragment_main2_search);
      sKeys.put("layout/fragment_main3_mylist_0", com.tellato.tube.R.layout.fragment_main3_mylist);
      sKeys.put("layout/fragment_main4_setting_0", com.tellato.tube.R.layout.fragment_main4_setting);
      sKeys.put("layout/fragment_notice_0", com.tellato.tube.R.layout.fragment_notice);
      sKeys.put("layout/item_mylist_0", com.tellato.tube.R.layout.item_mylist);
      sKeys.put("layout/item_notice_0", com.tellato.tube.R.layout.item_notice);
      sKeys.put("layout/item_playlist_0", com.tellato.tube.R.layout.item_playlist);
      sKeys.put("layout/item_recent_search_0", com.tellato.tube.R.layout.item_recent_search);
      sKeys.put("layout/item_song_0", com.tellato.tube.R.layout.item_song);
      sKeys.put("layout/item_song_rank_0", com.tellato.tube.R.layout.item_song_rank);
      sKeys.put("layout/layout_category_mid_0", com.tellato.tube.R.layout.layout_category_mid);
      sKeys.put("layout/layout_home_mid_0", com.tellato.tube.R.layout.layout_home_mid);
      sKeys.put("layout/layout_search_mid_0", com.tellato.tube.R.layout.layout_search_mid);
      sKeys.put("layout/layout_search_top_0", com.tellato.tube.R.layout.layout_search_top);
      sKeys.put("layout/layout_tab_0", com.tellato.tube.R.layout.layout_tab);
      sKeys.put("layout/layout_widget_0", com.tellato.tube.R.layout.layout_widget);
      sKeys.put("layout/layout_widget_bottom_0", com.tellato.tube.R.layout.layout_widget_bottom);
    }
  }
}
