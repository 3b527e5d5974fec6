package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.velnorex.presentation.R;

/**
 * Card holding the message for the owner. The field starts with the layout's default text, and
 * isEdited tells whether the message sent differs from it.
 */
public class ContactMessageWidget extends CardView {

    private final EditText mMessage;
    private final String mDefaultMessage;

    public ContactMessageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.contact_message_view, this);
        mMessage = findViewById(R.id.contact_message_text);
        // Read right after inflation, so the default is the layout's text, before any typing or
        // restored state.
        mDefaultMessage = mMessage.getText().toString();
    }

    /**
     * Compares the text, so a message changed and then typed back to the default counts as not
     * edited.
     */
    public boolean isEdited() {
        return !mMessage.getText().toString().equals(mDefaultMessage);
    }
}
