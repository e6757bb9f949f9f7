/*
 * Moves a ViewPager2 to the position of whichever tab the user selects. Reselecting or leaving a
 * tab does nothing beyond the null check.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PagerTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 pager;

    @Override
    public void onTabSelected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Jumps without the smooth scroll, which is what this listener is added for.
        this.pager.setCurrentItem(tab.getPosition(), false);
    }

    /**
     * Reselecting the current tab leaves the pager on its page, since the page already matches the
     * tab.
     */
    @Override
    public void onTabReselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public PagerTabSelectListener(ViewPager2 pager) {
        this.pager = pager;
    }
}
