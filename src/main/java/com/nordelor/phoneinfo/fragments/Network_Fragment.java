/*
 * Shows the current mobile network details on a fragment's layout: the operator name, the SIM
 * state and the radio network type. The layout is inflated in onCreateView and kept in a field,
 * and onActivityCreated later looks up the labels in it and fills them once from TelephonyManager.
 * The two private helpers each read one raw integer code, store it on a public field, and turn it
 * into label text through a switch. Nothing is refreshed afterwards, so the labels show the values
 * read when the activity was created.
 */
package com.nordelor.phoneinfo.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordelor.phoneinfo.R;

/**
 * Class which handles the network information.
 */

public class Network_Fragment extends Fragment {

    /**
     * Set in onActivityCreated and shared by both helpers, so they must not run before it is
     * assigned.
     */
    TelephonyManager telephonyManager;

    public String operator_name , signal_strength;

    /**
     * Raw codes from the last read: service_state holds the getSimState result and
     * mobile_network_type holds the getNetworkType result.
     */
    public int service_state, mobile_network_type;
    public TextView OPERATOR, SIGNAL, TYPE, SERVICE_STATE;
    Context context;
    View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.fragment_network_info, container, false);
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

        // This depends on view already being set by onCreateView; the four labels must be found
        // before either helper writes to them.
        telephonyManager =(TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        OPERATOR = view.findViewById(R.id.Operator_Name);
        SIGNAL = view.findViewById(R.id.Signal_Strength);
        TYPE = view.findViewById(R.id.Type);
        SERVICE_STATE = view.findViewById(R.id.Service_State);

        // The name is upper-cased with the default locale before it is shown, so an operator name
        // such as "Mobile One" is displayed as "MOBILE ONE".
        operator_name = telephonyManager.getNetworkOperatorName().toUpperCase();

        // The helpers and the operator label are independent of each other, so their order only
        // matters in that all of them come after the lookups above.
        service_state_fun();

        OPERATOR.setText(operator_name);

        network_type();
    }

    /**
     * Reads the SIM state, stores it in service_state and writes a short word for it. For example,
     * SIM_STATE_READY shows "AVAILABLE" and SIM_STATE_ABSENT shows "ABSENT". A code that is not
     * among the six cases falls through the switch and leaves the label's existing text unchanged.
     */
    private void service_state_fun()
    {
        service_state = telephonyManager.getSimState();
        switch (service_state)
        {
            case TelephonyManager.SIM_STATE_ABSENT:
                SERVICE_STATE.setText("ABSENT");
                break;

            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                SERVICE_STATE.setText("PIN REQUIRED");
                break;

            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                SERVICE_STATE.setText("PUK REQUIRED");
                break;

            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                SERVICE_STATE.setText("LOCKED");
                break;

            case TelephonyManager.SIM_STATE_READY:
                SERVICE_STATE.setText("AVAILABLE");
                break;

            case TelephonyManager.SIM_STATE_UNKNOWN:
                SERVICE_STATE.setText("UNKOWN");
                break;

        }
    }
    /**
     * Reads the current data network type, stores it in mobile_network_type and writes its common
     * name among sixteen cases. For example, NETWORK_TYPE_HSPAP shows "HSPA+" and
     * NETWORK_TYPE_EVDO_A shows "EVDO rev. A". Any other code has no case here and leaves the
     * label as it was.
     */
    private void network_type()
    {
        mobile_network_type = telephonyManager.getNetworkType();

        switch (mobile_network_type){

            case TelephonyManager.NETWORK_TYPE_1xRTT:
                TYPE.setText("1xRTT");
                break;

            case TelephonyManager.NETWORK_TYPE_CDMA:
                TYPE.setText("CDMA");
                break;

            case TelephonyManager.NETWORK_TYPE_EDGE:
                TYPE.setText("EDGE");
                break;

            case TelephonyManager.NETWORK_TYPE_EHRPD:
                TYPE.setText("eHRPD");
                break;

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                TYPE.setText("EVDO rev. 0");
                break;

            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                TYPE.setText("EVDO rev. A");
                break;

            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                TYPE.setText("EVDO rev. B");
                break;

            case TelephonyManager.NETWORK_TYPE_GPRS:
                TYPE.setText("GPRS");
                break;

            case TelephonyManager.NETWORK_TYPE_HSDPA:
                TYPE.setText("HSDPA");
                break;

            case TelephonyManager.NETWORK_TYPE_HSPA:
                TYPE.setText("HSPA");
                break;

            case TelephonyManager.NETWORK_TYPE_HSUPA:
                TYPE.setText("HSUPA");
                break;

            case TelephonyManager.NETWORK_TYPE_IDEN:
                TYPE.setText("iDen");
                break;

            case TelephonyManager.NETWORK_TYPE_LTE:
                TYPE.setText("LTE");
                break;

            case TelephonyManager.NETWORK_TYPE_UMTS:
                TYPE.setText("UMTS");
                break;

            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                TYPE.setText("Unknown");
                break;

            case TelephonyManager.NETWORK_TYPE_HSPAP:
                TYPE.setText("HSPA+");
                break;
        }
    }
}
