/*
 * Shows the main screen: catData and spiData are taken once from the Splash_Screen intent, and
 * three tabs swap a fresh adapter into one shared RecyclerView through showTab. The categories and
 * today's tabs reuse those lists, while the favourites tab rereads the database each time it is
 * shown. onResume calls showTab for the selected tab, which also fills the list on first start,
 * because the first tab is selected before the listener is registered.
 */
package com.lorrilio.rmdnerr;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.rmdnerr.Adapters.MainRecyclerAdapter;
import com.lorrilio.rmdnerr.Adapters.SmsRecyclerAdapter;
import com.lorrilio.rmdnerr.DB.SQLiteAdapter;
import com.lorrilio.rmdnerr.coreData.category;
import com.lorrilio.rmdnerr.coreData.sms;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Main screen: three tabs (categories, today's messages, favourites) that fill one RecyclerView
 * with what Splash_Screen loaded.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Read once in onCreate from the intent and never reloaded; a missing extra leaves null here.
     */
    ArrayList<category> catData;
    ArrayList<sms> spiData;
    TabLayout tabs;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        catData = intent.getParcelableArrayListExtra("Cat_Data");
        spiData = intent.getParcelableArrayListExtra("spiData");

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        tabs = findViewById(R.id.tabs);
        // Tab order fixes the positions showTab tests: 0 for categories, 1 for today, 2 for
        // favourites.
        tabs.addTab(tabs.newTab().setText("الأقسام"));
        tabs.addTab(tabs.newTab().setText("رسائل اليوم"));
        tabs.addTab(tabs.newTab().setText("المفضلة"));
        // Only a change of tab refreshes the list; reselecting the current tab does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on return, so the favourites tab reflects marks made on other screens.
        showTab(tabs.getSelectedTabPosition());
    }

    /**
     * Any position other than 0 or 1 shows favourites, including -1, which getSelectedTabPosition
     * gives when no tab is selected.
     */
    private void showTab(int position) {
        if (position == 0) {
            recyclerView.setAdapter(new MainRecyclerAdapter(this, catData));
        } else if (position == 1) {
            recyclerView.setAdapter(new SmsRecyclerAdapter(this, spiData, false));
        } else {
            // Read anew each time, as favourites change on every screen.
            ArrayList<sms> favData = new SQLiteAdapter(this).get_Fav_Msg();
            // With true, as MainActivityTest checks, clearing a mark hides the card until the tab
            // is shown again and the list is reread.
            recyclerView.setAdapter(new SmsRecyclerAdapter(this, favData, true));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The string resource ID doubles as the item ID, and onOptionsItemSelected matches on the
        // same value.
        menu.add(Menu.NONE, R.string.action_cat_control, Menu.NONE, R.string.action_cat_control);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the categories panel of Setting.
        if (item.getItemId() == R.string.action_cat_control) {
            Intent intent = new Intent(this, Setting.class);
            intent.putExtra("type", "control");
            // The panel's counts are those loaded at the splash and are not reread here.
            intent.putParcelableArrayListExtra("Cat_Data", catData);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
