/*
 * Holds three int constants set in a static initializer, so none of them is a compile-time
 * constant.
 */
package com.melrivo.assistance;

public class BindingVariableIds  {

    public static final int allId;
    public static final int adapterId;
    public static final int viewModelId;

    static {
        allId = 0;
        adapterId = 1;
        viewModelId = 24;
    }
}
