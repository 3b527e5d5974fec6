/*
 * Turns the applied search filters into one analytics event. Its category lists which filter kinds
 * are set, and its label adds their values. markAppliedFilters walks the filter kinds in a fixed
 * order and appends a suffix to both strings for each one present. It falls back to a no-filters
 * category when nothing was appended. Resetting filters and showing the screen send fixed hits.
 */
package com.velnorex.presentation.tracker;

import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.utils.HouseTypeSearchEnum;
import com.velnorex.presentation.utils.PriceSearchEnum;

public class FilterTracker extends AnalyticsTracker {

    private static final String FILTER_SCREEN = "Filtros";

    private static final String CATEGORY_RESET_FILTERS = "Restaurar_filtros";
    private static final String ACTION_PRESS_BUTTON_FILTER = "Press_button";

    public static final String FILTER_CATEGORY = "Filtrar";
    public static final String FILTER_NO_FILTERS_CATEGORY = "Filtrar_sin_filtros";
    private static final String FILTER_LABEL = "Filtros";

    public FilterTracker(Tracker tracker) {
        super(tracker, FILTER_SCREEN);
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    public void markAppliedFilters(HousesSearchFilterModel filters) {

        String categoryAddition = "";
        String labelAddition = "";

        // A null filter model sends nothing at all. An empty model sends Filtrar_sin_filtros with
        // the label Filtros.
        if (filters != null) {

            // DATE
            DayModel checkInDay = filters.getCheckInDay();
            // Dates count only when both days exist and both formatted strings are non-empty.
            // getFormattedDay must not return null.
            if (checkInDay != null && filters.getCheckOutDay() != null) {

                String from = checkInDay.getFormattedDay();
                String to = filters.getCheckOutDay().getFormattedDay();

                if (!from.equals("") && !to.equals("")) {
                    categoryAddition = categoryAddition.concat("_fecha");
                    labelAddition = labelAddition.concat("_del_" + from + "_al_" + to);
                }
            }

            // TRAVELERS
            if (filters.getTravelers() != null) {
                categoryAddition = categoryAddition.concat("_viajeros");
                labelAddition = labelAddition.concat("_viajeros_" + filters.getTravelers());
            }

            // ROOMS
            if (filters.getRooms() != null) {
                categoryAddition = categoryAddition.concat("_habitaciones");
                labelAddition = labelAddition.concat("_habitaciones_" + filters.getRooms());
            }

            // ONLINE BOOKING
            if (filters.isOnlineBooking() != null && filters.isOnlineBooking()) {
                categoryAddition = categoryAddition.concat("_reserva_online");
                labelAddition = labelAddition.concat("_reserva_online");
            }

            // HOUSE TYPE
            if (filters.getHouseType() != null) {
                categoryAddition = categoryAddition.concat("_tipo_de_propiedad");
                // Only FLATS maps to _pisos; every other house type is labelled _casas_y_villas.
                // Unlike the category, the label gets no _tipo_de_propiedad prefix.
                labelAddition = labelAddition.concat((filters.getHouseType() == HouseTypeSearchEnum.FLATS) ? "_pisos" : "_casas_y_villas");
            }

            // PRICE
            if (filters.getMaxPriceType() != null && filters.getMaxPriceValue() != null) {
                categoryAddition = categoryAddition.concat("_precio");

                // Any price type other than PRICE_PER_DAY is labelled as a weekly price.
                String priceType = (filters.getMaxPriceType().equals(PriceSearchEnum.PRICE_PER_DAY)) ? "precio_noche_" : "precio_semana_";

                labelAddition = labelAddition.concat("_" + priceType + filters.getMaxPriceValue());
            }

            // CHARACTERISTICS
            if (filters.getCharacteristics() != null && !filters.getCharacteristics().isEmpty()) {
                categoryAddition = categoryAddition.concat("_caracteristicas");
                // Each characteristic is joined with underscores through its string form.
                labelAddition = labelAddition.concat("_caracteristicas_" + TextUtils.join("_", filters.getCharacteristics()));
            }

            // Example: travelers 4 and rooms 2 give the category Filtrar_viajeros_habitaciones and
            // the label Filtros_viajeros_4_habitaciones_2.
            String category = (categoryAddition.isEmpty()) ? FILTER_NO_FILTERS_CATEGORY : FILTER_CATEGORY.concat(categoryAddition);
            String label = (labelAddition.isEmpty()) ? FILTER_LABEL : FILTER_LABEL.concat(labelAddition);

            track(category, ACTION_PRESS_BUTTON_FILTER, label);
        }
    }

    /**
     * Uses the plain Filtros label, the same one sent when no filters are applied.
     */
    public void markResetFilters() {
        track(CATEGORY_RESET_FILTERS,
                ACTION_PRESS_BUTTON_FILTER,
                FILTER_LABEL);
    }
}
