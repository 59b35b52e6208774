/*
 * Single-method callback that hands a string value to its implementer.
 */
package com.melrivo.wallet.utils;

public interface OnClickReadTransact {
    void onClick(String value);
}
