/*
 * Extends the opinions card so that, after the base class fills it, the list area is capped at 350
 * dp, with the more icon and layout shown only when the content was taller. Heights are unknown
 * until measurement, so a one-shot global layout listener applies the cap. The fields come from
 * the parent's binding, and opinions_resizable_layout must be present because that field is bound
 * as optional.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinions;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.DpiUtils;

public class HouseDetailOpinionsResizableHolder extends HouseDetailOpinionsHolder {

    private static final int OPINION_CARD_HEIGHT_IN_DPS = 350;

    public HouseDetailOpinionsResizableHolder(View view, AndroidResourcesManager androidResourcesManager) {
        super(view, androidResourcesManager);
    }

    @Override
    public void showHouseOpinions(HouseDetailModelOpinions opinions) {
        super.showHouseOpinions(opinions);
        setSizeOfOpinionsCard();
    }

    private void setSizeOfOpinionsCard() {
        mResizableLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Top and bottom both at 0 mean the list has not been positioned yet, so the
                // listener stays attached for the next layout pass.
                if (mOpinionsList.getTop() == 0 && mOpinionsList.getBottom() == 0) {
                    return;
                }

                // Removing the listener first makes the resize run once; the new layout params
                // below start another layout pass, and re-running on the capped height could hide
                // the more controls again.
                mResizableLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Context context = mCardView.getContext();
                float measuredHeight = DpiUtils.convertPixelsToDp(mResizableLayout.getHeight(), context);

                // The comparison is in dp: a layout measuring 420 dp is pinned to the pixel
                // equivalent of 350 dp and gets the more controls, while one of 300 dp keeps its
                // height and hides them.
                if (measuredHeight <= OPINION_CARD_HEIGHT_IN_DPS) {
                    mMoreIcon.setVisibility(View.GONE);
                    mMoreLayout.setVisibility(View.GONE);
                } else {

                    int pixelsHeight = (int) DpiUtils.convertDpToPixel(OPINION_CARD_HEIGHT_IN_DPS, context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, pixelsHeight);
                    mResizableLayout.setLayoutParams(params);

                    mMoreIcon.setVisibility(View.VISIBLE);
                    mMoreLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
