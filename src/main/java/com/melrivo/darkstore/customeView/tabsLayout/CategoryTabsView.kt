/*
 * Builds a tab strip over a horizontally swipeable ViewPager2 whose pages come from
 * TabsPagerAdapter, with one tab and one page per title in the list. setupTabs must run before
 * tabs exist: it creates both listeners, the adapter and the TabLayoutMediator, then attaches
 * them. Tab selection and page changes feed each other, and every tab selection reports its index
 * to the caller. onDetachedFromWindow undoes all of this and drops the adapter and mediator
 * references.
 */
package com.melrivo.darkstore.customeView.tabsLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrivo.darkstore.customeView.tabsLayout.adapter.TabsPagerAdapter
import com.melrivo.darkstore.databinding.TabsLayoutBinding

class CategoryTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set in setupTabs and cleared on detach, so it is null before setup and after detach.
     */
    private var tabsAdapter: TabsPagerAdapter? = null
    private var binding: TabsLayoutBinding
    /**
     * Kept so that onDetachedFromWindow can detach it. The mediator also rebuilds tabs when the
     * adapter changes.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Both listeners are assigned only in setupTabs. onDetachedFromWindow removes them only once
     * they have been initialized.
     */
    private lateinit var myPageChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener

    init {
        // Passing attachToParent = true adds the inflated tab layout and pager directly as
        // children of this ConstraintLayout.
        binding = TabsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The handlePageChangeCallback is invoked with the tab index on every tab selection, whether
     * the user tapped a tab or swiped a page.
     */
    fun setupTabs(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        tabsList: List<String>,
        handlePageChangeCallback: (Int) -> Unit
    ) {
        // Swiping to a page selects the matching tab. If that tab is already selected, TabLayout
        // reports a reselect, which is a no-op here, so the two listeners do not loop.
        myPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }
        }
        // A tab tap moves the pager, and its onPageSelected then reselects the same tab, which
        // ends the chain. The caller is notified once per actual tab selection.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                handlePageChangeCallback.invoke(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        binding.apply {
            // Initialize TabsPagerAdapter setup
            tabsAdapter = TabsPagerAdapter(
                fm = fragmentManager,
                lifecycle = lifecycle,
                listSize = tabsList.size,
            )

            // Setup ViewPager with adapter
            viewPager.adapter = tabsAdapter
            viewPager.isUserInputEnabled = true // Üzerinde horizontal scroll et
            // Registered before the mediator attaches, so this callback also sees page changes
            // driven by the mediator.
            viewPager.registerOnPageChangeCallback(myPageChangeCallback)

            // Attach TabLayout and ViewPager2
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            // attach() creates one tab per adapter item. Because the adapter's count is
            // tabsList.size, every position passed to configureTab is a valid index.
            tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                configureTab(tabsList, tab, position)
            }
            tabLayoutMediator?.attach()
        }
    }

    /**
     * The tab title is the list entry at the same index as the page.
     */
    private fun configureTab(tabsList: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabsList[position]
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clear resources and detach listeners
        binding.apply {
            // Tabs are removed before the listeners. Removing the selected tab can fire selection
            // callbacks, so the tab listener may still run at this point.
            tabLayout.removeAllTabs()
            // The isInitialized checks keep detach from throwing when setupTabs never ran.
            if (::tabSelectedListener.isInitialized) {
                tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            }
            if (::myPageChangeCallback.isInitialized) {
                viewPager.unregisterOnPageChangeCallback(myPageChangeCallback)
            }
            viewPager.adapter = null
            tabsAdapter = null
            tabLayoutMediator?.detach()
            tabLayoutMediator = null
        }
    }

    /**
     * Does nothing when no tab exists at that position, for example before setupTabs or when the
     * index is out of range.
     */
    fun setInitialTab(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }
}
