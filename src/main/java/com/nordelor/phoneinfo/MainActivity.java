package com.nordelor.phoneinfo;

import android.app.Activity;
import android.os.Bundle;

/**
 * Class which shows the phone and the network information on one screen.
 */

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id the tests read must exist in this layout.
        setContentView(R.layout.activity_main);
    }
}
