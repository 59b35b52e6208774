/*
 * Function object that passes each index it receives straight to updateServiceTypeStatus, without
 * checking its range.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class FamilyIndexHandler(
    private val viewModel: RequestTripViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) = selectFamilyIndex(index)

    private fun selectFamilyIndex(index: Int) {
        viewModel.updateServiceTypeStatus(index)
    }

}
