/*
 * Callback that OrderBottomSheet uses to report the newly chosen search order.
 */
package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.housesSearchOrder.HousesSearchOrderModel;

public interface OnOrderChanged {
    void orderChanged(HousesSearchOrderModel order);
}
