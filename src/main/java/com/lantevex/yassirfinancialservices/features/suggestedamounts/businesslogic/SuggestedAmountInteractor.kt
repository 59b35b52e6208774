/*
 * Loads suggested amounts, keeps the first four as strings in an in-memory data source, and
 * publishes the list with the selected index through a state flow; select and reset also push
 * one-off events. onViewStarted must run first, because select does nothing until the data source
 * holds items. Network failures, a missing list or fewer than four amounts all show up as a
 * successful empty result rather than an error.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.datasource.SuggestedAmountListMemoryDataSourceInterface
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model.SuggestedAmountData
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model.SuggestedAmountInfo
import com.lantevex.yassirfinancialservices.repository.suggestedamount.SuggestedAmountRepositoryApi
import com.lantevex.yassirfinancialservices.repository.suggestedamount.model.SuggestedAmountModel
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Gère la logique métier de la sélection des montants suggérés.
 * Charge la liste depuis le repository, la stocke, et gère les sélections utilisateur.
 */
internal class SuggestedAmountInteractor(
    suggestedAmountRepositoryInterface: SuggestedAmountRepositoryApi,
    featureFlagRepositoryInterface: FeatureFlagRepository,
    suggestedAmountListMemoryDataSourceInterface: SuggestedAmountListMemoryDataSourceInterface
) : SuggestedAmountInteractorInterface {
    private val suggestedAmountRepository = suggestedAmountRepositoryInterface
    private val featureFlagRepository = featureFlagRepositoryInterface
    private val suggestedAmountListMemoryDataSource = suggestedAmountListMemoryDataSourceInterface

    /**
     * Starts as Loading and stays that way when the feature flag check at the start of
     * onViewStarted returns false.
     */
    private val loadingState = MutableStateFlow<UiState<SuggestedAmountInfo>>(UiState.Loading)
    override val state: StateFlow<UiState<SuggestedAmountInfo>> = loadingState.asStateFlow()

    private val selectionEvent = EventChannel<SuggestedAmountInfo>()
    /**
     * Exposes the very channel that select sends to.
     */
    override val selectionEvents = selectionEvent

    /**
     * Initialise le flux de données : vérifie les feature flags, charge les montants,
     * garde les 4 premiers, et résout la sélection courante.
     */
    override suspend fun onViewStarted() {
        // Returning here leaves the state at Loading, and nothing is fetched or stored.
        if (!featureFlagRepository.isFeatureFive(true)) return

        val response: ApiResult<SuggestedAmountModel> = suggestedAmountRepository.getSuggestedAmount().toApiResult()

        when (response) {
            is ApiResult.Success -> {
                val amounts = response.value.amountList
                // A null list is treated like a failure and shown as empty.
                if (amounts == null) {
                    showEmptyState()
                    return
                }

                // Exactly four slots are shown, so three or fewer amounts yield the empty state,
                // while five or more are trimmed.
                val hasEnoughAmounts = hasEnoughItems(amounts)
                if (hasEnoughAmounts) {
                    val firstFour = takeFirstFour(amounts)

                    // Example: [100, 200, 500, 1000, 2000] becomes ["100", "200", "500", "1000"],
                    // and select later reads amounts back by index from these strings.
                    val suggestedAmountList: List<String> =
                        firstFour.map { value ->
                            value.toInt().toString()
                        }

                    // The data source keeps any index already stored, so a reload preserves a
                    // previous selection index.
                    suggestedAmountListMemoryDataSource.setItems(suggestedAmountList)

                    // Publishes the data source's whole record, amounts and index together; if it
                    // returned null, the state would stay Loading.
                    suggestedAmountListMemoryDataSource.getSelectedAmount()?.let {
                        loadingState.value = UiState.Success(it)
                    }
                } else {
                    showEmptyState()
                }
            }

            is ApiResult.NoInternet, ApiResult.Unauthorized, is ApiResult.WalletLocked -> {
                showEmptyState()
            }

            is ApiResult.GenericError -> {
                response.throwable
                showEmptyState()
            }
        }
    }

    private fun hasEnoughItems(items: List<Int>): Boolean = items.size >= 4

    private fun takeFirstFour(items: List<Int>): List<Int> = items.take(4)

    private fun showEmptyState() {
        // Uses Success with an empty list and index -1, so observers get a completed state with
        // nothing selectable rather than an error.
        loadingState.value =
            UiState.Success(
                SuggestedAmountData(
                    amounts = emptyList(),
                    selectedIndex = -1
                )
            )
    }

    /**
     * Met à jour la sélection mémoire (Avec vérifications de limites).
     */
    override fun select(selectedIndex: Int) {
        val currentItems = suggestedAmountListMemoryDataSource.getItems()
        // Until onViewStarted has stored items, a selection changes neither the state nor the
        // events.
        if (currentItems == null) return

        // The state is set before the bounds check, so even an out-of-range index, such as 4 on a
        // four-item list, is published as given.
        loadingState.value =
            UiState.Success(
                SuggestedAmountData(
                    amounts = currentItems,
                    selectedIndex = selectedIndex
                )
            )

        // Out-of-range indices, including the -1 from reset, emit an event with an empty list and
        // no amount text, and leave the data source untouched.
        if (selectedIndex < 0 || selectedIndex >= currentItems.size) {
            selectionEvent.send(
                SuggestedAmountData(
                    amounts = emptyList(),
                    selectedIndex = selectedIndex,
                    selectedAmountText = null
                )
            )
        } else {
            suggestedAmountListMemoryDataSource.setSelectedIndex(selectedIndex)

            // Replaces the state just set with the stored record, which now carries the same
            // index.
            suggestedAmountListMemoryDataSource.getSelectedAmount()?.let {
                loadingState.value = UiState.Success(it)
            }

            // Example: index 2 of ["100", "200", "500", "1000"] gives "500" as the event's amount
            // text.
            val selectedAmount: String = currentItems[selectedIndex]

            selectionEvent.send(
                SuggestedAmountData(
                    amounts = currentItems,
                    selectedIndex = selectedIndex,
                    selectedAmountText = selectedAmount
                )
            )
        }
    }

    /**
     * Annule la sélection en réinitialisant l'index à -1.
     */
    override fun reset() {
        // Cleared here first because select(-1) is out of range and so does not touch the data
        // source; select then publishes index -1 and sends the empty event.
        suggestedAmountListMemoryDataSource.setSelectedIndex(-1)
        select(-1)
    }
}
