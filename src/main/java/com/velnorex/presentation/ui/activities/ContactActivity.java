/*
 * Drives a contact form for one house. onCreate binds the views and builds a ContactPresenter with
 * this activity as its EmailContactCallback. It then fills the house card, dates, travelers and
 * phone visibility from the launching intent, and the saved user details from the default
 * SharedPreferences. Pressing send runs validateUserInfo; on success the button is disabled, the
 * presenter is asked to send, and the name, email and phone are saved. The presenter answers
 * through emailSent, which returns RESULT_OK and finishes, or through emailNotSent, which shows a
 * snackbar and re-enables the button once it is dismissed. Editing the email or phone clears the
 * legal checkbox, so it must be ticked again before sending.
 */
package com.velnorex.presentation.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.DeviceNetworkUtils;
import com.velnorex.domain.usecases.callbacks.EmailContactCallback;
import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCapacity;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelContact;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.ContactPresenter;
import com.velnorex.presentation.tracker.ContactFormTracker;
import com.velnorex.presentation.ui.listeners.OnLinkClickListener;
import com.velnorex.presentation.ui.views.ContactFormWidget;
import com.velnorex.presentation.ui.views.ContactMessageWidget;
import com.velnorex.presentation.ui.views.filterWidgets.CalendarDateFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TravelersFilterWidget;
import com.velnorex.presentation.ui.views.holders.HouseDetailContactHolder;
import com.velnorex.presentation.utils.CustomLinkMovementMethod;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ContactActivity extends PortraitBaseActivity implements EmailContactCallback {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.contact_card)
    CardView mHouseContactCard;

    @BindView(R.id.date_view)
    CalendarDateFilterWidget mCalendarWidget;

    @BindView(R.id.travelers_view_detail)
    TravelersFilterWidget mTravelersWidget;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.contact_form)
    ContactFormWidget mContactForm;

    @BindView(R.id.name)
    EditText mNameEditText;

    @BindView(R.id.email)
    EditText mEmailEditText;

    @BindView(R.id.contact_message)
    ContactMessageWidget mContactMessageWidget;

    @BindView(R.id.contact_message_text)
    EditText mContactMessage;

    @BindView(R.id.legalCheck)
    CheckBox mLegalCheck;

    @BindView(R.id.legalCheckText)
    TextView mLegalCheckText;

    @BindView(R.id.legalError)
    TextView mLegalError;

    @BindView(R.id.name_layout)
    TextInputLayout mNameLayout;

    @BindView(R.id.email_layout)
    TextInputLayout mEmailLayout;

    @BindView(R.id.phone)
    EditText mPhoneEditText;

    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    @BindView(R.id.send_button)
    Button mSendButton;

    @BindView(R.id.phone_layout)
    TextInputLayout mPhoneLayout;

    /**
     * Holds the last snackbar built by showSnackBar and is replaced on each call.
     */
    private Snackbar mSnackbar;

    /**
     * Created in onCreate with this activity as the callback, so the outcome of sendEmail arrives
     * at emailSent or emailNotSent.
     */
    private ContactPresenter mPresenter;
    private ContactFormTracker mTracker;
    /**
     * Same object as this; it is used inside the link listener in initLegal, where this refers to
     * the anonymous class instead.
     */
    private Context mContext;

    //EMAIL PATTERN
    private final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    //SHARED PREFERENCES
    private static final String DEFAULT = "DEFAULT";
    /**
     * Keys in the default SharedPreferences. DEFAULT is the fallback returned when a string key is
     * absent, so a stored value that equals "DEFAULT" is also treated as absent.
     */
    private static final String NAME = "saved_name_user";
    private static final String EMAIL = "saved_email_user";
    private static final String PHONE = "saved_phone_user";
    private static final String LEGAL = "saved_legalcheck";
    /**
     * Filled by obtainUserData and read by showPersistedData and by the consent re-check in
     * onCreate.
     */
    private String mUserName, mUserEmail, mUserPhone;
    private boolean mLegal;


    @OnClick(R.id.date_view)
    public void onDateViewClick(View view) {
        // Both lists come from the launching intent. The calendar is opened only when both are
        // present, and it starts from the widget's current dates. The chosen dates come back
        // through onActivityResult under REQUEST_FOR_DATE.
        ArrayList busyDaysModelArrayList = getIntent().getParcelableArrayListExtra(Navigator.EXTRA_BUSY_DAYS);
        ArrayList priceTablesArrayList = getIntent().getParcelableArrayListExtra(Navigator.EXTRA_PRICE_TABLES);

        if (busyDaysModelArrayList != null && priceTablesArrayList != null) {
            Navigator.getInstance().navigateToCalendar(this, mCalendarWidget.getCheckInDate(), mCalendarWidget.getCheckOutDate(), busyDaysModelArrayList, priceTablesArrayList);
        }
    }


    @OnClick(R.id.send_button)
    public void onSendButtonClick(View view) {
        checkForm();
    }


    /**
     * Returns an intent with no extras. Callers must add the extras this screen reads, because
     * initCalendarWidget, initTravelersWidget and hidePhoneIfNecessary dereference getExtras()
     * directly.
     */
    public static Intent getCallingIntent(final Context context) {
        return new Intent(context, ContactActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.contact_activity);

        // Must run before every later step, since they all use the bound view fields.
        ButterKnife.bind(this);

        setActionBarToolbar(mToolbar);

        mContext = this;

        mPresenter = new ContactPresenter(
                ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                new DeviceNetworkManager(new DeviceNetworkUtils(this)), this
        );

        // mAnalyticsTracker is inherited from the base activity.
        mTracker = new ContactFormTracker(mAnalyticsTracker);

        setHouseDetailInfo();

        initCalendarWidget();

        initTravelersWidget();

        hidePhoneIfNecessary();

        // Setting the saved email or phone text fires the text watchers, which uncheck the legal
        // box. For that reason showPersistedData ticks the box only after its setText calls.
        showPersistedData();

        initLegal();

        // Ticks the box again once setup has finished, so a consent saved by an earlier send stays
        // ticked.
        if (mLegal && !mLegalCheck.isChecked()){
            mLegalCheck.setChecked(true);
        }
    }

    /**
     * When the contact extra is absent, the card keeps whatever the layout shows by default.
     */
    private void setHouseDetailInfo() {
        HouseDetailModelContact houseDetailModelContact = getIntent().getParcelableExtra(Navigator.HOUSE_DETAIL_CONTACT_EXTRA);
        if (houseDetailModelContact != null) {
            HouseDetailContactHolder holder = new HouseDetailContactHolder(mHouseContactCard);
            holder.showHouseContact(houseDetailModelContact);
            holder.showCollapsed();
        }
    }

    private void initCalendarWidget() {
        // getExtras() must be non-null here. The dates are applied only when both are present;
        // otherwise the widget keeps its own defaults.
        DayModel checkinDate = getIntent().getExtras().getParcelable(Navigator.HOUSES_SEARCH_CHECKIN_DATE);
        DayModel checkoutDate = getIntent().getExtras().getParcelable(Navigator.HOUSES_SEARCH_CHECKOUT_DATE);
        if (checkinDate != null && checkoutDate != null) {
            mCalendarWidget.setDates(checkinDate, checkoutDate);
        }
    }

    private void initTravelersWidget() {
        HouseDetailModelCapacity houseDetailModelCapacity = getIntent().getParcelableExtra(Navigator.HOUSE_DETAIL_CAPACITY_EXTRA);
        if (houseDetailModelCapacity != null) {
            // When the travelers extra is missing, Bundle.getInt returns 0 and that value is
            // passed to the widget.
            int min = houseDetailModelCapacity.getMin();
            int max = houseDetailModelCapacity.getMax();
            int travelers = getIntent().getExtras().getInt(Navigator.HOUSES_SEARCH_TRAVELERS);
            mTravelersWidget.initWithCapacityAndTravelers(min, max, travelers);
        }
    }

    private void initLegal () {
        // The string resource takes the current endpoint as its format argument and is rendered as
        // HTML. Its links are then handled by the movement method set below.
        String endpoint = LocaleUtils.INSTANCE.getCurrentVelnorexEndpoint();

        String contactLegalCheckText = this.getResources().getString(R.string.app_aviso_legal, endpoint);
        mLegalCheckText.setText(Html.fromHtml(contactLegalCheckText));

        String contactLegalCheckError = this.getResources().getString(R.string.error_aviso_alert);
        mLegalError.setText(contactLegalCheckError);
        // Stays hidden until validateUserInfo finds the box unchecked. INVISIBLE keeps the view's
        // space, so the layout does not shift when it appears.
        mLegalError.setVisibility(View.INVISIBLE);

        mLegalCheckText.setMovementMethod(new CustomLinkMovementMethod(new OnLinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                // A tapped link opens its URL through the navigator's web view, with a title taken
                // from resources.
                sNavigator.navigateToWebView(mContext, url, getString(R.string.app_aviso_legal_leido_text_ios));
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including a return from the calendar screen.
        mTracker.markScreenShown();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calendar date selection request
        if (requestCode == Navigator.REQUEST_FOR_DATE && resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK answer to the date request reaches this point; any other result
                // leaves the current dates in the widget.
                DayModel checkInDate = data.getParcelableExtra(CalendarActivity.CHECK_IN_DATE);
                DayModel checkOutDate = data.getParcelableExtra(CalendarActivity.CHECK_OUT_DATE);
                mCalendarWidget.setDates(checkInDate, checkOutDate);
        }
    }

    private void checkForm() {
        if (validateUserInfo()) {
            hideKeyboard();
            // Disabled before sending so a second tap cannot start another send. emailNotSent
            // turns it back on after its snackbar is dismissed.
            mSendButton.setEnabled(false);
            // -1 stands for a missing house id; in that case nothing is sent and nothing is
            // stored.
            int houseId = getIntent().getIntExtra(Navigator.HOUSE_ID_EXTRA, -1);
            if (houseId != -1) {
                mPresenter.sendEmail(
                        houseId,
                        mNameEditText.getText().toString(),
                        mEmailEditText.getText().toString(),
                        mPhoneEditText.getText().toString(),
                        mCalendarWidget.getCheckInDate(),
                        mCalendarWidget.getCheckOutDate(),
                        mTravelersWidget.getTravelers(),
                        mContactMessage.getText().toString(),
                        false);

                // Saved right after the send is requested, before its outcome is known. The next
                // visit therefore prefills these values even if sending fails.
                storeUserData(mNameEditText.getText().toString(),mEmailEditText.getText().toString(),mPhoneEditText.getText().toString());
            }
        }
    }

    /**
     * Runs every check and returns false if any of them fails. Each failing field shows its error,
     * and focus goes to the earliest failing text field.
     */
    private boolean validateUserInfo() {
        boolean result = true;

        mLegalError.setVisibility(View.INVISIBLE);

        // Clears the previous errors first, so fields that have been corrected lose their stale
        // messages.
        mNameLayout.setErrorEnabled(false);
        mEmailLayout.setErrorEnabled(false);
        // Records whether the name failed. When it did, email focusing is skipped and the name
        // field gets the focus instead, at the check below.
        EditText mandatoryElement = null;

        //NAME CHECK
        if (mNameEditText.getText().length() == 0) {
            mNameLayout.setError(getString(R.string.app_introducir_nombre));
            result = false;
            mandatoryElement = mNameEditText;
        }

        //EMAIL CHECK
        if (mEmailEditText.getText().length() == 0) {
            mEmailLayout.setError(getString(R.string.app_introducir_email));
            result = false;
            if (mandatoryElement == null) {
                setFocus(mContactForm, mEmailEditText);
            }
        }

        if (!validateEmail(mEmailEditText.getText().toString())) {
            mEmailLayout.setError(getString(R.string.app_introducir_email_valido));
            result = false;
            if (mandatoryElement == null) {
                setFocus(mContactForm, mEmailEditText);
            }
        }

        //PREPARATE FOR SHOWING KEYBOARD
        if (mandatoryElement == mNameEditText) {
            setFocus(mContactForm, mNameEditText);
        }

        //LEGAL CHECK
        if (!mLegalCheck.isChecked()) {
            mLegalError.setVisibility(View.VISIBLE);
            // Focus, scrolling and the bounce apply only when name and email both passed, so they
            // do not pull the user away from a field that still needs fixing.
            if (result) {
                //WE ONLY CLEAR FOCUS AND SCROLL WHEN NO PREVIOUS FIELD FAILED
                View focusedView = this.getCurrentFocus();
                if (focusedView!= null){
                    focusedView.clearFocus();
                }
                hideKeyboard();
                // Scrolls to the bottom of the form and bounces the checkbox to draw attention to
                // it.
                mScrollView.fullScroll(View.FOCUS_DOWN);
                YoYo.with(Techniques.Bounce)
                        .playOn(mLegalCheck);
            }
            result = false;
        }
        return result;
    }

    @OnTextChanged(R.id.email)
    void onEmailTextChanged(CharSequence s, int start, int before, int count) {
        // Any change to the email, including text set in code, withdraws consent until the box is
        // ticked again.
        mLegalCheck.setChecked(false);
    }

    @OnTextChanged(R.id.phone)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        mLegalCheck.setChecked(false);
    }

    /**
     * Shows the keyboard for the field, focuses it, and then scrolls the given card into view.
     */
    private void setFocus(CardView cardView, EditText editText) {
        showKeyboard(editText);
        editText.requestFocus();
        focusOnView(cardView);
    }

    private void focusOnView(final View view) {
        // post defers the scroll until the UI work already queued has run. The target is the
        // view's top, which is relative to its parent.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0, view.getTop());
            }
        });
    }

    private boolean validateEmail(String emailText) {
        return VALID_EMAIL_ADDRESS_REGEX.matcher(emailText).find();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever view currently
        // holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    private void hidePhoneIfNecessary() {
        // The phone field is hidden unless the extra is explicitly true. A hidden field's text,
        // which may be prefilled from preferences, is still passed to sendEmail.
        boolean shouldShowPhone = getIntent().getExtras().getBoolean(Navigator.SHOWING_PHONE, false);
        if (!shouldShowPhone) {
            mPhoneLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void emailSent() {
        // isEdited tells the tracker whether the user changed the message widget before sending.
        mTracker.markSuccessSendingEmailContact(mContactMessageWidget.isEdited());
        Intent result = new Intent();
        // The result intent carries no data, so the caller only learns that the send succeeded.
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void emailNotSent() {
        // Shows nothing when the activity is already finishing.
        if (!isFinishing()) {
            showSnackBar(R.string.app_email_no_enviado, Snackbar.LENGTH_LONG, new Snackbar.Callback(){

                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // The button is re-enabled only when the snackbar is dismissed, so the user
                    // cannot resend while the error is on screen.
                    mSendButton.setEnabled(true);
                }
            });
        }
    }

    private void showSnackBar(int textId, int length, Snackbar.Callback callback) {
        // Shows nothing when the root layout or its context is missing.
        if (mRootLayout != null && mRootLayout.getContext() != null) {
            String text = getString(textId);
            mSnackbar = Snackbar.make(mRootLayout, text, length);
            if (callback != null) {
                mSnackbar.setCallback(callback);
            }
            mSnackbar.show();
        }
    }

    private void showPersistedData(){

        obtainUserData();

        // A value equal to DEFAULT means nothing was saved, so the field is left as the layout set
        // it.
        if(!mUserName.equals(DEFAULT)){
            mNameEditText.setText(mUserName);
        }
        if(!mUserEmail.equals(DEFAULT)){
            mEmailEditText.setText(mUserEmail);
        }
        if(!mUserPhone.equals(DEFAULT)){
            mPhoneEditText.setText(mUserPhone);
        }
        if(mLegal){
            mLegalCheck.setChecked(true);
        }
    }

    private void obtainUserData(){

        SharedPreferences save = PreferenceManager.getDefaultSharedPreferences(this);

        mUserName = save.getString(NAME, DEFAULT);
        mUserEmail= save.getString(EMAIL, DEFAULT);
        mUserPhone = save.getString(PHONE, DEFAULT);
        // Consent defaults to false when it was never saved.
        mLegal = save.getBoolean(LEGAL,false);
    }

    private void storeUserData(String name, String email, String phone) {
        SharedPreferences save = PreferenceManager.getDefaultSharedPreferences(this);

        // Each value is written through its own editor, and apply() commits it asynchronously.
        save.edit().putString(NAME, name).apply();
        save.edit().putString(EMAIL, email).apply();
        // Always stores true, because checkForm reaches this point only after validation has
        // required the box to be ticked.
        save.edit().putBoolean(LEGAL,true).apply();
        // An empty phone does not overwrite a phone saved earlier, so that older value is shown
        // again on the next visit.
        if(!phone.isEmpty()){
            save.edit().putString(PHONE,phone).apply();
        }
    }
}
