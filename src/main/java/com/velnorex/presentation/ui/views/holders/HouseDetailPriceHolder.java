/*
 * Drives the price card of a house detail screen in two modes: a per-night price with its
 * minimum-price note, or a computed final price with the extras section. setPriceInfo fills the
 * rest from the house model: an antifraud badge, cleaning, deposit, booking and utilities lines, a
 * warning box naming who sets the final price, and an optional HTML offer. Most of these helpers
 * only ever switch rows to visible, so a row shown for one house stays shown until the view is
 * rebuilt.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelAvaibook;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPriceExtraInfo;

import org.apache.commons.lang3.BooleanUtils;

public class HouseDetailPriceHolder {

    @BindView(R.id.price_text)
    TextView mPriceText;

    @BindView(R.id.minimum_price_possible_layout)
    LinearLayout mMinimumPriceLayout;

    @BindView(R.id.deposit_price_layout)
    LinearLayout mDepositLayout;

    @BindView(R.id.text_deposit_price)
    TextView mDepositPrice;

    @BindView(R.id.online_bookin_layout)
    LinearLayout mOnlineBookingLayout;

    @BindView(R.id.text_online_booking_price)
    TextView mOnlineBookingPrice;

    @BindView(R.id.cleaning_layout)
    LinearLayout mCleaningLayout;

    @BindView(R.id.text_cleaning_price)
    TextView mCleaningPrice;

    @BindView(R.id.utilities_layout)
    LinearLayout mUtilitiesLayout;

    @BindView(R.id.text_utilities)
    TextView mUtilitiesText;

    @BindView(R.id.antifraud_layout)
    LinearLayout mAntifraudLayout;

    @BindView(R.id.info_layout_box)
    LinearLayout mInfoBox;

    @BindView(R.id.warning_info_box)
    TextView mWarningBox;

    @BindView(R.id.calculated_price_layout)
    LinearLayout mPriceCompleteLayout;

    @BindView(R.id.calculated_price)
    TextView mCalculatedPrice;

    @BindView(R.id.price_per_night_layout)
    LinearLayout mPricePerNightLayout;

    @BindView(R.id.extras)
    LinearLayout mPriceExtras;

    @BindView(R.id.enter_dates)
    TextView mEnterDates;

    @BindView(R.id.offer)
    TextView mOffer;

    protected View mCardView;
    private Context mContext;

    /**
     * Name put into the warning box when Avaibook reservations are enabled and there is no partner
     * name.
     */
    private String AVAIBOOK_NAME = "Avaibook";

    public HouseDetailPriceHolder(View houseDetailPrice) {
        ButterKnife.bind(this, houseDetailPrice);
        mCardView = houseDetailPrice;
        mContext = houseDetailPrice.getContext();
    }

    /**
     * Final-price mode hides the per-night and minimum-price rows and shows the computed price and
     * extras, making the card itself visible too.
     */
    public void showFinalPrice(String finalPrice) {
        mCalculatedPrice.setText(finalPrice);

        mPricePerNightLayout.setVisibility(View.GONE);
        mMinimumPriceLayout.setVisibility(View.GONE);
        mPriceCompleteLayout.setVisibility(View.VISIBLE);
        mCardView.setVisibility(View.VISIBLE);
        mPriceExtras.setVisibility(View.VISIBLE);
    }

    /**
     * Per-night mode is the reverse of showFinalPrice; the enter-dates hint is visible only when
     * isDateEmpty is false.
     */
    public void showDailyPrice(String dailyPrice, boolean isDateEmpty) {
        mPriceText.setText(dailyPrice);

        mPricePerNightLayout.setVisibility(View.VISIBLE);
        mMinimumPriceLayout.setVisibility(View.VISIBLE);
        mPriceCompleteLayout.setVisibility(View.GONE);
        mCardView.setVisibility(View.VISIBLE);
        mPriceExtras.setVisibility(View.GONE);
        mEnterDates.setVisibility(isDateEmpty ? View.GONE : View.VISIBLE);
    }

    public void hide() {
        mCardView.setVisibility(View.GONE);
    }

    /**
     * Each step writes its own views, so none of them overwrites another's output.
     */
    public void setPriceInfo(HouseDetailModel houseDetail) {
        setAntifraudInfo(houseDetail);
        setExtraInfo(houseDetail);
        setAgencyInfo(houseDetail);
        setOfferInfo(houseDetail);
    }

    private void setOfferInfo(HouseDetailModel houseDetail) {
        if (houseDetail != null && houseDetail.getOffer() != null) {
            // Html.fromHtml renders the offer's markup as styled text; without an offer the row is
            // hidden.
            mOffer.setText(Html.fromHtml(houseDetail.getOffer()));
            mOffer.setVisibility(View.VISIBLE);
        } else {
            mOffer.setVisibility(View.GONE);
        }
    }

    private void setAntifraudInfo(HouseDetailModel houseDetail) {
        if (houseDetail != null && houseDetail.getAvaibook() != null) {
            setAntifraud(houseDetail.getAvaibook());
        }
    }

    private void setExtraInfo(HouseDetailModel houseDetail) {
        if (houseDetail != null &&
                houseDetail.getPrice() != null &&
                houseDetail.getPrice().getExtraInfo() != null) {
            HouseDetailModelPriceExtraInfo extras = houseDetail.getPrice().getExtraInfo();
            // The utilities row is shown whenever extra info exists, even if the utilities text is
            // then left unset.
            mUtilitiesLayout.setVisibility(View.VISIBLE);
            setCleaningText(extras);
            setDepositText(extras);
            setReservationText(extras);
            setUtilitiesText(extras);
        }

    }

    /**
     * Picks one source for the warning box in priority order: the partner name, then Avaibook with
     * reservations enabled, then an active agency, and otherwise the private-owner text. An active
     * agency with a null name leaves the box untouched.
     */
    private void setAgencyInfo(HouseDetailModel houseDetail) {

        if (houseDetail.getPartner() != null && houseDetail.getPartner().getNamePartner() != null) {
            setWarningBoxForPartnerOrAgency(houseDetail.getPartner().getNamePartner());
        } else if (houseDetail.getAvaibook() != null && houseDetail.getAvaibook().getReserveEnabled()) {
            setWarningBoxForPartnerOrAgency(AVAIBOOK_NAME);
        } else if (isAgency(houseDetail)) {
            if (houseDetail.getContact().getAgency().getName() != null) {
                setWarningBoxForPartnerOrAgency(houseDetail.getContact().getAgency().getName());
            }
        } else {
            setWarningBoxForParticular();
        }

    }

    private boolean isAgency(HouseDetailModel houseDetail) {
        // The agency counts as active only when isActive is exactly the string "1"; "0", any other
        // value or any missing link gives false.
        return houseDetail.getContact() != null
                && houseDetail.getContact().getAgency() != null
                && houseDetail.getContact().getAgency().getIsActive() != null
                && houseDetail.getContact().getAgency().getIsActive().equals("1");
    }

    private void setWarningBoxForPartnerOrAgency(String name) {
        // The chosen name is substituted into the format resource app_reserva_preciofinal.
        String boxText = String.format(mContext.getString(R.string.app_reserva_preciofinal), name);
        mInfoBox.setVisibility(View.VISIBLE);
        mWarningBox.setText(boxText);
    }

    private void setWarningBoxForParticular() {
        mInfoBox.setVisibility(View.VISIBLE);
        mWarningBox.setText(R.string.app_precio_orientativo);
    }

    private void setAntifraud(HouseDetailModelAvaibook avaibook) {
        // BooleanUtils.isTrue treats null as false, so a missing flag leaves the badge as it was.
        if (avaibook != null && BooleanUtils.isTrue(avaibook.getAntifraud())) {
            mAntifraudLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setCleaningText(HouseDetailModelPriceExtraInfo extras) {
        if (extras.getCleaningType() != null) {
            // A cleaning type containing "euros" with a quantity shows the amount, so "30" becomes
            // "30€"; any other type, or no quantity, shows app_incluido.
            if (extras.getCleaningQuantity() != null && extras.getCleaningType().contains("euros")) {
                mCleaningPrice.setText(extras.getCleaningQuantity().concat("€"));
            } else {
                mCleaningPrice.setText(R.string.app_incluido);
            }
            mCleaningLayout.setVisibility(View.VISIBLE);
        }

    }

    private void setDepositText(HouseDetailModelPriceExtraInfo extras) {
        if (extras.getDepositQuantity() != null) {
            // A currency containing "eur" gives "€" and anything else gives "%": "200" with eur
            // shows "200€", and "10" with another currency shows "10%".
            String depositSymbol = extras.getDepositCurrency().contains("eur") ? "€" : "%";
            mDepositPrice.setText(extras.getDepositQuantity().concat(depositSymbol));
            mDepositLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setReservationText(HouseDetailModelPriceExtraInfo extras) {
        if (extras.getReservationQuantity() != null) {
            // Only the exact type "perc" gives a percentage; "15" with any other type shows "15€".
            String reservationSymbol = extras.getReservationType().equals("perc") ? "%" : "€";
            mOnlineBookingPrice.setText(extras.getReservationQuantity().concat(reservationSymbol));
            mOnlineBookingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setUtilitiesText(HouseDetailModelPriceExtraInfo extras) {
        if (extras.getUtilities() != null) {
            // A utilities value containing "included" picks app_incluido; anything else picks
            // app_no_incluido.
            int utilitiesTextId = extras.getUtilities().contains("included") ? R.string.app_incluido : R.string.app_no_incluido;
            mUtilitiesText.setText(utilitiesTextId);
        }
    }
}
