/*
 * Configures each tab a TabLayoutMediator creates by copying state from a prebuilt tab stored at
 * the same position in a list.
 */
package app.binding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TabItemConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ArrayList tabItems;

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The list must hold a TabLayout.Tab at every position the mediator asks for. Otherwise
        // get throws for a short list, or the cast fails for another element type.
        TabLayout.Tab tabItem = (TabLayout.Tab) this.tabItems.get(position);
        ViewPagerBindings.applyTabState(tabItem, tab);
    }

    public TabItemConfigurator(ArrayList tabItems) {
        this.tabItems = tabItems;
    }
}
