/*
 * Declares an empty final class with no fields or methods.
 */
package com.melrivo.client;

public final class ClientMarkerP {
}
