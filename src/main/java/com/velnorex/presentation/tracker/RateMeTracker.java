/*
 * Sends analytics for the rate-me survey flow. The caller passes the screen name, such as one of
 * the three public screen constants. The constructor chooses the label once, from the place the
 * survey was opened. Every event method then sends its own category and action with that same
 * label.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;
import com.velnorex.presentation.navigation.Navigator;

public class RateMeTracker extends AnalyticsTracker {

    // Screens
    public static final String RATE_ME_PLAYSTORE_SCREEN = "Survey_review_playstore";
    public static final String RATE_ME_QUESTION_SCREEN = "Survey_question";
    public static final String RATE_ME_COMMENT_SCREEN = "Survey_comment";

    // Evento de categorias
    private static final String CATEGORY_NO_REVIEW = "Survey_noreview";
    private static final String CATEGORY_NOT_MUCH = "Survey_no_like";
    private static final String CATEGORY_YES_I_LIKE_IT = "Survey_yes_like";
    private static final String CATEGORY_PLAY_STORE = "Survey_review_playstore";
    private static final String CATEGORY_SEND_COMMENT = "Survey_comment_ok";

    // Evento de acciones
    private static final String EVENT_ACTION = "Press_button";
    private static final String EVENT_ACTION_SELECT = "Press_select";

    // Labels
    private String mLabel;

    public RateMeTracker(Tracker analyticsTracker, String screen, String label) {
        super(analyticsTracker, screen);
        // Because the label is mapped once here, all events of one instance share it. A null label
        // throws NullPointerException, since a switch on a null String does.
        mLabel = setLabelName(label);
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    /**
     * The like and dislike answers use the select action. The comment, Play Store and no-review
     * events below use the button action.
     */
    public void markDontLikeItClick() {
        track(CATEGORY_NOT_MUCH, EVENT_ACTION_SELECT, mLabel);
    }

    public void markLikeItClick() {
        track(CATEGORY_YES_I_LIKE_IT, EVENT_ACTION_SELECT, mLabel);
    }

    public void markCommentClick() {
        track(CATEGORY_SEND_COMMENT, EVENT_ACTION, mLabel);
    }

    public void markRatePlayStore() {
        track(CATEGORY_PLAY_STORE, EVENT_ACTION, mLabel);
    }

    public void markNoReview() {
        track(CATEGORY_NO_REVIEW, EVENT_ACTION, mLabel);
    }

    private String setLabelName(String name) {
        String labelName;

        // For example, Navigator.RATE_ME_OPEN_APP gives "Android Application" and
        // Navigator.RATE_ME_CONTACT gives "Contact Activity". Any other value, such as a screen
        // name, passes through unchanged as the label.
        switch (name) {
            case Navigator.RATE_ME_OPEN_APP:
                labelName = "Android Application";
                break;
            case Navigator.RATE_ME_CONTACT:
                labelName = "Contact Activity";
                break;
            default:
                labelName = name;
        }

        return labelName;
    }

    /**
     * Returns the given name when it equals one of the three screen constants, and null otherwise.
     * For example, "Survey_comment" gives "Survey_comment" and "Other" gives null.
     */
    private String setName(String name) {
        String screen = null;

        switch (name) {
            case RATE_ME_PLAYSTORE_SCREEN:
                screen = RATE_ME_PLAYSTORE_SCREEN;
                break;
            case RATE_ME_QUESTION_SCREEN:
                screen = RATE_ME_QUESTION_SCREEN;
                break;
            case RATE_ME_COMMENT_SCREEN:
                screen = RATE_ME_COMMENT_SCREEN;
                break;
        }

        return screen;
    }
}
