/*
 * Extends the characteristics card so that, once the grid has been laid out, a tall frame is
 * clamped to a fixed height and the "more" controls appear, while a short one keeps its height and
 * hides them. The measurement is deferred to a global layout listener because view heights are 0
 * before layout. The listener removes itself after the first pass in which the grid has a
 * position. This subclass needs a layout that contains characteristics_resizable_layout, which the
 * base binding otherwise leaves null.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;
import com.velnorex.presentation.utils.DpiUtils;

import java.util.Collection;

public class HouseDetailCharacteristicsResizableHolder extends HouseDetailCharacteristicsHolder {

    /**
     * Threshold and clamped height of the frame, in dp. It is compared with the measured height
     * after conversion and turned into pixels for the new layout params.
     */
    private static final int CHARACTERISTICS_CARD_HEIGHT_IN_DPS = 310;

    public HouseDetailCharacteristicsResizableHolder(View cardView, Context context) {
        super(cardView, context);
    }

    @Override
    public void showHouseCharacteristics(Collection<HouseDetailModelCharacteristic> characteristics) {
        super.showHouseCharacteristics(characteristics);
        // Only a grid that super filled is laid out and measured.
        if (characteristics != null && characteristics.size() > 0) {
            setSizeOfCharacteristicsCard();
        }
    }

    private void setSizeOfCharacteristicsCard() {
        mResizableLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // wait until the grid has been laid out
                        if (mCharacteristicsLayout.getTop() == 0 && mCharacteristicsLayout.getBottom() == 0) {
                            return;
                        }
                        // Removing the listener here makes the check run once. If it stayed, the
                        // layout pass caused by the new params would call it again.
                        mResizableLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        Context context = mCardView.getContext();

                        // Example: a frame measured at 350 dp exceeds 310, so it is set to 310 dp
                        // in pixels and the more controls show; a frame at 250 dp keeps its height
                        // and hides them.
                        if (DpiUtils.convertPixelsToDp(mResizableLayout.getHeight(), context) <= CHARACTERISTICS_CARD_HEIGHT_IN_DPS) {
                            mMoreIcon.setVisibility(View.GONE);
                            mMoreLayout.setVisibility(View.GONE);
                        } else {
                            int cardPixelsHeight = (int) DpiUtils.convertDpToPixel(CHARACTERISTICS_CARD_HEIGHT_IN_DPS, context);
                            // The new params carry only MATCH_PARENT width and the pixel height,
                            // so other attributes of the XML params, such as margins, are not
                            // kept.
                            mResizableLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cardPixelsHeight));
                            mMoreIcon.setVisibility(View.VISIBLE);
                            mMoreLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }
}
