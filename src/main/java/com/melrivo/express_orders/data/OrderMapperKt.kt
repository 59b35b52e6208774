/*
 * Converts the order network responses into the domain models that the order screens use, through
 * internal extension functions with no shared state of their own. Tracking, list, summary and
 * extended-detail responses each have their own mapper. Those mappers share a few helpers: the
 * numeric status mapping, tip parsing, timestamp parsing and payment-method wrapping. Missing
 * fields mostly become empty strings, zeros or Instant.now() rather than errors. The exceptions
 * are the driver location and the status-history names, which throw on bad input.
 */
package com.melrivo.express_orders.data

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.utils.resolveUrl
import com.melrivo.express_orders.data.remote.models.CancelReasonResponse
import com.melrivo.express_orders.data.remote.models.DriverTrackResponse
import com.melrivo.express_orders.data.remote.models.ExtendedOrderDetailsResponse
import com.melrivo.express_orders.data.remote.models.OrderDetailsProductResponse
import com.melrivo.express_orders.data.remote.models.OrderDetailsResponse
import com.melrivo.express_orders.data.remote.models.OrderDisplayInfo
import com.melrivo.express_orders.data.remote.models.OrderResponse
import com.melrivo.express_orders.data.remote.models.PendingRating
import com.melrivo.express_orders.data.remote.models.TrackOrderDetailsResponse
import com.melrivo.express_orders.data.remote.models.TrackOrderStatusHistory
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.domain.models.DeliveryTimeDetails
import com.melrivo.express_orders.domain.models.DriverLocation
import com.melrivo.express_orders.domain.models.ExtendedOrderDetailsModel
import com.melrivo.express_orders.domain.models.GeoPoint
import com.melrivo.express_orders.domain.models.OrderCancelReasonModel
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.OrdersModel
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import com.melrivo.express_orders.domain.models.PendingRatingModel
import com.melrivo.express_orders.domain.models.ProductDetailAddonsModel
import com.melrivo.express_orders.domain.models.ProductDetailModel
import com.melrivo.express_orders.domain.models.StoreDetailsModel
import com.melrivo.express_orders.domain.models.Tip
import com.melrivo.express_orders.domain.models.TipStatus

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max
import kotlin.random.Random

/**
 * Builds the live-tracking OrderModel; orderId comes from the caller because the response itself
 * does not carry it. Both image URLs go through resolveUrl together with
 * OrderIdHolder.currentOrderId. A missing store yields coordinates 0.0 and an empty currency
 * symbol. A missing store rating falls back to 5f. The epayment flag is true for every payment
 * method except a case-insensitive "CASH", including a null method. The ETA is written as
 * "from-to", so from=10 and to=20 give "10-20".
 */
internal fun TrackOrderDetailsResponse.toTrackedOrder(orderId: String): OrderModel =
    OrderModel(

        id = orderId,

        store = StoreDetailsModel(
            name = storeName,
            rating = restaurantDetails.rating ?: 5f,
            image = resolveUrl(url = restaurantDetails.image.orEmpty(), OrderIdHolder.currentOrderId),
            latitude = store?.latitude ?: 0.0,
            longitude = store?.longitude ?: 0.0,
            country = restaurantDetails.address.country ?: ""
        ),

        delivery = GeoPoint(
            lat = delivery.location.latitude,
            lng = delivery.location.longitude
        ),
        deliveryTimeDetails =
            deliveryTimeDetails?.let {
                // A missing timestamp becomes epoch millisecond 0 rather than null. Only a missing
                // deliveryTimeDetails object leaves the field null.
                DeliveryTimeDetails(
                    deliveryDate = Instant.ofEpochMilli(it.deliveryDateTimestamp ?: 0L),
                    deliveryDateMax = Instant.ofEpochMilli(it.deliveryDateMaxTimestamp ?: 0L)
                )
            },
        createdAt = try {
            // A new SimpleDateFormat is created on each call because instances are not
            // thread-safe. The 'Z' is a literal, and setting the zone to GMT makes the text be
            // read as UTC.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = dateFormat.parse(createdAt)
            date.toInstant()
        } catch (_: Exception) {
            // Any parse failure, including a null createdAt, falls back to the current time. Such
            // an order therefore sorts as the newest one in groupOrders.
            Instant.now()
        },
        state = status?.code?.toOrderStatus() ?: OrderStatus.UNKNOWN,
        stateEta = status?.time?.let { "${it.from}-${it.to}" } ?: "",
        count = 0,
        price = total,
        currency = CurrencyModel(
            symbol = store?.currencySymbol ?: ""
        ),
        epayment = !"CASH".equals(paymentMethod, true),
        courier = courier?.let {
            // Inside this block the outer courier property is read directly rather than through
            // it. The phone is the code followed by the number, so code "+1" and number "555" give
            // "+1555". With no number it is "".
            CourierDetails(
                id = courier.id ?: "",
                name = courier.name ?: "",
                rating = courier.rating ?: 0f,
                image = resolveUrl(url = courier.image.orEmpty(), OrderIdHolder.currentOrderId),
                phone = courier.phone?.let { p ->
                    if (p.number != null) "${p.code ?: ""}${p.number}" else ""
                } ?: ""
            )
        },
        statusHistory = statusHistory.toStatusTimes(),
        polyline = polyline

        )


