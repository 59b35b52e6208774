/*
 * Supplies ViewPager2 with one CategoryProductsFragment per tab, and the page count is fixed at
 * construction.
 */
package com.melrivo.darkstore.customeView.tabsLayout.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrivo.darkstore.modules.categoryProducts.userInterface.view.CategoryProductsFragment

class TabsPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val listSize: Int,
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * CategoryTabsView sets this from tabsList.size.
     */
    override fun getItemCount(): Int {
        return listSize
    }

    /**
     * Every position gets a fresh instance with no arguments set here.
     */
    override fun createFragment(position: Int): CategoryProductsFragment {
        return CategoryProductsFragment()
    }
}
