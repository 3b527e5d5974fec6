/*
 * Shows a phone number taken from the launching intent under PHONE_BUNDLE_KEY, and finishes when
 * the close control is tapped or back is requested.
 */
package com.velnorex.presentation.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;

public class PhoneContactActivity extends PortraitBaseActivity {

    /**
     * If the intent lacks this extra, the phone string is null, which setText shows as empty text.
     */
    private static final String PHONE_BUNDLE_KEY = "phone_extra";

    @BindView(R.id.phone) TextView mPhone;

    @OnClick(R.id.close)
    public void onCloseClick(View view) {
        back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.phone_contact_activity);

        ButterKnife.bind(this);

        String phone = getIntent().getStringExtra(PHONE_BUNDLE_KEY);

        showPhone(phone);
    }

    @Override
    public void back() {
        finish();
    }

    private void showPhone(String phone) {
        mPhone.setText(phone);
    }

}
