package com.velnorex.presentation.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelAgency;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPartner;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPromo;

/**
 * Rules that decide which contact and booking options a house detail shows.
 */
public final class ContactHelper {
    /**
     * Método que devuelve si en el detalle se puede realizar reserva por agencia
     * @param houseDetailModel detalle de la casa recuperada
     * @return si se puede realizar reserva a través de la agencia
     */
    public static boolean isAgencyWithReserveEnable(final HouseDetailModel houseDetailModel) {
        // A missing contact or agency becomes null. Every check below reads null as false.
        final HouseDetailModelAgency houseDetailModelAgency =
                houseDetailModel.getContact() != null && houseDetailModel.getContact().getAgency() != null ?
                        houseDetailModel.getContact().getAgency(): null;
        final HouseDetailModelPartner houseDetailModelPartner =
                houseDetailModel.getPartner() != null ? houseDetailModel.getPartner() : null;
        // Booking through the agency needs all three: the agency is active, it does not block
        // booking, and a partner is present.
        return ContactHelper.isActiveAgency(houseDetailModelAgency) &&
                !ContactHelper.isAgencyBlockBooking(houseDetailModelAgency) &&
                ContactHelper.isPartner(houseDetailModelPartner);
    }

    /**
     * Método que devuelve si está presente en el detalle un email
     * @param houseDetailModel detalle de la casa recuperada
     * @return si está presente en el detalle la presencia del email
     */
    public static boolean isEmailPresent(final HouseDetailModel houseDetailModel){
        return houseDetailModel.getEmail() != null &&
                houseDetailModel.getEmail().length() > 0;
    }

    /**
     * Devuelve si la agencia existe y su bloqueo de contactos no vale 1.
     * @param houseDetailModelAgency data modelo de objeto agencia
     */
    public static boolean isGetBlockContact(final HouseDetailModelAgency houseDetailModelAgency) {
        // A null blockContacts also gives false, so agency contact stays hidden unless it is set
        // to a value other than 1.
        return houseDetailModelAgency != null &&
                houseDetailModelAgency.getBlockContacts() != null &&
                houseDetailModelAgency.getBlockContacts() != 1;
    }

    /**
     * Devuelve si la promo tiene alguna característica
     * @param houseDetailModelPromo data modelo de objeto promo
     * @return si la promo existe y su lista de características no está vacía
     */
    public static boolean isFeaturesPresent(final HouseDetailModelPromo houseDetailModelPromo) {
       return houseDetailModelPromo != null &&
               houseDetailModelPromo.getFeatures() != null &&
               !houseDetailModelPromo.getFeatures().isEmpty();
    }

    /**
     * Devuelve si la promo indica que hay que ocultar el teléfono
     * @param houseDetailModelPromo data modelo de objeto promo
     * @return si las características de la promo contienen "hide_phone"
     */
    public static boolean isHidePhone(final HouseDetailModelPromo houseDetailModelPromo) {
        return houseDetailModelPromo != null &&
                houseDetailModelPromo.getFeatures() != null &&
                !houseDetailModelPromo.getFeatures().isEmpty() &&
                houseDetailModelPromo.getFeatures().contains("hide_phone");
    }

    /**
     * Método que devuelve si está presente en el detalle un teléfono
     * @param houseDetailModel detalle de la casa recuperada
     * @return si está presente en el detalle la presencia del teléfono
     */
    public static boolean isPhonePresent(final HouseDetailModel houseDetailModel) {
        // Either the main phone or the optional phone is enough.
        return
            (houseDetailModel.getPhone() != null && houseDetailModel.getPhone().length() > 0) ||
                    (houseDetailModel.getPhoneOpt() != null && houseDetailModel.getPhoneOpt().length() > 0);
    }

    /**
     * Método que devuelve si la agencia tiene el block booking activado
     * @param contact dato recogido como HouseDetailModelAgency
     * @return si el block booking de la agencia vale 1
     */
    public static boolean isAgencyBlockBooking(final HouseDetailModelAgency contact) {
        return contact != null &&
            contact.getBlockBooking() != null &&
                contact.getBlockBooking() == 1;
    }

