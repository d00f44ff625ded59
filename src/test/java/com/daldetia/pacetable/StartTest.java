/*
 * Checks which screen the launch intent leads to. With no runners, MainActivity hands over to the
 * editor with no RunnerId and the add title. With runners, it first shows Anna, first by name, and
 * after Bob has been shown it shows Bob.
 */
package com.daldetia.pacetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/** Job 1: the launcher opens MainActivity, which shows a stored runner or opens the editor. */
public class StartTest extends AppTest {

    @Test
    public void freshStartOpensTheEditorInAddMode() throws Exception {
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        Activity editor = next(main);
        assertEquals(EditRunnerActivity.class, editor.getClass());
        assertNull(editor.getIntent().getStringExtra("RunnerId"));
        assertEquals(context().getString(R.string.title_activity_add_runner), editor.getTitle().toString());
    }

    @Test
    public void startShowsTheRunnerShownLastElseTheFirst() throws Exception {
        String bob = store("Bob", "4:00", "", 0, 0);
        store("Anna", "4:10", "", 0, 0);
        Activity first = launch();
        waitFor(() -> text(first, R.id.runner_name).equals("Anna"));

        // Showing Bob by his RunnerId makes him the runner shown at the next launch.
        Launch.startActivity(new Intent(context(), MainActivity.class).putExtra("RunnerId", bob));
        Activity again = launch();
        waitFor(() -> text(again, R.id.runner_name).equals("Bob"));
    }
}
