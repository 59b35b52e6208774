/*
 * Declares an empty final class with no fields or methods.
 */
package com.melrivo.storage.auth.data.migration;

public final class AuthMigration {

}
