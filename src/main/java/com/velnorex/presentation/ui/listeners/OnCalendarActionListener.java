/*
 * Callbacks for choosing a check-in and check-out day range, or for clearing that range.
 */
package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.dates.DayModel;

public interface OnCalendarActionListener {
    void onDateRangeSelected(DayModel checkInDate, DayModel checkOutDate);

    void onRemoveSelectedRange();
}
