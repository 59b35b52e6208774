// Stand-in for com.github.blongho:worldCountryData's Country (JitPack, not served): the name and flag
// that World.getCountryFrom hands back.
package com.blongho.country_data

class Country(val name: String, val alpha2: String, val flagResource: Int)
