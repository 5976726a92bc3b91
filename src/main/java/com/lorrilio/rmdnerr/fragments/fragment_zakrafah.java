/*
 * Builds the edit view: it inflates the layout and puts the argument text into its EditText.
 */
package com.lorrilio.rmdnerr.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lorrilio.rmdnerr.R;

/**
 * Holds the message sent as "txt" in an editable field, where the user changes and copies it.
 */
public class fragment_zakrafah extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zakrafa, container, false);
        EditText zakrafahTxt = view.findViewById(R.id.ZakrafahTxt);
        // Set on every view creation; after recreation the field's saved state is restored later
        // and keeps the typed text, as SettingTest checks.
        zakrafahTxt.setText(getArguments().getString("txt"));
        return view;
    }
}
