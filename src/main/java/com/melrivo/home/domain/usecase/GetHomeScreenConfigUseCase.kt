/*
 * Merges the repository's screen-config flow with the user's first-name flow. Whenever either flow
 * emits, once both have emitted, a Success state has the name written into each ServicesWidget.
 * Any other state passes through unchanged.
 */
package com.melrivo.home.domain.usecase

import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.UiState
import com.melrivo.home.domain.repository.HomeContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetHomeScreenConfigUseCase(
    private val repository: HomeContentRepository,
    private val platforms: Map<String, Map<String, String>>

) {

    /**
     * combine emits nothing until both upstream flows have produced a first value.
     */
    operator fun invoke(pixelDensity: Float): Flow<UiState> =
        combine(
            repository.fetchScreenConfig(pixelDensity),
            repository.observeUserFirstName()
        ) { config, name ->
            if (config is UiState.Success) {
                config.withName(name)
            } else config
        }

    /**
     * Rebuilds the widget list; only ServicesWidget entries are copied with the name, and all
     * other widgets keep their identity.
     */
    private fun UiState.Success.withName(name: String): UiState.Success =
        UiState.Success(
            data.map { widget ->
                when (widget) {
                    is HomeWidget.ServicesWidget -> widget.copy(services = widget.services, userFirstName = name)
                    else -> widget
                }
            }
        )
}
