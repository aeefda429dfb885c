package com.drareria.iro.util

/**
 * Firmware and app versions written as dot-separated numbers ("4.21.4").
 */
object FirmwareVersionParser {

    /**
     * Compares part by part as numbers, so "4.21.4" is above "4.9.0"; a missing part counts as 0
     * ("6.0" equals "6.0.0").
     */
    fun isVersion1GreaterThanOrEqualToV2(version1: String, version2: String): Boolean {
        // A part that is not a number also counts as 0, so "4.x" equals "4.0".
        val parts1 = version1.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val parts2 = version2.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val part1 = parts1.getOrElse(i) { 0 }
            val part2 = parts2.getOrElse(i) { 0 }
            if (part1 != part2) return part1 > part2
        }
        // All parts are equal, so equal versions pass.
        return true
    }
}
