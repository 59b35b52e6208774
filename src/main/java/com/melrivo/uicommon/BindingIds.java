/*
 * Holds two fixed int binding identifiers as compile-time constants, with no behaviour.
 */
package com.melrivo.uicommon;

public class BindingIds {

    public static final int ALL_ID = 0;
    public static final int VALUE_ID = 22;
}
