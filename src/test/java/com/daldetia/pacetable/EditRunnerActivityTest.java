/*
 * Drives the runner editor through its real views under Robolectric. The tests type into fields,
 * read text colours, the calculated AT line and the save button state, then check what was stored
 * and which activity the editor starts next. Stored runners are read back on a worker thread.
 * Every test starts without a database instance, because the base class closes and clears the
 * shared instance after each test.
 */
package com.daldetia.pacetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The editor: adding (job 2), editing (job 6), the info dialog (job 8) and leaving it (job 9). */
public class EditRunnerActivityTest extends AppTest {

    /**
     * The editor colours a time field to show whether it is in the table: DarkGreen when it is,
     * DarkRed when it is not.
     */
    private static int colour(Activity editor, int id) {
        return ((EditText) editor.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void addsARunnerThroughTheEditorsViews() throws Exception {
        // On an empty database, launching shows MainActivity, and MainActivity then starts the
        // editor in add mode.
        Activity editor = next(launch());
        type(editor, R.id.edit_runner_name, "Anna");
        type(editor, R.id.edit_runner_email, "anna@example.org");
        // A 5 km in 5:00 is faster than the table: red, no AT, no save.
        type(editor, R.id.edit_runner_5k, "5:00");
        assertEquals(Color.parseColor(EditRunnerActivity.DarkRed), colour(editor, R.id.edit_runner_5k));
        assertEquals("AT: unknown ", text(editor, R.id.calculated_at));
        assertFalse(editor.findViewById(R.id.button_save).isEnabled());

        // 20:00 falls between the 4:16 and 4:17 table rows and takes the slower one, so AT reads
        // 04:17 and save becomes enabled.
        type(editor, R.id.edit_runner_5k, "20:00");
        assertEquals(Color.parseColor(EditRunnerActivity.DarkGreen), colour(editor, R.id.edit_runner_5k));
        assertEquals("AT: 04:17 min/km", text(editor, R.id.calculated_at));
        assertTrue(editor.findViewById(R.id.button_save).isEnabled());
        // Clearing the name disables save even though the time is valid, so a name is required as
        // well.
        type(editor, R.id.edit_runner_name, "");
        assertFalse(editor.findViewById(R.id.button_save).isEnabled());
        type(editor, R.id.edit_runner_name, "Anna");

        editor.findViewById(R.id.button_save).performClick();
        // Save starts MainActivity with the new runner's id as the RunnerId extra, and that id is
        // compared with the stored row below.
        Intent shown = nextIntent(editor);
        assertEquals(MainActivity.class.getName(), shown.getComponent().getClassName());
        List<Runner> stored = storedRunners();
        assertEquals(1, stored.size());
        assertEquals("Anna", stored.get(0).getName());
        assertEquals("anna@example.org", stored.get(0).getEmail());
        assertEquals("20:00", stored.get(0).getTime5k());
        assertEquals(stored.get(0).getRunnerId(), shown.getStringExtra("RunnerId"));
        // Starting the intent that save produced shows that MainActivity loads the saved runner
        // with AT 04:17.
        Activity main = Launch.startActivity(shown);
        waitFor(() -> text(main, R.id.runner_name).equals("Anna"));
        assertEquals("04:17", text(main, R.id.tableValueAT));
    }

    @Test
    public void editsTheStoredRunnerInPlace() throws Exception {
        // Bob is stored with km/h long-run units and minute interval units; Anna is stored with
        // unit codes of 0.
        String bobId = store("Bob", "4:00", "", Runner.unitsKmPerHour, Runner.unitsMinutes);
        store("Anna", "4:10", "", 0, 0);
        // The test takes Bob as the second row of getAll and keeps his uid, to prove that editing
        // updates this row and does not insert a new one.
        int bobUid = storedRunners().get(1).getUid();
        // The list is sorted by name, so Bob sits at position 1, after Anna.
        ListView names = runnersList(2);
        longPressAndChoose(names, 1, "Edit");
        Intent edit = nextIntent((Activity) names.getContext());
        assertEquals(bobId, edit.getStringExtra("RunnerId"));
        Activity editor = Launch.startActivity(edit);
        waitFor(() -> text(editor, R.id.edit_runner_name).equals("Bob"));
        assertEquals("4:00", text(editor, R.id.edit_runner_at));
        assertEquals("bob@example.org", text(editor, R.id.edit_runner_email));
        Spinner longRunUnits = editor.findViewById(R.id.long_run_units_spinner);
        // The spinners are expected to open on the stored units: position 2 for km/h long runs and
        // position 3 for minute intervals.
        assertEquals(2, longRunUnits.getSelectedItemPosition());
        assertEquals(3, ((Spinner) editor.findViewById(R.id.interval_units_spinner)).getSelectedItemPosition());

        type(editor, R.id.edit_runner_5k, "20:00");
        // Position 1 of the long-run spinner is stored as min/km, which the assert below checks.
        longRunUnits.setSelection(1);
        editor.findViewById(R.id.button_save).performClick();
        Intent shown = nextIntent(editor);
        assertEquals(bobId, shown.getStringExtra("RunnerId"));
        List<Runner> stored = storedRunners();
        // There are still two rows, and Bob keeps his uid and runner id, so the edit changed the
        // row in place.
        assertEquals(2, stored.size());
        Runner bob = stored.get(1);
        assertEquals(bobUid, bob.getUid());
        assertEquals(bobId, bob.getRunnerId());
        assertEquals("20:00", bob.getTime5k());
        assertEquals(Runner.unitsMinPerKm, bob.getLongRunUnits());
        Activity main = Launch.startActivity(shown);
        // AT is the rounded mean of manual 4:00 (240 s) and 5 km in 20:00 (257 s): 248.5 rounds to
        // 249 s, shown as 04:09.
        waitFor(() -> text(main, R.id.tableValueDL1Units).equals("min/km"));
        assertEquals("04:09", text(main, R.id.tableValueAT));
    }

    @Test
    public void infoOpensADialogInDialogStyleThatCloseDismisses() throws Exception {
        // The editor is started with no RunnerId extra, which is add mode.
        Activity editor = Launch.startActivity(new Intent(context(), EditRunnerActivity.class));
        editor.findViewById(R.id.info_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context is a ContextThemeWrapper, and its theme id shows that the dialog
        // was built with the app's DialogStyle.
        assertEquals(R.style.DialogStyle, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        assertEquals(context().getString(R.string.info), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button close = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        // The main looper is idled so that any posted dismissal runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelBackAndHomeLeaveForTheListWithoutStoring() throws Exception {
        // Three ways out are tried, each on a fresh editor: way 0 is the cancel button, way 1 is
        // Back, and way 2 is the action bar's up arrow.
        for (int way = 0; way < 3; way++) {
            AppCompatActivity editor = (AppCompatActivity) Launch.startActivity(new Intent(context(), EditRunnerActivity.class));
            type(editor, R.id.edit_runner_name, "Anna");
            // A name and a manual AT of 4:00 are enough to enable save, so each way out leaves
            // behind input that could have been saved.
            type(editor, R.id.edit_runner_at, "4:00");
            assertTrue(editor.findViewById(R.id.button_save).isEnabled());
            if (way == 0) {
                editor.findViewById(R.id.button_cancel).performClick();
            } else if (way == 1) {
                editor.onBackPressed();
            } else {
                // The up arrow is shown only when DISPLAY_HOME_AS_UP is set; clickMenuItem with
                // android.R.id.home delivers the tap the arrow would send.
                assertTrue((editor.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
                shadowOf(editor).clickMenuItem(android.R.id.home);
            }
            assertEquals(SelectRunnerActivity.class.getName(), nextIntent(editor).getComponent().getClassName());
            assertTrue(editor.isFinishing());
        }
        // None of the three ways stored a runner, even though each one had input that could be
        // saved.
        assertEquals(0, storedRunners().size());
    }
}
