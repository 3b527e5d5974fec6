/*
 * Holds optional search values as nullable strings: location, geo and zone identifiers, a
 * characteristic, stay dates, price bounds and people.
 */
package com.velnorex.domain.business.notifications

data class NotificationExtras(val location: String?,
                              val geoId: String?, val geoLevel: String?,
                              val zoneId: String?, val characteristic: String?,
                              val checkIn: String?, val checkOut: String?,
                              val maxPrice: String?, val minPrice: String?,
                              val people: String?)
