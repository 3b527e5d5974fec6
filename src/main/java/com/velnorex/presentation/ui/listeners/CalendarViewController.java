/*
 * Calendar date-picker controller with an extra callback for when a check-in date is picked.
 */
package com.velnorex.presentation.ui.listeners;

import com.andexert.calendarlistview.library.DatePickerController;

public interface CalendarViewController extends DatePickerController {
    void onCheckInDateSelected();
}
