/*
 * Numeric identifiers compared against the geo or zone id of a search.
 */
package com.velnorex.domain.notifications

enum class LocationIDs(val code: Int) {
    SIERRA_NEVADA(21291),
    MADRID(14),
    VALLE_DE_ARAN(553),
    /**
     * Shares code 14 with MADRID, so LocationLevels is what tells the two apart.
     */
    ANDORRA(14)
}
