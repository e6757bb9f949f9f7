/*
 * Wires a ViewPager2 to a fixed list of fragments and, optionally, to a TabLayout or a
 * BottomNavigationView. The activity and fragment overloads only choose the lifecycle and the
 * fragment manager, then call the general bindFragmentStateAdapter. With a TabLayout,
 * TabLayoutMediator rebuilds the tabs from copies of the existing ones or from the given titles.
 * Bottom navigation is matched to pages by menu index: the item listener gets the pager and the
 * index-to-id map, and each page change selects the item at the same index.
 */
@file:JvmName("ViewPagerBindings")

package app.binding

import android.util.SparseIntArray
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elvador.core.base.BaseActivity
import com.elvador.core.base.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 将 tabOrigin 的状态复制到 tabCopy 并返回 tabCopy
 */
fun applyTabState(tabOrigin: Tab?, tabCopy: Tab): Tab {
    copyTabState(tabOrigin, tabCopy)
    return tabCopy
}

/**
 * A null origin leaves the copy untouched.
 */
private fun copyTabState(tabOrigin: Tab?, tabCopy: Tab): Tab {
    if (tabOrigin != null) {
        tabCopy.apply {
            // Only tag, icon, text, custom view, label visibility and content description are
            // copied; selection is not.
            setTag(tabOrigin.tag)
            setIcon(tabOrigin.icon)
            setText(tabOrigin.text)
            setCustomView(tabOrigin.customView)
            setTabLabelVisibility(tabOrigin.tabLabelVisibility)
            setContentDescription(tabOrigin.contentDescription)
        }
    }
    return tabCopy
}

/**
 * Assumes ViewPager2's first child is its internal RecyclerView. The cast throws otherwise.
 */
fun ViewPager2.setItemPrefetchEnabled(enabled: Boolean) {
    (getChildAt(0) as RecyclerView).layoutManager?.setItemPrefetchEnabled(enabled)
}

/**
 * The pages follow the activity's lifecycle and live in its supportFragmentManager.
 */
fun ViewPager2.bindFragmentStateAdapter(
    baseActivity: BaseActivity,
    fragments: List<Fragment>,
    tabsLayout: TabLayout?,
    smoothScroll: Boolean = true,
    tabTitles: List<String>? = null
) {
    bindFragmentStateAdapter(
        lifecycle = baseActivity.lifecycle,
        fragmentManager = baseActivity.supportFragmentManager,
        fragments = fragments,
        tabsLayout = tabsLayout,
        smoothScroll = smoothScroll,
        tabTitles = tabTitles
    )
}


/**
 * The pages follow this fragment's lifecycle and are its child fragments, not the activity's.
 */
fun ViewPager2.bindFragmentStateAdapter(
    baseFragment: BaseFragment,
    fragments: List<Fragment>,
    tabsLayout: TabLayout?,
    smoothScroll: Boolean = true,
    tabTitles: List<String>? = null
) {
    bindFragmentStateAdapter(
        lifecycle = baseFragment.lifecycle,
        fragmentManager = baseFragment.childFragmentManager,
        fragments = fragments,
        tabsLayout = tabsLayout,
        smoothScroll = smoothScroll,
        tabTitles = tabTitles
    )
}


/**
 * 为 [ViewPager2] 绑定 [FragmentStateAdapter]，并可选地通过 [TabLayoutMediator] 与 [TabLayout] 联动
 *
 * @param fragments 作为[FragmentStateAdapter]的数据源
 * @param tabsLayout 不为空时与之联动
 * @param smoothScroll 为 false 时额外设置 tab 选中监听
 * @param tabTitles 为空时沿用 tabsLayout 中原有的 tab
 */
fun ViewPager2.bindFragmentStateAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    fragments: List<Fragment>,
    tabsLayout: TabLayout?,
    smoothScroll: Boolean,
    tabTitles: List<String>?
) {
    // A new adapter replaces any earlier one on each call.
    adapter = object :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        // The page count always follows the size of the given fragments list.
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Positions run from 0 to getItemCount() - 1, so they stay in range while the list
            // keeps its size.
            return fragments[position]
        }
    }
    tabsLayout?.apply {
        // The existing tabs are copied before attach, because TabLayoutMediator.attach removes all
        // tabs and recreates them through the configurator.
        if (tabTitles == null) {
            val originTabs = arrayListOf<Tab>()
            // newTab() creates detached tabs. Example: 3 existing tabs give 3 copies, indexed like
            // the pages.
            repeat(tabCount) {
                originTabs.add(applyTabState(getTabAt(it), newTab()))
            }
            // The adapter is set above first, because attach throws IllegalStateException when the
            // pager has no adapter.
            TabLayoutMediator(this, this@bindFragmentStateAdapter, TabItemConfigurator(originTabs)).attach()
        } else {
            TabLayoutMediator(this, this@bindFragmentStateAdapter, TabTitleConfigurator(tabTitles)).attach()
        }
        // When smoothScroll is false, this tab listener is added alongside the mediator's own
        // listener.
        if (!smoothScroll) {
            // With smoothScroll true, only the mediator reacts to tab selection.
            setOnTabSelectedListener(PagerTabSelectListener(this@bindFragmentStateAdapter))
        }
    }
}

fun ViewPager2.bindBottomNavigationView(bottomNavigationView: BottomNavigationView, smoothScroll: Boolean) {
    // Maps each menu position to its item id, so pages and menu items are matched by index.
    val itemIds = SparseIntArray()
    val itemCount = bottomNavigationView.menu.size()
    // An empty menu leaves the pager and navigation unbound.
    if (itemCount > 0) {
        repeat(itemCount) {
            val itemId = bottomNavigationView.menu.getItem(it).itemId
            itemIds.put(it, itemId)
        }
        // Init
        bottomNavigationView.selectedItemId = itemIds[0]
        bottomNavigationView.setOnNavigationItemSelectedListener(
            BottomNavPagerListener(
                this,
                itemIds,
                smoothScroll
            )
        )
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the navigation selection in step with swipes, using the menu item at the
                // same index as the page.
                val selectedItemId = itemIds[position]
                if (selectedItemId >= 0) {
                    bottomNavigationView.selectedItemId = selectedItemId
                }
            }
        })
    }
}

/**
 * 数据绑定用，以 smoothScroll = false 绑定 [BottomNavigationView]
 */
@BindingAdapter(value = ["bind_bottom_navigation"])
@JvmName("bindBottomNavigation")
fun ViewPager2.bindBottomNavigationView(bottomNavigationView: BottomNavigationView) {
    // Data binding always uses smoothScroll = false.
    bindBottomNavigationView(bottomNavigationView, false)
}
