/*
 * Models in-app navigation targets as URIs. Each DeepLinkPath subclass carries a relative path and
 * optional query parameters, and toUri turns them into a full URI. parse does the reverse, mapping
 * an incoming Uri to a DeepLinkPath or to a DeepLinkError. Parsing starts from deepLinkType, which
 * takes the route name from the first path segment or, if there is no path, from the authority.
 * Path-style routes read their id through pathParameter, while "link" and "payment" defer to
 * parseHome, which inspects query parameters; each missing piece becomes an IncorrectDeepLink with
 * a fixed reason text.
 */
package com.melrivo.express_common.deep_links

import android.net.Uri
import java.util.Locale

interface DeepLink {
    /**
     * Results that parse returns instead of a route, so callers receive them as ordinary DeepLink
     * values rather than as exceptions.
     */
    sealed interface DeepLinkError : DeepLink {

        class UnsupportedDeepLink(val deepLink: Uri) : DeepLinkError {
            override fun toString(): String {
                return "DeepLink($deepLink) is not supported."
            }
        }

        class IncorrectDeepLink(val deepLink: Uri, val reason: String) : DeepLinkError {
            override fun toString(): String {
                return "DeepLink($deepLink) is incorrect. Reason:$reason"
            }
        }

    }


    /**
     * toUri appends path without encoding it, so ids embedded in it become extra path segments;
     * query values that are null are dropped when the URI is built.
     */
    sealed class DeepLinkPath(
        val path: String,
        val queryParams: Map<String, String?> = mapOf()
    ) : DeepLink {

        /**
         * The three home variants share the path "home" and differ only in which single query key
         * they carry.
         */
        class HomeFlagDeepLink(isHomeDeepLink: String) : DeepLinkPath(
            path = "home",
            queryParams = mapOf("isHomeDeepLink" to isHomeDeepLink)
        )

        class HomeActionDeepLink(actionID: String) : DeepLinkPath(
            path = "home",
            queryParams = mapOf("actionID" to actionID)
        )

        class HomeServiceDeepLink(serviceId: String) : DeepLinkPath(
            path = "home",
            queryParams = mapOf("serviceId" to serviceId)
        )

        class OrderDetailsDeepLink(orderId: String) : DeepLinkPath(
            path = "order_details/$orderId"
        )

        class StoreDetailsDeepLink(storeId: String) : DeepLinkPath(
            path = "store_details/$storeId"
        )

        class RestaurantDetailsDeepLink(restaurantId: String) : DeepLinkPath(
            path = "store_details",
            queryParams = linkedMapOf("restaurantId" to restaurantId)
        )

        /**
         * linkedMapOf keeps insertion order, so toUri writes uniqueCode, catId and itemId in that
         * order and omits whichever of the last two is null.
         */
        class StoreDetailsByCodeDeepLink(
            uniqueCode: String,
            categoryId: String?,
            itemId: String?
        ) : DeepLinkPath(
            path = "store_details",
            queryParams = linkedMapOf(
                "uniqueCode" to uniqueCode,
                "catId" to categoryId,
                "itemId" to itemId
            )
        )

        class TrackOrderDeepLink(orderId: String) : DeepLinkPath(
            path = "track_order/$orderId"
        )

    }

