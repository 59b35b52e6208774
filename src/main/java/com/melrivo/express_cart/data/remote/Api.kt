/*
 * Declares the backend calls the cart feature makes, each a suspend POST that sends one request
 * model as the JSON body and returns the decoded response model. Retrofit builds the
 * implementation at runtime and resolves every relative path against the base URL of the Retrofit
 * instance that creates it. The body is converted by the converter registered on that instance.
 * Most cart-changing calls return CartResponse, so a caller can refresh its cart from the result
 * of any of them. Address lookup, cart deletion, location comparison, checkout, suggestions,
 * recommendations and phone numbers each have their own response type.
 */
package com.melrivo.express_cart.data.remote

import com.melrivo.express_cart.data.remote.models.AddPhoneToCartRequest
import com.melrivo.express_cart.data.remote.models.AddPhoneToCartResponse
import com.melrivo.express_cart.data.remote.models.AddressDetailsRequest
import com.melrivo.express_cart.data.remote.models.AddressDetailsResponse
import com.melrivo.express_cart.data.remote.models.CartAddRequest
import com.melrivo.express_cart.data.remote.models.CartApplyCouponRequest
import com.melrivo.express_cart.data.remote.models.CartDecRequest
import com.melrivo.express_cart.data.remote.models.CartDeleteRequest
import com.melrivo.express_cart.data.remote.models.CartIncRequest
import com.melrivo.express_cart.data.remote.models.CartPaymentChangeRequest
import com.melrivo.express_cart.data.remote.models.CartResponse
import com.melrivo.express_cart.data.remote.models.CartUpdateRequest
import com.melrivo.express_cart.data.remote.models.ChangeDeliveryModesRequest
import com.melrivo.express_cart.data.remote.models.CheckoutRequest
import com.melrivo.express_cart.data.remote.models.CheckoutResponse
import com.melrivo.express_cart.data.remote.models.CoBrandsResponse
import com.melrivo.express_cart.data.remote.models.CompareLocationRequest
import com.melrivo.express_cart.data.remote.models.CompareLocationResponse
import com.melrivo.express_cart.data.remote.models.DeleteCartRequest
import com.melrivo.express_cart.data.remote.models.DeleteCartResponse
import com.melrivo.express_cart.data.remote.models.DeliveryModesRequest
import com.melrivo.express_cart.data.remote.models.DeliveryModesResponse
import com.melrivo.express_cart.data.remote.models.LoadCartRequest
import com.melrivo.express_cart.data.remote.models.RecommendationRequest
import com.melrivo.express_cart.data.remote.models.RecommendationResponse
import com.melrivo.express_cart.data.remote.models.SuggestionsRequest
import com.melrivo.express_cart.data.remote.models.SuggestionsResponse
import com.melrivo.express_cart.data.remote.models.UpdateLocationRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Because the return types are the bodies themselves rather than Response wrappers, a non-2xx
 * reply makes the suspend call throw an HttpException instead of returning a value, so callers
 * need try/catch around every method.
 */
interface Api {
  /**
   * This path sits under cart/get rather than users/orders/cart like the other cart calls, so it
   * must be changed on its own if the cart routes move.
   */
  @POST("v2/cart/get/recommendations")
  suspend fun getRecommendations(
    @Body body: RecommendationRequest,
  ): RecommendationResponse

  @POST("v2/users/orders/cart/delivery-mode")
  suspend fun deliveryModes(@Body body: DeliveryModesRequest): DeliveryModesResponse

  /**
   * This and the next four methods post to the identical actions path, so the server can tell
   * increment, decrement, delete, add and update apart only by the contents of the request body.
   */
  @POST("v2/users/orders/cart/actions")
  suspend fun cartInc(@Body request: CartIncRequest): CartResponse

  @POST("v2/users/orders/cart/actions")
  suspend fun cartDec(@Body request: CartDecRequest): CartResponse

  @POST("v2/users/orders/cart/actions")
  suspend fun cartDelete(@Body request: CartDeleteRequest): CartResponse

  @POST("v2/users/orders/cart/actions")
  suspend fun cartAdd(@Body request: CartAddRequest): CartResponse

  @POST("v2/users/orders/cart/actions")
  suspend fun cartUpdate(@Body request: CartUpdateRequest): CartResponse

  @POST("v2/users/orders/cart/apply-coupon")
  suspend fun cartApplyCoupon(@Body request: CartApplyCouponRequest): CartResponse

  @POST("v2/users/orders/cart/change-payment-method")
  suspend fun cartPaymentChange(@Body request: CartPaymentChangeRequest): CartResponse

  @POST("v2/users/orders/cart/load-cart")
  suspend fun loadCart(@Body request: LoadCartRequest): CartResponse

  @POST("v2/users/orders/cart/change-delivery-mode")
  suspend fun changeDeliveryMode(@Body request: ChangeDeliveryModesRequest): CartResponse

  /**
   * This path has no v2 prefix, unlike every other call here, so it resolves to a different route
   * under the same base URL.
   */
  @POST("users/get/address")
  suspend fun getAddressDetails(@Body request: AddressDetailsRequest): AddressDetailsResponse

  @POST("v2/users/orders/cart/delete")
  suspend fun deleteCart(@Body request: DeleteCartRequest): DeleteCartResponse

  @POST("v2/users/orders/cart/compare-location")
  suspend fun compareLocation(
    @Body request: CompareLocationRequest,
  ): CompareLocationResponse

  @POST("v2/users/orders/cart/check-out")
  suspend fun checkout(@Body request: CheckoutRequest): CheckoutResponse

  @POST("v2/users/restaurant/suggested-cobrands-list")
  suspend fun getSuggestions(@Body request: SuggestionsRequest): SuggestionsResponse

  /**
   * The path uses an underscore where its sibling cart paths use hyphens, and it must match the
   * server route exactly.
   */
  @POST("v2/users/orders/cart/update_location")
  suspend fun updateLocation(@Body request: UpdateLocationRequest): CartResponse

  @POST("v2/users/orders/cart/phone-numbers")
  suspend fun addPhoneToCart(@Body request: AddPhoneToCartRequest): AddPhoneToCartResponse

  /**
   * This reuses SuggestionsRequest, the same body type as getSuggestions, but posts to a different
   * path and decodes a CoBrandsResponse.
   */
  @POST("v2/restaurant/get/cobrands")
  suspend fun getCoBrands(@Body request: SuggestionsRequest): CoBrandsResponse
}
