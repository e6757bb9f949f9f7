/*
 * Turns a bottom navigation selection into a ViewPager2 page change. The map holds page indexes as
 * keys and menu item ids as values, so the selected item id is searched among the values and its
 * key becomes the page to show.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BottomNavPagerListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ViewPager2 pager;
    public final SparseIntArray itemIds;
    public final boolean smoothScroll;

    @Override
    public final boolean onNavigationItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // indexOfValue scans the values one by one. If two pages share an item id, only one of
        // them is found. A result of -1 means the item has no page, and returning false tells the
        // navigation view not to show it as selected.
        int indexOfValue = this.itemIds.indexOfValue(menuItem.getItemId());
        if (indexOfValue >= 0) {
            this.pager.setCurrentItem(this.itemIds.keyAt(indexOfValue), this.smoothScroll);
            return true;
        } else {
            return false;
        }
    }

    public BottomNavPagerListener(ViewPager2 pager, SparseIntArray itemIds, boolean smoothScroll) {
        this.pager = pager;
        this.itemIds = itemIds;
        this.smoothScroll = smoothScroll;
    }
}
