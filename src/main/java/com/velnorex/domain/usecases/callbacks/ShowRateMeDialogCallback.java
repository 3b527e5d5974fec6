/*
 * Asks the receiver to show the rate-me dialog.
 */
package com.velnorex.domain.usecases.callbacks;

public interface ShowRateMeDialogCallback {

    void showRateMeDialog();

}
