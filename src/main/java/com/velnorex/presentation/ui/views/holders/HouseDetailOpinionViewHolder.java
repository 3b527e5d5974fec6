/*
 * Fills one review row from a HouseDetailModelOpinion: author, date, star rating, title, text and
 * an optional reply. ButterKnife.bind finds the views in the constructor.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinion;

import org.apache.commons.lang3.StringUtils;

public class HouseDetailOpinionViewHolder {

    @BindView(R.id.user)
    TextView mUser;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.userRating)
    RatingBar mRating;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.subtitle)
    TextView mSubtitle;
    @BindView(R.id.replay_layout)
    RelativeLayout mReplayLayout;
    @BindView(R.id.replay)
    TextView mReplay;

    public HouseDetailOpinionViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public void bindOpinion(HouseDetailModelOpinion reviewModel) {
        mUser.setText(reviewModel.getName());
        mDate.setText(reviewModel.getDate());
        // Float.valueOf turns the score into the float the rating bar expects.
        mRating.setRating(Float.valueOf(reviewModel.getScore()));
        mTitle.setText(reviewModel.getTitle());
        mSubtitle.setText(reviewModel.getText());

        // The reply row is only made visible when the reply is neither null nor empty. It is never
        // hidden here, so its default comes from the layout.
        if(StringUtils.isNotEmpty(reviewModel.getReplay())) {
            mReplay.setText(reviewModel.getReplay());
            mReplayLayout.setVisibility(View.VISIBLE);
        }
    }
}
