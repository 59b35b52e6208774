/*
 * Request body for a voucher charge, serialized by Gson under the four keys named in
 * @SerializedName. ChargeCardCodeBottomSheet fills every field before the call: paymentMethod
 * "CHARGING_CODE", the code taken from the scanned text, the country code from Utils.CODE_COUNTRY
 * and pageView "mobile".
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherParam {

    /**
     * Values are plain strings with no checks here; by Gson's default, a field left null is
     * omitted from the JSON.
     */
    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;
    @SerializedName("chargingCode")
    @Expose
    private String chargingCode;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("pageView")
    @Expose
    private String pageView;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getChargingCode() {
        return chargingCode;
    }

    public void setChargingCode(String chargingCode) {
        this.chargingCode = chargingCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPageView() {
        return pageView;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

}
