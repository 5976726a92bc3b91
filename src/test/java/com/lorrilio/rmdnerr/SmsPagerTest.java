/*
 * Opens the pager from the third card of category 2 and checks that it starts on that card. It
 * then moves to another page and checks that copy, share and edit act on the page now shown, and
 * that up finishes the pager.
 */
package com.lorrilio.rmdnerr;

import static com.lorrilio.rmdnerr.Screens.card;
import static com.lorrilio.rmdnerr.Screens.next;
import static com.lorrilio.rmdnerr.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsPagerTest {

    @Test
    public void pagerShowsTheTappedMessageAndActsOnThePageShown() {
        RecyclerView list = Screens.categoryList(2);
        View third = card(list, 2);
        third.findViewById(R.id.sms_component).performClick();
        SMS_Pager pager = Screens.open(SMS_Pager.class, next((CategorySmsList) list.getContext()));
        ViewPager pages = pager.findViewById(R.id.pager);

        assertEquals(2, pages.getCurrentItem());
        // getItem must give the page already shown; a new fragment would have no view yet.
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView();
        assertEquals(text(third, R.id.smsTxt), text(page, R.id.msg_text));
        assertEquals("أدعية", text(page, R.id.msg_cat));
        assertEquals("أدعية", text(pager.getWindow().getDecorView(), R.id.cat_name));
        // The counter is 1-based: position 2 of 10 reads as 3 of 10.
        assertEquals("3 من 10", text(pager.getWindow().getDecorView(), R.id.total_imgs));
        assertEquals(View.GONE, pager.findViewById(R.id.progress_bar).getVisibility());
        // No ad ever loads under the ad stubs, and the panel is expected to be hidden then.
        assertEquals(View.GONE, pager.findViewById(R.id.adsPanel).getVisibility());

        pages.setCurrentItem(5);
        assertEquals("6 من 10", text(pager.getWindow().getDecorView(), R.id.total_imgs));
        // Page 5 and list position 5 hold the same message, as both use the category's list in one
        // order.
        String shown = text(card(list, 5), R.id.smsTxt);

        pager.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) pager.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ النص بنجاح", ShadowToast.getTextOfLatestToast());

        pager.findViewById(R.id.btn_share).performClick();
        Intent chooser = next(pager);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(shown, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        pager.findViewById(R.id.btn_edit).performClick();
        Intent edit = next(pager);
        assertEquals(Setting.class.getName(), edit.getComponent().getClassName());
        // This type makes Setting show the edit field, as SettingTest checks.
        assertEquals("zakrafah", edit.getStringExtra("type"));
        assertEquals(shown, edit.getStringExtra("txt"));

        shadowOf(pager).clickMenuItem(android.R.id.home);
        // Up finishes the pager.
        assertTrue(pager.isFinishing());
    }
}