    /**
     * Metodo que devuelve un booleano partner
     * @param contact valor que recogido con el objecto al detalle
     * @return al buscar si existe un dato partner y no es un valor null confirmando que existe en el detalle
     */
    public static boolean isPartner(final HouseDetailModelPartner contact) {
        return contact != null && contact.getPartnerId() != null;
    }

    /**
     * Metodo que devuelve si la agencia está activa
     * @param contact recogido del objecto en el detalle
     * @return si la agencia existe y su valor de activa es "1"
     */
    public static boolean isActiveAgency(final HouseDetailModelAgency contact) {
           // The agency state comes as the text "1", not as a number or a boolean.
           return contact != null && contact.getIsActive() != null && contact.getIsActive().equals("1");
    }

    /**
     * Metodo que comprueba cuando se puede ver el valor email
     * @param houseDetailModel comparativa del nivel de detalle en la parte del detalle
     * @return confirmado si trae un dato y si tiene detalle de agencia
     */
    public static boolean shouldShowEmail(final HouseDetailModel houseDetailModel) {
        final HouseDetailModelAgency contact =
            houseDetailModel.getContact() != null && houseDetailModel.getContact().getAgency() != null ?
                    houseDetailModel.getContact().getAgency(): null;

        final boolean isGetBlockContact = ContactHelper.isGetBlockContact(contact);
        final boolean emailIsPresent = ContactHelper.isEmailPresent(houseDetailModel);

        // For an active agency, only its contact block decides. Otherwise the email just has to be
        // present.
        return ContactHelper.isActiveAgency(contact) ? isGetBlockContact : emailIsPresent;
    }

    /**
     * Metodo que comprueba cuando se puede ver el valor phone
     * @param houseDetailModel comparativa del nivel de detalle en la parte del detalle
     * @return confirmado si trae un dato y si tiene detalle de agencia
     */
    public static boolean shouldShowPhone(final HouseDetailModel houseDetailModel) {

        // The null check here adds nothing, since isHidePhone already accepts null.
        final HouseDetailModelPromo promo =
                houseDetailModel.getPromo() != null ?
                        houseDetailModel.getPromo() : null;

        final boolean hidePhone = ContactHelper.isHidePhone(promo);
        final boolean phoneIsPresent = ContactHelper.isPhonePresent(houseDetailModel);

        return hidePhone ? false : phoneIsPresent;
    }

    /**
     * Metodo que comprueba cuando se puede ver el valor disponibilidad de reserva
     * @param houseDetailModel comparativa del nivel de detalle en la parte del detalle
     * @return confirmado si trae un dato y si tiene detalle de agencia
     */
    public static boolean shouldShowBooking(final HouseDetailModel houseDetailModel) {

        final boolean isBookingEnabled = ContactHelper.isAgencyWithReserveEnable(houseDetailModel);

        // Avaibook booking is checked apart from the agency route, and either one enables booking.
        final boolean reserveStatus = houseDetailModel != null &&
                houseDetailModel.getAvaibook() != null &&
                houseDetailModel.getAvaibook().getReserveEnabled() ? true : false;

        return isBookingEnabled || reserveStatus;
    }

    /**
     * Método que amplía los límites de uno botón en función
     * de otro botón de manera que sea más fácil pulsarlo
     * @param bigView botón de tamaño grande el recogido del cual se amplián los hits
     * @param smallView botón de tamaño pequeño el recibido la cual ocupa el tamaño de bajo nivel en consecuencia
     * @param padding tamaño de paso del cual se hace la ampliación
     */
    public static void expandTouchArea(final View bigView, final View smallView, final int padding) {
        // Posted so it runs after layout, when getHitRect returns real bounds. Before layout it
        // would be empty.
        bigView.post(new Runnable() {
            @Override
            public void run() {
                final Rect bounds = new Rect();
                // The hit rect is relative to smallView's parent, so bigView is meant to be that
                // parent.
                smallView.getHitRect(bounds);
                bounds.top -= padding;
                bounds.left -= padding;
                bounds.right += padding;
                bounds.bottom += padding;
                // This replaces any touch delegate bigView already had. Only one view can be
                // expanded per parent.
                bigView.setTouchDelegate(new TouchDelegate(bounds, smallView));
            }
        });
    }

}
