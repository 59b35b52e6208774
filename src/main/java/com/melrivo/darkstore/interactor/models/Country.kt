package com.melrivo.darkstore.interactor.models

/**
 * Marker type with no members; StoreDetailsItem holds one as its country.
 */
interface Country
