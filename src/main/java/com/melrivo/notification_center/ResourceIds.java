package com.melrivo.notification_center;

/**
 * The styleable ids that KeyValueTextView reads, copied from R.styleable.
 */
public final class ResourceIds {
    public static final int[] KeyValueTextView = R.styleable.KeyValueTextView;
    public static final int KeyValueTextView_keyText = R.styleable.KeyValueTextView_keyText;
    public static final int KeyValueTextView_valueText = R.styleable.KeyValueTextView_valueText;
}
