/*
 * Extends the description card so that, after layout, it checks whether the reference view is on
 * screen. It then either lets the card wrap its content or shows the more controls. It waits for a
 * global layout pass because view positions are only known after layout.
 */
package com.velnorex.presentation.ui.views.holders;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelDescription;
import com.velnorex.presentation.utils.AndroidResourcesManager;

public class HouseDetailDescriptionResizableHolder extends HouseDetailDescriptionHolder {

    public HouseDetailDescriptionResizableHolder(View view,
                                                 AndroidResourcesManager resourcesManager) {
        super(view, resourcesManager);
    }

    @Override
    public void showHouseDescription(HouseDetailModelDescription houseDescription, int reference) {
        // The base fills the texts first, so the layout pass being waited for measures the final
        // content.
        super.showHouseDescription(houseDescription, reference);

        setSizeOfDescriptionCard();
    }

    private void setSizeOfDescriptionCard() {

        // A new listener is added on each call and stays registered until the reference view has
        // positive left and right edges.
        mDescription.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect scrollBounds = new Rect();
                        scrollBounds.set(mIdentification.getLeft(),
                                mIdentification.getTop(),
                                mIdentification.getRight(),
                                mIdentification.getBottom());
                        // While either edge is 0 or less the check is skipped and the listener
                        // waits for another layout pass.
                        if (scrollBounds.right > 0 && scrollBounds.left > 0) {
                            mDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // True when any part of the reference view is visible on screen. The
                            // card then gets wrap-content height and the more controls are hidden;
                            // otherwise they are shown.
                            if (mIdentification.getGlobalVisibleRect(scrollBounds)) {
                                mResizableLayout.setLayoutParams(new FrameLayout
                                        .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT));
                                mMoreIcon.setVisibility(View.GONE);
                                mMoreLayout.setVisibility(View.GONE);
                            } else {
                                mMoreIcon.setVisibility(View.VISIBLE);
                                mMoreLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
