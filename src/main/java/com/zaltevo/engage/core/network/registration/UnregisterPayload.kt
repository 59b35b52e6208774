/*
 * Body for the unregister request; Gson serialises the private fields under the annotated JSON
 * keys.
 */
package com.zaltevo.engage.core.network.registration

import com.google.gson.annotations.SerializedName

class UnregisterPayload(@SerializedName("oldPhoneNumber") private val oldNumber: String,
                        @SerializedName("deviceIdentifier") private val deviceId: String)
