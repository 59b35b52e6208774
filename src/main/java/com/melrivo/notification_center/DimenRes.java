package com.melrivo.notification_center;

/**
 * The dimension ids that notification_center's views read, copied from R.dimen.
 */
public final class DimenRes {
    public static final int spacing_5x = R.dimen.spacing_5x;
}
