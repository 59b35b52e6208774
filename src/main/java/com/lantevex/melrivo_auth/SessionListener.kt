package com.lantevex.melrivo_auth

/**
 * Interface pour écouter les événements de session expirée
 */
fun interface SessionListener {
    /**
     * Appelé quand la session est expirée
     */
    fun onSessionExpired()
}
