package com.daldetia.pacetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;

/** The editor: adding (job 2), editing (job 6), the info dialog (job 8) and leaving it (job 9). */
public class EditRunnerActivityTest extends AppTest {

    private static int colour(Activity editor, int id) {
        return ((EditText) editor.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void addsARunnerThroughTheEditorsViews() throws Exception {
        Activity editor = next(launch());
        type(editor, R.id.edit_runner_name, "Anna");
        type(editor, R.id.edit_runner_email, "anna@example.org");
        // A 5 km in 5:00 is faster than the table: red, no AT, no save.
        type(editor, R.id.edit_runner_5k, "5:00");
        assertEquals(Color.parseColor(EditRunnerActivity.DarkRed), colour(editor, R.id.edit_runner_5k));
        assertEquals("AT: unknown ", text(editor, R.id.calculated_at));
        assertFalse(editor.findViewById(R.id.button_save).isEnabled());

        type(editor, R.id.edit_runner_5k, "20:00");
        assertEquals(Color.parseColor(EditRunnerActivity.DarkGreen), colour(editor, R.id.edit_runner_5k));
        assertEquals("AT: 04:17 min/km", text(editor, R.id.calculated_at));
        assertTrue(editor.findViewById(R.id.button_save).isEnabled());
        type(editor, R.id.edit_runner_name, "");
        assertFalse(editor.findViewById(R.id.button_save).isEnabled());
        type(editor, R.id.edit_runner_name, "Anna");

        editor.findViewById(R.id.button_save).performClick();
        Intent shown = nextIntent(editor);
        assertEquals(MainActivity.class.getName(), shown.getComponent().getClassName());
        List<Runner> stored = storedRunners();
        assertEquals(1, stored.size());
        assertEquals("Anna", stored.get(0).getName());
        assertEquals("anna@example.org", stored.get(0).getEmail());
        assertEquals("20:00", stored.get(0).getTime5k());
        assertEquals(stored.get(0).getRunnerId(), shown.getStringExtra("RunnerId"));
        Activity main = Launch.startActivity(shown);
        waitFor(() -> text(main, R.id.runner_name).equals("Anna"));
        assertEquals("04:17", text(main, R.id.tableValueAT));
    }
}
