/*
 * Names the int resource ids of notification drawables so other code can pass them to Android
 * resource calls. As static final int constants, their values are copied into calling code when it
 * compiles.
 */
package com.melrivo.express;

/** Drawable resource ids. */
public final class ExpressDrawables {
  // notification assets
  public static final int ic_express_notification_icon = 2131233887;
  public static final int ic_express_notification_restaurant_available =
      2131233888;
  public static final int ic_express_notification_cooking = 2131233886;
  public static final int ic_express_notification_time = 2131233891;
  public static final int ic_express_notification_check = 2131233885;
  public static final int ic_express_notification_store = 2131233889;
  public static final int ic_express_notification_takeaway_fill =
      2131233890;
}
