/*
 * Shows a full-screen consent notice dialog on TV that the user cannot cancel. Its texts, logo and
 * button actions all come from a ConsentNoticeViewModel built in onCreate from the SDK singleton's
 * repositories. Everything else depends on onCreate succeeding: when the view model stays null,
 * both onCreateView and onActivityCreated return early. onCreateView inflates the layout and wires
 * each button to a listener that forwards to the view model or opens the preferences screen.
 * onActivityCreated then observes the logo live data and shrinks the content text once the layout
 * reaches screen height, and onResume stretches the window and focuses the privacy button.
 */
package io.didomi.sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import io.didomi.sdk.common.ViewModelsFactory;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.notice.ConsentNoticeViewModel;
import io.didomi.sdk.utils.TextHelper;

public class TVConsentNoticePopupFragment extends AppCompatDialogFragment {
    /**
     * Set in onCreateView before any init helper runs, because every helper looks up its button
     * through it.
     */
    private View rootView;
    private TextView contentTextView;
    /**
     * Kept as a field so onResume can focus it; it stays null when onCreateView returned early.
     */
    private AppCompatButton privacyButton;
    /**
     * Assigned last in onCreateView; the logo callbacks check it for null before touching it.
     */
    private ImageView logoView;
    private ConsentNoticeViewModel viewModel;

    private void initDisagreeButton() {
        final AppCompatButton disagreeButton = rootView.findViewById(R.id.button_disagree);
        // When the button is hidden it is set to GONE rather than INVISIBLE, so it takes no space
        // in the button row.
        if (viewModel.shouldDisplayDisagreeButton()) {
            disagreeButton.setVisibility(View.VISIBLE);
            disagreeButton.setOnClickListener(disagreeListener);
            disagreeButton.setText(viewModel.getDisagreeButtonLabel());
        } else {
            disagreeButton.setVisibility(View.GONE);
        }
    }

    private void initLearnMoreButton() {
        final AppCompatButton learnMoreButton = rootView.findViewById(R.id.button_learn_more);
        learnMoreButton.setOnClickListener(learnMoreListener);
        learnMoreButton.setText(viewModel.getLearnMoreButtonLabel());
    }

    private void initPartnersButton() {
        final AppCompatButton partnersButton = rootView.findViewById(R.id.button_partners);
        partnersButton.setOnClickListener(partnersListener);
        partnersButton.setText(viewModel.getPartnersButtonLabel());
    }

    private void initPrivacyButton() {
        privacyButton = rootView.findViewById(R.id.button_privacy);
        privacyButton.setOnClickListener(privacyListener);
        privacyButton.setText(viewModel.getPrivacyButtonLabel());
    }

    private void initContentText() {
        // The same 14sp is used in measureTextHeight, so that measurement predicts this view's
        // unclipped height.
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        Spanned html = Html.fromHtml(viewModel.getPopupContentText());
        final CharSequence contentNoTrailingLines = TextHelper.noTrailingWhiteLines(html);
        // Calling toString drops the spans from fromHtml, so the helper receives the plain text
        // with trailing blank lines already trimmed.
        contentTextView.setText(TextHelper.getHtmlWithoutLinks(contentNoTrailingLines.toString()));
    }

