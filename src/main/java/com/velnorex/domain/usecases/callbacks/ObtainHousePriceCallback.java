/*
 * Delivers a house price as a float, or signals that obtaining it failed.
 */
package com.velnorex.domain.usecases.callbacks;

public interface ObtainHousePriceCallback {
    void onHousePriceReceivedError();

    void onHousePriceReceived(float price);
}
