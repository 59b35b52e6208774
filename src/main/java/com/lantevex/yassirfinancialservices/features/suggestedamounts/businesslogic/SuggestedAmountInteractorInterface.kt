package com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model.SuggestedAmountInfo
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the suggested-amount logic. The state holds the amounts and the selected position,
 * where -1 means none. Each select call also emits an event, even for an out-of-range index.
 */
interface SuggestedAmountInteractorInterface {
    /**
     * Flux d'état réactif contenant la liste des montants et la position sélectionnée.
     */
    val state: StateFlow<UiState<SuggestedAmountInfo>>

    /**
     * Déclenche la récupération de la liste des montants suggérés depuis le repository.
     */
    suspend fun onViewStarted()

    /**
     * Met à jour la sélection mémoire du montant suggéré à l'index donné.
     * Émet également un événement `selectionEvent` à destination de l'UI.
     */
    fun select(index: Int)

    /**
     * Réinitialise l'état de la liste, désélectionnant tout montant courant.
     */
    fun reset()

    /**
     * Un flux d'Events
     */
    val selectionEvents: EventChannel<SuggestedAmountInfo>
}
