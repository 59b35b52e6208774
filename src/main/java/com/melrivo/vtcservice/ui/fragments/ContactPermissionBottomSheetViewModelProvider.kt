/*
 * Produces the ContactPermissionBottomSheetViewModel on demand through Koin's getSharedViewModel.
 * By default this is shared with the host activity rather than owned by the fragment. The result
 * is exposed only as ViewModel.
 */
package com.melrivo.vtcservice.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melrivo.vtcservice.viewmodel.ContactPermissionBottomSheetViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ContactPermissionBottomSheetViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // This runs only when invoked, so the fragment must be attached to an activity by then.
        return fragment.getSharedViewModel<ContactPermissionBottomSheetViewModel>(
            qualifier = qualifier, parameters = parameters
        )
    }
}
