package com.melrivo.assistance

/**
 * Assigned through MelrivoAssistance.assistanceListener, which defaults to null until set.
 */
interface AssistanceListener {
    fun onCloseAssistance()
}
