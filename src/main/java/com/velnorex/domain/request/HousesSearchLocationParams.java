package com.velnorex.domain.request;

/**
 * Marker for the location part of a houses search request.
 */
public interface HousesSearchLocationParams {
}
