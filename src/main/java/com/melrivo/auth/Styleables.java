/*
 * Holds attribute-id arrays and matching index constants for three styleable groups,
 * PhoneNumberInput, Pin and PinViewTheme, in the shape that Context.obtainStyledAttributes and
 * TypedArray use. Each array lists framework attributes from android.R.attr followed by package
 * attributes from R.attr. Each constant named after a group is the position of one attribute
 * inside that group's array.
 */
package com.melrivo.auth;

public final class Styleables {

    /**
     * Has twelve entries, and the PhoneNumberInput_* constants below index into it. Inserting or
     * reordering an entry changes which attribute a constant reads unless the constants are
     * renumbered to match.
     */
    public static final int[] PhoneNumberInput = new int[]{
            android.R.attr.background,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.paddingStart,
            android.R.attr.paddingEnd,
            android.R.attr.paddingHorizontal,
            android.R.attr.paddingVertical,
            R.attr.countryCode,
            R.attr.countryFlag
    };

    public static final int PhoneNumberInput_android_background = 0;
    public static final int PhoneNumberInput_android_padding = 1;
    public static final int PhoneNumberInput_android_paddingLeft = 2;
    public static final int PhoneNumberInput_android_paddingTop = 3;
    public static final int PhoneNumberInput_android_paddingRight = 4;
    public static final int PhoneNumberInput_android_paddingBottom = 5;
    public static final int PhoneNumberInput_android_paddingStart = 6;
    public static final int PhoneNumberInput_android_paddingEnd = 7;
    public static final int PhoneNumberInput_android_paddingHorizontal = 8;
    public static final int PhoneNumberInput_android_paddingVertical = 9;
    /**
     * Entries 10 and 11 are the two package attributes, and they follow the ten framework ones at
     * 0 through 9.
     */
    public static final int PhoneNumberInput_countryCode = 10;
    public static final int PhoneNumberInput_countryFlag = 11;

    /**
     * Has thirteen entries, indexed 0 to 12 by the Pin_* constants. The trailing comma is legal in
     * a Java array initializer and adds no entry.
     */
    public static final int[] Pin = new int[]{
            android.R.attr.itemBackground,
            android.R.attr.cursorVisible,
            R.attr.cursorColor,
            R.attr.cursorWidth,
            R.attr.hideLineWhenFilled,
            R.attr.itemCount,
            R.attr.itemHeight,
            R.attr.itemRadius,
            R.attr.itemSpace,
            R.attr.itemWidth,
            R.attr.lineColor,
            R.attr.lineWidth,
            R.attr.viewType,
    };

    public static final int Pin_android_itemBackground = 0;
    public static final int Pin_android_cursorVisible = 1;
    public static final int Pin_cursorColor = 2;
    public static final int Pin_cursorWidth = 3;
    public static final int Pin_hideLineWhenFilled = 4;
    public static final int Pin_itemCount = 5;
    public static final int Pin_itemHeight = 6;
    public static final int Pin_itemRadius = 7;
    public static final int Pin_itemSpace = 8;
    public static final int Pin_itemWidth = 9;
    public static final int Pin_lineColor = 10;
    public static final int Pin_lineWidth = 11;
    public static final int Pin_viewType = 12;

    /**
     * A single-entry group whose one attribute sits at index 0.
     */
    public static final int[] PinViewTheme = new int[]{
            R.attr.pinViewStyle,
    };

    public static final int PinViewTheme_pinViewStyle = 0;

}
