/*
 * Connects ContactActivity's annotated fields and handlers to the views of its layout. The
 * constructor finds each view by id, casts it to the field's type and assigns it. It also attaches
 * click listeners to the date widget and the send button, and text watchers to the email and phone
 * fields, each forwarding to the matching activity handler. It keeps its own references to those
 * four views, so unbind can detach the listeners after clearing the activity's fields. unbind
 * succeeds only once.
 */
package com.velnorex.presentation.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.ContactFormWidget;
import com.velnorex.presentation.ui.views.ContactMessageWidget;
import com.velnorex.presentation.ui.views.filterWidgets.CalendarDateFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TravelersFilterWidget;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private ContactActivity target;

  /**
   * These references are kept apart from the target's fields so unbind can still reach the views
   * to remove their listeners after those fields are nulled.
   */
  private View dateView;
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View phoneView;
  private TextWatcher phoneTextWatcher;
  private View sendButtonView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so layout mismatches show up at binding time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHouseContactCard = Utils.findRequiredViewAsType(source, R.id.contact_card, "field 'mHouseContactCard'", CardView.class);
    View view;
    // A view that has both a field and a handler is looked up once and then cast, so the same
    // instance is assigned and given the listener.
    view = Utils.findRequiredView(source, R.id.date_view, "field 'mCalendarWidget' and method 'onDateViewClick'");
    target.mCalendarWidget = Utils.castView(view, R.id.date_view, "field 'mCalendarWidget'", CalendarDateFilterWidget.class);
    dateView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap calls onDateViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClick(p0);
      }
    });
    target.mTravelersWidget = Utils.findRequiredViewAsType(source, R.id.travelers_view_detail, "field 'mTravelersWidget'", TravelersFilterWidget.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mContactForm = Utils.findRequiredViewAsType(source, R.id.contact_form, "field 'mContactForm'", ContactFormWidget.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.email, "field 'mEmailEditText' and method 'onEmailTextChanged'");
    target.mEmailEditText = Utils.castView(view, R.id.email, "field 'mEmailEditText'", EditText.class);
    emailView = view;
    // Only onTextChanged is forwarded. The other two callbacks are empty because the activity
    // handles only that event.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    target.mContactMessageWidget = Utils.findRequiredViewAsType(source, R.id.contact_message, "field 'mContactMessageWidget'", ContactMessageWidget.class);
    target.mContactMessage = Utils.findRequiredViewAsType(source, R.id.contact_message_text, "field 'mContactMessage'", EditText.class);
    target.mLegalCheck = Utils.findRequiredViewAsType(source, R.id.legalCheck, "field 'mLegalCheck'", CheckBox.class);
    target.mLegalCheckText = Utils.findRequiredViewAsType(source, R.id.legalCheckText, "field 'mLegalCheckText'", TextView.class);
    target.mLegalError = Utils.findRequiredViewAsType(source, R.id.legalError, "field 'mLegalError'", TextView.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", TextInputLayout.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'mPhoneEditText' and method 'onPhoneTextChanged'");
    target.mPhoneEditText = Utils.castView(view, R.id.phone, "field 'mPhoneEditText'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.send_button, "field 'mSendButton' and method 'onSendButtonClick'");
    target.mSendButton = Utils.castView(view, R.id.send_button, "field 'mSendButton'", Button.class);
    sendButtonView = view;
    // Debounces the send button in the same way. Together with disabling the button in checkForm,
    // this limits duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick(p0);
      }
    });
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second call throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once it is unbound.
    target.mToolbar = null;
    target.mHouseContactCard = null;
    target.mCalendarWidget = null;
    target.mTravelersWidget = null;
    target.mScrollView = null;
    target.mContactForm = null;
    target.mNameEditText = null;
    target.mEmailEditText = null;
    target.mContactMessageWidget = null;
    target.mContactMessage = null;
    target.mLegalCheck = null;
    target.mLegalCheckText = null;
    target.mLegalError = null;
    target.mNameLayout = null;
    target.mEmailLayout = null;
    target.mPhoneEditText = null;
    target.mRootLayout = null;
    target.mSendButton = null;
    target.mPhoneLayout = null;

    // Detaches each listener through the stored view reference. The casts match the ones used when
    // the watchers were added.
    dateView.setOnClickListener(null);
    dateView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
