/*
 * Builds one pager page: it inflates the page layout and copies two strings from the fragment
 * arguments into its category and text views.
 */
package com.lorrilio.rmdnerr.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrilio.rmdnerr.R;

/**
 * One page of SMS_Pager: the message's category ("MSG_Cat") and text ("MSG_Txt").
 */
public class fragment_massage_pager_item extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_pager_item, container, false);
        TextView msg_cat = view.findViewById(R.id.msg_cat);
        TextView msg_text = view.findViewById(R.id.msg_text);
        // Arguments must be set when the fragment is made, or getArguments gives null and this
        // throws; a missing key shows empty text.
        msg_cat.setText(getArguments().getString("MSG_Cat"));
        msg_text.setText(getArguments().getString("MSG_Txt"));
        return view;
    }
}
