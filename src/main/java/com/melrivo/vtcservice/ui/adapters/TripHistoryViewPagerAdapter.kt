/*
 * Feeds a pager from two parallel lists that addFragment fills together, so position n gives the
 * n-th fragment and the n-th tab title.
 */
package com.melrivo.vtcservice.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@Suppress("DEPRECATION")
class TripHistoryViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(
        fm
    ) {
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val tabsTitles: ArrayList<String> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabsTitles[position]
    }

    /**
     * Both lists must grow in step; a position with a fragment but no title would make
     * getPageTitle throw an index error.
     */
    fun addFragment(fragment: Fragment, tabTitle: String) {
        fragmentList.add(fragment)
        tabsTitles.add(tabTitle)
    }
}
