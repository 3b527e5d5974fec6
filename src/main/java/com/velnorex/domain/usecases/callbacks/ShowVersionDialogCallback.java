/*
 * Asks the receiver to show either a blocking or an updating version dialog.
 */
package com.velnorex.domain.usecases.callbacks;

public interface ShowVersionDialogCallback {

    void showBlockingVersionDialog();

    void showUpdatingVersionDialog();

}
