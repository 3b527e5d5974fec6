/*
 * Hands a houses search filter to the receiver to store as the recent one.
 */
package com.velnorex.domain.usecases.callbacks;

import com.velnorex.domain.business.housesSearch.HousesSearchFilter;

public interface ObtainRecentFilterCallback {
    void storeRecentFilter(HousesSearchFilter filter);
}
