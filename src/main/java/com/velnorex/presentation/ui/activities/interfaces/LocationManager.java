/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.velnorex.presentation.ui.activities.interfaces;

public interface LocationManager {
}
