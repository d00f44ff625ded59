/*
 * Checks IntervalTable's parsing of times, the ranges it accepts and its anaerobic threshold (AT)
 * lookups against the pace table asset named by a string resource, along with PaceConversions'
 * race-time conversions. Paces are in seconds per km, and a parse failure gives -1.
 * calculateAnaerobicThreshold takes six inputs: manual AT, Cooper distance, the 5 km and 10 km
 * times, a fifth time and the half-marathon time.
 */
package com.daldetia.pacetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that adding a runner and the pace table rest on, read from the app's own asset. */
public class IntervalTableTest extends AppTest {

    private IntervalTable table() {
        return new IntervalTable(context().getString(R.string.pace_table_file_name), context());
    }

    @Test
    public void convertPaceAcceptsMinutesSecondsAndHoursMinutesSeconds() {
        // 19:30 is 19*60+30 = 1170 s, and 1:02:05 is 3600+120+5 = 3725 s.
        assertEquals(1170, IntervalTable.ConvertPace("19:30"));
        assertEquals(3725, IntervalTable.ConvertPace("1:02:05"));
        // Every field after the first must have two digits, so single-digit parts, a lone number,
        // four fields, null and the empty string all give -1.
        for (String refused : new String[] {null, "", "4", "4:5", "1:2:05", "1:02:5", "a:bc", "1:02:03:04"}) {
            assertEquals(refused, -1, IntervalTable.ConvertPace(refused));
        }
        // With a distance, a 400 m time of 1:12 (72 s) scales to 72*1000/400 = 180 s per km; a
        // bare 72 is refused.
        assertEquals(180, IntervalTable.ConvertPace("1:12", 400));
        assertEquals(-1, IntervalTable.ConvertPace("72", 400));
        assertEquals(3000, IntervalTable.ConvertCoopertest("3000"));
        assertEquals(-1, IntervalTable.ConvertCoopertest("3 km"));
    }

    @Test
    public void lookupsRefuseTooFastAndTooSlowAndTakeTheNextSlowerRowBetween() {
        IntervalTable table = table();
        // The 5 km bounds include their limits: 11:42 and 37:27 pass, and one second beyond either
        // end fails.
        assertFalse(table.IsValid5kTime("11:41"));
        assertTrue(table.IsValid5kTime("11:42"));
        assertTrue(table.IsValid5kTime("37:27"));
        assertFalse(table.IsValid5kTime("37:28"));
        assertFalse(table.IsValidAnaerobicThreshold("2:29"));
        assertTrue(table.IsValidAnaerobicThreshold("8:00"));
        assertFalse(table.IsValidAnaerobicThreshold("8:01"));
        assertFalse(table.IsValid10kTime("nine"));
        // 20:00 lies between the rows of 4:16 (19:58) and 4:17 (20:03).
        assertEquals(257, table.calculateAnaerobicThreshold(0, 0, 1200, 0, 0, 0));
        // A 10 km in 40:50 (2450 s) maps to 251 s/km, and a fifth input of 1:00:00 maps to 240.
        assertEquals(251, table.calculateAnaerobicThreshold(0, 0, 0, IntervalTable.ConvertPace("40:50"), 0, 0));
        assertEquals(240, table.calculateAnaerobicThreshold(0, 0, 0, 0, IntervalTable.ConvertPace("1:00:00"), 0));
        // GetIntervalPaces takes an AT in seconds; the out-of-range values 100 and 900 yield the
        // rows whose paceAt is 150 and 480.
        assertEquals(150, table.GetIntervalPaces(100).paceAt);
        assertEquals(480, table.GetIntervalPaces(900).paceAt);
        // At AT 240 the intensive 200 m pace is 195 s/km, and 195*200/1000 = 39 s is the 00:39
        // that MainActivity shows.
        assertEquals(195, table.GetIntervalPaces(240).pace200m_int);
    }

    @Test
    public void anaerobicThresholdIsTheRoundedMeanOfTheUsableInputsAndZeroForNone() {
        IntervalTable table = table();
        // Manual 4:00 (240), 5 km in 20:00 (257) and 10 km in 40:50 (251): 249.33 rounds to 249.
        assertEquals(249, table.calculateAnaerobicThreshold(240, 0, 1200, 2450, 0, 0));
        // Manual 4:00 and 5 km in 20:00: 248.5 rounds up.
        assertEquals(249, table.calculateAnaerobicThreshold(240, 0, 1200, 0, 0, 0));
        // An input outside the table counts for nothing.
        assertEquals(240, table.calculateAnaerobicThreshold(240, 0, 100, 0, 0, 0));
        // With -1 every input is unusable, so no pace enters the mean and the result is 0.
        assertEquals(0, table.calculateAnaerobicThreshold(-1, -1, -1, -1, -1, -1));
    }

    @Test
    public void cooperTestAndHalfMarathonConvertToRaceTimesInTheTable() {
        // A 3000 m Cooper run converts to a 5 km time of 1237 s (20:37), and a half marathon of
        // 6000 s converts to a 20 km time of 5670 s.
        assertEquals(1237, PaceConversions.Get5kTimeFromCoopertest(3000));
        assertEquals(5670, PaceConversions.Get20kTimeFromHalfMarathon(6000));
        IntervalTable table = table();
        assertTrue(table.IsValidCoopertest("3000"));
        // 9000 m is refused, as is a value that is not a number.
        assertFalse(table.IsValidCoopertest("9000"));
        assertFalse(table.IsValidCoopertest("many"));
        assertTrue(table.IsValidHalfMarathonTime("1:40:00"));
        assertFalse(table.IsValidHalfMarathonTime("50:00"));
        // Cooper 3000 m gives 5 km in 20:37, row 4:25 (20:40); a half marathon in 1:30:00 gives
        // 20 km in 1:25:03, row 4:11 (1:25:07).
        assertEquals(265, table.calculateAnaerobicThreshold(0, 3000, 0, 0, 0, 0));
        assertEquals(251, table.calculateAnaerobicThreshold(0, 0, 0, 0, 0, 5400));
    }
}
