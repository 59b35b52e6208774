/*
 * Closed set of four customer home states, none carrying data, so a when over them can be
 * exhaustive.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

sealed interface CustomerHomeState {
    data object Idle : CustomerHomeState
    data object Loading : CustomerHomeState
    data object NoInternet : CustomerHomeState
    data object Unauthorized : CustomerHomeState
}
