/*
 * Fills a device information screen with build properties, telephony identifiers and the current
 * date and time. onCreateView inflates the layout only once and reuses it on later calls.
 * onActivityCreated then finds each label in that view, gathers every value into a string field,
 * and writes them all out in one block. The telephony identifiers are read from TelephonyManager
 * only on API levels up to LOLLIPOP_MR1. On newer levels they are given a fixed placeholder
 * instead.
 */
package com.nordelor.phoneinfo.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordelor.phoneinfo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class which handles the phone information.
 */

public class Phone_Info_Fragment extends Fragment {

    public SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy     hh:mm:ss");
    TelephonyManager telephonyManager;
    Context context;
    public TextView PHONE_NAME, MODEL_NUMBER, IMEI, DEVICE_SN, IMSI, IMEI_SV, PHONE_NUMBER, HOST, ANDROID_TIME;

    /**
     * These hold the values shown on screen, and they are assigned in onActivityCreated before any
     * label is set.
     */
    public String ph_name, model_number, device_sn, host, and_time;
    public String imei, imei_sv, ph_number, imsi;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // The layout is inflated without a parent, so the view can be kept across calls and
            // returned again as it is.
            view = inflater.inflate(R.layout.fragment_phoneinfo, null, false);
            // A transparent FrameLayout is added on top, sized MATCH_PARENT in both directions.
            // The cast needs the layout's root to be a ViewGroup; any other root type would throw
            // ClassCastException here.
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setBackgroundColor(getResources()
                    .getColor(android.R.color.transparent));
            ((ViewGroup) view)
                    .addView(frameLayout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));

        } else {
            // This branch runs when a view was kept from an earlier call; it only writes an
            // error-level log line under the tag "test" and then returns the same view.
            Log.e("test", "view is null");
        }

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        telephonyManager = (TelephonyManager) getActivity().getSystemService(
                Context.TELEPHONY_SERVICE);
        PHONE_NAME = view.findViewById(R.id.Phone_Name);
        MODEL_NUMBER = view.findViewById(R.id.Model_Number);
        IMEI = view.findViewById(R.id.IMEI_NO);
        IMEI_SV = view.findViewById(R.id.IMEI_SV_NO);
        DEVICE_SN = view.findViewById(R.id.Device_SN);
        PHONE_NUMBER = view.findViewById(R.id.Phone_Number);
        IMSI = view.findViewById(R.id.IMSI_NO);
        HOST = view.findViewById(R.id.HOST_NAME);
        ANDROID_TIME = view.findViewById(R.id.Time);
        // Both the phone name and the model number are taken from Build.MODEL, so the two labels
        // always show the same text.
        ph_name    = Build.MODEL;
        model_number = Build.MODEL;
        device_sn = Build.SERIAL;
        host = Build.HOST;

        // The time uses the default locale's date-time format and is read once, so the label does
        // not advance after it is shown.
        and_time = DateFormat.getDateTimeInstance().format(new Date());

        // On API levels above LOLLIPOP_MR1, that is 23 and higher, all four identifiers are set to
        // "Not found" and TelephonyManager is not queried for them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            imei = "Not found";
            imei_sv = "Not found";
            ph_number = "Not found";
            imsi = "Not found";
        } else {
            // These getters can return null, for example when no line number is stored on the SIM.
            // setText then receives that null as it is.
            imei = telephonyManager.getDeviceId();
            imei_sv = telephonyManager.getDeviceSoftwareVersion();
            ph_number = telephonyManager.getLine1Number();
            imsi = telephonyManager.getSubscriberId();
        }

        PHONE_NAME.setText(ph_name);
        MODEL_NUMBER.setText(model_number);
        IMEI.setText(imei);
        IMEI_SV.setText(imei_sv);
        DEVICE_SN.setText(device_sn);
        PHONE_NUMBER.setText(ph_number);
        IMSI.setText(imsi);
        HOST.setText(host);
        ANDROID_TIME.setText(and_time);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
