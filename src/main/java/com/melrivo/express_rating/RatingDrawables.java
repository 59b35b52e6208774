package com.melrivo.express_rating;

/** Drawable resource ids of the rating module.*/

public final class RatingDrawables {

    /**
     * Compile-time constant, inlined into callers; changing it requires recompiling them.
     */
    public static final int ic_express_rating_bigstar = 2131233910;
}
