package com.melrivo.storage;

/**
 * Final and empty; it carries no fields or methods of its own.
 */
public final class DefaultConstructorMarker2 {
}
