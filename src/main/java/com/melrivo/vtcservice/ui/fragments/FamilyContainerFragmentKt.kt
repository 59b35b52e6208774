/*
 * Holds the argument key FamilyContainerFragment reads its ServicesFamily from.
 */
@file:JvmName("FamilyContainerFragmentKt")

package com.melrivo.vtcservice.ui.fragments

const val FAMILY_CONTAINER_KEY = "familyservices"
