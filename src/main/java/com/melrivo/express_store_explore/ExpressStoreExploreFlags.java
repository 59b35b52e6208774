/*
 * Holds one switch, ENABLED, fixed at Boolean.FALSE; because it is boxed, it is not a compile-time
 * constant and is not inlined into readers.
 */
package com.melrivo.express_store_explore;

public final class ExpressStoreExploreFlags {

    public static final Boolean ENABLED = Boolean.FALSE;
}