/**
 * Maps a row of the order list. No courier, status history or delivery window is filled in, and
 * the store rating is fixed at 5f.
 */
internal fun OrderResponse.toOrderListItem(): OrderModel {
    // The store and delivery coordinates are not read from the response. Each is a fixed base
    // value plus an independent random offset in [-0.05, 0.05), so repeated calls on the same
    // response give different positions.
    return OrderModel(
        id = orderId,
        store = StoreDetailsModel(
            name = restaurantName ?: "",
            rating = 5f,
            image = resolveUrl(url = restaurantImage.orEmpty(), OrderIdHolder.currentOrderId),
            latitude = 36.7339602 + Random.nextDouble(-0.05, 0.05),
            longitude = 3.0305712 + Random.nextDouble(-0.05, 0.05),
            country = ""

        ),
        delivery = GeoPoint(
            lat = 36.7339602 + Random.nextDouble(-0.05, 0.05),
            lng = 3.0305712 + Random.nextDouble(-0.05, 0.05),
        ),
        deliveryTimeDetails = null,
        createdAt = try {
            // This uses the same UTC timestamp pattern and fallback as toTrackedOrder, but parses
            // orderTime instead.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = dateFormat.parse(orderTime)
            date.toInstant()
        } catch (_: Exception) {
            Instant.now()
        },
        state = orderStatus.toOrderStatus(),
        price = amount ?: 0f,
        currency = CurrencyModel(symbol = currencySymbol ?: "DZD", code = currencyCode),
        count = foodCount,
        stateEta = "",
        epayment = false,
        courier = null,
        statusHistory = emptyMap()
    )
}

/**
 * Groups a list of [OrderResponse] into [OrdersModel].
 */
internal fun List<OrderResponse>.groupOrders(): OrdersModel {
    // The split depends on the raw status codes, not on the mapped OrderStatus. The current codes
    // are the ones toOrderStatus maps to processing, epay pending, preparation or delivery. The
    // past codes are the ones it maps to cancellations or delivered.
    val current = mutableListOf<OrderModel>()
    val past = mutableListOf<OrderModel>()

    forEach { response ->
        when (response.orderStatus) {
            // Status codes missing from both branches land in neither list, so those orders are
            // left out of the result entirely.
            1, 3, 4, 5, 6, 13, 14, 16, 17 -> current.add(response.toOrderListItem())
            2, 7, 9, 10 -> past.add(response.toOrderListItem())
        }
    }

    // Sorts newest first by whole seconds. sortedWith is stable, so orders created within the same
    // second keep their input order.
    val sortByDate =
        compareByDescending<OrderModel> { it.createdAt.epochSecond }

    return OrdersModel(
        active = current.sortedWith(sortByDate),
        history = past.sortedWith(sortByDate)
    )
}

/**
 * This requires a non-null location. If it is null, the first !! throws NullPointerException.
 */
internal fun DriverTrackResponse.toDriverLocation(): DriverLocation =
    DriverLocation(
        lat = location!!.lat,
        lng = location!!.lng
    )

/**
 * Builds the price summary. calculateTotalDiscount is called again for each use, including once
 * per product. Subtotal is total plus discount, so a total of 900 with a discount of 100 gives
 * 1000. freeDelivery is true only when deliveryAmount is exactly 0F. A null amount therefore
 * reports false while deliveryAmount shows 0.
 */
