/*
 * Saves the chosen flow type in shared preferences by its enum name under the key "flow_type", and
 * reads it back as the enum.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource

import android.content.SharedPreferences

import androidx.core.content.edit

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

class FlowTypeLocalDataSource(
    val sharedPreferences: SharedPreferences
) {

    fun readFlowType(): FlowType {
        // Reading before any save throws IllegalStateException, and a stored name with no matching
        // constant makes valueOf throw IllegalArgumentException.
        val flowTypeName =
            sharedPreferences.getString("flow_type", null) ?: error("Flow type is not set")
        return FlowType.valueOf(flowTypeName)
    }

    fun saveFlowType(value: FlowType) {
        sharedPreferences.edit {
            putString("flow_type", value.name)
        }
    }
}
