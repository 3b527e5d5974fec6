package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.velnorex.presentation.R;

/**
 * Card holding the contact form's name, email and phone fields. The screen binds and checks the
 * fields itself; the card is what it scrolls to when one of them needs attention.
 */
public class ContactFormWidget extends CardView {

    public ContactFormWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this card as the parent, so the form's views become its children.
        inflate(getContext(), R.layout.contact_form_view, this);
    }
}
