/*
 * Shared reset contract: restart returns a filter widget to its unselected state.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

public interface FilterWidget {
  void restart();
}
