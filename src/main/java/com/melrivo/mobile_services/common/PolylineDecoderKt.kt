/*
 * Decodes an encoded polyline into positions. Each point is a pair of signed deltas, built from
 * 5-bit chunks and summed into running integer coordinates that are scaled by 1e-5.
 */
package com.melrivo.mobile_services.common

fun decode(encodedPath: String): List<Map.Position> {
    val len = encodedPath.length

    val path = ArrayList<Map.Position>()
    var index = 0
    var lat = 0
    var lng = 0

    while (index < len) {
        // Starting at 1 and subtracting 64 per character makes the extra ones cancel. For example,
        // 'A' (65) gives b=1 and result=2.
        var result = 1
        var shift = 0
        var b: Int
        do {
            b = encodedPath[index++].code - 63 - 1
            result += b shl shift
            shift += 5
        } while (b >= 0x1f)
        // An odd result means a negative value. For example, result 2 adds +1, and result 1 adds
        // (0).inv(), which is -1.
        lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

        result = 1
        shift = 0
        do {
            b = encodedPath[index++].code - 63 - 1
            result += b shl shift
            shift += 5
        } while (b >= 0x1f)
        lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

        path.add(Map.Position(lat * 1e-5, lng * 1e-5))
    }

    return path
}
