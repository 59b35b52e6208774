/*
 * Tags where a successful resource's data came from; SuccessState2 defaults to Network.
 */
package com.melrivo.wallet.network.states

enum class DataSource {
    Network,
    Database
}
