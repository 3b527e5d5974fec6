package com.velnorex.domain.business.housesSearch;

/**
* Tipos de filtro sobre los precios de las casas
*/
public enum HousesSearchPriceEnum {
    /**
     * Unit for maxPriceValue in HousesSearchFilter.
     */
    PRICE_PER_DAY, PRICE_PER_WEEK;
}
