/*
 * Checks that obtainScore divides the server's score by ten, so 45 gives 4.5.
 */
package com.velnorex.presentation.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreUtilsTest {

    @Test
    public void theServersScoreIsTenTimesTheStars() {
        assertEquals(4.5f, ScoreUtils.obtainScore(45), 0f);
    }
}
