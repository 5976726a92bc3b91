/*
 * Hosts one fragment in Setting_content, chosen by the "type" Intent extra. "control" passes the
 * "Cat_Data" parcelable list to fragment_control, and "zakrafah" passes the "txt" string to
 * fragment_zakrafah, which is what SMS_Pager's edit button sends. Any other type adds nothing. The
 * toolbar gets a back arrow and hides its search button, and after the first layout the app bar
 * plays a slide-out-and-back animation.
 */
package com.lorrilio.rmdnerr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorrilio.rmdnerr.fragments.fragment_control;
import com.lorrilio.rmdnerr.fragments.fragment_zakrafah;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class Setting extends AppCompatActivity {

    ArrayList<String> data;
    /**
     * Elevation, in pixels, restored on the app bar when its animation ends; it is set to 0 while
     * the bar slides back in.
     */
    private static final float APPBAR_ELEVATION = 14f;
String textToZakrafah;
    final String txt="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each branch only adds its fragment to the transaction. The single commit below applies
        // the same savedInstanceState check to both.
        if (type.equals("control")) {
        ArrayList catData = intent.getParcelableArrayListExtra("Cat_Data");
            fragment_control myFragment = new fragment_control();
            Bundle args = new Bundle();
            // The category list is forwarded unchanged under the same key.
            args.putParcelableArrayList("Cat_Data", catData);
            myFragment.setArguments(args);
            transaction.add(R.id.Setting_content, myFragment);
        } else if (type.equals("zakrafah")) {

            String txt = intent.getStringExtra("txt");
            fragment_zakrafah myFragment = new fragment_zakrafah();
            Bundle args = new Bundle();
            args.putString("txt", txt);
            myFragment.setArguments(args);
            transaction.add(R.id.Setting_content, myFragment);
        }
        // Re-created (turned), the screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null)
            transaction.commit();


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar acb = getSupportActionBar();
        toolbar.setTitle("");
        acb.setTitle("");
        acb.setHomeAsUpIndicator(R.drawable.ic_action_back);
        acb.setDisplayHomeAsUpEnabled(true);

        ImageButton search = toolbar.findViewById(R.id.search);
        // The search button in the toolbar layout is hidden on this screen.
        search.setVisibility(View.GONE);





        final AppBarLayout appBarLayout = findViewById(R.id.app_bar);

        // Run after the first layout, when the bar has the height it slides by.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                AnimateAppBar(appBarLayout);
            }
        });



    }



    /**
     * Slides the bar up by its full height over 500 ms. The first leg's end callback drops
     * elevation to 0 and slides the bar back to 0 over another 500 ms, then restores
     * APPBAR_ELEVATION. Because the second leg starts from that callback, the two never overlap,
     * and the whole run takes about one second. For a 150 px bar, translationY goes from 0 to -150
     * and back.
     */
    private void AnimateAppBar(final AppBarLayout appBar) {
        appBar.animate().translationY(-appBar.getHeight()).setInterpolator(new LinearInterpolator()).setDuration(500).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                appBar.setElevation(0);

                appBar.animate().translationY(0).setInterpolator(new LinearInterpolator()).setDuration(500).setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        appBar.setElevation(APPBAR_ELEVATION);

                    }

                });

            }

        });


    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The Up arrow acts as the back key; other items get the default handling.
        if (id== android.R.id.home){

            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    private void LoadAds() {

        LinearLayout ads = findViewById(R.id.adsPanel);
        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                ads.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                ads.setVisibility(View.GONE);
            }


        });


    }
}
