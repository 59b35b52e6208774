/*
 * Declares an empty final class with no fields or methods.
 */
package com.melrivo.express_common.data;

public final class DataPlaceholder {

}
