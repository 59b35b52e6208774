/*
 * Declares the loyalty backend endpoints as Retrofit suspend calls. Each returns a Retrofit
 * Response, so callers check the HTTP status before reading the body. Every method takes its
 * address as an @Url argument whose default, where one exists, is BaseUrl plus a fixed path; a
 * caller can still pass another address. Most calls are POSTs whose body carries the arguments:
 * GPSArg for user and listing calls, PointArg for earning points, OfferArg for single offers, and
 * CategoryArg or CurrentPlanArg elsewhere.
 */
package com.melrivo.loyalty.sources

import com.google.gson.JsonObject
import com.melrivo.loyalty.models.request.CategoryArg
import com.melrivo.loyalty.models.request.ChangeActivityStatusArgs
import com.melrivo.loyalty.models.request.CurrentPlanArg
import com.melrivo.loyalty.models.request.GPSArg
import com.melrivo.loyalty.models.request.OfferArg
import com.melrivo.loyalty.models.request.PointArg
import com.melrivo.loyalty.models.response.ActivityStatusResponse
import com.melrivo.loyalty.models.response.AllOffersResults
import com.melrivo.loyalty.models.response.CurrentPlanResponse
import com.melrivo.loyalty.models.response.FaqData
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.models.response.OfferDetailResult
import com.melrivo.loyalty.models.response.OffersByCategoryResult
import com.melrivo.loyalty.models.response.Plan
import com.melrivo.loyalty.models.response.PointsTimelineResponse
import com.melrivo.loyalty.models.response.RedeemOfferResult
import com.melrivo.loyalty.models.response.UserDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface LoyaltyAPI {
    /**
     * BaseUrl must end with a slash, because each path is appended without one; since the
     * defaulted url comes before the body, Kotlin callers keeping the default must name the body,
     * as in userDetails(args = gpsArg).
     */
    @POST
    suspend fun userDetails(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/user/details",
        @Body args: GPSArg
    ): Response<UserDetails>

    @POST
    suspend fun changeActivityStatus(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/logs/status",
        @Body args: ChangeActivityStatusArgs
    ): Response<ActivityStatusResponse>


    @POST
    suspend fun plans(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/plans",
        @Body args: GPSArg
    ): Response<List<Plan>>


    @POST
    suspend fun offerHigherPlans(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/offers/higherPlans",
        @Body args: GPSArg
    ): Response<List<Offer>>

    @POST
    suspend fun allEarningPoints(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/earningPoints/all",
        @Body args: GPSArg
    ): Response<List<Offer>>

    @POST
    suspend fun redeemEarningPoint(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/earningPoints/redeem",
        @Body args: PointArg
    ): Response<RedeemOfferResult>

    @POST
    suspend fun earningPointDetails(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/earningPoints",
        @Body args: PointArg
    ): Response<OfferDetailResult>

    @POST
    suspend fun getCurrentPlan(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/plans/animation",
        @Body args: CurrentPlanArg
    ): Response<CurrentPlanResponse>

    /**
     * This is the only GET and the only call without a default url: the caller supplies the full
     * address, and the body comes back as a raw Gson JsonObject rather than a model.
     */
    @GET
    suspend fun getUpgradeAnimationJson(
        @Url url: String
    ): Response<JsonObject>



    /**
     * Response<Any> leaves the body untyped, so callers get the status code but no fixed body
     * shape.
     */
    @POST
    suspend fun planAnimationTriggered(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/user/trigger/animation",
        @Body args: CurrentPlanArg
    ): Response<Any>



    @POST
    suspend fun offerDetails(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/offers",
        @Body args: OfferArg
    ): Response<OfferDetailResult>

    @POST
    suspend fun allOffers(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/offers/all",
        @Body args: GPSArg
    ): Response<AllOffersResults>


    @POST
    suspend fun offerByCategory(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/offers/byCategory",
        @Body args: CategoryArg
    ): Response<OffersByCategoryResult>

    @POST
    suspend fun offerRedeem(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/offers/redeem",
        @Body args: OfferArg
    ): Response<RedeemOfferResult>

    @POST
    suspend fun getFaq(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/faqs/all"
    ): Response<FaqData>


    @POST
    suspend fun pointsTimeline(
        @Url url: String = BaseUrl + "public/api/v1/loyalty/v2/user/pointsTimeline",
        @Body args: GPSArg
    ) : Response<PointsTimelineResponse>

}
