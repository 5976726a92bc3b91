/*
 * Shows the messages of one category: the category ID comes from the starting intent,
 * SQLiteAdapter.getCat_Msg loads that category's messages, and a vertical RecyclerView shows them
 * through SmsRecyclerAdapter.
 */
package com.lorrilio.rmdnerr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.rmdnerr.Adapters.SmsRecyclerAdapter;
import com.lorrilio.rmdnerr.DB.SQLiteAdapter;
import com.lorrilio.rmdnerr.coreData.sharedData;
import com.lorrilio.rmdnerr.coreData.sms;

import java.util.ArrayList;

/**
 * Lists the messages of the category whose ID MainRecyclerAdapter sends as "CategoryID".
 */
public class CategorySmsList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_sms_list);

        // A missing extra gives 0, so the list is then whatever getCat_Msg returns for ID 0.
        long categoryID = getIntent().getLongExtra(sharedData.CategoryID, 0);
        ArrayList<sms> smsList = new SQLiteAdapter(this).getCat_Msg(categoryID);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With false, as CategorySmsListTest checks, a card stays visible after its favourite mark
        // is cleared.
        recyclerView.setAdapter(new SmsRecyclerAdapter(this, smsList, false));
    }
}
