/*
 * Loads the stores of one explore section and writes its progress back into ExploreState. invoke
 * finds the section whose id equals currentSection and marks it LOADING. It then asks the
 * repository for that section's stores at the current location and stores the outcome as SUCCESS
 * or ERROR.
 */
package com.melrivo.express_store_explore.domain

import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.SectionState
import timber.log.Timber

class FetchSectionStoresLambda(
    private val currentSection : Any? ,
    private val storeList : List<SectionModel> ,
    private val pending : Boolean ,
    private val exploreState: ExploreState,
) {
    suspend operator fun invoke() {
        Timber.d("visibleItems $currentSection")
        // If no section matches, nothing happens. The pending flag chooses which states may load:
        // true acts only on PENDING sections, false only on ERROR ones. A LOADING or SUCCESS
        // section is left untouched either way.
        storeList.find { it.id == currentSection }?.let { section ->

            if ((pending && section.state != SectionState.PENDING) ||
                (!pending && section.state != SectionState.ERROR)
            ) return@let

            // Published before the suspending request, so observers see the loading state while it
            // runs.
            exploreState.updateSectionFor(section.copy(state = SectionState.LOADING))

            // locationFlow.value must be an Address2, because any other value, including null,
            // makes the cast throw.
            exploreState.storeRepository.getStoresBySection(
                (exploreState.locationFlow.value as Address2).lat ,
                (exploreState.locationFlow.value as Address2).lng ,
                section.id

            ).let {
                // A success with zero stores is stored as ERROR, so a later call with pending
                // false can load it again. A failure changes only the state and keeps the previous
                // stores and count.
                exploreState.updateSectionFor(
                    if (it is Resource.Success) {
                        exploreState.trackBusyRestaurants(it.data , isAllStores = false)
                        section.copy(
                            count = it.data.size ,
                            stores = it.data ,
                            state = if (it.data.isEmpty()) SectionState.ERROR else SectionState.SUCCESS
                        )
                    } else {
                        section.copy(
                            state = SectionState.ERROR,
                        )
                    }
                )
                Timber.d("visibleItems $currentSection fetched")
            }
        }
    }
}
