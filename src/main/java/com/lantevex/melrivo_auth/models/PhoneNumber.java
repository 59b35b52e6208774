/*
 * Holds a country code and a local number made of digits only; toString prints them together with
 * no separator.
 */
package com.lantevex.melrivo_auth.models;

import java.io.Serializable;

public class PhoneNumber implements Serializable {
    private String countryCode;
    private String phoneNumber;

    public PhoneNumber() {
    }

    /**
     * countryCode must be non-empty, since charAt(0) is read first. One leading zero is dropped
     * and every non-digit is removed from the number: ("033", "6 12-34") gives "33" and "61234",
     * printed as "3361234".
     */
    public PhoneNumber(String countryCode, String phoneNumber) {
        if(countryCode.charAt(0) == '0')
            this.countryCode = countryCode.replaceFirst("0", "");
        else
            this.countryCode = countryCode;

        this.phoneNumber = phoneNumber.replaceAll("\\D+","");
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Stores the value as given, without the leading-zero strip that the constructor applies.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber.replaceAll("\\D+","");
    }

    @Override
    public String toString() {
        return countryCode+phoneNumber;
    }
}
