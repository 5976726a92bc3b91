/*
 * Walks the three main tabs: it seeds today's set in preferences, checks the category names and
 * counts, marks a message of today's set, and follows it onto the favourites tab until it is
 * cleared there and is gone once the tab is shown again.
 */
package com.lorrilio.rmdnerr;

import static com.lorrilio.rmdnerr.Screens.card;
import static com.lorrilio.rmdnerr.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Binds each position through card and collects the contents of one text view from each card.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(card(list, i), id));
        }
        return texts;
    }

    @Test
    public void tabsShowCategoriesTodayAndTheFavouritesAsTheyNowStand() throws Exception {
        // Today's set is the messages 2, 3 and 40.
        RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_SMS", Context.MODE_PRIVATE).edit()
                .putString("SpiSms_Date", Screens.today())
                .putString("SpiIDs", "[2,3,40]").commit();
        // Stored under today's date, the seeded IDs are reused by the splash instead of a new
        // draw.
        MainActivity main = Screens.open(MainActivity.class, Screens.startFromSplash());
        RecyclerView list = main.findViewById(R.id.recyclerview);
        TabLayout tabs = main.findViewById(R.id.tabs);

        assertEquals(List.of("تهاني رمضان", "أدعية", "حكم ومواعظ", "تهاني العيد", "رسائل الصباح"),
                texts(list, R.id.categoryName_txt));
        assertEquals(List.of("10", "10", "10", "7", "8"), texts(list, R.id.sms_count));

        tabs.getTabAt(1).select();
        // 3, one card for each seeded ID.
        assertEquals(3, list.getAdapter().getItemCount());
        View today = card(list, 0);
        String marked = text(today, R.id.smsTxt);
        today.findViewById(R.id.btn_fav).performClick();

        tabs.getTabAt(2).select();
        List<String> favourites = texts(list, R.id.smsTxt);
        // 6: the five stored favourites plus the one just marked.
        assertEquals(6, favourites.size());
        int at = favourites.indexOf(marked);
        assertTrue(at >= 0);

        // Unmarked on the favourites tab, the card goes and so does the mark.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, at);
        holder.itemView.findViewById(R.id.btn_fav).performClick();
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.sms_component).getVisibility());
        // Its card, reused for another favourite, shows that one.
        list.getAdapter().bindViewHolder(holder, at == 0 ? 1 : 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.sms_component).getVisibility());
        list.getAdapter().bindViewHolder(holder, at);
        // The hidden position stays hidden, because the list is not reread until the tab is shown
        // again.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.sms_component).getVisibility());
        assertFalse(Screens.favourites().contains(marked));
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        // Showing the tab again rereads the database, so the count is back to 5.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
