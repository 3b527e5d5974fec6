/*
 * Wires the view fields of HouseDetailOpinionsHolder: the constructor looks up each id inside the
 * source view and casts it to the field's type, and unbind drops those references again.
 * ButterKnife.bind finds this class by the target's class name plus the _ViewBinding suffix, so
 * renaming either side breaks the binding.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseDetailOpinionsHolder_ViewBinding implements Unbinder {
    private HouseDetailOpinionsHolder target;

    public HouseDetailOpinionsHolder_ViewBinding(HouseDetailOpinionsHolder target, View source) {
        this.target = target;

        target.mOpinionsRatingBar = Utils.findRequiredViewAsType(source, R.id.opinions_rating, "field 'mOpinionsRatingBar'", RatingBar.class);
        target.mOpinionsRatingsText = Utils.findRequiredViewAsType(source, R.id.opinions_rating_number, "field 'mOpinionsRatingsText'", TextView.class);
        target.mOpinionsList = Utils.findRequiredViewAsType(source, R.id.opinions_list, "field 'mOpinionsList'", LinearLayout.class);
        target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
        target.mMoreIcon = Utils.findRequiredViewAsType(source, R.id.house_opinions_more, "field 'mMoreIcon'", ImageView.class);
        // The resizable layout is optional: if the id is absent the field is set to null, while
        // the required lookups above throw an exception that names the field.
        target.mResizableLayout = Utils.findOptionalViewAsType(source, R.id.opinions_resizable_layout, "field 'mResizableLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HouseDetailOpinionsHolder target = this.target;
        // A second unbind throws here; clearing target first is what makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOpinionsRatingBar = null;
        target.mOpinionsRatingsText = null;
        target.mOpinionsList = null;
        target.mMoreLayout = null;
        target.mMoreIcon = null;
        target.mResizableLayout = null;
    }
}
