/*
 * A duration that is either Instant2 or a whole number of seconds.
 */
package com.melrivo.vtcservice.domain.model

sealed class Duration2 {
    object Instant2 : Duration2()
    data class Seconds(val seconds: Int) : Duration2()
}
