package com.melrivo.wallet.utils;

// Click listner interface
public interface FilterTransactionClickListenr {
    /**
     * Gets the clicked item's value as a plain String.
     */
    public void onItemClick(String value);
}
