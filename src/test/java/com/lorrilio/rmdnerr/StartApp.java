/*
 * Opens MainActivity from the splash intent, then selects each tab in turn and prints its label,
 * its item count and every card, bound through Screens.card. Category rows print a name and a
 * count; message rows print a category and a text.
 */
package com.lorrilio.rmdnerr;

import static com.lorrilio.rmdnerr.Screens.card;
import static com.lorrilio.rmdnerr.Screens.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not part of the suite (see README): starts the app from its launcher, Splash_Screen, under
 * Robolectric and prints what the main screen shows on each tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, Screens.startFromSplash());
        System.out.println("Splash_Screen opened MainActivity: " + main.getTitle());
        RecyclerView list = main.findViewById(R.id.recyclerview);
        TabLayout tabs = main.findViewById(R.id.tabs);
        for (int t = 0; t < tabs.getTabCount(); t++) {
            // Selecting the first tab, which is already selected, triggers no refresh; its list
            // comes from onResume.
            tabs.getTabAt(t).select();
            System.out.println("== " + tabs.getTabAt(t).getText() + " (" + list.getAdapter().getItemCount() + ")");
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = card(list, i);
                System.out.println(t == 0
                        ? "  " + text(row, R.id.categoryName_txt) + " : " + text(row, R.id.sms_count)
                        : "  [" + text(row, R.id.smsCategory) + "] " + text(row, R.id.smsTxt));
            }
        }
    }
}
