/*
 * Callback that receives a view and its total entered length after each edit.
 */
package com.lantevex.melrivo_auth.views;

import android.view.View;

public interface LengthListener {
    void addOnLengthListener(View v, int length);
}
