/*
 * Click callback carrying a string value, paired with an Android Filter accessor.
 */
package com.melrivo.wallet.utils;

import android.widget.Filter;

public interface OnItemClick {
    void onClick(String value);
    public Filter getFilter();
}
