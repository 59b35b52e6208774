/*
 * Callback through which an implementer receives a phone number as text.
 */
package com.melrivo.wallet.utils;

public interface MycallbackPhone {
    public void updatePhone(String phone);
}
