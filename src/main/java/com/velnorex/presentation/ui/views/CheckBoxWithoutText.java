package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * CheckBox with no label whose button drawable is drawn in the middle of the view rather than at
 * its start, e.g. a characteristic icon that lights up when checked.
 */
public class CheckBoxWithoutText extends AppCompatCheckBox {

    public CheckBoxWithoutText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable button = CompoundButtonCompat.getButtonDrawable(this);
        if (button == null) {
            // Without a button drawable, the default drawing is kept.
            super.onDraw(canvas);
            return;
        }
        int width = button.getIntrinsicWidth();
        int height = button.getIntrinsicHeight();
        // The drawable is centred: a 24 px icon in a 40 px view starts at 8. super.onDraw is
        // skipped, so the text and the default button placement are not drawn.
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        button.setBounds(left, top, left + width, top + height);
        button.draw(canvas);
    }
}
