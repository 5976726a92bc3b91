/*
 * Tests Setting in its two modes: the edit field reached from a pager page and kept across
 * recreation, and the categories panel reached from the main menu, plus the app bar and the up
 * button.
 */
package com.lorrilio.rmdnerr;

import static com.lorrilio.rmdnerr.Screens.card;
import static com.lorrilio.rmdnerr.Screens.next;
import static com.lorrilio.rmdnerr.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Follows category 3, its first card, the pager and the edit button, and returns the
     * controller so a test can recreate the activity.
     */
    private static ActivityController<Setting> editFromPager() {
        RecyclerView list = Screens.categoryList(3);
        card(list, 0).findViewById(R.id.sms_component).performClick();
        SMS_Pager pager = Screens.open(SMS_Pager.class, next((CategorySmsList) list.getContext()));
        pager.findViewById(R.id.btn_edit).performClick();
        return Robolectric.buildActivity(Setting.class, next(pager)).setup();
    }

    @Test
    public void editHoldsThePagesTextAndTakesTyping() {
        ActivityController<Setting> edit = editFromPager();
        EditText field = edit.get().findViewById(R.id.ZakrafahTxt);
        // The first message of category 3.
        assertEquals("الصبر مفتاح الفرج، والصوم مدرسة الصبر", field.getText().toString());

        field.requestFocus();
        field.setSelection(field.length());
        // With the cursor at the end, one key press appends 'a'.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("الصبر مفتاح الفرج، والصوم مدرسة الصبرa", field.getText().toString());

        // Turned, the screen keeps one field, with what was typed.
        Setting turned = edit.recreate().get();
        // Exactly one fragment: recreating must not add a second edit fragment over the restored
        // one.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        assertEquals("الصبر مفتاح الفرج، والصوم مدرسة الصبرa",
                ((EditText) turned.findViewById(R.id.ZakrafahTxt)).getText().toString());
    }

    @Test
    public void mainMenuOpensTheCategoriesPanel() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, Screens.startFromSplash());
        // The menu item ID is the string resource ID that MainActivity uses.
        shadowOf(main).clickMenuItem(R.string.action_cat_control);
        Setting setting = Screens.open(Setting.class, next(main));
        RecyclerView panel = setting.findViewById(R.id.Control_panel);

        assertEquals(5, panel.getAdapter().getItemCount());
        // Row 4, the last of 5, is the category with 8 messages.
        View row = card(panel, 4);
        assertEquals("رسائل الصباح", text(row, R.id.categoryName_txt));
        assertEquals("8", text(row, R.id.sms_count));

        row.findViewById(R.id.category_component).performClick();
        Intent open = next(setting);
        assertEquals(CategorySmsList.class.getName(), open.getComponent().getClassName());
        // The fifth row sends category ID 5.
        assertEquals(5L, open.getLongExtra("CategoryID", 0));
    }

    @Test
    public void appBarSettlesAndUpGoesBack() {
        Setting setting = editFromPager().get();
        // Runs 1.2 s of main-looper time so the app bar has settled before its translation and
        // elevation are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        AppBarLayout appBar = setting.findViewById(R.id.app_bar);
        assertEquals(0f, appBar.getTranslationY(), 0f);
        assertEquals(14f, appBar.getElevation(), 0f);

        shadowOf(setting).clickMenuItem(android.R.id.home);
        // Up finishes Setting.
        assertTrue(setting.isFinishing());
    }
}
