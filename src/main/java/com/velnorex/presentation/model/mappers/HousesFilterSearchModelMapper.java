/*
 * Converts the house search filter between its presentation form and its domain form, in both
 * directions. Days map field by field between DayModel and Day. The two pairs of enums for house
 * type and price type are matched by comparing their string forms, and any unmatched value becomes
 * null. When building the presentation model, check-in and check-out come from the domain Day
 * fields if both are set, and otherwise from the Date fields if both of those are set. Every
 * conversion returns null for null input.
 */
package com.velnorex.presentation.model.mappers;

import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchPriceEnum;
import com.velnorex.domain.business.housesSearch.HousesSearchTypeEnum;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.utils.HouseTypeSearchEnum;
import com.velnorex.presentation.utils.PriceSearchEnum;

import java.util.Date;

/**
 * This class maps the search filter between the presentation and the domain layer
 */
public class HousesFilterSearchModelMapper {

    /**
     * Only Day values are written to the domain filter and its Date fields are not set, so a round
     * trip through both directions keeps the dates only in Day form.
     */
    public HousesSearchFilter transform(HousesSearchFilterModel housesSearchFilterModel) {
        if (housesSearchFilterModel == null) {
            return null;
        } else {
            HousesSearchFilter housesSearchFilter = new HousesSearchFilter();
            housesSearchFilter.setCheckInDay(transform(housesSearchFilterModel.getCheckInDay()));
            housesSearchFilter.setCheckOutDay(transform(housesSearchFilterModel.getCheckOutDay()));
            housesSearchFilter.setTravelers(housesSearchFilterModel.getTravelers());
            housesSearchFilter.setRooms(housesSearchFilterModel.getRooms());
            housesSearchFilter.setOnlineBooking(housesSearchFilterModel.isOnlineBooking());
            housesSearchFilter.setHouseType(transform(housesSearchFilterModel.getHouseType()));
            housesSearchFilter.setPriceType(transform(housesSearchFilterModel.getMaxPriceType()));
            housesSearchFilter.setMaxPriceValue(housesSearchFilterModel.getMaxPriceValue());
            housesSearchFilter.setCharacteristics(housesSearchFilterModel.getCharacteristics());
            return housesSearchFilter;
        }
    }

    public Day transform(DayModel dayModel) {
        if (dayModel == null) {
            return null;
        } else {
            // Day's constructor takes day, month and year in that order, and the values pass
            // through with no range check.
            return new Day(dayModel.getDay(), dayModel.getMonth(), dayModel.getYear());
        }
    }

    public HousesSearchFilterModel transform(HousesSearchFilter housesSearchFilter) {
        if (housesSearchFilter == null) {
            return null;
        } else {
            HousesSearchFilterModel housesSearchFilterModel = new HousesSearchFilterModel();
            // Dates are taken only as pairs. If just one of check-in or check-out is present in a
            // form, that form is ignored, and when neither pair is complete both model days stay
            // unset.
            if (housesSearchFilter.getCheckInDay() != null && housesSearchFilter.getCheckOutDay() != null) {
                housesSearchFilterModel.setCheckInDay(transform(housesSearchFilter.getCheckInDay()));
                housesSearchFilterModel.setCheckOutDay(transform(housesSearchFilter.getCheckOutDay()));
            } else if (housesSearchFilter.getCheckInDate() != null && housesSearchFilter.getCheckOutDate() != null) {
                housesSearchFilterModel.setCheckInDay(transform(housesSearchFilter.getCheckInDate()));
                housesSearchFilterModel.setCheckOutDay(transform(housesSearchFilter.getCheckOutDate()));
            }
            housesSearchFilterModel.setTravelers(housesSearchFilter.getTravelers());
            housesSearchFilterModel.setRooms(housesSearchFilter.getRooms());
            housesSearchFilterModel.setOnlineBooking(housesSearchFilter.getOnlineBooking());
            housesSearchFilterModel.setHouseType(transform(housesSearchFilter.getHouseType()));
            housesSearchFilterModel.setMaxPriceType(transform(housesSearchFilter.getPriceType()));
            housesSearchFilterModel.setMaxPriceValue(housesSearchFilter.getMaxPriceValue());
            housesSearchFilterModel.setCharacteristics(housesSearchFilter.getCharacteristics());
            return housesSearchFilterModel;
        }
    }

