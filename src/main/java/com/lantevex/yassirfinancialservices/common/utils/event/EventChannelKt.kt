/*
 * Shorthand for sending a Unit event to a Unit channel.
 */
package com.lantevex.yassirfinancialservices.common.utils.event

fun EventChannel<Unit>.sendUnit() = send(Unit)
