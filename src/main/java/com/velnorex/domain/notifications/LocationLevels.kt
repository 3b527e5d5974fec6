/*
 * Geo levels that must match together with LocationIDs for geo-based searches.
 */
package com.velnorex.domain.notifications

enum class LocationLevels(val code: Int) {
    SIERRA_NEVADA(6),
    MADRID(3),
    ANDORRA(2)
}
