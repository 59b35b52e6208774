package com.melrivo.client

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/**
 * The numbers that the parts' id tables hold (their Ids, Res and Resources classes, 0x7f literals) name the
 * same resources in the build: aapt keeps each of them through res/values/public_*.xml.
 */
class ResourceIdTablesTest {
    @Test
    fun everyNumberOfTheTablesNamesItsResourceInRTxt() {
        val names = File("target/R.txt").readLines().map { it.split(' ') }
            .filter { it.size == 4 && it[0] == "int" && it[3].startsWith("0x7f") }
            .associate { it[3].substring(2).toLong(16).toInt() to it[2] }
        val field = Regex("""(\w+)\s*=\s*(0[xX]7[fF]\p{XDigit}{6}|21\d{8})\s*;""")
        val wrong = File("target/src-main").walk().filter { it.extension == "java" || it.extension == "kt" }
            .flatMap { file ->
                field.findAll(file.readText()).map { m ->
                    val value = m.groupValues[2].let { if (it[1] in "xX") it.substring(2).toLong(16) else it.toLong() }.toInt()
                    Triple("${file.nameWithoutExtension}.${m.groupValues[1]}", m.groupValues[1], value)
                }
            }
            .filter { (field, name, value) -> names[value] != name && field !in NOT_KEPT && field.substringBefore('.') !in NOT_KEPT }
            .map { (field, _, value) -> "$field=0x${Integer.toHexString(value)} is ${names[value]}" }.toList()
        assertEquals(emptyList<String>(), wrong)
    }

    private companion object {
        /**
         * Numbers that no build here can keep, and that no code reads: attr (PinViewAttrRes) and anim
         * (SlideAnimRes) swap type ids, as aapt1 makes attr type 1; and AccountDrawables gives these
         * navigation icons the numbers that the other parts' tables give their neighbours.
         */
        val NOT_KEPT = setOf("PinViewAttrRes", "SlideAnimRes") + listOf("burger", "close", "dropdown_up_down", "extra",
            "home", "home_fill", "logout").map { "AccountDrawables.navigation_icn_$it" }
    }
}
