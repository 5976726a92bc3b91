/*
 * Checks what the splash hands MainActivity: five categories with their counts, the stored
 * favourites, and today's messages. Today's messages are drawn as IDs, stored in SAVE_SMS with the
 * date, and reused for the rest of that day.
 */
package com.lorrilio.rmdnerr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorrilio.rmdnerr.coreData.category;
import com.lorrilio.rmdnerr.coreData.sms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private static List<Long> ids(List<sms> list) {
        List<Long> ids = new ArrayList<>();
        for (sms s : list) {
            ids.add(s.getSmsID());
        }
        return ids;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_SMS", Context.MODE_PRIVATE);
    }

    /** The day's IDs that the splash stored, checked to be stored today and 30 to 59 of them. */
    private static Integer[] drawnToday() {
        assertEquals(Screens.today(), prefs().getString("SpiSms_Date", null));
        // The stored IDs are a JSON array, read here with Gson.
        Integer[] drawn = new com.google.gson.Gson().fromJson(prefs().getString("SpiIDs", null), Integer[].class);
        assertTrue(drawn.length >= 30 && drawn.length < 60);
        return drawn;
    }

    @Test
    public void splashOpensMainWithCategoriesFavouritesAndTheSameSetAllDay() throws Exception {
        Intent main = Screens.startFromSplash();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        ArrayList<category> cats = main.getParcelableArrayListExtra("Cat_Data");
        assertEquals(5, cats.size());
        assertEquals("أدعية", cats.get(1).getCategoryName());
        int[] counts = {10, 10, 10, 7, 8};
        for (int i = 0; i < counts.length; i++) {
            // The counts sum to 45, the highest ID the filter below keeps.
            assertEquals(counts[i], cats.get(i).getSmsCount());
        }
        ArrayList<sms> fav = main.getParcelableArrayListExtra("Fav_Data");
        // The five stored favourites, in this order.
        assertEquals(Arrays.asList(1L, 5L, 11L, 22L, 32L), ids(fav));

        Integer[] drawn = drawnToday();
        List<Long> expected = new ArrayList<>();
        for (int id : drawn) {
            // Drawn IDs outside 1 to 45 match no message and are dropped, keeping drawn order: [3,
            // 50, 12] gives [3, 12].
            if (id >= 1 && id <= 45) {
                expected.add((long) id);
            }
        }
        List<Long> spi = ids(main.getParcelableArrayListExtra("spiData"));
        assertEquals(expected, spi);

        // Started again the same day: the same set.
        assertEquals(spi, ids(Screens.startFromSplash().getParcelableArrayListExtra("spiData")));
    }

    @Test
    public void anotherDayDrawsANewSet() throws Exception {
        // A stale date with a three-ID set: the splash must draw anew, as drawnToday accepts only
        // today's date and 30 or more IDs.
        prefs().edit().putString("SpiSms_Date", "20000101").putString("SpiIDs", "[1,2,3]").commit();
        Intent main = Screens.startFromSplash();
        assertNotNull(main);
        drawnToday();
    }
}
