/*
 * Derives topic names from a house search and passes each one to the callback.
 * registerSearchTopics is the only entry point: it checks characteristics, then stay dates, then
 * location, and each rule that matches calls registerTopic with the topic name suffixed by the
 * current language code. The only state the class keeps is the callback, so each call checks the
 * search again from the start and may register none, one or several topics. Repeating a search
 * registers the same topics again.
 */
package com.velnorex.domain.notifications

import com.velnorex.domain.business.dates.Day
import com.velnorex.domain.business.housesSearch.HousesSearchFilter
import com.velnorex.domain.request.HousesSearchLocationParams
import com.velnorex.domain.request.HousesSearchLocationParamsByGeo
import com.velnorex.domain.request.HousesSearchLocationParamsByZone
import com.velnorex.domain.usecases.callbacks.RegisterTopicCallback
import com.velnorex.domain.utils.LocaleUtils
import java.util.Calendar

/**
 * Clase encargada de registrar los topics asignados a cada uno de los criterios utilizados en las diferentes
 * busquedas de alojamiento realizadas por el usuario
 */
class TopicsRegistrationManager(private val mCallback: RegisterTopicCallback) {

    //Months
    private val JANUARY = 1
    /**
     * Months here are 1-based, as in Day.month, and are compared to it directly.
     */
    private val DECEMBER = 12

    /**
     * The three checks are independent, so one search can register, for example, both MASCOTAS and
     * MADRID.
     */
    fun registerSearchTopics(filter: HousesSearchFilter, location: HousesSearchLocationParams?) {
        registerCharacteristicsTopics(filter)
        registerDateTopics(filter)
        registerLocationTopics(location)
    }

    private fun registerCharacteristicsTopics(filter: HousesSearchFilter) {
        // characteristics may be null, and comparing with true treats null as no match.
        if (filter.characteristics?.contains(Characteristics.MASCOTAS.code) == true) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.MASCOTAS))
        }
    }

    private fun registerDateTopics(filter: HousesSearchFilter) {
        val checkInDay = filter.checkInDay
        val checkOutDay = filter.checkOutDay
        // Dates are checked only when both days are present; a present day with a null month or
        // day throws here.
        if (checkInDay != null && checkOutDay != null) {
            val checkInMonth = checkInDay.month!!
            val checkInDayOfMonth = checkInDay.day!!
            val checkOutMonth = checkOutDay.month!!
            val checkOutDayOfMonth = checkOutDay.day!!
            registerPuenteConsitucionTopic(checkInDayOfMonth, checkInMonth,
                    checkOutDayOfMonth, checkOutMonth)
            registerNocheviejaTopic(checkInMonth, checkOutMonth)
            registerSemanaSantaTopic(checkInDay, checkOutDay)
        }
    }

    /**
     * Unlike the other date rules, this one compares full dates, so the year matters.
     */
    private fun registerSemanaSantaTopic(checkInDay: Day, checkOutDay: Day) {
        val checkInLocalDate = Calendar.getInstance()
        checkInLocalDate.clear()
        // Calendar months are 0-based, hence the -1; clear() zeroes the time fields so only the
        // date is compared.
        checkInLocalDate.set(checkInDay.year!!, checkInDay.month!! - 1, checkInDay.day!!)
        val checkOutLocalDate = Calendar.getInstance()
        checkOutLocalDate.clear()
        checkOutLocalDate.set(checkOutDay.year!!, checkOutDay.month!! - 1, checkOutDay.day!!)
        val semanaSantaStartDate = Calendar.getInstance()
        semanaSantaStartDate.clear()
        // The stay must cover both 29 and 30 March 2018.
        semanaSantaStartDate.set(2018, Calendar.MARCH, 29)
        val semanaSantaEndDate = Calendar.getInstance()
        semanaSantaEndDate.clear()
        semanaSantaEndDate.set(2018, Calendar.MARCH, 30)
        // Both bounds are inclusive: a stay from 28 to 31 March 2018 registers, but a check-in on
        // 30 March does not.
        if (checkInLocalDate.time <= semanaSantaStartDate.time && checkOutLocalDate.time >= semanaSantaEndDate.time) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.SEMANA_SANTA_18))
        }
    }

    private fun registerNocheviejaTopic(checkInMonth: Int, checkOutMonth: Int) {
        // Only months are compared, so any December check-in with a January check-out matches
        // whatever the years, for example 20 Dec to 3 Jan.
        if (checkInMonth == DECEMBER && checkOutMonth == JANUARY) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.NOCHEVIEJA))
        }
    }

    private fun registerPuenteConsitucionTopic(checkInDay: Int, checkInMonth: Int,
                                               checkOutDay: Int, checkOutMonth: Int) {
        // The stay must start on or before 6 December and end on or after 8 December of the same
        // month: 5 to 8 Dec registers, but a check-in on 7 Dec does not.
        if (checkInMonth == DECEMBER && checkInDay <= 6 && checkOutMonth == DECEMBER && checkOutDay >= 8) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.PUENTE_CONSTITUCION))
        }
    }

    private fun registerLocationTopics(location: HousesSearchLocationParams?) {
        // With no location, only the characteristic and date topics can be registered.
        if (location == null) {
            return
        }
        registerMadridTopic(location)
        registerSierraNevadaTopic(location)
        registerValleDeAranTopic(location)
        registerAndorraTopic(location)
    }

    private fun registerAndorraTopic(location: HousesSearchLocationParams) {
        val geoLocation = location as? HousesSearchLocationParamsByGeo
        // as? gives null for searches that are not geo-based, and the null-safe comparison is then
        // false; the level check keeps Andorra apart from Madrid, which has the same id.
        if (geoLocation?.geoId == LocationIDs.ANDORRA.code && geoLocation.geoLevel == LocationLevels.ANDORRA.code) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.ANDORRA))
        }
    }

    private fun registerValleDeAranTopic(location: HousesSearchLocationParams) {
        val zoneLocation = location as? HousesSearchLocationParamsByZone
        // Matches only zone-based searches, by zone id alone with no level.
        if (zoneLocation?.zoneId == LocationIDs.VALLE_DE_ARAN.code) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.VALLE_DE_ARAN))
        }
    }

    private fun registerSierraNevadaTopic(location: HousesSearchLocationParams) {
        val geoLocation = location as? HousesSearchLocationParamsByGeo
        if (geoLocation?.geoId == LocationIDs.SIERRA_NEVADA.code && geoLocation.geoLevel == LocationLevels.SIERRA_NEVADA.code) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.SIERRA_NEVADA))
        }
    }

    private fun registerMadridTopic(location: HousesSearchLocationParams) {
        val geoLocation = location as? HousesSearchLocationParamsByGeo
        if (geoLocation?.geoId == LocationIDs.MADRID.code && geoLocation.geoLevel == LocationLevels.MADRID.code) {
            mCallback.registerTopic(obtainLanguageTopic(Topics.MADRID))
        }
    }

    private fun obtainLanguageTopic(topic: Topics): String {
        // For example, Topics.MADRID becomes "madrid-" followed by the current language code.
        return "${topic.topic}-${LocaleUtils.getCurrentVelnorexLanguage().code}"
    }
}