internal fun OrderDetailsResponse.toOrderSummary(): OrderDetailsModel =
    OrderDetailsModel(
        orderId = orderID ?: "",
        currency = CurrencyModel(
            symbol = currencySymbol ?: "",
            code = currencyCode
        ),
        subtotal = (total ?: 0F) + calculateTotalDiscount(),
        totalDiscount = calculateTotalDiscount(),
        freeDelivery = deliveryAmount == 0F,
        deliveryAmount = deliveryAmount ?: 0F,
        dropOffOptionFees = dropOffOptionFees ?: 0F,
        serviceFee = serviceCharge ?: 0F,
        tax = tax ?: 0F,
        total = amount ?: 0F,
        paymentMethod = epay.toDriverInfo(),
        productList = productsList.orEmpty().map {
            // When any discount applies, the line shows the larger of price and priceOriginal, so
            // 80 and 100 give 100. Without a discount it shows price, and a null price ends up as
            // 0f.
            val price =
                if (calculateTotalDiscount() > 0f) max(
                    it.price ?: 0f,
                    it.priceOriginal ?: 0f
                ) else it.price
            ProductDetailModel(
                quantity = it.quantity ?: 0,
                price = price ?: 0f,
                name = it.name ?: "",
                description = it.description,
                note = it.instruction,
                addons = it.toOrderItemOptions()
            )
        }
    )

/**
 * Returns a Tip only when hasTip is true, tip is present and tip.id is non-null. Every other case
 * returns null. cancelWindowTime defaults to 0.0 when there are no tipping settings.
 */
internal fun ExtendedOrderDetailsResponse.toTipping(): Tip? {
    if (hasTip == true && tip != null) {
        val tipId = tip.id
        return tipId?.let {
            Tip(
                id = it,
                amount = tip.amount,
                currency = CurrencyModel(
                    symbol = currencySymbol ?: "",
                    code = currencyCode
                ),
                status = tip.status.toTippingStatus(),
                createdAt = tip.createdAt.parseInstant(),
                cancelWindowTime = tippingSettings?.cancelWindowTime ?: 0.0
            )
        }
    }
    return null
}

/**
 * Matches the string against TipStatus entry names ignoring case, so a lowercase spelling still
 * matches. Null or unknown text gives UNKNOWN.
 */
internal fun String?.toTippingStatus(): TipStatus {
    return TipStatus.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: TipStatus.UNKNOWN
}

/**
 * Parses the same UTC pattern as the order mappers. A null input, a failed parse or a null parse
 * result all yield Instant.now().
 */
internal fun String?.parseInstant(): Instant {
    return this?.let {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            dateFormat.parse(this)?.toInstant() ?: Instant.now()
        } catch (_: Exception) {
            Instant.now()
        }
    } ?: Instant.now()
}

/**
 * Builds the full order-details model from the extended response. Unlike toOrderSummary, its
 * products come from billDetails and always have an empty addon list. The line price follows the
 * same discount rule, using getTotalDiscount. The deliveryComment joins the mode name and a
 * trailing space with the mode comment, and a "---" comment is dropped. So name "Door" with
 * comment "---" gives "Door ", and a null name with comment "Ring bell" gives "Ring bell".
 */
