/*
 * Fills one cell of the house characteristics grid with an icon and a text. The characteristic
 * model produces both itself, using the cell's context for the icon.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;

public class HouseCharacteristicsViewHolder {
    @BindView(R.id.image)
    ImageView mImage;

    @BindView(R.id.text)
    TextView mText;

    private Context context;

    public HouseCharacteristicsViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * characteristic must not be null. When the model gives no icon or no text, the image or label
     * keeps whatever it already shows.
     */
    public void bindCharacteristic(HouseDetailModelCharacteristic characteristic) {
        Drawable drawable = characteristic.getIconDrawable(context);
        String formattedString = characteristic.getFormmatedString();
        if(drawable != null) {
            mImage.setImageDrawable(drawable);
        }

        if(formattedString != null) {
            mText.setText(formattedString);
        }
    }
}
