/*
 * Runs MainActivity under Robolectric with a faked telephony service and checks the text shown in
 * each labelled view. The start helper writes an operator name, SIM state and network type onto
 * the shadow of the application's TelephonyManager, and only then builds the activity. The text
 * helper reads a TextView by id. The tests compare those strings with Build fields, the fixed text
 * "Not found", and upper-cased state and type labels.
 */
package com.nordelor.phoneinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The values must be set before setupActivity, which creates, starts and resumes the activity
     * in one call.
     */
    private Activity start(String operator, int simState, int networkType) {
        ShadowTelephonyManager device = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE));
        device.setNetworkOperatorName(operator);
        device.setSimState(simState);
        device.setNetworkType(networkType);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private String text(Activity activity, int id) {
        // A null result for an unknown id, or a view that isn't a TextView, makes this throw and
        // fail the test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsPhoneAndNetworkDetails() {
        Activity activity = start("Acme Mobile", TelephonyManager.SIM_STATE_READY,
                TelephonyManager.NETWORK_TYPE_LTE);

        assertEquals(Build.MODEL, text(activity, R.id.Phone_Name));
        assertEquals(Build.MODEL, text(activity, R.id.Model_Number));
        assertEquals(Build.HOST, text(activity, R.id.HOST_NAME));
        // No IMEI, IMEI SV, phone number or IMSI is set, so each of these is expected to show "Not
        // found".
        assertEquals("Not found", text(activity, R.id.IMEI_NO));
        assertEquals("Not found", text(activity, R.id.IMEI_SV_NO));
        assertEquals("Not found", text(activity, R.id.Phone_Number));
        assertEquals("Not found", text(activity, R.id.IMSI_NO));
        // Only non-empty is checked, as the shown time depends on the clock.
        assertFalse(text(activity, R.id.Time).isEmpty());

        // The operator name is expected upper-cased: "Acme Mobile" becomes "ACME MOBILE".
        assertEquals("ACME MOBILE", text(activity, R.id.Operator_Name));
        assertEquals("LTE", text(activity, R.id.Type));
        // SIM_STATE_READY is expected as "AVAILABLE", not under its constant's own name.
        assertEquals("AVAILABLE", text(activity, R.id.Service_State));
    }

    @Test
    public void networkFragmentNamesSimStatesAndNetworkTypes() {
        // Each start call sets all three values again and builds a fresh activity.
        Activity activity = start("Acme", TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.NETWORK_TYPE_HSPAP);
        assertEquals("ABSENT", text(activity, R.id.Service_State));
        // NETWORK_TYPE_HSPAP is expected as "HSPA+".
        assertEquals("HSPA+", text(activity, R.id.Type));

        activity = start("Acme", TelephonyManager.SIM_STATE_PIN_REQUIRED, TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals("PIN REQUIRED", text(activity, R.id.Service_State));
        assertEquals("EDGE", text(activity, R.id.Type));

        activity = start("Acme", TelephonyManager.SIM_STATE_NETWORK_LOCKED, TelephonyManager.NETWORK_TYPE_UMTS);
        // SIM_STATE_NETWORK_LOCKED is shortened to "LOCKED", while PIN_REQUIRED above keeps both
        // words with a space.
        assertEquals("LOCKED", text(activity, R.id.Service_State));
        assertEquals("UMTS", text(activity, R.id.Type));
    }
}
