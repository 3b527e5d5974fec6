/*
 * Fills the opinions card of a house detail screen with a rating bar for the overall score, a
 * comment-count text from the resources manager, and one inflated row per opinion added to a
 * vertical list. ButterKnife.bind in the constructor fills the annotated view fields from the
 * given root, so that root must contain every required id. The card is made visible only when
 * there are opinions; otherwise its visibility is left as it was.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinion;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinions;
import com.velnorex.presentation.utils.AndroidResourcesManager;

public class HouseDetailOpinionsHolder {

    @BindView(R.id.opinions_rating)
    RatingBar mOpinionsRatingBar;

    @BindView(R.id.opinions_rating_number)
    TextView mOpinionsRatingsText;

    @BindView(R.id.opinions_list)
    LinearLayout mOpinionsList;

    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;

    @BindView(R.id.house_opinions_more)
    ImageView mMoreIcon;

    @BindView(R.id.opinions_resizable_layout)
    FrameLayout mResizableLayout;

    private AndroidResourcesManager mResourcesManager;
    /**
     * Root view of the card, kept so this class and subclasses can change its visibility and read
     * its context.
     */
    protected View mCardView;

    public HouseDetailOpinionsHolder(View view, AndroidResourcesManager androidResourcesManager) {
        ButterKnife.bind(this, view);
        this.mResourcesManager = androidResourcesManager;
        this.mCardView = view;
    }


    public void showHouseOpinions(HouseDetailModelOpinions opinions) {

        if (opinions.hasOpinions()) {
            mCardView.setVisibility(View.VISIBLE);
            mOpinionsRatingBar.setRating(opinions.getScore());

            // The count comes from the size of the opinion list, not from a separate total.
            mOpinionsRatingsText.setText(mResourcesManager.getCommentsString(opinions.getOpinions().size()));

            for (HouseDetailModelOpinion opinion : opinions.getOpinions()) {

                // Inflating with attachToRoot false gives the row the list's layout params but
                // leaves adding it to addView below; new rows follow any children already in the
                // list.
                View opinionHolder = LayoutInflater.from(mOpinionsList.getContext())
                        .inflate(R.layout.opinion_holder, mOpinionsList, false);

                HouseDetailOpinionViewHolder viewHolder = new HouseDetailOpinionViewHolder(opinionHolder);

                viewHolder.bindOpinion(opinion);

                mOpinionsList.addView(opinionHolder);
            }
        }
    }



}
