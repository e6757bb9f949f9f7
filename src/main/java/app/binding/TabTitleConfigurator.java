/*
 * Labels each tab a TabLayoutMediator creates with the title stored at the same position in a
 * list.
 */
package app.binding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List titles;

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Each title must be a CharSequence and the list needs an entry for every page position,
        // or the cast or get throws.
        tab.setText((CharSequence)this.titles.get(position));
    }

    public TabTitleConfigurator(List titles) {
        this.titles = titles;
    }
}
