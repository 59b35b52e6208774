/*
 * Attaches matching saved addresses to recent place predictions. invoke fetches the recent-places
 * flow once, then wraps it in a flow whose collector rewrites each emitted list before passing it
 * downstream. Every collection of the wrapper collects the upstream flow afresh, using a new
 * mapping collector that holds the saved-address list given at invoke time.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.isFeatureEnabled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncRecentPredictionsWithSavedAddressesUseCase(
    private val getRecentPlacePredictionUseCase: GetRecentPlacesUseCase
) {
    suspend operator fun invoke(savedAddresses: List<SavedAddress>): Flow<List<Prediction>> {
        val predictions = getRecentPlacePredictionUseCase()
        return SyncedPredictionsFlow(
            flow = predictions,
            savedAddresses = savedAddresses
        )
    }

    private class SyncedPredictionsFlow(
        private val flow: Flow<List<Prediction>>,
        private val savedAddresses: List<SavedAddress>
    ) : Flow<List<Prediction>> {

        override suspend fun collect(collector: FlowCollector<List<Prediction>>) {
            flow.collect(
                SavedAddressMappingCollector(
                    collector = collector,
                    savedAddresses = savedAddresses
                )
            )
        }

        private class SavedAddressMappingCollector<T>(
            private val collector: FlowCollector<List<Prediction>>,
            private val savedAddresses: List<SavedAddress>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val predictions = value as List<Prediction>
                // The flag is read on every emission, so switching it changes later lists only;
                // while it is off, lists pass through untouched.
                val emittedPredictions = if (isFeatureEnabled(FeatureFlag.FAVORITE_ADDRESSES)) {
                    predictions.map {
                        // The first match by exact string equality wins: if saved addresses A and
                        // B are both formatted "1 Main St", a prediction described "1 Main St"
                        // gets A. An empty saved list leaves every prediction unchanged.
                        val savedAddress = savedAddresses.firstOrNull { address ->
                            address.formattedAddress == it.description
                        }
                        if (savedAddress != null) {
                            it.copy(
                                associatedSavedAddress = savedAddress
                            )
                        } else it
                    }

                } else {
                    predictions
                }
                collector.emit(emittedPredictions)
            }
        }
    }
}
