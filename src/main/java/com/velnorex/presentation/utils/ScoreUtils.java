package com.velnorex.presentation.utils;

/**
 * The server sends a house's score as an integer ten times the star rating, e.g. 45 for 4.5
 * stars.
 */
public final class ScoreUtils {

    /**
     * A float, so 45 gives 4.5; integer division would give 4.
     */
    private static final float SCORE_SCALE = 10f;

    public static float obtainScore(int score) {
        return score / SCORE_SCALE;
    }
}
