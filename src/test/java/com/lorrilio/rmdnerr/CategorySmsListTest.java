/*
 * Drives the category message list as a user would, through Screens: opening it from a main screen
 * card, marking and clearing a favourite, copying, sharing, sending to WhatsApp and opening the
 * pager. Each test reads the real database contents, so its counts and texts rest on that data.
 */
package com.lorrilio.rmdnerr;

import static com.lorrilio.rmdnerr.Screens.card;
import static com.lorrilio.rmdnerr.Screens.next;
import static com.lorrilio.rmdnerr.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.rmdnerr.coreData.sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategorySmsListTest {

    @Test
    public void tappingACategoryListsExactlyItsMessages() throws Exception {
        // Started from the splash, so the main screen gets the same extras a real launch gives it.
        MainActivity main = Screens.open(MainActivity.class, Screens.startFromSplash());
        // Position 3 is the fourth category, which has 7 messages.
        card(main.findViewById(R.id.recyclerview), 3).findViewById(R.id.category_component).performClick();
        Intent intent = next(main);
        assertEquals(CategorySmsList.class.getName(), intent.getComponent().getClassName());

        RecyclerView list = Screens.open(CategorySmsList.class, intent).findViewById(R.id.recyclerview);
        assertEquals(7, list.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            assertEquals("تهاني العيد", text(card(list, i), R.id.smsCategory));
        }
        assertEquals("عيدكم مبارك، وأيامكم سعيدة، وكل عام وأنتم بخير", text(card(list, 0), R.id.smsTxt));
    }

    @Test
    public void favouriteIsStoredAndTintedThenCleared() {
        // The first click must add the mark, so this message is expected not to be a favourite
        // already.
        View card = card(Screens.categoryList(5), 0);
        ImageView fav = card.findViewById(R.id.btn_fav);
        String txt = text(card, R.id.smsTxt);

        fav.performClick();
        assertTrue(Screens.favourites().contains(txt));
        // Marked: full-alpha red drawn over the icon.
        assertEquals(new PorterDuffColorFilter(Color.argb(255, 255, 0, 0), PorterDuff.Mode.SRC_ATOP), fav.getColorFilter());

        fav.performClick();
        assertFalse(Screens.favourites().contains(txt));
        // Cleared: black at alpha 137 drawn over the icon.
        assertEquals(new PorterDuffColorFilter(Color.argb(137, 0, 0, 0), PorterDuff.Mode.SRC_ATOP), fav.getColorFilter());
        // On a category list the card stays, unlike on the favourites tab.
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        View card = card(Screens.categoryList(2), 1);
        card.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(card, R.id.smsTxt), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ النص بنجاح", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppAndShareSendTheText() {
        RecyclerView list = Screens.categoryList(3);
        View card = card(list, 4);
        String txt = text(card, R.id.smsTxt);
        CategorySmsList screen = (CategorySmsList) list.getContext();

        card.findViewById(R.id.btn_share).performClick();
        Intent chooser = next(screen);
        // Share wraps an ACTION_SEND carrying the text in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(txt, send.getStringExtra(Intent.EXTRA_TEXT));

        card.findViewById(R.id.btn_whats).performClick();
        Intent whats = next(screen);
        // WhatsApp gets a direct intent for its package, with no chooser.
        assertEquals("com.whatsapp", whats.getPackage());
        assertEquals("text/plain", whats.getType());
        assertEquals(txt, whats.getStringExtra(Intent.EXTRA_TEXT));

        // Where no app takes it:
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        card.findViewById(R.id.btn_whats).performClick();
        assertEquals("قم بتنزيل الواتساب", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingACardOpensThePagerAtIt() {
        RecyclerView list = Screens.categoryList(1);
        card(list, 2).findViewById(R.id.sms_component).performClick();
        Intent intent = next((CategorySmsList) list.getContext());
        assertEquals(SMS_Pager.class.getName(), intent.getComponent().getClassName());
        // The index is the tapped position, and the pager gets all 10 messages of category 1, not
        // just the tapped one.
        assertEquals(2, intent.getIntExtra("Selected_sms_Index", -1));
        assertEquals(10, intent.<sms>getParcelableArrayListExtra("SMS_List").size());
    }
}
