/*
 * Gson model that pairs a type string with a nested ScopeDataDTO, both nullable and read through
 * getters.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

class ScopeDTO(
        @SerializedName("type")
        private val type: String? = null,
        @SerializedName("data")
        private val data: ScopeDataDTO? = null
) {
    fun getData(): ScopeDataDTO? = data
    fun getType(): String? = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopeDTO) return false

        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type or data adds 0, so an object with neither set hashes to 0. The data part
        // comes from ScopeDataDTO.hashCode.
        return type.hashCode()*31+data.hashCode()
    }
    override fun toString(): String {
        return "ScopeDTO(type=$type, data=$data)"
    }

}
