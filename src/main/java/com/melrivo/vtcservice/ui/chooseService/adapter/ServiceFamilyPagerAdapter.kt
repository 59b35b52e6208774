/*
 * Supplies one ViewPager2 page per service family, and each page is a ServiceTypesFragment built
 * from the family id. Stable item ids are the hash of the family id. containsItem applies the same
 * hash so that FragmentStateAdapter can tell which kept fragments still match a family in the
 * list.
 */
package com.melrivo.vtcservice.ui.chooseService.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrivo.vtcservice.domain.model.estimation.ServiceFamily
import com.melrivo.vtcservice.ui.chooseService.ServiceTypesFragment
import kotlin.properties.Delegates

class ServiceFamilyPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Assigning a list equal to the current one skips the refresh. Any other assignment redraws
     * every page.
     */
    var serviceFamilies: List<ServiceFamily> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        // This must hash exactly as getItemId does, or kept fragments would be matched to the
        // wrong families.
        return serviceFamilies.any { it.id.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return ServiceTypesFragment.newInstance(serviceFamilies[position].id)
    }

    override fun getItemCount(): Int = serviceFamilies.size

    override fun getItemId(position: Int): Long {
        return serviceFamilies[position].id.hashCode().toLong()
    }
}
