/*
 * Checks the GDPR screen as Navigator opens it. The links inside its texts start WebViewActivity
 * with the page URL and a title, the privacy-and-cookies view starts PrivacyCookiesActivity, and
 * accept finishes the screen. Link taps go straight to the text view's movement method, at the
 * point where the layout places the link. This needs native graphics so the layout has real
 * measurements.
 */
package com.velnorex.presentation.ui.activities.gdpr;

import static com.velnorex.presentation.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.R;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.activities.PrivacyCookiesActivity;
import com.velnorex.presentation.ui.activities.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

public class GdprActivityTest extends StandInApi {

    private Activity gdprScreen() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        Navigator.getInstance().navigateToGdpr(caller);
        return Robolectric.buildActivity(GdprActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /**
     * A tap on the text's link, where the layout draws it.
     */
    private static void tapLink(TextView text) {
        Spannable spannable = (Spannable) text.getText();
        // One past the start of the first URL span lands inside the link rather than on its edge.
        int offset = spannable.getSpanStart(spannable.getSpans(0, spannable.length(), URLSpan.class)[0]) + 1;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout coordinates are relative to the text area, so the total padding is added to get
        // view coordinates. y is the middle of the link's line.
        float x = layout.getPrimaryHorizontal(offset) + text.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        // Only an up event is sent, because the link movement method opens a link on ACTION_UP.
        text.getMovementMethod().onTouchEvent(text, spannable, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as drawn, so a tap finds its link
    public void theLinksOfTheTextsOpenInTheWebViewUnderTheirTitle() {
        Activity gdpr = gdprScreen();
        TextView terms = gdpr.findViewById(R.id.textTermsAndConditions);
        // The shown text is checked first, so the tapped link is known to sit in this sentence.
        assertEquals("Al usar la app aceptas los términos y condiciones.", terms.getText().toString());

        tapLink(terms);

        Intent page = shadowOf(gdpr).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.velnorex.com/common/conditions_app", page.getStringExtra(WebViewActivity.WEBVIEW_URL));
        // Besides the URL, the intent names the title the web view shows for the page.
        assertEquals("Términos y condiciones", page.getStringExtra(WebViewActivity.WEBVIEW_TITLE));
    }

    @Test
    public void theCookiesLinkOpensPrivacyAndAcceptCloses() {
        Activity gdpr = gdprScreen();

        click(gdpr.findViewById(R.id.tvPrivacyCookies));
        assertEquals(PrivacyCookiesActivity.class.getName(),
                shadowOf(gdpr).getNextStartedActivity().getComponent().getClassName());

        click(gdpr.findViewById(R.id.btAccept));
        assertTrue(gdpr.isFinishing());
    }
}
