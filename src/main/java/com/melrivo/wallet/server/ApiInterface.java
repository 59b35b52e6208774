/*
 * Declares the Retrofit service for the wallet backend. Each method maps to one POST or PUT
 * endpoint, and callers get a Call they enqueue, as List_countryBottomSheet does with
 * getAllBalance. Parameters reach the server in three ways: as a JSON or converter-serialized body
 * (@Body), as form fields (@FormUrlEncoded with @Field), or inside the path (@Path). Because every
 * path starts with "/", Retrofit resolves it against the host of the base URL and drops any path
 * the base URL carries.
 */
package com.melrivo.wallet.server;

import com.melrivo.wallet.entities.Account;
import com.melrivo.wallet.entities.Activities;
import com.melrivo.wallet.entities.Balance;
import com.melrivo.wallet.entities.ContactR;
import com.melrivo.wallet.entities.Contacts;
import com.melrivo.wallet.entities.Country;
import com.melrivo.wallet.entities.Curency;
import com.melrivo.wallet.entities.Datum;
import com.melrivo.wallet.entities.DetailForfait;
import com.melrivo.wallet.entities.OffersR;
import com.melrivo.wallet.entities.RecieverPhone;
import com.melrivo.wallet.entities.ResponseByOffer;
import com.melrivo.wallet.entities.Settings;
import com.melrivo.wallet.entities.TransactionReciever;
import com.melrivo.wallet.entities.TransfertList;
import com.melrivo.wallet.entities.Voucher;
import com.melrivo.wallet.entities.VoucherParam;
import com.melrivo.wallet.entities.locations;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiInterface {

    @POST("/public/api/v1/wallet/v2/accounts/ext/by/phone\n")
    Call<Account> getAccount();

    @POST("/public/api/v1/wallet/v2/balances/ext/current")
    Call<Balance> getBalanceUserByCountry(@Body Country Pays);


    @POST("/public/api/v1/wallet/v2/activities/ext/all")
    Call<Activities> GetAccountTransactions(@Body Country Pays);

    /**
     * Returns the list of Curency balances that List_countryBottomSheet hands to CountryAdapter.
     */
    @POST("/public/api/v1/wallet/v2/balances/ext/account")
    Call<List<Curency>> getAllBalance();

    @POST("/public/api/v1/wallet/v2/offers/ext/purchased")
    Call<List<DetailForfait>> GetAllActiveOffers(@Body Country Pays);

    /**
     * The argument replaces {Country} in the path, URL-encoded by Retrofit. GetSettings("FR")
     * posts to .../settings/ext/country/FR.
     */
    @POST("/public/api/v1/wallet/v2/settings/ext/country/{Country}")
    Call<Settings> GetSettings(@Path("Country") String Country);

    @FormUrlEncoded
    @POST("/public/api/v1/wallet/v2/transactions/balance")
    Call<Balance> GetBalanceTransactions(@Field("balanceId") String balanceId);

    /**
     * The explicit JSON content type goes out as a header together with the serialized locations
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("/public/api/v1/wallet/v2/offers/ext/buy")
    Call<ResponseByOffer> SetOffers(@Body locations offer);

    @POST("/public/api/v1/wallet/v2/countries/ext/active")
    Call<List<Country>> getAllCountries();

    /**
     * Both ConsumeOffers overloads post to the same endpoint. Which form fields the server
     * receives depends only on the overload the caller picks: localisation, nbkm and amount here,
     * or consumptionId and status below.
     */
    @FormUrlEncoded
    @POST("/public/api/v1/wallet/v2/offers/consume")
    Call<Balance> ConsumeOffers(@Field("localisation") String localisation,
                                @Field("nbkm") String nbkm,
                                @Field("amount") String amount
    );


    @FormUrlEncoded
    @POST("/public/api/v1/wallet/v2/offers/consume")
    Call<Balance> ConsumeOffers(@Field("consumptionId") String consumptionId,
                                @Field("status") String status );

    @FormUrlEncoded
    @POST("/public/api/v1/wallet/v2/transaction/all/read")
    Call<ResponseBody> ReadAllTransaction(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("/public/api/v1/wallet/v2/activities/read")
    Call<ResponseBody> ReadTransaction(@Field("activityId") String activityId);

    /**
     * The one PUT here. It takes no parameters and marks every activity as read, while
     * ReadTransaction marks a single activity by its id.
     */
    @PUT("/public/api/v1/wallet/v2/activities/ext/all/read")
    Call<ResponseBody> ReadAllTransactions();

    /**
     * The response is typed as String, so the Retrofit client needs a converter that can produce a
     * String from the response body.
     */
    @POST("/public/api/v1/wallet/v2/balances/charge")
    Call<String> ChargeGivenAmount(@Body RecieverPhone recierver);

    @FormUrlEncoded
    @POST("/wallet/v2/balances/")
    void getBalance(
            @Field("country") String country,
            Callback<List<Balance>> balances
    );
    @FormUrlEncoded
    @POST("/public/api/v1/wallet/contacts/check")
    Call<Datum> GetNameByPhone(@Field("phone") String phone);

    /**
     * Unlike the wallet endpoints, this one lives under the b2c rider path. It sends the Contacts
     * object as JSON and gets a ContactR back.
     */
    @Headers("Content-Type: application/json")
    @POST("/public/api/v1/b2c/rider/external/contacts/check")
    Call<ContactR> CheckContactss(@Body Contacts phones);

    @FormUrlEncoded
    @POST("/public/api/v1/wallet/v2/settings/transfer/amounts")
    Call<TransfertList> GetAllTransfertList(@Field("countryCode") String countryCode);

    /**
     * TransfertAmount and ChargeGivenAmount take the same RecieverPhone body but post to different
     * endpoints and return different types.
     */
    @POST("/public/api/v1/wallet/v2/balances/ext/transfer")
    Call<TransactionReciever> TransfertAmount(@Body RecieverPhone reciever);

    @POST("/public/api/v1/wallet/v2/offers/ext/list")
    Call<List<OffersR>> GetAllOffers(@Body locations locationss);

    @POST("/public/api/v1/wallet/v2/accounts/ext/save")
    Call<Balance> SaveAccount();

    /**
     * Sends a VoucherParam as JSON to the top-up endpoint and parses the answer as a Voucher.
     */
    @Headers("Content-Type: application/json")
    @POST("/public/api/v1/wallet/v2/balances/ext/topup")
    Call<Voucher> ChargingCode(@Body VoucherParam voucher);

}
