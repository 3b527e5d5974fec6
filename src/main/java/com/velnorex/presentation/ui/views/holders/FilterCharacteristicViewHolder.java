/*
 * Fills one filter option row, a checkbox plus a label, by looking up resources by name at run
 * time instead of through R constants. The constructor binds mText and mCheck through ButterKnife
 * and keeps the row's context. bindCharacteristic then calls the two public lookups: one for a
 * drawable named "filter_" plus the key, one for a string named "char_" plus the key, both
 * searched in the app's own package. Each lookup returns null when the context or key is null, the
 * key is empty, or no resource has that name, and bindCharacteristic then leaves that view
 * unchanged.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.utils.DrawableUtils;

public class FilterCharacteristicViewHolder {

    @BindView(R.id.text)
    TextView mText;

    @BindView(R.id.check)
    CheckBox mCheck;

    private Context context;

    public FilterCharacteristicViewHolder(View itemView) {
        // ButterKnife.bind fills mText and mCheck, so it has to run before any call to
        // bindCharacteristic.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void bindCharacteristic(String characteristic) {
        Drawable drawable = getCharacteristicDrawable(context, characteristic);
        String text = getCharacteristicString(context, characteristic);
        // A missing drawable keeps the checkbox's current button image, so an unknown key still
        // shows as a plain checkbox with the layout's label.
        if (drawable != null) {
            mCheck.setButtonDrawable(drawable);
        }
        if (text != null) {
            mText.setText(text);
        }
    }

    public Drawable getCharacteristicDrawable(Context context, String characteristic) {
        if (context == null || characteristic == null) {
            return null;
        }
        // Example: key "pool" resolves to the drawable "filter_pool"; if no drawable has that name
        // the result is null.
        return getAndroidDrawable(getDrawableResourceName(characteristic), context);
    }

    private String getDrawableResourceName(String characteristic) {
        if (characteristic == null || characteristic.length() == 0) {
            return null;
        } else {
            return "filter_" + characteristic;
        }
    }

    private Drawable getAndroidDrawable(String resourceName, Context context) {
        if (resourceName == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        // getIdentifier returns 0 when nothing matches, and that is turned into null instead of
        // being loaded as resource 0.
        if (id == 0) {
            return null;
        } else {
            return DrawableUtils.getDrawable(context, id);
        }
    }

    public String getCharacteristicString(Context context, String characteristic) {
        if(context == null || characteristic == null) {
            return null;
        }
        // Example: key "pool" resolves to the string "char_pool"; an empty key gives a null name
        // and so a null result.
        return getAndroidString(getCharacteristicStringResourceName(characteristic), context);
    }


    private String getCharacteristicStringResourceName(String characteristic) {
        if (characteristic == null || characteristic.length() == 0) {
            return null;
        } else {
            return "char_" + characteristic;
        }
    }

    private String getAndroidString(String resourceName, Context context) {
        if (resourceName == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
        if (id == 0) {
            return null;
        } else {
            return context.getString(id);
        }
    }
}
