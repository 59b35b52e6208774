/*
 * A cold flow of LocaleSettings: nothing is read until collect, which subscribes to the
 * preferences upstream.
 */
package com.melrivo.express_common.domain

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageFlow(
    private val upstream: Flow<Preferences>,
    private val userSettings: ExpressUserSettings,
    private val context: Context
) : Flow<LocaleSettings> {
    override suspend fun collect(collector: FlowCollector<LocaleSettings>) {
        // Each collection gets its own LanguageFlowCollector, which maps every snapshot to one
        // locale.
        upstream.collect(
            LanguageFlowCollector(
                collector, userSettings, context
            )
        )
    }
}
