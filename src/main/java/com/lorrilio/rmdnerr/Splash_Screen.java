/*
 * Shows a splash layout while a background task reads the categories, the favorite messages and a
 * daily set of picked messages from the database. It then starts MainActivity with all three lists
 * as parcelable extras. On the first run or on a new calendar day, a fresh random ID list is made
 * and saved in the SAVE_SMS preferences with today's yyyyMMdd stamp. Later launches on the same
 * day reuse the saved IDs, so the picks stay fixed for that day. The task also sleeps two seconds,
 * and onPause finishes the activity once MainActivity covers it.
 */
package com.lorrilio.rmdnerr;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilio.rmdnerr.DB.SQLiteAdapter;
import com.lorrilio.rmdnerr.coreData.category;
import com.lorrilio.rmdnerr.coreData.sms;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

public class Splash_Screen extends AppCompatActivity {

    SharedPreferences.Editor editor;
    Gson gson;
    SharedPreferences save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);

        // Initializes the Mobile Ads SDK at launch, ahead of the interstitial loads done by the
        // list adapters.
        MobileAds.initialize(Splash_Screen.this);
        save = getSharedPreferences("SAVE_SMS", MODE_PRIVATE);
        editor = save.edit();
        gson = new Gson();

        // The task's results reach MainActivity only through onPostExecute.
        new LongOperation().execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause keeps the splash out of the back stack, so Back from MainActivity
        // does not return here.
        finish();
    }

    //**************************************************************************************
    //**************************************************************************************
    //****************** Background Thread to load sms from database ********************
    //**************************************************************************************
    //**************************************************************************************
    private class LongOperation extends AsyncTask<Void, Void, Void> {
        /**
         * Filled on the background thread and read in onPostExecute, which AsyncTask runs on the
         * main thread after doInBackground returns.
         */
        ArrayList<category> data = new ArrayList<>();
        ArrayList<sms> favData = new ArrayList<>();
        ArrayList<sms> spiData = new ArrayList<>();
        ArrayList<Integer> spiids = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The stamp changes only once per day, so every launch on the same calendar day
            // matches the saved stamp.
            String dateStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
            SQLiteAdapter mDbHelper = new SQLiteAdapter(getApplication());
            mDbHelper.open();

            data = mDbHelper.getAllCategory();
            favData = mDbHelper.get_Fav_Msg();

            //Create Spi IDs list if not exist in shared Pref or new day
            if (save.contains("SpiSms_Date")) {
                // The stamp is all digits, so ignoring case changes nothing here.
                if (dateStamp.equalsIgnoreCase(save.getString("SpiSms_Date", ""))) {
                    String spi_Sms_Ids_Json = save.getString("SpiIDs", "");
                    spiids.clear();
                    // Gson turns the saved JSON array back into Integers; duplicates survive,
                    // because the IDs were drawn with repeats allowed.
                    spiids.addAll(Arrays.asList(gson.fromJson(spi_Sms_Ids_Json, Integer[].class)));
                    spiData = mDbHelper.get_Spi_Msg(spiids);
                } else { //One Day Passed So Create new Spi Msg
                    spiids = get_Spi_Msg_Ids();
                    saveTodaySpiMessage(spiids, dateStamp);
                }
            } else { //Date not saved yet So Create Spi Msg and save
                spiids = get_Spi_Msg_Ids();
                saveTodaySpiMessage(spiids, dateStamp);
            }
            // spiids now holds either the reused or the new IDs, and this read fills spiData from
            // that list.
            spiData = mDbHelper.get_Spi_Msg(spiids);

            try {
                // Holds the splash two seconds beyond the database work; the database is closed in
                // finally whether or not the sleep is interrupted.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                mDbHelper.close();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            Intent myIntent = new Intent(Splash_Screen.this, MainActivity.class);
            myIntent.putParcelableArrayListExtra("Cat_Data", data);
            myIntent.putParcelableArrayListExtra("Fav_Data", favData);
            myIntent.putParcelableArrayListExtra("spiData", spiData);
            startActivity(myIntent);
        }
    }


    //**************************************************************************************
    //**************************************************************************************
    //****************** get 30 to 59 Random numbers between (0 to 199) ********************
    //**************************************************************************************
    //**************************************************************************************
    public ArrayList<Integer> get_Spi_Msg_Ids() {
        Random ran = new Random();
        // nextInt(30) gives 0 to 29, so the count is 30 to 59. Each ID is 0 to 199 and may repeat,
        // so 45 draws can hold fewer than 45 distinct IDs.
        int number_of_spi = ran.nextInt(30) + 30; //between 30 and 59
        ArrayList<Integer> result_SPI_IDs = new ArrayList<>();
        for (
                int i = 0; i < number_of_spi; i++) {
            result_SPI_IDs.add(ran.nextInt(200));
        }

        return result_SPI_IDs;
    }

    //**************************************************************************************
    //**************************************************************************************
    //****************** save Ids to Shared preference file ********************
    //**************************************************************************************
    //**************************************************************************************
    void saveTodaySpiMessage(ArrayList<Integer> Spi_ids, String dateTime) {
        // SpiIDs and SpiSms_Date are written together, so a saved date always has a matching ID
        // list.
        save = getSharedPreferences("SAVE_SMS", MODE_PRIVATE);
        editor = save.edit();
        gson = new Gson();
        // The IDs are stored as a JSON array, for example [12,7,150], which doInBackground parses
        // back with Integer[].class.
        String json_Spi_Ids = gson.toJson(Spi_ids.toArray(new Integer[Spi_ids.size()]));

        editor.putString("SpiIDs", json_Spi_Ids);
        editor.putString("SpiSms_Date", dateTime);
        // apply writes to disk in the background, but the new values are readable from the
        // preferences right away.
        editor.apply();
    }
}
