/*
 * Drives the contact flows from a plain host Activity. The Navigator starts each screen, with or
 * without a result, and the test takes the recorded intent and builds that activity itself. It
 * then types, taps and reads three things: the result codes, the contacts the test server
 * received, and the intents started next. House 1001 is fetched from the test server and mapped to
 * the presentation model. One test goes through HouseDetailActivity and hands each screen's result
 * back to it by hand.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.text;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.velnorex.data.repository.StandInApi;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.mappers.HouseDetailModelMapper;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Contacting a house's owner as the detail does it: the e-mail form, the e-mail sent screen, the
 * call and the booking page, started through the Navigator with a house from the stand-in.
 */
public class ContactActivityTest extends StandInApi {

    /**
     * Fixed dates. They reappear in the sent contact as "10/08/2027" and "15/08/2027" and in the
     * booking URL.
     */
    private static final DayModel CHECK_IN = new DayModel(10, 8, 2027);
    private static final DayModel CHECK_OUT = new DayModel(15, 8, 2027);

    private Activity mHost;

    @Before
    public void openTheDetailsPlace() {
        // A bare Activity is enough as the caller, since only the intents it starts are inspected.
        mHost = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private HouseDetailModel house(int id) {
        // Fetched synchronously from the test server in the current site language, then mapped as
        // the detail's model.
        return new HouseDetailModelMapper().transform(mFactory.getDataHouseDetailRepository(network())
                .obtainHouseDetail(id, LocaleUtils.INSTANCE.getCurrentVelnorexLanguage()));
    }

    /**
     * Takes the next intent the host started and builds the activity it names.
     */
    private Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(mHost).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private ContactActivity contact(boolean showPhone) {
        // 3 is the number of travellers. showPhone decides whether the phone field is shown; with
        // false its layout is GONE.
        Navigator.getInstance().navigateToEmailContact(mHost, house(1001), CHECK_IN, CHECK_OUT, 3, showPhone);
        ShadowActivity.IntentForResult started = shadowOf(mHost).getNextStartedActivityForResult();
        assertEquals(Navigator.REQUEST_FOR_ECOMMERCE, started.requestCode);
        return Robolectric.buildActivity(ContactActivity.class, started.intent).setup().get();
    }

    /** Types as a user does, then ticks the legal box (typing an e-mail unticks it). */
    private static void fill(Activity form, String name, String email, String message, boolean legal) {
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.contact_message_text)).setText(message);
        ((CheckBox) form.findViewById(R.id.legalCheck)).setChecked(legal);
    }

    /**
     * The error text of a TextInputLayout, or null while the field has none.
     */
    private static CharSequence error(Activity form, int layout) {
        return ((TextInputLayout) form.findViewById(layout)).getError();
    }

    @Test
    public void aFilledFormReachesTheOwnerAndIsRememberedForTheNextOne() {
        ContactActivity form = contact(true);
        // The owner's name comes from house 1001, and the check-in date is shown in the DayModel's
        // formatted form.
        assertEquals("Lucía", text(form, R.id.name_contact));
        assertEquals(CHECK_IN.getFormattedDay(), text(form, R.id.checkin_date));

        // fill leaves the phone empty. The phone is typed next, and the legal box is ticked once
        // more after it.
        fill(form, "Ana", "ana@example.org", "¿Hay cuna?", true);
        ((EditText) form.findViewById(R.id.phone)).setText("611 22 33 44");
        ((CheckBox) form.findViewById(R.id.legalCheck)).setChecked(true);
        // Sending is asynchronous. The form finishes with RESULT_OK once the server has accepted
        // the contact.
        click(form.findViewById(R.id.send_button));
        waitFor(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The last contact the server received is the one just sent. Dates go as dd/MM/yyyy and
        // travellers as the 3 passed to the Navigator.
        JsonObject sent = sServer.getContacts().get(sServer.getContacts().size() - 1);
        assertEquals(1001, sent.get("house").getAsInt());
        assertEquals("Ana", sent.get("name").getAsString());
        assertEquals("ana@example.org", sent.get("email").getAsString());
        assertEquals("611 22 33 44", sent.get("telephone").getAsString());
        assertEquals("¿Hay cuna?", sent.get("message").getAsString());
        assertEquals("10/08/2027", sent.get("checkin").getAsString());
        assertEquals("15/08/2027", sent.get("checkout").getAsString());
        assertEquals(3, sent.get("travelers").getAsInt());

        // A new form comes pre-filled with the name, e-mail and phone just sent, and with the
        // legal box ticked.
        ContactActivity again = contact(true);
        assertEquals("Ana", text(again, R.id.name));
        assertEquals("ana@example.org", text(again, R.id.email));
        assertEquals("611 22 33 44", text(again, R.id.phone));
        assertTrue(((CheckBox) again.findViewById(R.id.legalCheck)).isChecked());
    }

    @Test
    public void anEmptyNameABadEmailAndAnUntickedLegalBoxAreEachRefusedOnTheirField() {
        // Counted first, so the test can show that no contact reached the server.
        int contacts = sServer.getContacts().size();
        ContactActivity form = contact(false);
        assertEquals(View.GONE, form.findViewById(R.id.phone_layout).getVisibility());

        fill(form, "", "ana@example.org", "Hola", true);
        click(form.findViewById(R.id.send_button));
        // Each field is refused on its own. An empty name sets the name error. With the name
        // filled, that error clears while a malformed e-mail sets the e-mail error. An unticked
        // box shows legalError.
        assertEquals(form.getString(R.string.app_introducir_nombre), error(form, R.id.name_layout));

        fill(form, "Ana", "ana-at-example.org", "Hola", true);
        click(form.findViewById(R.id.send_button));
        assertNull(error(form, R.id.name_layout));
        assertEquals(form.getString(R.string.app_introducir_email_valido), error(form, R.id.email_layout));

        fill(form, "Ana", "ana@example.org", "Hola", false);
        click(form.findViewById(R.id.send_button));
        assertNull(error(form, R.id.email_layout));
        assertTrue(form.findViewById(R.id.legalError).isShown());

        // After all three refusals the button stays enabled and the form stays open.
        assertTrue(form.findViewById(R.id.send_button).isEnabled());
        assertFalse(form.isFinishing());
        assertEquals(contacts, sServer.getContacts().size());
    }

    @Test
    public void aMessageTheStandInRefusesShowsTheFailureAndKeepsTheForm() {
        int contacts = sServer.getContacts().size();
        ContactActivity form = contact(true);

        // Only the message is empty. The send goes to the server, which refuses it, and the form
        // shows the failure.
        fill(form, "Ana", "ana@example.org", "", true);
        click(form.findViewById(R.id.send_button));

        // The snackbar is added asynchronously once the reply arrives, so the test polls until its
        // text view exists.
        waitFor(() -> form.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(form.getString(R.string.app_email_no_enviado),
                text(form, com.google.android.material.R.id.snackbar_text));
        assertFalse(form.isFinishing());
        assertEquals(contacts, sServer.getContacts().size());
    }

    @Test
    public void theLegalLinkOpensInTheWebView() {
        ContactActivity form = contact(true);
        TextView legal = form.findViewById(R.id.legalCheckText);
        Spanned text = (Spanned) legal.getText();
        // The first URLSpan in the legal text is the link that is tapped.
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        Layout layout = legal.getLayout();
        // One character into the link, so the touch lands inside the span and not on its edge.
        int offset = text.getSpanStart(link) + 1;
        float x = legal.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        // x is the padding plus the character's horizontal position, and y is the padding plus the
        // line's top plus one pixel. Both are in view coordinates, where the TextView maps touches
        // to text offsets.
        float y = legal.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(offset)) + 1;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap on the link. It must open WebViewActivity
        // with the link's URL and the legal notice title.
        legal.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        legal.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        Intent web = shadowOf(form).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(link.getURL(), web.getStringExtra(WebViewActivity.WEBVIEW_URL));
        assertEquals(form.getString(R.string.app_aviso_legal_leido_text_ios),
                web.getStringExtra(WebViewActivity.WEBVIEW_TITLE));
    }

    @Test
    public void theEmailSentScreenShowsTheOwnersResponsesAndAnswersKeepSearchingOrBookNow() throws Exception {
        HouseDetailModel house = house(1001);
        // The owner's responsiveness comes from house 1001. peek leaves the intent queued so
        // next() can still take and build it.
        Navigator.getInstance().navigateToEmailSent(mHost, house.getContact().getResponsiveness(), true);
        assertEquals(Navigator.REQUEST_EMAIL_SENT, shadowOf(mHost).peekNextStartedActivityForResult().requestCode);
        Activity sent = next();
        // The response rate, 98, is formatted into the message. The response time text comes from
        // the house data.
        assertEquals(String.format(sent.getString(R.string.app_de_msg_contestados), 98), text(sent, R.id.response_rate));
        assertEquals("Replies within an hour", text(sent, R.id.response_time));
        click(sent.findViewById(R.id.keep_searching));
        // Keep searching answers RESPONSE_KEEP_SEARCHING. A second screen's book now answers
        // RESPONSE_BOOK_NOW and finishes.
        assertEquals(Navigator.RESPONSE_KEEP_SEARCHING, shadowOf(sent).getResultCode());

        Navigator.getInstance().navigateToEmailSent(mHost, house.getContact().getResponsiveness(), true);
        sent = next();
        click(sent.findViewById(R.id.book_now));
        assertEquals(Navigator.RESPONSE_BOOK_NOW, shadowOf(sent).getResultCode());
        assertTrue(sent.isFinishing());
    }

    /**
     * From the detail: the e-mail button opens the form, whose success the detail answers with the
     * e-mail sent screen (and rate-me on the fifth contact); book now there books, keep searching
     * closes the detail.
     */
    @Test
    public void fromTheDetailAnEmailSentShowsTheConfirmationWhoseAnswersTheDetailCarriesOut() {
        HouseDetailActivity detail = HouseDetailActivityTest.open(1001);
        // Four e-mails sent before (counted once the app's start has saved its own counters).
        RateMeRepository rateMe = mFactory.getRateMeRepository(detail);
        // Brings the contact counter to 4, so this send is the fifth and the detail is expected to
        // open rate-me with RATE_ME_CONTACT.
        while (rateMe.obtainNumContacts() < 4) {
            rateMe.incrementNumContacts();
        }
        click(detail.findViewById(R.id.email_button));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Navigator.REQUEST_FOR_ECOMMERCE, started.requestCode);
        ContactActivity form = Robolectric.buildActivity(ContactActivity.class, started.intent).setup().get();
        fill(form, "Ana", "ana@example.org", "Hola", true);
        click(form.findViewById(R.id.send_button));
        waitFor(form::isFinishing);

        // Robolectric does not pass results between separately built activities, so the form's
        // code and data are handed to the detail by hand.
        shadowOf(detail).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        ShadowActivity.IntentForResult sent = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Navigator.REQUEST_EMAIL_SENT, sent.requestCode);
        assertEquals(EmailSentActivity.class.getName(), sent.intent.getComponent().getClassName());
        // Rate-me is started asynchronously. Each poll takes one started intent and stops at the
        // rate-me screen opened for a contact.
        waitFor(() -> {
            Intent next = shadowOf(detail).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RateMeActivity.class.getName())
                    && Navigator.RATE_ME_CONTACT.equals(next.getStringExtra(Navigator.RATE_ME));
        });

        // The same EmailSentActivity intent is built twice, once for each answer. Each answer's
        // result is fed back to the detail.
        Activity bookNow = Robolectric.buildActivity(EmailSentActivity.class, sent.intent).setup().get();
        click(bookNow.findViewById(R.id.book_now));
        shadowOf(detail).receiveResult(sent.intent, shadowOf(bookNow).getResultCode(), shadowOf(bookNow).getResultIntent());
        // No dates chosen yet: booking asks for them first.
        assertEquals(Navigator.REQUEST_FOR_DATE_ONLINE_BOOKING, shadowOf(detail).getNextStartedActivityForResult().requestCode);

        Activity keepSearching = Robolectric.buildActivity(EmailSentActivity.class, sent.intent).setup().get();
        click(keepSearching.findViewById(R.id.keep_searching));
        // The keep searching answer is handed back with no data. The detail is expected to finish
        // in response.
        shadowOf(detail).receiveResult(sent.intent, shadowOf(keepSearching).getResultCode(), null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCallOpensTheDialerOrWithoutOneThePhoneScreenWithTheValidatedNumber() throws Exception {
        HouseDetailModel house = house(1001);
        Navigator.getInstance().navigateToMakeACall(mHost, house.getPhone(), house.getPhonePrefix());
        // The dial URI joins the prefix and the phone as "tel:+34600111222".
        Intent dial = shadowOf(mHost).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+34600111222", dial.getDataString());

        // With checkActivities on, a start that no activity resolves throws. No dialer is
        // installed, so the call is expected to open PhoneContactActivity with the validated
        // number instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Navigator.getInstance().navigateToMakeACall(mHost, house.getPhone(), house.getPhonePrefix());
        Activity phone = next();
        assertTrue(phone instanceof PhoneContactActivity);
        assertEquals("+34600111222", text(phone, R.id.phone));
    }

    @Test
    public void bookOpensTheBookingPageWithTheDatesAndTravellers() throws Exception {
        Navigator.getInstance().navigateToOnlineBookingWebView(mHost, CHECK_IN, CHECK_OUT, 1001, 3);

        Activity web = next();
        String url = web.getIntent().getStringExtra(WebViewActivity.WEBVIEW_URL);
        // The URL must end with reserve.php carrying the house id, both dates in short form and
        // the capacity. The URL is the assertion's message, so a failure shows it.
        assertTrue(url, url.endsWith("/reserve.php?id=1001&de=" + CHECK_IN.getShortFormattedDay()
                + "&a=" + CHECK_OUT.getShortFormattedDay() + "&capacity=3"));
        assertEquals(web.getString(R.string.app_reserva_online), text(web, R.id.text_toolbar_webView));
        // The WebView must have loaded exactly the URL passed in the intent.
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
