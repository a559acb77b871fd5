/*
 * Starts MainActivity under Robolectric with telephony values taken from optional system
 * properties. It then prints every TextView on the screen as "entry name: text", in depth-first
 * view-tree order.
 */
package com.nordelor.phoneinfo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Starts Phone Info on Robolectric, the Android host, and prints its screen:
 * mvn -q test -Dtest=RunApp -Doperator="Acme Mobile" -Dsim=5 -Dnetwork=13
 * operator, sim and network set the stand-in device's operator name, SIM state and network type.
 */

@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        ShadowTelephonyManager device = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE));
        // Each property is optional, and an unset one leaves the shadow's value as it is.
        if (System.getProperty("operator") != null) {
            device.setNetworkOperatorName(System.getProperty("operator"));
        }
        if (System.getProperty("sim") != null) {
            // A value that isn't an integer makes parseInt throw NumberFormatException, so the run
            // fails before the activity starts.
            device.setSimState(Integer.parseInt(System.getProperty("sim")));
        }
        if (System.getProperty("network") != null) {
            device.setNetworkType(Integer.parseInt(System.getProperty("network")));
        }
        // android.R.id.content is the container that holds the activity's layout, so the walk
        // starts at the activity's own views.
        print(Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content));
    }

    /**
     * Views that are neither TextView nor ViewGroup are skipped. A TextView without an id makes
     * getResourceEntryName throw.
     */
    private void print(View view) {
        if (view instanceof TextView) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
