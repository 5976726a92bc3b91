/*
 * Holds helpers the tests share: they start activities with Robolectric, read what an activity
 * started next, and bind single list cards by hand. startFromSplash gives the intent for
 * MainActivity, which open then starts, so tests reach screens the way a user does.
 */
package com.lorrilio.rmdnerr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.lorrilio.rmdnerr.DB.SQLiteAdapter;
import com.lorrilio.rmdnerr.coreData.sms;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Test helpers: follow the app from screen to screen as a user would. */
final class Screens {
    private Screens() {
    }

    /** Starts the launcher and waits (bounded) for the intent it opens MainActivity with. */
    static Intent startFromSplash() throws InterruptedException {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Up to 300 rounds of idling the main looper and sleeping 50 ms each, about 15 s, before
        // giving up.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the splash opened nothing");
    }

    /** Today's stamp, as Splash_Screen stores it in SAVE_SMS. */
    static String today() {
        // Uses the default time zone; it must match the format Splash_Screen stores, or the date
        // check fails.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The message list of a category, opened as its card on the main screen opens it. */
    static RecyclerView categoryList(long categoryID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategorySmsList.class);
        // Boxed as a long, so the extra is read by getLongExtra; an int here would read as 0.
        intent.putExtra("CategoryID", categoryID);
        return open(CategorySmsList.class, intent).findViewById(R.id.recyclerview);
    }

    /** The intent that the last action of the activity started. */
    static Intent next(Activity activity) {
        // Idles first, so work a click posted to the main looper has run; each call takes one
        // intent off the queue and gives null when none is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The card at a position, created and bound as the list does when it shows it. */
    @SuppressWarnings("unchecked")
    static View card(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Makes a fresh holder on each call, bound without layout, so changes to the returned view
        // don't reach the cards the list shows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of the messages now stored as favourites. */
    static List<String> favourites() {
        List<String> texts = new ArrayList<>();
        for (sms s : new SQLiteAdapter(RuntimeEnvironment.getApplication()).get_Fav_Msg()) {
            texts.add(s.getSmsTxt());
        }
        return texts;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
