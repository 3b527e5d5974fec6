package com.velnorex.presentation.ui.activities;

import android.view.View;

/**
 * Base of the pages HouseDetailActivity opens from a card's "more" button with a shared-element
 * transition (popup_transition_name for the button, card_transition_name for the card). The same
 * button on the page closes it again, playing the transition back.
 */
public abstract class HouseDetailPopupActivity extends PortraitBaseActivity {

    /**
     * Sets the layout and wires its "more" button to back(). Returns the window's root view, in
     * which the card holders look up their views.
     */
    protected View initPopup(int layoutId, int moreButtonId) {
        setContentView(layoutId);
        findViewById(moreButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        return getWindow().getDecorView();
    }

    @Override
    public void back() {
        sNavigator.finish(this);
    }
}
