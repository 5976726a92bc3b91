/*
 * Shows a swipeable view of a message list passed in through the launching Intent, one page per
 * message, opened at the chosen index. onCreate reads the list and the index, wires the copy,
 * share and edit buttons, then builds the pager. The page listener keeps Selected_sms_Index in
 * step with the visible page, so all three buttons act on the message on screen. The edit button
 * hands that text to Setting as a "zakrafah" request, and a banner and an interstitial ad are
 * requested as the screen opens.
 */
package com.lorrilio.rmdnerr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrilio.rmdnerr.DB.SQLiteAdapter;
import com.lorrilio.rmdnerr.coreData.sms;
import com.lorrilio.rmdnerr.fragments.fragment_massage_pager_item;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class SMS_Pager extends AppCompatActivity {
    /**
     * Index into smsItemList of the page on screen. It is set from the Intent, rewritten by
     * onPageSelected, and read by each button handler at click time rather than captured once.
     */
    int Selected_sms_Index;
    /**
     * List received under "SMS_List"; it backs both the pages and the header texts, so its order
     * is the page order.
     */
    ArrayList<sms> smsItemList;

    ImageButton btn_copy, btn_share, btn_edit;
    TextView cat_name, total_imgs;
    ProgressBar progress_bar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms__pager);

        RelativeLayout tool_bar = findViewById(R.id.sms_tool_layout);
        tool_bar.setVisibility(View.VISIBLE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        toolbar.setTitle("");
        // The title is cleared on both the toolbar and the action bar so no default title text is
        // drawn.
        actionBar.setTitle("");
        actionBar.setHomeAsUpIndicator(R.drawable.ic_action_back);
        // Up arrow with a custom back icon; its click arrives in onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Both ad requests are asynchronous, so starting them here does not hold up building the
        // pager.
        loadInterstitial();
        LoadAds();

        //getting the sms list and the index of the sms selected by the user for being shown.
        Intent intent = getIntent();
        smsItemList = intent.getParcelableArrayListExtra("SMS_List");
        // A missing index falls back to 0, the first message.
        Selected_sms_Index = intent.getIntExtra("Selected_sms_Index", 0);


        btn_copy = findViewById(R.id.btn_copy);
        btn_share = findViewById(R.id.btn_share);
        btn_edit = findViewById(R.id.btn_edit);


        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The index is read at click time, so the copied text follows swipes.
                String _txt = smsItemList.get(Selected_sms_Index).getSmsTxt();


                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "Copied Text" is only the clip's label; the message text is the content.
                ClipData clip = ClipData.newPlainText("Copied Text", _txt);

                clipboard.setPrimaryClip(clip);

                Toast.makeText(getApplicationContext(), "تم نسخ النص بنجاح", Toast.LENGTH_SHORT).show();

            }
        });

        new SQLiteAdapter(getApplicationContext());

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    String _txt = smsItemList.get(Selected_sms_Index).getSmsTxt();



                    // A plain-text ACTION_SEND is wrapped in a chooser, so the user picks the
                    // receiving app each time. Any exception thrown while building or starting it
                    // is only printed.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, _txt);

                    startActivity(Intent.createChooser(share, "شارك الرسالة بواسطة :"));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Opens Setting in its "zakrafah" mode, which reads the "txt" extra and passes
                    // it on to its fragment.
                    Intent intent = new Intent(getApplication(), Setting.class);
                    String _txt = smsItemList.get(Selected_sms_Index).getSmsTxt();

                    intent.putExtra("type", "zakrafah");
                    intent.putExtra("txt", _txt);
                    startActivity(intent);
                    // Replaces the default activity transition with a slide from the left.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            }
        });

        // These views must be looked up before setupViewPager, which writes into them and hides
        // the progress bar.
        progress_bar = findViewById(R.id.progress_bar);
        cat_name = findViewById(R.id.cat_name);
        total_imgs = findViewById(R.id.total_imgs);

        // Set up the ViewPager with the sections adapter.
        ViewPager mViewPager = findViewById(R.id.pager);
        if (mViewPager != null)
            setupViewPager(mViewPager);


    }

    /**
     * Builds one fragment_massage_pager_item per message, passing category and text as "MSG_Cat"
     * and "MSG_Txt" arguments, in list order so that adapter position i is message i. It then
     * jumps to the selected index and fills the counter and category for that page.
     */
    private void setupViewPager(ViewPager viewPager) {

        // set up the view pager with one fragment per sms.

        Adapter adapter = new Adapter(getSupportFragmentManager());

        for (int i = 0; i < smsItemList.size(); i++) {


            fragment_massage_pager_item _msgFragment = new fragment_massage_pager_item();
            Bundle args = new Bundle();


            args.putString("MSG_Cat", smsItemList.get(i).getSmsCategory());
            args.putString("MSG_Txt", smsItemList.get(i).getSmsTxt());
            _msgFragment.setArguments(args);

            // Every page title is empty; titles are stored only to keep the adapter's two lists
            // aligned.
            adapter.addFragment(_msgFragment, "");

        }


        viewPager.setAdapter(adapter);
        // setCurrentItem runs before the listener is attached, so the header texts for the first
        // page are set by hand on the next two lines.
        viewPager.setCurrentItem(Selected_sms_Index);
        // The counter is one-based: index 2 in a list of 5 shows "3 من 5".
        total_imgs.setText((Selected_sms_Index + 1) + " من " + smsItemList.size());
        cat_name.setText(smsItemList.get(Selected_sms_Index).getSmsCategory());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                cat_name.setText(smsItemList.get(position).getSmsCategory());
                total_imgs.setText((position + 1) + " من " + smsItemList.size());
                // Keeps the shared index matching the visible page, so copy, share and edit use
                // this message.
                Selected_sms_Index = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The progress bar is hidden once the pages are in place.
        progress_bar.setVisibility(View.GONE);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The action-bar Up arrow behaves like the back key; other items go to the default
        // handling.
        if (id== android.R.id.home){

            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /**
     * Keeps fragments and titles in two parallel lists that are filled only through addFragment,
     * so the same index addresses a page and its title. getItem is consulted when the pager needs
     * a fragment for a position.
     */
    static class Adapter extends FragmentPagerAdapter {

        // These ArrayLists hold the sections' fragments and their titles, respectively.
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();


        public void addFragment(Fragment fragment, String title) {
            // adds a fragment and its title to the ArrayLists.
            mFragments.add(fragment);
            mFragmentTitles.add(title);

        }

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        @Override
        public int getCount() {

            return mFragments.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

    /**
     * Holds the loaded interstitial; it is null until a load succeeds and is reset to null on
     * failure.
     */
    private InterstitialAd interstitial;
    /**
     * Starts an asynchronous interstitial load with the ad unit id from the full_Ads string; the
     * result arrives only in the callback below.
     */
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        InterstitialAd.load(this,getString(R.string.full_Ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitial reference will be null until
                        // an ad is loaded.
                        interstitial = interstitialAd;
                        Log.i("NDroidApps", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("NDroidApps", loadAdError.toString());
                        interstitial = null;
                    }
                });
            }





    /**
     * Shows the interstitial only if a load has already completed; otherwise it logs and shows
     * nothing.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial != null) {
            interstitial.show(this);
        } else {
            Log.e("NDroidApps", "Ad did not load");
        }
    }

    /**
     * Requests a banner into adView. The adsPanel container is shown once an ad loads and
     * collapsed with GONE on failure, so it takes no space.
     */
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
                ads.setVisibility(View.GONE);
            }


        });
    }


}
