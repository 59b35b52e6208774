/*
 * Works out the device's region and compares phone numbers with libphonenumber. getRegionCode
 * tries the SIM country, then the network country, then a country looked up from the mobile
 * country code. getMccForPhoneType reads that code from a CDMA system property or from the
 * resource configuration, and the lookup table is filled into MccMaps the first time it is needed.
 * The resulting region is the default region when isSameNumber, matchesNationalNumber and
 * formatE164 parse numbers written without a country prefix. One lazily cached PhoneNumberUtil
 * instance is shared by all of them.
 */
package com.zaltevo.engage.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import com.zaltevo.engage.core.util.log.Logger
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object PhoneNumberHelper {

    /**
     * Set on first use by getPhoneNumberUtil; reading it before then throws, so the other members
     * go through that getter.
     */
    private lateinit var phoneNumberUtil: PhoneNumberUtil
    /**
     * User location obtained by checking SIM country -> Network country -> MCC
     *
     * @return region code
     */
    fun getRegionCode(context: Context): String {
        // One TelephonyManager is fetched here and handed to all three lookups, so
        // getRegionFromMcc does not fetch its own.
        val telManger =
            context.applicationContext
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Each lookup returns null for a missing or blank value, which is what moves the search on
        // to the next source. Example: a blank SIM country and a network country of "us" give
        // "us"; if all three sources fail, the result is "ZZ".
        var result: String? = getSimCountry(telManger)

        if (result == null) {
            result = getNetworkCountry(telManger)
            if (result == null) {
                result = getRegionFromMcc(context, telManger)
                if (result == null) {
                    // "ZZ" is libphonenumber's unknown-region code, so numbers parsed with it as
                    // default succeed only when they carry a leading plus and country code.
                    result = "ZZ"
                }
            }
        }

        // SIM and network ISO codes and the MCC table values are lowercase, so callers upper-case
        // the result with Locale.ROOT before handing it to libphonenumber.
        return result
    }

    /**
     * Get the MCC, reading the CDMA home operator for CDMA phones
     *
     * @return MCC
     */
    @SuppressLint("PrivateApi")
    fun getMccForPhoneType(
        context: Context,
        telephonyManager: TelephonyManager
    ): Int {
        // Only CDMA phones take the system-property route; every other phone type reads the MCC
        // from the resource configuration.
        return if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            try {
                // android.os.SystemProperties is not part of the public SDK, so it is reached by
                // reflection; the SuppressLint above silences the matching lint warning.
                val systemProperties = Class.forName("android.os.SystemProperties")
                val method = systemProperties.getMethod("get", String::class.java)
                val homeOperatorNumeric = method.invoke(
                    systemProperties,
                    CDMA_MCC_PROPERTY
                ) as String

                // The first three characters are treated as the MCC: a property value of "310120"
                // gives "310" and then 310.
                val mcc = homeOperatorNumeric.substring(0, 3)
                mcc.toInt()
            } catch (throwable: Throwable) {
                // A missing class or method, a value shorter than three characters or a
                // non-numeric prefix all end up here, and the configuration MCC is used instead.
                Logger.e("region not found for cdma phone type")
                getMcc(context)
            }
        } else {
            getMcc(context)
        }
    }

    fun getMcc(context: Context): Int {
        // Configuration.mcc is 0 when no MCC is known; 0 has no entry in the country table, so
        // getRegionFromMcc then returns null.
        val configuration: Configuration = context.applicationContext.resources.configuration
        return configuration.mcc
    }

    fun getRegionFromMcc(
        context: Context,
        tm: TelephonyManager?,
    ): String? {
        // A null tm is allowed; the TelephonyManager is then fetched from the application context.
        val telManger = tm ?: context.applicationContext
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val mcc = getMccForPhoneType(context, telManger)

        // The tables are filled only while countryByMcc is empty, so the first call pays for all
        // the inserts and later calls go straight to the lookup. languageByMcc is written in the
        // same pass, so it holds entries only after some call has reached this point.
        val isMccCountryMapEmpty = MccMaps.countryByMcc.isEmpty()
        if (isMccCountryMapEmpty) {
            MccMaps.languageByMcc[225] = "it"
            MccMaps.languageByMcc[228] = "de"
            MccMaps.languageByMcc[230] = "cs"
            MccMaps.languageByMcc[232] = "de"
            MccMaps.languageByMcc[234] = "en"
            MccMaps.languageByMcc[235] = "en"
            MccMaps.languageByMcc[272] = "en"
            MccMaps.languageByMcc[310] = "en"
            MccMaps.languageByMcc[311] = "en"
            MccMaps.languageByMcc[312] = "en"
            MccMaps.languageByMcc[313] = "en"
            MccMaps.languageByMcc[314] = "en"
            MccMaps.languageByMcc[315] = "en"
            MccMaps.languageByMcc[316] = "en"
            MccMaps.languageByMcc[440] = "ja"
            MccMaps.languageByMcc[441] = "ja"
            MccMaps.languageByMcc[450] = "ko"
            MccMaps.languageByMcc[460] = "zh"
            MccMaps.languageByMcc[461] = "zh"
            MccMaps.languageByMcc[505] = "en"
            MccMaps.languageByMcc[525] = "en"
            MccMaps.languageByMcc[530] = "en"
            MccMaps.languageByMcc[655] = "en"
            // Several MCCs map to one country; for example 310 through 316 all give "us", so
            // distinct codes can resolve to the same region.
            MccMaps.countryByMcc[225] = "va"
            MccMaps.countryByMcc[228] = "ch"
            MccMaps.countryByMcc[230] = "cz"
            MccMaps.countryByMcc[232] = "at"
            MccMaps.countryByMcc[234] = "gb"
            MccMaps.countryByMcc[235] = "gb"
            MccMaps.countryByMcc[272] = "ie"
            MccMaps.countryByMcc[310] = "us"
            MccMaps.countryByMcc[311] = "us"
            MccMaps.countryByMcc[312] = "us"
            MccMaps.countryByMcc[313] = "us"
            MccMaps.countryByMcc[314] = "us"
            MccMaps.countryByMcc[315] = "us"
            MccMaps.countryByMcc[316] = "us"
            MccMaps.countryByMcc[440] = "jp"
            MccMaps.countryByMcc[441] = "jp"
            MccMaps.countryByMcc[450] = "kr"
            MccMaps.countryByMcc[460] = "cn"
            MccMaps.countryByMcc[461] = "cn"
            MccMaps.countryByMcc[505] = "au"
            MccMaps.countryByMcc[525] = "sg"
            MccMaps.countryByMcc[530] = "nz"
            MccMaps.countryByMcc[655] = "za"
            MccMaps.countryByMcc[202] = "gr"
            MccMaps.countryByMcc[204] = "nl"
            MccMaps.countryByMcc[206] = "be"
            MccMaps.countryByMcc[208] = "fr"
            MccMaps.countryByMcc[212] = "mc"
            MccMaps.countryByMcc[213] = "ad"
            MccMaps.countryByMcc[214] = "es"
            MccMaps.countryByMcc[216] = "hu"
            MccMaps.countryByMcc[218] = "ba"
            MccMaps.countryByMcc[219] = "hr"
            MccMaps.countryByMcc[220] = "rs"
            MccMaps.countryByMcc[222] = "it"
            MccMaps.countryByMcc[226] = "ro"
            MccMaps.countryByMcc[231] = "sk"
            MccMaps.countryByMcc[238] = "dk"
            MccMaps.countryByMcc[240] = "se"
            MccMaps.countryByMcc[242] = "no"
            MccMaps.countryByMcc[244] = "fi"
            MccMaps.countryByMcc[246] = "lt"
            MccMaps.countryByMcc[247] = "lv"
            MccMaps.countryByMcc[248] = "ee"
            MccMaps.countryByMcc[250] = "ru"
            MccMaps.countryByMcc[255] = "ua"
            MccMaps.countryByMcc[257] = "by"
            MccMaps.countryByMcc[259] = "md"
            MccMaps.countryByMcc[260] = "pl"
            MccMaps.countryByMcc[262] = "de"
            MccMaps.countryByMcc[266] = "gi"
            MccMaps.countryByMcc[268] = "pt"
            MccMaps.countryByMcc[270] = "lu"
            MccMaps.countryByMcc[274] = "is"
            MccMaps.countryByMcc[276] = "al"
            MccMaps.countryByMcc[278] = "mt"
            MccMaps.countryByMcc[280] = "cy"
            MccMaps.countryByMcc[282] = "ge"
            MccMaps.countryByMcc[283] = "am"
            MccMaps.countryByMcc[284] = "bg"
            MccMaps.countryByMcc[286] = "tr"
            MccMaps.countryByMcc[288] = "fo"
            MccMaps.countryByMcc[289] = "ge"
            MccMaps.countryByMcc[290] = "gl"
            MccMaps.countryByMcc[292] = "sm"
            MccMaps.countryByMcc[293] = "si"
            MccMaps.countryByMcc[294] = "mk"
            MccMaps.countryByMcc[295] = "li"
            MccMaps.countryByMcc[297] = "me"
            MccMaps.countryByMcc[302] = "ca"
            MccMaps.countryByMcc[308] = "pm"
            MccMaps.countryByMcc[330] = "pr"
            MccMaps.countryByMcc[332] = "vi"
            MccMaps.countryByMcc[334] = "mx"
            MccMaps.countryByMcc[338] = "jm"
            MccMaps.countryByMcc[340] = "gp"
            MccMaps.countryByMcc[342] = "bb"
            MccMaps.countryByMcc[344] = "ag"
            MccMaps.countryByMcc[346] = "ky"
            MccMaps.countryByMcc[348] = "vg"
            MccMaps.countryByMcc[350] = "bm"
            MccMaps.countryByMcc[352] = "gd"
            MccMaps.countryByMcc[354] = "ms"
            MccMaps.countryByMcc[356] = "kn"
            MccMaps.countryByMcc[358] = "lc"
            MccMaps.countryByMcc[360] = "vc"
            MccMaps.countryByMcc[362] = "ai"
            MccMaps.countryByMcc[363] = "aw"
            MccMaps.countryByMcc[364] = "bs"
            MccMaps.countryByMcc[365] = "ai"
            MccMaps.countryByMcc[366] = "dm"
            MccMaps.countryByMcc[368] = "cu"
            MccMaps.countryByMcc[370] = "do"
            MccMaps.countryByMcc[372] = "ht"
            MccMaps.countryByMcc[374] = "tt"
            MccMaps.countryByMcc[376] = "tc"
            MccMaps.countryByMcc[400] = "az"
            MccMaps.countryByMcc[401] = "kz"
            MccMaps.countryByMcc[402] = "bt"
            MccMaps.countryByMcc[404] = "in"
            MccMaps.countryByMcc[405] = "in"
            MccMaps.countryByMcc[410] = "pk"
            MccMaps.countryByMcc[412] = "af"
            MccMaps.countryByMcc[413] = "lk"
            MccMaps.countryByMcc[414] = "mm"
            MccMaps.countryByMcc[415] = "lb"
            MccMaps.countryByMcc[416] = "jo"
            MccMaps.countryByMcc[417] = "sy"
            MccMaps.countryByMcc[418] = "iq"
            MccMaps.countryByMcc[419] = "kw"
            MccMaps.countryByMcc[420] = "sa"
            MccMaps.countryByMcc[421] = "ye"
            MccMaps.countryByMcc[422] = "om"
            MccMaps.countryByMcc[423] = "ps"
            MccMaps.countryByMcc[424] = "ae"
            MccMaps.countryByMcc[425] = "il"
            MccMaps.countryByMcc[426] = "bh"
            MccMaps.countryByMcc[427] = "qa"
            MccMaps.countryByMcc[428] = "mn"
            MccMaps.countryByMcc[429] = "np"
            MccMaps.countryByMcc[430] = "ae"
            MccMaps.countryByMcc[431] = "ae"
            MccMaps.countryByMcc[432] = "ir"
            MccMaps.countryByMcc[434] = "uz"
            MccMaps.countryByMcc[436] = "tj"
            MccMaps.countryByMcc[437] = "kg"
            MccMaps.countryByMcc[438] = "tm"
            MccMaps.countryByMcc[452] = "vn"
            MccMaps.countryByMcc[454] = "hk"
            MccMaps.countryByMcc[455] = "mo"
            MccMaps.countryByMcc[456] = "kh"
            MccMaps.countryByMcc[457] = "la"
            MccMaps.countryByMcc[466] = "tw"
            MccMaps.countryByMcc[467] = "kp"
            MccMaps.countryByMcc[470] = "bd"
            MccMaps.countryByMcc[472] = "mv"
            MccMaps.countryByMcc[502] = "my"
            MccMaps.countryByMcc[510] = "id"
            MccMaps.countryByMcc[514] = "tl"
            MccMaps.countryByMcc[515] = "ph"
            MccMaps.countryByMcc[520] = "th"
            MccMaps.countryByMcc[528] = "bn"
            MccMaps.countryByMcc[534] = "mp"
            MccMaps.countryByMcc[535] = "gu"
            MccMaps.countryByMcc[536] = "nr"
            MccMaps.countryByMcc[537] = "pg"
            MccMaps.countryByMcc[539] = "to"
            MccMaps.countryByMcc[540] = "sb"
            MccMaps.countryByMcc[541] = "vu"
            MccMaps.countryByMcc[542] = "fj"
            MccMaps.countryByMcc[543] = "wf"
            MccMaps.countryByMcc[544] = "as"
            MccMaps.countryByMcc[545] = "ki"
            MccMaps.countryByMcc[546] = "nc"
            MccMaps.countryByMcc[547] = "pf"
            MccMaps.countryByMcc[548] = "ck"
            MccMaps.countryByMcc[549] = "ws"
            MccMaps.countryByMcc[550] = "fm"
            MccMaps.countryByMcc[551] = "mh"
            MccMaps.countryByMcc[552] = "pw"
            MccMaps.countryByMcc[602] = "eg"
            MccMaps.countryByMcc[603] = "dz"
            MccMaps.countryByMcc[604] = "ma"
            MccMaps.countryByMcc[605] = "tn"
            MccMaps.countryByMcc[606] = "ly"
            MccMaps.countryByMcc[607] = "gm"
            MccMaps.countryByMcc[608] = "sn"
            MccMaps.countryByMcc[609] = "mr"
            MccMaps.countryByMcc[610] = "ml"
            MccMaps.countryByMcc[611] = "gn"
            MccMaps.countryByMcc[612] = "ci"
            MccMaps.countryByMcc[613] = "bf"
            MccMaps.countryByMcc[614] = "ne"
            MccMaps.countryByMcc[615] = "tg"
            MccMaps.countryByMcc[616] = "bj"
            MccMaps.countryByMcc[617] = "mu"
            MccMaps.countryByMcc[618] = "lr"
            MccMaps.countryByMcc[619] = "sl"
            MccMaps.countryByMcc[620] = "gh"
            MccMaps.countryByMcc[621] = "ng"
            MccMaps.countryByMcc[622] = "td"
            MccMaps.countryByMcc[623] = "cf"
            MccMaps.countryByMcc[624] = "cm"
            MccMaps.countryByMcc[625] = "cv"
            MccMaps.countryByMcc[626] = "st"
            MccMaps.countryByMcc[627] = "gq"
            MccMaps.countryByMcc[628] = "ga"
            MccMaps.countryByMcc[629] = "cg"
            MccMaps.countryByMcc[630] = "cd"
            MccMaps.countryByMcc[631] = "ao"
            MccMaps.countryByMcc[632] = "gw"
            MccMaps.countryByMcc[633] = "sc"
            MccMaps.countryByMcc[634] = "sd"
            MccMaps.countryByMcc[635] = "rw"
            MccMaps.countryByMcc[636] = "et"
            MccMaps.countryByMcc[637] = "so"
            MccMaps.countryByMcc[638] = "dj"
            MccMaps.countryByMcc[639] = "ke"
            MccMaps.countryByMcc[640] = "tz"
            MccMaps.countryByMcc[641] = "ug"
            MccMaps.countryByMcc[642] = "bi"
            MccMaps.countryByMcc[643] = "mz"
            MccMaps.countryByMcc[645] = "zm"
            MccMaps.countryByMcc[646] = "mg"
            MccMaps.countryByMcc[647] = "re"
            MccMaps.countryByMcc[648] = "zw"
            MccMaps.countryByMcc[649] = "na"
            MccMaps.countryByMcc[650] = "mw"
            MccMaps.countryByMcc[651] = "ls"
            MccMaps.countryByMcc[652] = "bw"
            MccMaps.countryByMcc[653] = "sz"
            MccMaps.countryByMcc[654] = "km"
            MccMaps.countryByMcc[657] = "er"
            MccMaps.countryByMcc[702] = "bz"
            MccMaps.countryByMcc[704] = "gt"
            MccMaps.countryByMcc[706] = "sv"
            MccMaps.countryByMcc[708] = "hn"
            MccMaps.countryByMcc[710] = "ni"
            MccMaps.countryByMcc[712] = "cr"
            MccMaps.countryByMcc[714] = "pa"
            MccMaps.countryByMcc[716] = "pe"
            MccMaps.countryByMcc[722] = "ar"
            MccMaps.countryByMcc[724] = "br"
            MccMaps.countryByMcc[730] = "cl"
            MccMaps.countryByMcc[732] = "co"
            MccMaps.countryByMcc[734] = "ve"
            MccMaps.countryByMcc[736] = "bo"
            MccMaps.countryByMcc[738] = "gy"
            MccMaps.countryByMcc[740] = "ec"
            MccMaps.countryByMcc[742] = "gf"
            MccMaps.countryByMcc[744] = "py"
            MccMaps.countryByMcc[746] = "sr"
            MccMaps.countryByMcc[748] = "uy"
            MccMaps.countryByMcc[750] = "fk"
        }
        // An MCC absent from the table, such as 0 from an empty configuration, yields null here.
        val region = if (MccMaps.countryByMcc.containsKey(mcc))
            MccMaps.countryByMcc[mcc]
        else
            null
        // Blank entries also count as not found, so getRegionCode falls through to "ZZ".
        return if (region != null && region.isNotBlank()) {
            region
        } else null
    }

    fun getNetworkCountry(tm: TelephonyManager): String? {
        // An empty or blank ISO code is reported as null, which sends getRegionCode on to the MCC
        // lookup.
        val country = tm.networkCountryIso
        return if (country != null && country.isNotBlank()) {
            country
        } else null
    }

    /**
     * Initialised on the first call; the same instance is returned on every later call.
     */
    fun getPhoneNumberUtil(): PhoneNumberUtil {
        if (!::phoneNumberUtil.isInitialized) {
            phoneNumberUtil = PhoneNumberUtil.getInstance()
        }
        return phoneNumberUtil
    }

    fun getSimCountry(tm: TelephonyManager): String? {
        // An empty or blank ISO code is reported as null, which sends getRegionCode on to the
        // network country.
        val country = tm.simCountryIso
        return if (country != null && country.isNotBlank()) {
            country
        } else null
    }

    // Hacky way to identify which is the national number's part using library's format
    @Throws(NumberParseException::class)
    fun matchesNationalNumber(
        context: Context,
        contentPushNumber: String,
        numberFromDevice: String,
    ): Boolean {
        // Parsing uses the device region as default, so a number without a leading plus is read as
        // a national number of that region; a parse failure propagates as NumberParseException.
        val phoneNumberUtil = getPhoneNumberUtil()
        val number = phoneNumberUtil.parse(
            contentPushNumber,
            getRegionCode(context).uppercase(Locale.ROOT)
        )
        // INTERNATIONAL format puts the country code first, separated from the national groups by
        // a space; the string is then split into those groups.
        val formatted = getPhoneNumberUtil()
            .format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        // For country code 1 the national groups are joined by hyphens, so hyphens become spaces
        // first. Example: "+1 650-253-0000" becomes ["+1", "650", "253", "0000"].
        val numbers = when (number.countryCode) {
            1 -> formatted.replace("-", " ").split(" ")
            else -> formatted.split(" ")
        }
        // With more than two groups, everything after the first national group is joined as the
        // national number, so the example gives "2530000". With exactly two groups, the national
        // number is the single group numbers[1].
        val nationalNumber = if (numbers.size > 2) {
            numbers.subList(2, numbers.size).joinToString("") { it }
        } else {
            numbers[1]
        }
        // The device number matches if it equals that tail alone or the first national group plus
        // the tail. In the example, "2530000" and "6502530000" match, while "16502530000" does
        // not.
        return nationalNumber == numberFromDevice ||
            numbers[1] + nationalNumber == numberFromDevice
    }

    fun isSameNumber(
        context: Context,
        contentPushNumber: String,
        numberFromDevice: String,
    ): Boolean {
        // Returns true if anything inside throws, including a NumberParseException from
        // matchesNationalNumber, so a number that cannot be parsed counts as the same.
        return try {
            when {
                // A device number longer than the push number is rejected before any parsing; for
                // example, push "5551234" against device "+15551234" is false.
                numberFromDevice.length > contentPushNumber.length -> false
                // Equal once a single leading plus is dropped: "+4930123" and "4930123" match
                // without calling libphonenumber.
                contentPushNumber.removePrefix("+") ==
                    numberFromDevice.removePrefix("+") -> true
                else -> {
                    // isNumberMatch compares the two strings as libphonenumber numbers; only
                    // EXACT_MATCH is accepted outright.
                    getPhoneNumberUtil().isNumberMatch(
                        contentPushNumber,
                        numberFromDevice
                    ).let {
                        when (it) {
                            PhoneNumberUtil.MatchType.EXACT_MATCH -> true
                            // National-significant-number matches are checked again with
                            // matchesNationalNumber, which compares the device number against
                            // groups of the push number's international format. NO_MATCH and
                            // NOT_A_NUMBER fall to false.
                            PhoneNumberUtil.MatchType.NSN_MATCH,
                            PhoneNumberUtil.MatchType.SHORT_NSN_MATCH -> matchesNationalNumber(
                                context,
                                contentPushNumber,
                                numberFromDevice
                            )
                            else -> false
                        }
                    }
                }
            }
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Null input gives null. Otherwise the number is parsed with the device region as default and
     * rendered in E.164: "650 253 0000" with region US gives "+16502530000". Only
     * NumberParseException is caught and turned into null; other exceptions reach the caller.
     */
    fun formatE164(number: String?, context: Context): String? {
        return when {
            number == null -> null
            else -> try {
                val phoneNumberUtil = getPhoneNumberUtil()
                phoneNumberUtil.format(
                    phoneNumberUtil.parse(
                        number,
                        getRegionCode(context).uppercase(Locale.ROOT)
                    ),
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )
            } catch (e: NumberParseException) {
                e.printStackTrace()
                Logger.e(e.toString())
                null
            }
        }
    }

    /**
     * Name of the system property that getMccForPhoneType reads through reflection on CDMA phones.
     */
    private const val CDMA_MCC_PROPERTY = "ro.cdma.home.operator.numeric"
}
