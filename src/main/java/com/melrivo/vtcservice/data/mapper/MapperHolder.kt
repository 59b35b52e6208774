/*
 * Declares an empty class with no members or behaviour.
 */
package com.melrivo.vtcservice.data.mapper

class MapperHolder
