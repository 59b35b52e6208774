/*
 * Names each navigation destination as a sealed hierarchy of singletons, each holding a route
 * pattern string. Destinations that take arguments add a buildRoute function that turns concrete
 * values into a path fitting that pattern; the rest are fixed strings.
 */
package com.melrivo.express.ui

/**
 * route is the pattern with {name} placeholders, while buildRoute output has the values in their
 * place, inserted as is without escaping.
 */
sealed class AppRoute(val route: String) {

    object HomeRoute : AppRoute("home")

    object HomeOffersRoute : AppRoute("home_offers")

    object HomeFavoritesRoute : AppRoute("home_favorites")

    object HomeOrdersRoute : AppRoute("home_orders")

    object HomeOrderDetailsRoute : AppRoute("home_order_details")

    object HomeOrderTrackingRoute : AppRoute("home_order_tracking")

    object HomeOrderRatingRoute : AppRoute("home_order_rating")

    object ExploreRoute : AppRoute("explore")

    object SectionDetailsRoute : AppRoute("section_details/{sectionId}") {
        /**
         * For example sectionId "42" gives "section_details/42".
         */
        fun buildRoute(sectionId: String): String {
            return "section_details/$sectionId"
        }
    }

    object StoreDetailsRoute : AppRoute("store_details?storeId={storeId}&uniqueCode={uniqueCode}&serviceId={serviceId}&itemId={itemId}") {
        /**
         * Only storeId is always written; serviceId and itemId are appended only when non-null,
         * and uniqueCode is never written. For example ("s1", "i2", "v3") gives
         * "store_details?storeId=s1&serviceId=v3&itemId=i2", with serviceId placed before itemId,
         * unlike the pattern.
         */
        fun buildRoute(storeId: String, itemId: String? = null, serviceId: String? = null): String {
            val itemIdArg = if (itemId == null) "" else "&itemId=$itemId"
            val serviceIdArg = if (serviceId == null) "" else "&serviceId=$serviceId"
            return "store_details?storeId=$storeId$serviceIdArg$itemIdArg"
        }
    }

    object StoreCategoryDetailsRoute : AppRoute("store_details/{storeId}/category_details/{categoryId}?serviceId={serviceId}") {
        /**
         * A null serviceId drops the whole query, so ("s1", "c2", null) gives
         * "store_details/s1/category_details/c2", while "v3" adds "?serviceId=v3".
         */
        fun buildRoute(storeId: String, categoryId: String, serviceId: String?): String {
            val serviceIdArg = if (serviceId == null) "" else "?serviceId=$serviceId"
            return "store_details/$storeId/category_details/$categoryId$serviceIdArg"
        }
    }

    object InStoreSearchRoute : AppRoute("in_store_search/{storeId}?serviceId={serviceId}") {
        /**
         * Same rule as StoreCategoryDetailsRoute: ("s1", null) gives "in_store_search/s1" with no
         * query.
         */
        fun buildRoute(storeId: String, serviceId: String?): String {
            val serviceIdArg = if (serviceId == null) "" else "?serviceId=$serviceId"
            return "in_store_search/$storeId$serviceIdArg"
        }
    }

    object OffersRoute : AppRoute("offers")

    object WalletRoute : AppRoute("wallet")

    object OrdersRoute : AppRoute("orders")

    object OrderDetailsRoute : AppRoute("order_details/{orderId}?needRating={needRating}") {
        /**
         * needRating is always written as its Boolean text: ("o9", true) gives
         * "order_details/o9?needRating=true".
         */
        fun buildRoute(orderId: String, needRating: Boolean): String {
            return "order_details/$orderId?needRating=$needRating"
        }
    }

    object FavoritesRoute : AppRoute("favorites")

    object ProfileRoute : AppRoute("profile")

    object LanguageRoute : AppRoute("language")

    object AboutRoute : AppRoute("about")

    object OrderTrackingRoute : AppRoute("order_tracking/{orderId}") {
        fun buildRoute(orderId: String): String {
            return "order_tracking/$orderId"
        }
    }

    object StandaloneRoute : AppRoute("standalone")

    object RatingRoute : AppRoute("rating/{orderId}") {
        fun buildRoute(orderId: String): String {
            return "rating/$orderId"
        }
    }
}
