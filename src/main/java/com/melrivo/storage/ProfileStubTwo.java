/*
 * Declares an empty final class with no fields or methods.
 */
package com.melrivo.storage;

public final class ProfileStubTwo {
}
