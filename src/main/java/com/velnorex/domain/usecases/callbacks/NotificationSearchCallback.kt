/*
 * Declares a callback for receiving a location search and a houses search filter together.
 */
package com.velnorex.domain.usecases.callbacks

import com.velnorex.domain.business.housesSearch.HousesSearchFilter
import com.velnorex.domain.business.locationsSearch.LocationSearch

interface NotificationSearchCallback {
    fun notificationSearchReceived(location: LocationSearch, filter: HousesSearchFilter)
}
