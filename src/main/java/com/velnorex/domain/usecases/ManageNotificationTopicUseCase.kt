/*
 * Turns notification extras into a house search. Each extra that is present is copied into a new
 * HousesSearchFilter, and a location is built from either a geo id or a zone id. The callback then
 * receives the location and filter as a pair. If no location can be built but some filter was
 * applied, a country location chosen by the current language is used instead. If there is neither,
 * the callback is not called.
 */
package com.velnorex.domain.usecases

import com.velnorex.domain.business.dates.Day
import com.velnorex.domain.business.housesSearch.HousesSearchFilter
import com.velnorex.domain.business.housesSearch.HousesSearchPriceEnum
import com.velnorex.domain.business.locationsSearch.LocationSearch
import com.velnorex.domain.business.notifications.NotificationExtras
import com.velnorex.domain.executor.Executor
import com.velnorex.domain.executor.MainThread
import com.velnorex.domain.usecases.callbacks.NotificationSearchCallback
import com.velnorex.domain.utils.LocaleUtils

import java.util.ArrayList

class ManageNotificationTopicUseCase(threadExecutor: Executor,
                                     mainThread: MainThread,
                                     private val extras: NotificationExtras,
                                     private val callback: NotificationSearchCallback)
    : AbstractUseCase(threadExecutor, mainThread), UseCase {

    public override fun run() {
        val filter = HousesSearchFilter()
        addCharacteristic(filter, extras)
        addDates(filter, extras)
        addMaxPrice(filter, extras)
        addPeople(filter, extras)
        // A location needs the location name plus either geoId and geoLevel or zoneId, and the geo
        // form wins when both ids are present.
        val search = addLocation(extras)
        if (search != null) {
            callback.notificationSearchReceived(search, filter)
        } else if(filter.hasFiltersApplied()){
            callback.notificationSearchReceived(generateCurrentCountryLocation(), filter)
        }
    }

    private fun addPeople(filter: HousesSearchFilter, extras: NotificationExtras) {
        if (extras.people != null) {
            filter.setTravelers(extras.people!!.toInt())
        }
    }

    private fun addMaxPrice(filter: HousesSearchFilter, extras: NotificationExtras) {
        if (extras.maxPrice != null) {
            // The max price is always treated as a per-day price.
            filter.priceType = HousesSearchPriceEnum.PRICE_PER_DAY
            filter.setMaxPriceValue(extras.maxPrice!!.toInt())
        }
    }

    private fun addDates(filter: HousesSearchFilter, extras: NotificationExtras) {
        // Dates are applied only as a pair, so a lone check-in or check-out is ignored.
        if (extras.checkIn != null && extras.checkOut != null) {
            filter.setCheckInDay(Day(extras.checkIn!!))
            filter.setCheckOutDay(Day(extras.checkOut!!))
        }
    }

    private fun addCharacteristic(filter: HousesSearchFilter, extras: NotificationExtras) {
        if (extras.characteristic != null) {
            // The single characteristic extra is wrapped in a one-element list.
            val characteristics = ArrayList<String>()
            characteristics.add(extras.characteristic!!)
            filter.setCharacteristics(characteristics)
        }
    }

    private fun addLocation(extras: NotificationExtras): LocationSearch? {
        // Example: geoId, geoLevel and location present gives type "g" with a geo level; only
        // zoneId and location gives type "z" with no geo level set.
        if (extras.geoId != null && (extras.geoLevel != null) && (extras.location != null)) {
            val locationSearch = LocationSearch()
            locationSearch.setName(extras.location!!)
            locationSearch.setId(extras.geoId!!.toInt())
            locationSearch.setGeoLevel(extras.geoLevel!!.toInt())
            locationSearch.setType("g")
            return locationSearch
        } else if (extras.zoneId != null && (extras.location != null)) {
            val locationSearch = LocationSearch()
            locationSearch.setName(extras.location!!)
            locationSearch.setId(extras.zoneId!!.toInt())
            locationSearch.setType("z")
            return locationSearch
        } else {
            return null
        }
    }

    /**
     * Picks a country by language code. Spanish and any unlisted language both map to id 1 at geo
     * level 2, differing only in the name.
     */
    private fun generateCurrentCountryLocation() : LocationSearch {
        return when(LocaleUtils.getCurrentLanguage()){
            "fr" -> LocationSearch().setType("g").setId(19).setGeoLevel(2).setName("France")
            "it" -> LocationSearch().setType("g").setId(16).setGeoLevel(2).setName("Italia")
            "es" -> LocationSearch().setType("g").setId(1).setGeoLevel(2).setName("España")
            "pt" -> LocationSearch().setType("g").setId(15).setGeoLevel(2).setName("Portugal")
            else -> LocationSearch().setType("g").setId(1).setGeoLevel(2).setName("Spain")
        }
    }
}
