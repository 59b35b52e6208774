package com.zaltevo.engage.core.challenge

import com.zaltevo.engage.core.util.log.Logger
import java.util.ArrayDeque
import java.util.Queue

/**
 * This class provides a wrapper around a [ChallengeRegistrar] and provides
 * a queue mechanism so that registrations are started one after another.
 */

class RegistrationQueue(
    private val challenge: ChallengeRegistrar
) : ChallengeState {

    private class RegistrationRequest(val number: String, val handler: ChallengeListener)

    override fun onVerified() {
        startNext()
    }

    override fun register(number: String, handler: ChallengeListener) {
        Logger.debug("Adding number (XXX${number.takeLast(4)}) to registration queue")
        if (queue.isEmpty()) {
            queue.add(RegistrationRequest(number, handler)) // add this request to the queue
            Logger.debug("Starting challenge immediately after adding it to the queue")
            challenge.startRegistration(number, handler)
        } else {
            Logger.debug("Queue is not empty, will wait for the current challenge to be completed")
            queue.add(RegistrationRequest(number, handler)) // this request will be started when current challenge is completed
        }
    }

    private fun startNext() {
        queue.poll() // get rid of top element
        val nextRequest = queue.peek() // get the next element if it exists
        if (nextRequest != null) {
            Logger.debug("Starting the next registration for number (XXX${nextRequest.number.takeLast(4)}) in queue")
            challenge.startRegistration(nextRequest.number, nextRequest.handler)
        } else {
            Logger.debug("Queue is empty now. No more registration")
        }
    }

    override fun completeRegistration(code: String) {
        Logger.debug("Finishing the queue.peek registration")
        if (queue.isNotEmpty()) { // only verify while a registration is pending
            challenge.verifyCode(code)
        } else {
            Logger.debug("But the queue is empty...")
        }
    }

    override fun onFailed() {
        startNext()
    }

    companion object {
        private val queue: Queue<RegistrationRequest> = ArrayDeque(3)
        var instance: RegistrationQueue? = null
    }
}
