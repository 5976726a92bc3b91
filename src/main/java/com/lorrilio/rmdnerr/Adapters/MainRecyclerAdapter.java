/*
 * Fills a RecyclerView with one card per category, showing the category name and its message
 * count, and opens CategorySmsList for a tapped card with that category's ID in the intent.
 * Alongside, it keeps at most one interstitial ad in a field. The constructor starts loading it,
 * and the load callback stores it. Each card tap shows the ad if one is present, then clears the
 * field and loads the next one. A tap before any load has finished only logs and opens the list
 * without an ad.
 */
package com.lorrilio.rmdnerr.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.rmdnerr.CategorySmsList;
import com.lorrilio.rmdnerr.R;
import com.lorrilio.rmdnerr.coreData.category;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class MainRecyclerAdapter extends RecyclerView.Adapter<MainRecyclerAdapter.CustomViewHolder> {
    private List<category> categoryItemList;
    private Context mContext;
    /**
     * Null until a load succeeds, and null again after each show or failed load;
     * displayInterstitial checks it before use.
     */
    private InterstitialAd interstitial;

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView sms_count, categoryName_txt;
        protected CardView category_component;

        public CustomViewHolder(View view) {
            super(view);
            this.category_component = view.findViewById(R.id.category_component);
            this.sms_count = view.findViewById(R.id.sms_count);
            this.categoryName_txt = view.findViewById(R.id.categoryName_txt);
        }

    }

    /**
     * The context is cast to Activity when the ad is shown and is used to start activities, so it
     * has to be an Activity.
     */
    public MainRecyclerAdapter(Context context, List<category> categoryItemList) {
        this.categoryItemList = categoryItemList;
        this.mContext = context;

        loadInterstitial(context); //Load Interval Ads
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_cat_row, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int i) {
        // Final so the click listener below captures the category bound at this position.
        final category Item = categoryItemList.get(i);
        customViewHolder.sms_count.setText(Item.getSms_count() + "");
        // Alternates the count badge by position: rows 0, 2 and 4 get cat_corner3, and rows 1, 3
        // and 5 get cat_corner.
        if (i % 2 == 0) { //True means Even Number
            customViewHolder.sms_count.setBackgroundResource(R.drawable.cat_corner3);
        } else {
            customViewHolder.sms_count.setBackgroundResource(R.drawable.cat_corner);
        }

        customViewHolder.categoryName_txt.setText(Item.getCategoryName());

        customViewHolder.category_component.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown first, and the list screen starts in the same tap; with no ad
                // loaded, only the list screen opens.
                displayInterstitial(mContext); //Show Ads
                Intent intent = new Intent(mContext, CategorySmsList.class);
                intent.putExtra("CategoryID", Item.getCategoryID());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (null != categoryItemList ? categoryItemList.size() : 0);
    }


    //**************************************************************************************
    //**************************************************************************************
    //********************** Function to load and Show Interval Ads ********************
    //**************************************************************************************
    //**************************************************************************************
    public void loadInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: this call returns at once, and one of the callbacks below sets
        // the field later.
        InterstitialAd.load(context, context.getString(R.string.full_Ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitial = interstitialAd;
                        Log.i("NDroidApps", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("NDroidApps", loadAdError.toString());
                        interstitial = null;
                    }
                });
    }


    //Create Interval Method to display Ad
    public void displayInterstitial(Context context) {
        if (interstitial != null) {
            interstitial.show((Activity) context);
            // An interstitial shows once: load the next one for a later tap.
            interstitial = null;
            loadInterstitial(context);
        } else {
            // No ad is ready yet, so the tap goes on to open the list without one.
            Log.e("NDroidApps", "Ad did not load");
        }
    }

}
