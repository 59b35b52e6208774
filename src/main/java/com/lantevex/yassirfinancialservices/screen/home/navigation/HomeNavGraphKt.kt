/*
 * Registers the home route on a navigation graph and, at composition time, picks the customer or
 * agent home screen from the flow type that LocalFlowType supplies.
 */
package com.lantevex.yassirfinancialservices.screen.home.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.home.ui.agent.AgentHomeScreen
import com.lantevex.yassirfinancialservices.screen.home.ui.customer.CustomerHomeScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addHome() {
    composeDestination(
        route = Destination.Home,
        content = {
            // Customers get the customer home; drivers and agents share the agent home.
            when (LocalFlowType.current) {
                FlowType.Customer -> CustomerHomeScreen()
                FlowType.Driver,
                FlowType.Agent -> AgentHomeScreen()
            }
        }
    )
}
