/*
 * Event callback that makes the home module fetch its content again.
 */
package com.melrivo.dashboard.presentation.home

import com.melrivo.home.HomeModule

object RefreshAction : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        HomeModule.requireInstance().onFetch()
    }
}