internal fun ExtendedOrderDetailsResponse.toOrderDetails(): ExtendedOrderDetailsModel =
    ExtendedOrderDetailsModel(
        id = this.id,
        state = orderStatus.toOrderStatus(),
        restaurantName = this.restaurantName ?: "",
        restaurantId = this.restaurantId ?: "",
        paymentMethod = this.epay.toDriverInfo(),
        orderId = this.orderId ?: "",
        serviceCharge = this.serviceCharge ?: 0F,
        countryCode = this.countryCode ?: "",
        currency = CurrencyModel(
            symbol = currencySymbol ?: "",
            code = currencyCode
        ),
        delivery = this.deliveryAmount ?: 0F,
        dropOffOptionFees = this.dropOffOptionFees ?: 0F,
        discount = this.getTotalDiscount(),
        subtotal = (this.total ?: 0F) + this.getTotalDiscount(),
        tax = this.tax ?: 0F,
        total = this.amount ?: 0F,
        restaurantAddress = restaurantAddress ?: "",
        userAddress = this.userAddress,
        addressType = this.addressType ?: "",
        productList = this.billDetails.map { detail ->
            val price =
                if (getTotalDiscount() > 0f) max(detail.price ?: 0f, detail.priceOriginal ?: 0f)
                else detail.price
            ProductDetailModel(
                quantity = detail.quantity ?: 0,
                price = price ?: 0f,
                name = detail.name ?: "",
                description = detail.description,
                note = detail.instruction,
                addons = listOf()
            )
        },
        deliveryPartnerName = this.driver ?: "",
        deliveryPartnerRating = this.ratingDriverAvg ?: 0f,
        deliveryPartnerImage = resolveUrl(url = driverImg.orEmpty(), OrderIdHolder.currentOrderId),
        deliveryRating = ratingDriver?.rating,
        deliveryRatingOptions = ratingDriver?.ratingOptions ?: emptyList(),
        deliveryRatingComment = ratingDriver?.comment,
        deliveryDate = try {
            // Here the date and time come as two fields, joined with one space and parsed as "MMM
            // dd yyyy HH:mm" in GMT. A failure falls back to the current time.
            val dateFormat = SimpleDateFormat("MMM dd yyyy HH:mm", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = dateFormat.parse("$orderDate $orderTime")
            date.toInstant()
        } catch (_: Exception) {
            Instant.now()
        },
        deliveryComment = "${deliveryMode?.name?.let { "$it " } ?: ""}${deliveryMode?.comment?.takeIf { it != "---" } ?: ""}",
        restaurantRating = ratingRestaurant?.rating,
        restaurantRatingOptions = ratingRestaurant?.ratingOptions ?: emptyList(),
        restaurantRatingComment = ratingRestaurant?.comment,
        restaurantImage = restaurantImage ?: "",
        restaurantType = restaurantType ?: "",
        tip = toTipping()
    )


internal fun CancelReasonResponse.toCancelReason(): OrderCancelReasonModel =
    OrderCancelReasonModel(
        reason = this.reason
    )

/**
 * Each status string must equal an OrderStatus name exactly, or valueOf throws
 * IllegalArgumentException. If a status repeats, associate keeps the last entry's timestamp.
 */
internal fun List<TrackOrderStatusHistory>.toStatusTimes(): Map<OrderStatus, Instant> =
    this.associate {
        OrderStatus.valueOf(it.status) to Instant.ofEpochMilli(it.timestamp)
    }

/**
 * A null receiver gives a model whose displayName and icon are both null.
 */
internal fun OrderDisplayInfo?.toDriverInfo(): PaymentMethodModel =
    PaymentMethodModel(
        displayName = this?.displayName,
        icon = this?.icon
    )

/**
 * A missing orderId becomes an empty string.
 */
internal fun PendingRating.toPendingRating(): PendingRatingModel =
    PendingRatingModel(orderId = orderId ?: "")


internal fun List<PendingRating>.toPendingRatings(): List<PendingRatingModel> =
    this.map { it.toPendingRating() }


/**
 * Several server codes collapse into one status. For example, 2 and 10 are both CANCELED_BY_STORE,
 * and 4, 3, 5 and 17 are all PREPARATION. Any code not listed is UNKNOWN, and groupOrders drops
 * orders with such codes.
 */
internal fun Int.toOrderStatus(): OrderStatus =
    when (this) {
        1, 13 -> OrderStatus.PROCESSING
        2, 10 -> OrderStatus.CANCELED_BY_STORE
        9 -> OrderStatus.CANCELED_BY_USER
        14 -> OrderStatus.EPAY_PENDING
        4, 3, 5, 17 -> OrderStatus.PREPARATION
        16, 6 -> OrderStatus.DELIVERY
        7 -> OrderStatus.DELIVERED
        else -> OrderStatus.UNKNOWN
    }

/**
 * Flattens the option groups into addon rows in a fixed order: type packs, then base packs, then
 * plain addons. A sub-option's label is the group name, two spaces, then its own name, so "Size"
 * and "Large" give "Size  Large". With no group name the label is the sub-option name alone. A
 * sub-option with no name is dropped, and so is a group whose subPack is null.
 */
internal fun OrderDetailsProductResponse.toOrderItemOptions(): List<ProductDetailAddonsModel> {
    val listTypePacks =
        typePack.orEmpty().mapNotNull { typepack ->
            typepack.subPack?.mapNotNull { subtypepack ->
                val label =
                    if (typepack.name != null && subtypepack.name != null) "${typepack.name}  ${subtypepack.name}"
                    else subtypepack.name
                label?.let { value ->
                    ProductDetailAddonsModel(
                        name = value,
                        price = subtypepack.price ?: 0F
                    )
                }
            }
        }.flatten()

    val listBasePacks =
        basePack.orEmpty().mapNotNull { base ->
            base.subPack?.mapNotNull { subbase ->
                val label =
                    if (base.name != null && subbase.name != null) "${base.name}  ${subbase.name}"
                    else subbase.name
                label?.let { value ->
                    ProductDetailAddonsModel(
                        name = value,
                        price = subbase.price ?: 0F
                    )
                }
            }
        }.flatten()

    // Plain addons are never filtered out, and a missing price becomes 0F.
    val listAddons =
        addons.orEmpty().map {
            ProductDetailAddonsModel(
                name = it.name.toString(),
                price = it.price ?: 0F
            )
        }


    return listTypePacks + listBasePacks + listAddons

}