    companion object {

        fun DeepLinkPath.toUri(
            scheme: String = "melrivo.express",
            host: String = "app",
            block: (Uri.Builder.() -> Unit)? = null,
        ): Uri {
            val builder = Uri.Builder()
            builder.scheme(scheme)
            builder.authority(host)
            builder.appendEncodedPath(path)
            queryParams.forEach { param ->
                param.value?.let { builder.appendQueryParameter(param.key, it) }
            }
            // Runs after the defaults are set, so the caller can append further path segments or
            // query parameters, or replace the scheme or authority.
            block?.invoke(builder)
            return builder.build()
        }

        fun parse(source: Uri): DeepLink {
            return when (deepLinkType(source)) {
                "home" -> DeepLinkPath.HomeFlagDeepLink("true")
                // A Uri with neither path segments nor an authority ends up here, so parse returns
                // a home flag rather than an error.
                null -> DeepLinkPath.HomeFlagDeepLink("false")
                "" -> {
                    DeepLinkPath.HomeFlagDeepLink("false")
                }

                "app" -> {
                    DeepLinkPath.HomeFlagDeepLink("false")
                }

                "link" -> {
                    parseHome(source)
                }

                "payment" -> {
                    parseHome(source)
                }

                "track_order" -> {
                    // The elvis return exits parse itself, so a bare /track_order gives
                    // IncorrectDeepLink instead of a route.
                    DeepLinkPath.TrackOrderDeepLink(
                        orderId = pathParameter(source) ?: return pathParamNotFound(source)
                    )
                }

                "store_details" -> {
                    // With an id segment this is a store looked up by id; otherwise the
                    // restaurantId query parameter is required, and without it the result is
                    // IncorrectDeepLink.
                    pathParameter(source)?.let {
                        DeepLinkPath.StoreDetailsDeepLink(storeId = it)
                    } ?: storeDetailsByUniqueCode(source)
                }

                "order_details" -> {
                    DeepLinkPath.OrderDetailsDeepLink(
                        orderId = pathParameter(source) ?: return pathParamNotFound(source)
                    )
                }

                else -> {
                    DeepLinkError.UnsupportedDeepLink(source)
                }
            }
        }

        // Picks the target from the query parameters, checked in a fixed priority order.
        private fun parseHome(source: Uri): DeepLink {
            // A link with no query at all counts as an incorrect path, not as unsupported.
            // Example: ?serviceId=3&actionID=x gives HomeServiceDeepLink, and a query holding none
            // of the three keys gives UnsupportedDeepLink.
            if (source.queryParameterNames.isEmpty()) {
                return pathNotFound(source)
            } else if (source.getQueryParameter("restaurantId") != null) {
                return storeDetailsByUniqueCode(source)
            } else if (source.getQueryParameter("serviceId") != null) {
                return homeWithSelectedService(source)
            } else if (source.getQueryParameter("actionID") != null) {
                return homeWithAction(source)
            } else
                return DeepLinkError.UnsupportedDeepLink(source)
        }

        // First path segment, or the authority when the path is empty.
        private fun deepLinkType(uri: Uri): String? {

            return uri.pathSegments.firstOrNull()?.lowercase(Locale.ENGLISH)
                ?: uri.authority?.lowercase(Locale.ENGLISH)
        }

        private fun storeDetailsByUniqueCode(uri: Uri): DeepLink {
            // The restaurantId query value becomes uniqueCode; catId and itemId are optional and
            // stay null when absent.
            val restaurantId = uri.getQueryParameter("restaurantId") ?: return queryParamNotFound(
                uri,
                "restaurantId"
            )
            val categoryId = uri.getQueryParameter("catId")
            val itemId = uri.getQueryParameter("itemId")
            return DeepLinkPath.StoreDetailsByCodeDeepLink(
                uniqueCode = restaurantId,
                categoryId = categoryId,
                itemId = itemId
            )

        }

        // Last path segment, only when the path has more than one segment.
        private fun pathParameter(uri: Uri): String? = uri.pathSegments.let {
            // For /track_order/a/b this returns "b", not "a"; a single segment such as
            // /track_order returns null.
            if (it.size > 1) it.last() else null
        }

        private fun pathParamNotFound(uri: Uri): DeepLinkError.IncorrectDeepLink {
            return DeepLinkError.IncorrectDeepLink(uri, "Path parameter is not found")
        }

        private fun pathNotFound(uri: Uri): DeepLinkError.IncorrectDeepLink {
            return DeepLinkError.IncorrectDeepLink(uri, "Path is not found")
        }

        private fun queryParamNotFound(uri: Uri, name: String): DeepLinkError.IncorrectDeepLink {
            return DeepLinkError.IncorrectDeepLink(uri, "Query parameter($name) is not found")
        }

        private fun homeWithSelectedService(uri: Uri): DeepLink {
            val serviceId = uri.getQueryParameter("serviceId") ?: return queryParamNotFound(
                uri,
                "serviceId"
            )
            return DeepLinkPath.HomeServiceDeepLink(serviceId = serviceId)
        }

        private fun homeWithAction(uri: Uri): DeepLink {
            val action = uri.getQueryParameter("actionID") ?: return queryParamNotFound(
                uri,
                "actionID"
            )
            return DeepLinkPath.HomeActionDeepLink(actionID = action)
        }
    }

}
