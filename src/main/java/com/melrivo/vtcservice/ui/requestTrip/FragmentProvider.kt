/*
 * Function object that returns, on every call, the same Fragment it was built with.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
