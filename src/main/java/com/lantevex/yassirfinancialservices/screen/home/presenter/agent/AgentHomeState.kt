/*
 * Closed set of agent home states, so a when over them can be exhaustive.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent

sealed interface AgentHomeState {
    data object Idle : AgentHomeState

    data object Loading : AgentHomeState
    data object NoInternet : AgentHomeState

    data object Unauthorized : AgentHomeState
}
