/*
 * Stateless singleton event, emitted once a payment or top-up completes.
 */
package com.melrivo.wallet.domain.payment

object PaymentCompleted : PaymentEvent()
