/*
 * Callback through which an implementer receives a balance amount as text.
 */
package com.melrivo.wallet.utils;

public interface MycallbackBalance {
    public void updateBalance(String amount);
}
