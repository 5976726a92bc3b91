/*
 * Binds message rows for a RecyclerView, each card showing the message text, its category and a
 * favorite heart tinted by the item's fav flag. Tapping the card shows a pending interstitial ad
 * and then opens SMS_Pager with the whole list and the tapped index. The heart toggles the flag
 * both in the item and in the database through SQLiteAdapter. The other buttons copy or share the
 * text. The Is_Fav flag set at construction marks the favorites screen, where unmarking a message
 * hides its card. Ad state follows a load, show, clear and reload cycle in one field.
 */
package com.lorrilio.rmdnerr.Adapters;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.rmdnerr.DB.SQLiteAdapter;
import com.lorrilio.rmdnerr.R;
import com.lorrilio.rmdnerr.SMS_Pager;
import com.lorrilio.rmdnerr.coreData.sms;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SmsRecyclerAdapter extends RecyclerView.Adapter<SmsRecyclerAdapter.ItemViewHolder> {
    private ArrayList<sms> smsItemList;
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * editor, save and gson are assigned only inside saveTodaySpiMessage, on each call.
     */
    SharedPreferences.Editor editor;
    SharedPreferences save;
    /**
     * Is_Fav is true when this adapter feeds the favorites list; it decides whether unmarking a
     * message hides its card.
     */
    boolean IS_Spical, Is_Fav;
    Gson gson;
    private InterstitialAd interstitial;

    /**
     * The context has to be an Activity, since showing the ad casts it.
     */
    public SmsRecyclerAdapter(Context context, ArrayList<sms> smsItemList, boolean fav) {
        this.smsItemList = smsItemList;
        this.mContext = context;
        this.Is_Fav = fav;

        loadInterstitial(context); //Load Interval Ads
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching lets each row take its layout params from
        // the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_list_item, viewGroup, false);
        // Each holder keeps this adapter so its own click handler can reach the listener set
        // through setOnItemClickListener.
        return new ItemViewHolder(view, this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Called with the holder and its position when a row's root view is clicked, but only if a
     * listener has been set.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemViewHolder item, int position);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder customViewHolder, int i) {
        // Final so every listener below acts on the message bound at this position.
        final sms Item = smsItemList.get(i);

        customViewHolder.smsTxt.setText(Item.getSmsTxt());
        customViewHolder.smsCategory.setText(Item.getSmsCategory() + "");
        // isFav() is an int flag: 1 tints the heart opaque red, and any other value gives a
        // translucent black with alpha 137.
        if (Item.isFav() == 1) {
            customViewHolder.btn_fav.setColorFilter(Color.argb(255, 255, 0, 0));
        } else {
            customViewHolder.btn_fav.setColorFilter(Color.argb(137, 0, 0, 0));
        }

        customViewHolder.sms_component.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayInterstitial(mContext); //Show Ads

                Intent intent = new Intent(mContext, SMS_Pager.class);
                intent.putParcelableArrayListExtra("SMS_List", smsItemList);
                // i is the position at bind time, so the pager gets the whole list together with
                // the tapped row's index.
                intent.putExtra("Selected_sms_Index", i);
                mContext.startActivity(intent);
            }
        });

        customViewHolder.btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQLiteAdapter mDbHelper = new SQLiteAdapter(mContext);

                //If Not fav and want to be fav
                if (Item.isFav() == 0) {
                    ObjectAnimator animatorGroup;
                    // The animator resource is loaded as an ObjectAnimator and retargeted at this
                    // card's heart; the 1000 ms set here replaces the duration the resource
                    // declares.
                    animatorGroup = (ObjectAnimator) AnimatorInflater.loadAnimator(mContext, R.animator.flipping_fav);
                    animatorGroup.setTarget(customViewHolder.btn_fav);
                    animatorGroup.setDuration(1000);
                    animatorGroup.start();

                    customViewHolder.btn_fav.setColorFilter(Color.argb(255, 255, 0, 0));
                    Item.setisFav(1); //Set Data as fav
                    mDbHelper.Update_Fav_Msg(Item.getSmsID(), 1);
                } else { //If fav and want to be not fav
                    ObjectAnimator animatorGroup;
                    animatorGroup = (ObjectAnimator) AnimatorInflater.loadAnimator(mContext, R.animator.flipping_unfav);
                    animatorGroup.setTarget(customViewHolder.btn_fav);
                    animatorGroup.setDuration(1000);
                    animatorGroup.start();

                    Item.setisFav(0); //Set Data as Not fav
                    customViewHolder.btn_fav.setColorFilter(Color.argb(137, 0, 0, 0));
                    mDbHelper.Update_Fav_Msg(Item.getSmsID(), 0);
                }

                // The item stays in smsItemList while its card is hidden; because its flag is now
                // 0, the visibility rule at the end of binding keeps it hidden on later rebinds.
                if (Is_Fav) {//i mean that item is in Fav Sms list activity
                    animateGone(customViewHolder.sms_component); //Let item dismiss from Fav Layout
                }
            }
        });

        customViewHolder.btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String smsTxt = Item.getSmsTxt();

                //Copy sms
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", smsTxt);
                clipboard.setPrimaryClip(clip);

                // Confirms the copy with a short toast.
                Toast.makeText(mContext, "تم نسخ النص بنجاح", Toast.LENGTH_SHORT).show();
            }
        });

        //Whatsapp
        customViewHolder.btn_whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Targets one app package; if no activity there takes the send, startActivity
                // throws, and shareText shows a toast instead.
                shareText(Item.getSmsTxt(), "com.whatsapp");
            }
        });

        customViewHolder.btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty package name selects the chooser branch in shareText.
                shareText(Item.getSmsTxt(), "");

            }
        });

        // A reused card shows again, unless it is a message unmarked on the favorites screen.
        customViewHolder.sms_component.setVisibility(Is_Fav && Item.isFav() == 0 ? View.GONE : View.VISIBLE);
        // Every bind replays the entry animation, so a row scrolled back into view fades in again.
        animateVisible(customViewHolder.sms_component, i);
    }

    /**
     * Serializes the messages to a JSON array and stores it with the date string under SpiSms and
     * SpiSms_Date in the SAVE_SMS preferences; commit writes synchronously on the calling thread.
     */
    void saveTodaySpiMessage(ArrayList<sms> Spi_sms, String dateTime) {
        save = mContext.getSharedPreferences("SAVE_SMS", Context.MODE_PRIVATE);
        editor = save.edit();
        gson = new Gson();
        String json_Spi_sms = gson.toJson(Spi_sms.toArray(new sms[Spi_sms.size()]));

        editor.putString("SpiSms", json_Spi_sms);
        editor.putString("SpiSms_Date", dateTime);
        editor.commit();
    }

    //**************************************************************************************
    //**************************************************************************************
    //********************* Function to share text to any share app ********************
    //**************************************************************************************
    //**************************************************************************************
    public void shareText(String smsTxt, String packageName) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, smsTxt);
            // An empty name wraps the send in the system chooser, so the user picks the app.
            if (packageName.isEmpty()) {
                //Choose Which socialmedia share
                Intent shareIntent = Intent.createChooser(sendIntent, "Share with :");
                mContext.startActivity(shareIntent);
            } else {
                sendIntent.setPackage("com.whatsapp");
                mContext.startActivity(sendIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "قم بتنزيل الواتساب", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up each child view once per holder; a click on the root view goes to the optional
     * OnItemClickListener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected TextView smsTxt, smsCategory;
        protected CardView sms_component;
        protected ImageView isNew, btn_copy, btn_whats, btn_share, btn_fav;

        private SmsRecyclerAdapter parent;

        public ItemViewHolder(View itemView, SmsRecyclerAdapter parent) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.parent = parent;

            this.sms_component = itemView.findViewById(R.id.sms_component);
            this.smsTxt = itemView.findViewById(R.id.smsTxt);
            this.smsCategory = itemView.findViewById(R.id.smsCategory);

            this.isNew = itemView.findViewById(R.id.isNew);
            this.btn_fav = itemView.findViewById(R.id.btn_fav);
            this.btn_copy = itemView.findViewById(R.id.btn_copy);
            this.btn_whats = itemView.findViewById(R.id.btn_whats);
            this.btn_share = itemView.findViewById(R.id.btn_share);
        }

        public CharSequence getItemName() {
            return smsTxt.getText();
        }

        @Override
        public void onClick(View v) {
            OnItemClickListener mListener = parent.getOnItemClickListener();

            if (mListener != null) {
                mListener.onItemClick(this, getPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (null != smsItemList ? smsItemList.size() : 0);
    }

    //**************************************************************************************
    //**************************************************************************************
    //******************************* animate showing and hiding of items ********************
    //**************************************************************************************
    //**************************************************************************************
    private void animateVisible(View view, int i) {
        // Cancelling first stops a half-run animation from an earlier bind before the start state
        // is reset.
        view.animate().cancel();
        // Each card starts 100 px low and fully transparent, then slides up and fades in over 200
        // ms.
        view.setTranslationY(100f);
        view.setAlpha(0f);
        // The delay grows 10 ms per position up to 100 ms: item 5 waits 50 ms, item 10 and
        // later ones 100 ms.
        view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(200)
                .setStartDelay(Math.min(i, 10) * 10);
    }

    private void animateGone(View view) {
        view.animate().cancel();
        view.setTranslationY(100f);
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(200)
                .setStartDelay(10);
        // Visibility becomes GONE in the same call, so the card leaves the layout right after the
        // tap.
        view.setVisibility(View.GONE);
    }

    /**
     * Looks for the first activity that accepts plain-text sends and whose class name contains the
     * substring below, and launches it directly in a new task. The data goes in EXTRA_SUBJECT.
     * With no match, nothing starts.
     */
    private void shareTextViaFacebook(String data) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, data);

            // See if official Facebook app is found
            List<ResolveInfo> matches = mContext.getPackageManager().queryIntentActivities(share, 0);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.name.contains("facebook")) {
                    ActivityInfo activity = info.activityInfo;
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    share.addCategory(Intent.CATEGORY_LAUNCHER);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    share.setComponent(name);
                    mContext.startActivity(share);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //**************************************************************************************
    //**************************************************************************************
    //********************** Function to load and Show Interval Ads ********************
    //**************************************************************************************
    //**************************************************************************************
    public void loadInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous: one of the callbacks below sets the field later, so a tap right after
        // construction may find no ad.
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
            // Shows over the Activity the context is cast to, and then the used ad is dropped.
            interstitial.show((Activity) context);
            // An interstitial shows once: load the next one for a later tap.
            interstitial = null;
            loadInterstitial(context);
        } else {
            Log.e("NDroidApps", "Ad did not load");
        }
    }
}
