/*
 * Connects CalendarActivity's annotated view fields and click methods to the views of its layout,
 * and can undo that. The constructor looks up each view by id, assigns it to the activity field
 * and installs listeners that call onOkButtonClick and onRestartButtonClick. unbind clears the
 * fields and listeners, and it can run only once.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.CalendarView;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CalendarActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View okButtonView;

  private View restartButtonView;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws an IllegalStateException naming the field.
    // A layout id change therefore shows up at bind time.
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendar'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.ok_floating_button, "field 'mOkButton' and method 'onOkButtonClick'");
    target.mOkButton = Utils.castView(view, R.id.ok_floating_button, "field 'mOkButton'", FloatingActionButton.class);
    okButtonView = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous click is
    // handled, so a quick double tap calls onOkButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.restart_button, "field 'mRestartDatesButton' and method 'onRestartButtonClick'");
    target.mRestartDatesButton = Utils.castView(view, R.id.restart_button, "field 'mRestartDatesButton'", Button.class);
    restartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestartButtonClick();
      }
    });
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above instead of clearing
    // the fields again.
    this.target = null;

    target.mCalendar = null;
    target.mOkButton = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mRestartDatesButton = null;
    target.mMainLayout = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    restartButtonView.setOnClickListener(null);
    restartButtonView = null;
  }
}
