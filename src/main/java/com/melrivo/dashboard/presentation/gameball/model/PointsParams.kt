package com.melrivo.dashboard.presentation.gameball.model

/**
 * What the Gameball balance call needs: the country's API and secret keys and the player's id.
 */
data class PointsParams(
    val apiKey: String,
    val secretKey: String,
    val playerID: String
)
