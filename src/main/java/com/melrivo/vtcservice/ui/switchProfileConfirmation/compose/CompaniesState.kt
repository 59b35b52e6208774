/*
 * Company list state for the popup: absent, still loading, or a loaded list of named ids.
 */
package com.melrivo.vtcservice.ui.switchProfileConfirmation.compose

import com.melrivo.vtcservice.domain.model.NamedId

internal sealed class CompaniesState {

    data object None : CompaniesState()

    data object Loading : CompaniesState()

    data class Available(val list: List<NamedId>) : CompaniesState()
}
