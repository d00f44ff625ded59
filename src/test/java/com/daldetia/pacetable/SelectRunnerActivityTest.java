/*
 * Works the runner list reached from MainActivity. The names are sorted by name, and a tap opens
 * MainActivity for that runner. The add button opens the editor with no RunnerId, and Back and the
 * up arrow both return to MainActivity. A long press followed by Remove deletes a runner from the
 * list and from the database.
 */
package com.daldetia.pacetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import org.junit.Test;

/** The runner list: selecting (job 5) and removing (job 7) a runner. */
public class SelectRunnerActivityTest extends AppTest {

    @Test
    public void selectsARunnerFromTheNamesSortedByName() throws Exception {
        store("Bob", "4:00", "", 0, 0);
        store("Anna", "4:10", "", 0, 0);
        Activity main = launch();
        // With no runner shown before, start shows the first runner by name.
        waitFor(() -> text(main, R.id.runner_name).equals("Anna"));
        main.findViewById(R.id.select_runner).performClick();
        Activity list = next(main);
        ListView names = list.findViewById(R.id.runners_list);
        // Both counts are awaited because getChildAt needs the laid-out children, not only the
        // adapter's items.
        waitFor(() -> names.getCount() == 2 && names.getChildCount() == 2);
        assertEquals("Anna", names.getItemAtPosition(0));
        assertEquals("Bob", names.getItemAtPosition(1));

        // Position 1 is Bob, and clicking it starts MainActivity for him.
        names.performItemClick(names.getChildAt(1), 1, 1);
        Activity bob = next(list);
        waitFor(() -> text(bob, R.id.runner_name).equals("Bob"));

        list.findViewById(R.id.add_runner).performClick();
        Intent add = nextIntent(list);
        assertEquals(EditRunnerActivity.class.getName(), add.getComponent().getClassName());
        // The add button's intent has no RunnerId, which puts the editor in add mode.
        assertNull(add.getStringExtra("RunnerId"));

        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextIntent(list).getComponent().getClassName());
        assertTrue(list.isFinishing());

        // A fresh list is opened because Back finished the first one.
        Activity again = (Activity) runnersList(2).getContext();
        ActionBar bar = ((AppCompatActivity) again).getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), nextIntent(again).getComponent().getClassName());
    }

    @Test
    public void removesTheRunnerPressedLongAndReloadsTheList() throws Exception {
        store("Bob", "4:00", "", 0, 0);
        store("Anna", "4:10", "", 0, 0);
        ListView names = runnersList(2);
        longPressAndChoose(names, 0, "Remove");
        // The list reloads from the database after the removal, so the new count is awaited.
        waitFor(() -> names.getCount() == 1);
        assertEquals("Bob", names.getItemAtPosition(0));
        List<Runner> stored = storedRunners();
        assertEquals(1, stored.size());
        assertEquals("Bob", stored.get(0).getName());
    }
}