    private DayModel transform(Day searchDayBean) {
        if (searchDayBean == null) {
            return null;
        } else {
            return new DayModel(searchDayBean.getDay(), searchDayBean.getMonth(), searchDayBean.getYear());
        }
    }

    /**
     * Splitting the Date into day, month and year is left entirely to the DayModel constructor.
     */
    private DayModel transform(Date date) {
        if (date == null) {
            return null;
        } else {
            return new DayModel(date);
        }
    }

    public HousesSearchTypeEnum transform(HouseTypeSearchEnum houseTypeSearchEnum) {
        if (houseTypeSearchEnum == null) {
            return null;
        } else {
            // String.valueOf uses the constant's toString text, so a match needs both enums to
            // render FLATS and HOUSES_AND_VILLAS with the same text. A constant added on either
            // side maps to null until a branch for it is added here.
            String houseType = String.valueOf(houseTypeSearchEnum);
            if (houseType.equals(String.valueOf(HouseTypeSearchEnum.FLATS)))
                return HousesSearchTypeEnum.FLATS;
            else if (houseType.equals(String.valueOf(HouseTypeSearchEnum.HOUSES_AND_VILLAS)))
                return HousesSearchTypeEnum.HOUSES_AND_VILLAS;
            else
                return null;
        }
    }

    public HouseTypeSearchEnum transform(HousesSearchTypeEnum housesSearchTypeEnum) {
        if (housesSearchTypeEnum == null) {
            return null;
        } else {
            String houseType = String.valueOf(housesSearchTypeEnum);
            // This direction also compares against the presentation enum's strings, so both enums
            // must keep identical text for each constant.
            if (houseType.equals(String.valueOf(HouseTypeSearchEnum.FLATS)))
                return HouseTypeSearchEnum.FLATS;
            else if (houseType.equals(String.valueOf(HouseTypeSearchEnum.HOUSES_AND_VILLAS)))
                return HouseTypeSearchEnum.HOUSES_AND_VILLAS;
            else
                return null;
        }

    }

    public HousesSearchPriceEnum transform(PriceSearchEnum priceSearchEnum) {
        if (priceSearchEnum == null) {
            return null;
        } else {
            // Example: PRICE_PER_WEEK's toString text equals that of
            // PriceSearchEnum.PRICE_PER_WEEK, so HousesSearchPriceEnum.PRICE_PER_WEEK is returned;
            // any constant matching neither branch falls through to null.
            String maxPriceType = String.valueOf(priceSearchEnum);
            if (maxPriceType.equals(String.valueOf(PriceSearchEnum.PRICE_PER_DAY)))
                return HousesSearchPriceEnum.PRICE_PER_DAY;
            else if (maxPriceType.equals(String.valueOf(PriceSearchEnum.PRICE_PER_WEEK)))
                return HousesSearchPriceEnum.PRICE_PER_WEEK;
            else
                return null;
        }
    }

    public PriceSearchEnum transform(HousesSearchPriceEnum housesSearchPriceEnum) {
        if (housesSearchPriceEnum == null) {
            return null;
        } else {
            String maxPriceType = String.valueOf(housesSearchPriceEnum);
            // Mirrors the method above and still matches against PriceSearchEnum's strings, so an
            // unmatched domain price type becomes null in the model.
            if (maxPriceType.equals(String.valueOf(PriceSearchEnum.PRICE_PER_DAY)))
                return PriceSearchEnum.PRICE_PER_DAY;
            else if (maxPriceType.equals(String.valueOf(PriceSearchEnum.PRICE_PER_WEEK)))
                return PriceSearchEnum.PRICE_PER_WEEK;
            else
                return null;
        }
    }
}
