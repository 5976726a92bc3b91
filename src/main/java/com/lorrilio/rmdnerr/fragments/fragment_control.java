/*
 * Builds the categories panel view: it inflates the layout, reads the category list from the
 * fragment arguments and shows it in a vertical RecyclerView with MainRecyclerAdapter, the same
 * adapter as the main screen's first tab.
 */
package com.lorrilio.rmdnerr.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.rmdnerr.Adapters.MainRecyclerAdapter;
import com.lorrilio.rmdnerr.R;
import com.lorrilio.rmdnerr.coreData.category;

import java.util.ArrayList;

/**
 * Categories panel: lists "Cat_Data" with counts; a tap opens that category's messages.
 */
public class fragment_control extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_control_main, container, false);
        // Arguments must be set before the view is made; without them getArguments gives null and
        // this line throws.
        ArrayList<category> catData = getArguments().getParcelableArrayList("Cat_Data");
        RecyclerView control_panel = view.findViewById(R.id.Control_panel);
        control_panel.setLayoutManager(new LinearLayoutManager(getActivity()));
        control_panel.setAdapter(new MainRecyclerAdapter(getActivity(), catData));
        return view;
    }
}