    public static TVConsentNoticePopupFragment show(FragmentManager fragmentManager) {
        final TVConsentNoticePopupFragment fragment = new TVConsentNoticePopupFragment();
        // Cancelable is turned off on the fragment as well as on the dialog itself, so back
        // presses cannot dismiss the popup either.
        fragment.setCancelable(false);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fixed tag lets other code find this popup with findFragmentByTag;
        // commitAllowingStateLoss does not throw when the activity state is already saved, but the
        // add can then be lost on restore.
        ft.add(fragment, "io.didomi.dialog.CONSENT_POPUP");
        ft.commitAllowingStateLoss();

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (viewModel == null) {
            return;
        }

        // Observers are tied to the fragment's view, so they go with it, and they are added after
        // onCreateView has set logoView.
        viewModel.getLogoBitmapLiveData().observe(getViewLifecycleOwner(), this::showLogoBitmap);
        viewModel.getLogoResourceLiveData().observe(getViewLifecycleOwner(), this::showLogoResource);

        // The listener fires on every layout pass. It acts only once the root is at least as tall
        // as the screen, and then removes itself, so the text is adjusted at most once. If the
        // root never gets that tall, the listener stays and nothing is resized.
        contentTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rootView.getHeight() >= getScreenHeight()) {
                    adjustContentHeight();
                    contentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Instantiate view model
            final Didomi didomi = Didomi.getInstance();
            didomi.c(this);
            viewModel = (ConsentNoticeViewModel) ViewModelsFactory.createConsentNoticeViewModelFactory(
                    didomi.getConfigurationRepository(),
                    didomi.getEventsRepository(),
                    didomi.getLanguagesHelper()
            ).getModel(this);
        } catch (DidomiNotReadyException e) {
            Log.w("Trying to create fragment when SDK is not ready; abort.");
            // When the SDK is not ready viewModel stays null; the dismiss runs later, so the view
            // setup that follows is skipped.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getContext();
        if (context == null) {
            // onCreateDialog needs an attached fragment; without a context it fails at once
            // instead of building a dialog.
            throw new IllegalArgumentException("Context cannot be null");
        }

        final Dialog dialog = new Dialog(context, R.style.Theme_Didomi_TVDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final Window window = dialog.getWindow();
        if (window != null) {
            // Transparent window background without insets
            final Drawable windowBackground = new ColorDrawable(Color.TRANSPARENT);
            // A zero-inset transparent background means the window draws nothing of its own, so
            // only the inflated layout's background is visible.
            window.setBackgroundDrawable(new InsetDrawable(windowBackground, 0, 0, 0, 0));
        }

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no view model there is nothing to bind, so the dialog gets no content view.
        if (viewModel == null) {
            return null;
        }
        rootView = inflater.inflate(R.layout.fragment_tv_consent_notice_popup, container, false);
        contentTextView = rootView.findViewById(R.id.text_view_content);
        // This runs before logoView is assigned. If it sets the logo LiveData, LiveData keeps the
        // latest value and delivers it to the observers added in onActivityCreated, by which time
        // logoView exists.
        viewModel.updateLogo();
        initDisagreeButton();
        initAgreeButton();
        initLearnMoreButton();
        initContentText();
        initPrivacyButton();
        initPartnersButton();
        logoView = rootView.findViewById(R.id.logo);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Didomi.getInstance().a(this);
    }

    @Override
    public void onResume() {
        // The layout params are reapplied on every resume, so the dialog window fills the screen
        // in both directions.
        Window window = getDialog().getWindow();
        if (window == null) {
            super.onResume();
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        super.onResume();

        // Make sure the privacy policy button is focused
        if (privacyButton != null) {
            privacyButton.requestFocus();
        }
    }

    private void adjustContentHeight() {
        // Example: the view is 800px wide and 300px tall. If the text needs 420px at that width,
        // the height is pinned at 300 and autosizing shrinks the font to fit. If it needs only
        // 200px, the height becomes 200, which removes empty space below the text.
        final int textViewWidth = contentTextView.getWidth();
        final int textViewHeight = contentTextView.getHeight();

        final int contentHeight = measureTextHeight(textViewWidth, contentTextView.getText());
        ViewGroup.LayoutParams layoutParams = contentTextView.getLayoutParams();
        if (contentHeight > textViewHeight) {
            layoutParams.height = textViewHeight;
            applyAutoSizeText(contentTextView);
        } else {
            layoutParams.height = contentHeight;
        }
        contentTextView.setLayoutParams(layoutParams);
    }

    private int getScreenHeight() {
        // Requires the fragment to be attached to an activity; the size is in pixels, matching
        // rootView.getHeight.
        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    private void initAgreeButton() {
        final AppCompatButton agreeButton = rootView.findViewById(R.id.button_agree);
        agreeButton.setText(viewModel.getAgreeButtonLabel());
        agreeButton.setOnClickListener(agreeListener);
    }

    /**
     * Each listener is created once per fragment instance and reused for every click on its
     * button.
     */
    private final View.OnClickListener agreeListener = view -> {
        onAgreeClicked(view);
    };

    private final View.OnClickListener disagreeListener = view -> {
        onDisagreeClicked(view);
    };

    private final View.OnClickListener learnMoreListener = view -> {
        onLearnMoreClicked(view);
    };

    private final View.OnClickListener partnersListener = view -> {
        onPartnersClicked(view);
    };

    private final View.OnClickListener privacyListener = view -> {
        onPrivacyClicked(view);
    };

    private void onPartnersClicked(View view) {
        viewModel.onPartnersButtonClicked();
        try {
            // Unlike learn more, this passes "vendors" as a second argument. The cast fails if the
            // host activity is not an AppCompatActivity. A not-ready SDK is only logged, and the
            // popup stays open.
            Didomi.getInstance().showPreferences((AppCompatActivity) getActivity(), "vendors");
        } catch (DidomiNotReadyException e) {
            e.printStackTrace();
        }
    }

    private void onLearnMoreClicked(View view) {
        viewModel.onLearnMoreButtonClicked();
        try {
            // Opens the preferences screen without a second argument, after the view model has
            // recorded the click.
            Didomi.getInstance().showPreferences((AppCompatActivity) getActivity());
        } catch (DidomiNotReadyException e) {
            e.printStackTrace();
        }
    }

    private static void onPrivacyClicked(View view) {
    }

    private void onDisagreeClicked(View view) {
        // Only the view model is notified; this fragment does not dismiss itself here.
        viewModel.onDisagreeButtonClicked();
    }

    private void applyAutoSizeText(TextView textView) {
        // Uniform autosizing between 3sp and 14sp in 1sp steps. It only has an effect because
        // adjustContentHeight has already fixed the view's height, so the text must shrink to fit
        // instead of growing the view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView, 3, 14, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    private void showLogoBitmap(Bitmap logoBitmap) {
        if (logoView == null) {
            return;
        }

        // A null bitmap hides the logo entirely instead of leaving an empty image area.
        if (logoBitmap == null) {
            logoView.setVisibility(View.GONE);
        } else {
            logoView.setVisibility(View.VISIBLE);
            logoView.setImageBitmap(logoBitmap);
        }
    }

    private void showLogoResource(Integer logoId) {
        if (logoView != null) {
            // The visibility is left untouched here, so a logo hidden earlier by a null bitmap
            // stays hidden even after a resource is set.
            logoView.setImageResource(logoId);
        }
    }

    private int measureTextHeight(int width, CharSequence text) {
        // A throwaway TextView themed like the content text, with the same 14sp size and no font
        // padding. Measuring it at an exact width and an unspecified height gives the full height
        // the text needs when wrapped at that width, without changing the real view.
        final Context context = new ContextThemeWrapper(getContext(), R.style.DidomiTVTextLarge);
        TextView contentTextView = new TextView(context);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        contentTextView.setIncludeFontPadding(false);
        contentTextView.setText(text);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentTextView.measure(widthSpec, heightSpec);
        return contentTextView.getMeasuredHeight();
    }

    private void onAgreeClicked(View view) {
        // Forwards the click to the view model; like disagree, it leaves closing the popup to code
        // outside this fragment.
        viewModel.onAgreeButtonClicked();
    }
}
