/*
 * Extra int constants for store details, including addon subtitles 3 and 4; subtitles 1 and 2 are
 * in StoreDetailsStrings.
 */
package com.melrivo.express_store_details;

public final class StoreDetailsMiscStrings {
  public static final int product_details_addons_subtitle_3 = 2131886083;

  public static final int product_details_addons_subtitle_4 = 2131886084;

  public static final int store_details_review = 2131886085;
}
