/*
 * Records contact-form analytics: the screen view, a sent-message event and a purchase-type
 * ecommerce hit. The event's category tells whether the default text was edited. The ecommerce hit
 * is built from the house id, environment and location. The product and action are built fresh on
 * each call, with a fixed price and revenue of 2 in EUR and a random transaction id.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelLocation;
import com.velnorex.presentation.utils.HouseTypeEnvironment;

public class ContactFormTracker extends AnalyticsTracker {

    private static final String CONTACT_FORM_SCREEN = "Formulario_contacto";

    private static final String CATEGORY_SENT_EMAIL_TEXT_DEFAULT = "Mensaje_enviado_correctamente_text_default";
    private static final String CATEGORY_SENT_EMAIL_TEXT_CUSTOM = "Mensaje_enviado_correctamente_text_custom";
    private static final String ACTION_PRESS_BUTTON = "Press_button";
    private static final String CONTACT_FORM_SENT_MAIL_LABEL = "Formulario";

    public ContactFormTracker(Tracker tracker) {
        super(tracker, CONTACT_FORM_SCREEN);
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    public void markSuccessSendingEmailContact(boolean isMessageModified) {
        track(isMessageModified ? CATEGORY_SENT_EMAIL_TEXT_CUSTOM : CATEGORY_SENT_EMAIL_TEXT_DEFAULT,
                ACTION_PRESS_BUTTON,
                CONTACT_FORM_SENT_MAIL_LABEL);
    }

    /**
     * location and houseType must both be non-null, since the helpers read them without a null
     * check.
     */
    public void markEcommerceTransaction(HouseDetailModelLocation location, Integer houseType, int houseId) {
        trackEcommerse(setEcommerceProduct(houseType, houseId, location), setEcommerceProductAction(), "EUR");
    }

    private ProductAction setEcommerceProductAction() {
        // Example: getRandomId() returning 6172839 gives transaction id 0_6172839.
        String transactionId = "0_" + String.valueOf(getRandomId());

        return new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(transactionId)
                .setTransactionAffiliation("ninguno")
                .setTransactionRevenue(2)
                .setTransactionTax(0)
                .setTransactionShipping(0)
                .setTransactionCouponCode("ninguno");
    }

    private Product setEcommerceProduct(Integer houseType, int houseId, HouseDetailModelLocation location) {
        // Example: houseId 42 with a beach house type gives 42_playa.
        String categoryId = String.valueOf(houseId).concat("_") + getEnvironmentString(houseType);


        String locationString;
        // All three parts must be present, or the whole location becomes default_value. Example:
        // country ES, region A and municipality B give ES_A_B.
        if (location.getCountryCode() != null && location.getRegion() != null && location.getMunicipality() != null) {
            locationString = location.getCountryCode().concat("_") + location.getRegion().concat("_") + location.getMunicipality();
        } else {
            locationString = "default_value";
        }

        return new Product()
                .setId(categoryId.concat("-") + locationString)
                .setName("Contacto_app_android")
                .setCategory(locationString)
                .setBrand("Velnorex")
                .setVariant("ninguno")
                .setPrice(2)
                .setCouponCode("ninguno")
                .setQuantity(1);
    }

    /**
     * Compares houseType by equals against each environment value in turn. Any unmatched value
     * gives sin_entorno, and houseType must not be null.
     */
    private String getEnvironmentString(Integer houseType) {

        if (houseType.equals(HouseTypeEnvironment.BEACH.getEnvironment())) {
            return "playa";
        } else if (houseType.equals(HouseTypeEnvironment.CITY.getEnvironment())) {
            return "ciudad";
        } else if (houseType.equals(HouseTypeEnvironment.COUNTRY.getEnvironment())) {
            return "campo";
        } else if (houseType.equals(HouseTypeEnvironment.SKI.getEnvironment())) {
            return "ski";
        } else {
            return "sin_entorno";
        }
    }

    private int getRandomId() {
        // Scales a random double in [0,1) by 123456780, floors it, casts it to int and
        // integer-divides by 10, giving 0 to 12345677. Example: 0.5 gives 61728390, then 6172839.
        return (int) Math.floor(Math.random() * 12345678 * 10) / 10;
    }

}
