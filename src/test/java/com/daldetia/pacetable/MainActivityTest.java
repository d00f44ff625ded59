/*
 * Stores runners with chosen long-run and interval units, opens MainActivity with their RunnerId,
 * and reads the pace table cells, the share intent and what Back does. One test calls
 * getPaceString on an activity that is built but not set up. Cells show paces as min/km, as km/h,
 * or as minutes per interval distance, depending on the runner's units.
 */
package com.daldetia.pacetable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

/** MainActivity: the pace table (job 3), sharing it (job 4) and Back (job 10). */
public class MainActivityTest extends AppTest {

    /**
     * Waits until the AT cell has text, which marks the table as filled in for the runner.
     */
    private static Activity show(String runnerId) throws Exception {
        Activity main = Launch.startActivity(new Intent(context(), MainActivity.class).putExtra("RunnerId", runnerId));
        waitFor(() -> !text(main, R.id.tableValueAT).isEmpty());
        return main;
    }

    @Test
    public void showsThePaceTableInTheRunnersUnits() throws Exception {
        Activity main = show(store("Anna", "4:00", "", Runner.unitsKmPerHour, Runner.unitsMinutes));
        assertEquals("Anna", text(main, R.id.runner_name));
        assertEquals("04:00", text(main, R.id.tableValueAT));
        assertEquals("min/km", text(main, R.id.tableValueATUnits));
        // With AT 240 the fast DL1 cell stays empty and only the slow one has a value.
        assertEquals("", text(main, R.id.tableValueDL1Fast));
        // km/h is 3600 divided by the pace in s/km: 12.0 is 300 s/km, and 15.0 is 240 s/km, the AT
        // itself.
        assertEquals("12.0", text(main, R.id.tableValueDL1Slow));
        assertEquals("13.5", text(main, R.id.tableValueDL2Fast));
        assertEquals("12.8", text(main, R.id.tableValueDL2Slow));
        assertEquals("15.0", text(main, R.id.tableValueTDFast));
        assertEquals("km/h", text(main, R.id.tableValueTDUnits));
        // The 200 m row: int 0:39 in the fast column, ext 0:42 in the slow one, as minutes.
        assertEquals("00:39", text(main, R.id.tableValueI200Fast));
        assertEquals("00:42", text(main, R.id.tableValueI200Slow));
        // The 1200 m interval times are shown in minutes: 04:19 intensive and 04:34 extensive.
        assertEquals("04:19", text(main, R.id.tableValueI1200Fast));
        assertEquals("04:34", text(main, R.id.tableValueI1200Slow));
        assertEquals("min", text(main, R.id.tableValueI1200Units));

        Activity other = show(store("Bob", "4:00", "", Runner.unitsMinPerKm, Runner.unitsKmPerHour));
        // With min/km long-run units, the same 300 s/km DL1 pace shows as 05:00.
        assertEquals("05:00", text(other, R.id.tableValueDL1Slow));
        assertEquals("min/km", text(other, R.id.tableValueDL1Units));
        // 1000 m int in 3:34: 16.8 km/h.
        assertEquals("16.8", text(other, R.id.tableValueI1000Fast));
        assertEquals("km/h", text(other, R.id.tableValueI1000Units));
    }

    @Test
    public void sharesTheTableAsTextInTheRunnersUnits() throws Exception {
        Activity main = show(store("Anna", "4:00", "20:00", Runner.unitsKmPerHour, Runner.unitsMinutes));
        // The share item is in the action bar, so the test finds it through the decor view and
        // waits until the menu has been built.
        View share = waitFor(() -> main.getWindow().getDecorView().findViewById(R.id.action_share));
        share.performClick();
        Intent chooser = nextIntent(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertArrayEquals(new String[] {"anna@example.org"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Pace table for Anna", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text uses CRLF line ends and starts with the name, then the stored 5 km time and
        // manual AT.
        assertTrue(text, text.startsWith("Name: Anna\r\n\r\n5 km: 20:00\r\nManual AT: 4:00 min/km\r\n"));
        // 4:00 and 20:00 over 5 km give AT 249 s/km; DL1 is 311 s/km, 11.6 km/h as on screen.
        assertTrue(text, text.contains("Calculated AT: 04:09 min/km\r\n"));
        assertTrue(text, text.contains("DL1: 11.6 km/h\r\n"));
        assertEquals("11.6", text(main, R.id.tableValueDL1Slow));
        // At AT 249 the intensive 200 m time is 00:41, against 00:39 at AT 240 in the test above.
        assertTrue(text, text.contains("Interval paces, intensive\r\n200 m: 00:41 min\r\n"));
    }

    @Test
    public void backMovesTheTaskToTheBackgroundAndFinishes() throws Exception {
        Activity main = show(store("Anna", "4:00", "", 0, 0));
        main.onBackPressed();
        // Back moves the task to the background and also finishes MainActivity.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertTrue(main.isFinishing());
    }

    @Test
    public void paceStringsInEachUnit() {
        // The activity is only created, not set up, and these calls are made on it directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // With one argument, seconds per km are formatted as mm:ss, so 275 gives 04:35.
        assertEquals("04:35", main.getPaceString(275));
        // 240 s/km in km/h is 3600/240 = 15.0.
        assertEquals("15.0", main.getPaceString(240, Runner.unitsKmPerHour, 0));
        // In minutes over 400 m, 240 s/km gives 240*400/1000 = 96 s, shown as 01:36.
        assertEquals("01:36", main.getPaceString(240, Runner.unitsMinutes, 400));
    }
}
