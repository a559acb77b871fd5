/*
 * Checks LogUtility and ToastUtility against the logs and toasts that Robolectric records.
 */
package com.nordelor.phoneinfo.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;
import android.view.Gravity;

import com.nordelor.phoneinfo.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void logUtilityWritesEachLevel() {
        LogUtility.i("PhoneInfo", "info message");
        LogUtility.d("PhoneInfo", "debug message");
        LogUtility.e("PhoneInfo", "error message");

        StringBuilder written = new StringBuilder();
        // Entries for the tag come back in the order they were written, so the built string fixes
        // both the order and the level. With Log.INFO 4, DEBUG 3 and ERROR 6 it reads "4 info
        // message\n3 debug message\n6 error message\n".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PhoneInfo")) {
            written.append(item.type).append(' ').append(item.msg).append('\n');
        }
        assertEquals(Log.INFO + " info message\n" + Log.DEBUG + " debug message\n"
                + Log.ERROR + " error message\n", written.toString());
    }

    @Test
    public void toastUtilityShowsTextAtTheBottom() {
        // getInstance returns the static field set in Application.onCreate, so this confirms that
        // Robolectric created this Application class and ran onCreate.
        assertSame(RuntimeEnvironment.getApplication(), Application.getInstance());

        ToastUtility.showToast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        // Gravity is checked separately for each toast, reading the latest one each time.
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

        // The debug variant is expected to show its text at the bottom in the same way.
        ToastUtility.showDebugToast("Debug hello");
        assertEquals("Debug hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());
    }
}
