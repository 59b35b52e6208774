package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

/** The countries that the design system has flags for (fromCountryCode maps ISO codes to them). */
internal enum class Country { UAE, France, Algeria, Tunisia, Morocco, Senegal, SouthAfrica, SaudiArabia, GreatBritain }
