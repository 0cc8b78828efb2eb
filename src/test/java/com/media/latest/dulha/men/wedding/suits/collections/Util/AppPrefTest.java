/*
 * These tests write values through an AppPref instance and read them back through its static
 * getters. An unset string key reads as the text "null". After clearPref, every previously set key
 * reads back as "null" or false again.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefTest {

    @Test
    public void valuesReadBackUntilCleared() {
        AppPref appPref = new AppPref(RuntimeEnvironment.getApplication());
        appPref.setString(AppPref.OPEN_TIME, "2");
        appPref.setBoolean("rated", true);
        assertEquals("2", AppPref.getString(AppPref.OPEN_TIME));
        assertTrue(AppPref.getBoolean("rated"));
        assertEquals("null", AppPref.getString(AppPref.SLIDER_LIST));

        appPref.clearPref();
        assertEquals("null", AppPref.getString(AppPref.OPEN_TIME));
        assertFalse(AppPref.getBoolean("rated"));
    }
}
