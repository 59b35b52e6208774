/*
 * A closed set of analytics events, each pairing a fixed event name with an id. DefaultListKey
 * always carries an empty id, and DEFAULT shares one instance.
 */
package com.melrivo.express_store_explore.domain

sealed class AnalyticsEvent(val name: String, val id: String) {
		class DefaultListKey: AnalyticsEvent("Default list", "") {

			companion object {
				val DEFAULT = DefaultListKey()
			}
		}
		class ServiceKey(id: String) : AnalyticsEvent("Service", id)
		class SectionTap(id: String) : AnalyticsEvent("Section", id)
	}
