/*
 * Lets the user add a runner or edit a stored one: name, email, race times, a Cooper test result,
 * a manual anaerobic threshold (AT) and display units for long runs and intervals. Each time, test
 * and AT field is checked by an IntervalTable as its text changes, coloured green or red, and its
 * last accepted text is kept in a matching validated field, or "" when the check fails. After
 * every change SetAnaerobicThresholdValue recomputes the AT from those validated values, shows it,
 * and enables Save only when an AT was found and the name is not empty. Loading and saving go
 * through RunnersDatabase on worker threads. Saving opens MainActivity for the runner, while
 * cancel, back and the menu open SelectRunnerActivity.
 */
package com.daldetia.pacetable;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.UUID;

public class EditRunnerActivity extends AppCompatActivity {

    /**
     * Colour strings that Color.parseColor turns into the text colour for accepted (green) and
     * rejected (red) input in the time, test and AT fields.
     */
    static final String DarkRed = "#990000";
    static final String DarkGreen = "#009900";

    /**
     * Database row id of the runner being edited. It stays -1 for a new runner, and the save
     * handler inserts when it is zero or less and updates this row otherwise.
     */
    private int uid = -1;
    /**
     * Runner id of the loaded runner, reused on update so the stored row keeps its id. A new
     * runner instead gets a random UUID at save time.
     */
    private String intentRunnerId = "";
    /**
     * Each validated field holds the last text its checker accepted, or "" once the field's
     * current text fails the check. These values, not the raw text, feed the AT calculation and
     * are what gets saved.
     */
    private String validatedAt = "";
    private String validated5kTime = "";
    private String validated10kTime = "";
    private String validated15kTime = "";
    private String validatedHalfMarathonTime = "";
    private String validatedCoopertest = "";

    /**
     * Built in onCreate from the pace table file named in resources. Its checks colour the fields,
     * and its calculateAnaerobicThreshold produces the AT label.
     */
    private IntervalTable intervalPaces;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_runner);

        //init interval paces table and load from res
        String paceTableFilename = getResources().getString(R.string.pace_table_file_name);
        Context context = getApplicationContext();
        intervalPaces = new IntervalTable(paceTableFilename, context);

        //long run units controls
        Spinner longRunUnitsSpinner = findViewById(R.id.long_run_units_spinner);
        // Spinner positions map to units as 0 standard (Runner.unitsDefault), 1 min/km and 2 km/h.
        // The load and save code both rely on this order, so adding or reordering options means
        // changing both.
        ArrayList<String> unitOptions = new ArrayList<String>();
        unitOptions.add(getString(R.string.units_standard));
        unitOptions.add(getString(R.string.units_minutes_per_kilometer));
        unitOptions.add(getString(R.string.units_kilometer_per_hour));
        longRunUnitsSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, unitOptions));

        //interval units controls
        Spinner intervalUnitsSpinner = findViewById(R.id.interval_units_spinner);
        // Same order as the long-run list, plus position 3 for minutes, which only the interval
        // units offer.
        ArrayList<String> intervalUnitOptions = new ArrayList<String>();
        intervalUnitOptions.add(getString(R.string.units_standard));
        intervalUnitOptions.add(getString(R.string.units_minutes_per_kilometer));
        intervalUnitOptions.add(getString(R.string.units_kilometer_per_hour));
        intervalUnitOptions.add(getString(R.string.units_minutes));
        intervalUnitsSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, intervalUnitOptions));

        //AT label
        TextView calculatedAt = findViewById(R.id.calculated_at);
        // Starts the label in the same unknown state that SetAnaerobicThresholdValue shows when no
        // AT can be found.
        String atLabel = String.format(getString(R.string.edit_runner_title), getString(R.string.pace_unknown), "");
        calculatedAt.setText(atLabel);

        final EditText nameEdit = findViewById(R.id.edit_runner_name);
        final EditText emailEdit = findViewById(R.id.edit_runner_email);

        final EditText time5kEdit = findViewById(R.id.edit_runner_5k);
        final EditText time10kEdit = findViewById(R.id.edit_runner_10k);
        final EditText time15kEdit = findViewById(R.id.edit_runner_15k);
        final EditText timeHalfMarathonEdit = findViewById(R.id.edit_runner_half_marathon);
        final EditText coopertestEdit = findViewById(R.id.edit_runner_coopertest);
        final EditText atEdit = findViewById(R.id.edit_runner_at);

        // Names capitalise each word and skip suggestions. The time fields below use text input
        // rather than a number type, so the checkers receive exactly the characters typed.
        int nameInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        nameEdit.setInputType(nameInputType);
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        time5kEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        time10kEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        time15kEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        timeHalfMarathonEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        coopertestEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        atEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        Intent intent = getIntent();
        // A missing RunnerId extra means a new runner is being added; otherwise the runner is
        // looked up by that id.
        final String runnerId = intent.getStringExtra("RunnerId");
        if (runnerId == null) {
            //new runner
            setTitle(getString(R.string.title_activity_add_runner));
        } else {
            //load existing runner in background
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The query runs on a worker thread. If no runner matches, the form stays
                    // empty and uid stays -1, so a later save inserts a new runner.
                    RunnersDatabase db = RunnersDatabase.getAppDatabase(EditRunnerActivity.this.getApplicationContext());
                    if (runnerId != null) {
                        final Runner runnerCopy = db.daoAccess().findByRunnerId(runnerId);
                        if (runnerCopy != null) {
                            // Set here on the worker thread so the save handler can choose an
                            // update over an insert.
                            uid = runnerCopy.getUid();
                            intentRunnerId = runnerCopy.getRunnerId();
                            runOnUiThread(new Runnable() { //must run on UI thread to set controls
                                @Override
                                public void run() {
                                    // fill controls with the stored runner
                                    validatedAt = runnerCopy.getManualAT();
                                    validated5kTime = runnerCopy.getTime5k();
                                    validated10kTime = runnerCopy.getTime10k();
                                    validated15kTime = runnerCopy.getTime15k();
                                    validatedHalfMarathonTime = runnerCopy.getTimeHalfMarathon();
                                    validatedCoopertest = runnerCopy.getCoopertest();

                                    nameEdit.setText(runnerCopy.getName());
                                    emailEdit.setText(runnerCopy.getEmail());

                                    atEdit.setText(runnerCopy.getManualAT());

                                    time5kEdit.setText(runnerCopy.getTime5k());
                                    time10kEdit.setText(runnerCopy.getTime10k());
                                    time15kEdit.setText(runnerCopy.getTime15k());
                                    timeHalfMarathonEdit.setText(runnerCopy.getTimeHalfMarathon());
                                    coopertestEdit.setText(runnerCopy.getCoopertest());

                                    // Stored units matching none of these checks leave the spinner
                                    // at position 0, the standard units.
                                    if (runnerCopy.getLongRunUnits() == Runner.unitsMinPerKm) {
                                        longRunUnitsSpinner.setSelection(1);
                                    }
                                    if (runnerCopy.getLongRunUnits() == Runner.unitsKmPerHour) {
                                        longRunUnitsSpinner.setSelection(2);
                                    }

                                    if (runnerCopy.getIntervalUnits() == Runner.unitsMinPerKm) {
                                        intervalUnitsSpinner.setSelection(1);
                                    }
                                    if (runnerCopy.getIntervalUnits() == Runner.unitsKmPerHour) {
                                        intervalUnitsSpinner.setSelection(2);
                                    }
                                    if (runnerCopy.getIntervalUnits() == Runner.unitsMinutes) {
                                        intervalUnitsSpinner.setSelection(3);
                                    }
                                }
                            });
                        }
                    }
                }
            };
            Thread myThread = new Thread(runnable);
            myThread.start();
        }

        //listen for name change to handle save button
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SetAnaerobicThresholdValue();
            }
        });

        atEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepted text turns green and becomes validatedAt. Rejected text turns red and
                // sets validatedAt to "", so the manual value drops out of the AT calculation
                // until the text is valid again.
                if (intervalPaces.IsValidAnaerobicThreshold(s.toString())) {
                    atEdit.setTextColor(Color.parseColor(DarkGreen));
                    validatedAt = s.toString();
                } else {
                    atEdit.setTextColor(Color.parseColor(DarkRed));
                    validatedAt = "";
                }
                //update AT label
                SetAnaerobicThresholdValue();
            }
        });

        final ImageButton info = findViewById(R.id.info_button);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowInfo();
            }
        });

        time5kEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the AT field; the time watchers differ only in which checker
                // they call and which validated field they set.
                if (intervalPaces.IsValid5kTime(s.toString())) {
                    time5kEdit.setTextColor(Color.parseColor(DarkGreen));
                    validated5kTime = s.toString();
                } else {
                    time5kEdit.setTextColor(Color.parseColor(DarkRed));
                    validated5kTime = "";
                }
                //update AT label
                SetAnaerobicThresholdValue();
            }
        });

        time10kEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (intervalPaces.IsValid10kTime(s.toString())) {
                    time10kEdit.setTextColor(Color.parseColor(DarkGreen));
                    validated10kTime = s.toString();
                } else {
                    time10kEdit.setTextColor(Color.parseColor(DarkRed));
                    validated10kTime = "";
                }
                //update AT label
                SetAnaerobicThresholdValue();
            }
        });

        time15kEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (intervalPaces.IsValid15kTime(s.toString())) {
                    time15kEdit.setTextColor(Color.parseColor(DarkGreen));
                    validated15kTime = s.toString();
                } else {
                    time15kEdit.setTextColor(Color.parseColor(DarkRed));
                    validated15kTime = "";
                }
                //update AT label
                SetAnaerobicThresholdValue();
            }
        });

        timeHalfMarathonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (intervalPaces.IsValidHalfMarathonTime(s.toString())) {
                    timeHalfMarathonEdit.setTextColor(Color.parseColor(DarkGreen));
                    validatedHalfMarathonTime = s.toString();
                } else {
                    timeHalfMarathonEdit.setTextColor(Color.parseColor(DarkRed));
                    validatedHalfMarathonTime = "";
                }
                //update AT label
                SetAnaerobicThresholdValue();
            }
        });

        coopertestEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Cooper test has its own checker, and SetAnaerobicThresholdValue converts it
                // with ConvertCoopertest rather than ConvertPace.
                if (intervalPaces.IsValidCoopertest(s.toString())) {
                    coopertestEdit.setTextColor(Color.parseColor(DarkGreen));
                    validatedCoopertest = s.toString();
                } else {
                    coopertestEdit.setTextColor(Color.parseColor(DarkRed));
                    validatedCoopertest = "";
                }
                //update AT label
                SetAnaerobicThresholdValue();
            }
        });

        Button saveButton = findViewById(R.id.button_save);
        // Disabled until SetAnaerobicThresholdValue sees both an AT and a name. In edit mode the
        // loaded text enables it through the watchers.
        saveButton.setEnabled(false);

        saveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                final String name = nameEdit.getText().toString();
                final String email = emailEdit.getText().toString();

                // Maps the spinner position back to a Runner constant, mirroring the load code.
                // Position 0, or any position not checked below, falls back to unitsDefault.
                int longRunUnits = Runner.unitsDefault;
                int longRunUnitSelectionIndex = longRunUnitsSpinner.getSelectedItemPosition();
                if (longRunUnitSelectionIndex == 1) {
                    longRunUnits = Runner.unitsMinPerKm;
                }
                if (longRunUnitSelectionIndex == 2) {
                    longRunUnits = Runner.unitsKmPerHour;
                }

                int intervalUnits = Runner.unitsDefault;
                int intervalUnitSelectionIndex = intervalUnitsSpinner.getSelectedItemPosition();
                if (intervalUnitSelectionIndex == 1) {
                    intervalUnits = Runner.unitsMinPerKm;
                }
                if (intervalUnitSelectionIndex == 2) {
                    intervalUnits = Runner.unitsKmPerHour;
                }
                if (intervalUnitSelectionIndex == 3) {
                    intervalUnits = Runner.unitsMinutes;
                }

                // Final copies so the anonymous Runnable below can capture the chosen units.
                final int unitsLong = longRunUnits;
                final int unitsInterval = intervalUnits;

                Thread myThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Built from the validated values, so any field still showing red text is
                        // stored as "".
                        Runner runner = new Runner();
                        runner.setName(name);
                        runner.setEmail(email);
                        runner.setManualAT(validatedAt);
                        runner.setTime5k(validated5kTime);
                        runner.setTime10k(validated10kTime);
                        runner.setTime15k(validated15kTime);
                        runner.setTimeHalfMarathon(validatedHalfMarathonTime);
                        runner.setCoopertest(validatedCoopertest);
                        runner.setLongRunUnits(unitsLong);
                        runner.setIntervalUnits(unitsInterval);

                        RunnersDatabase db = RunnersDatabase.getAppDatabase(EditRunnerActivity.this.getApplicationContext());
                        // A uid of zero or less means no stored row was loaded, so a new runner is
                        // inserted with a fresh UUID. Otherwise the loaded uid and runnerId are
                        // set so the existing row is updated rather than a second one being added.
                        if (uid <= 0) {
                            //doing insert of new runner here
                            runner.setRunnerId(UUID.randomUUID().toString());
                            db.daoAccess().insertSingleRunner(runner);
                        } else {
                            runner.setRunnerId(intentRunnerId);
                            runner.setUid(uid);
                            db.daoAccess().updateSingleRunner(runner);
                        }

                        // Runs on the worker thread after the insert or update call has returned,
                        // so MainActivity receives the id of a runner that has been written.
                        Intent mainPage = new Intent(EditRunnerActivity.this, MainActivity.class);
                        mainPage.putExtra("RunnerId", runner.getRunnerId());
                        startActivity(mainPage);

                        finish();

                    }
                });
                myThread.start();

            }
        });

        final Button cancel = findViewById(R.id.button_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Cancel writes nothing; edits are dropped and the selection screen opens.
                Intent selectActivity = new Intent(EditRunnerActivity.this, SelectRunnerActivity.class);
                startActivity(selectActivity);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the runner selection screen is started explicitly and
        // this activity finishes.
        super.onBackPressed();
        Intent selectActivity = new Intent(EditRunnerActivity.this, SelectRunnerActivity.class);
        startActivity(selectActivity);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle Home back arrow
        Intent mainPage = new Intent(EditRunnerActivity.this, SelectRunnerActivity.class);
        startActivity(mainPage);
        finish();
        return true;
    }

    /**
     * Converts each validated string through IntervalTable (ConvertCoopertest for the Cooper test,
     * ConvertPace for the rest) and passes all six to calculateAnaerobicThreshold. A result of 0
     * is treated as no AT found. The views are looked up on each call because the watchers that
     * call this method hold no references to them.
     */
    private void SetAnaerobicThresholdValue() {
        int at_pace = IntervalTable.ConvertPace(validatedAt);
        int runner_5k = IntervalTable.ConvertPace(validated5kTime);
        int runner_10k = IntervalTable.ConvertPace(validated10kTime);
        int runner_15k = IntervalTable.ConvertPace(validated15kTime);
        int runner_half_marathon = IntervalTable.ConvertPace(validatedHalfMarathonTime);
        int runner_coopertest = IntervalTable.ConvertCoopertest(validatedCoopertest);

        //calculate at
        int at = intervalPaces.calculateAnaerobicThreshold(at_pace, runner_coopertest, runner_5k, runner_10k, runner_15k, runner_half_marathon);

        TextView calculatedAt = findViewById(R.id.calculated_at);
        Button saveButton = findViewById(R.id.button_save);
        EditText nameEdit = findViewById(R.id.edit_runner_name);

        if (at != 0) {
            // The result is split as seconds into minutes and seconds. For example, at = 270 gives
            // hours 0, remainder 270, minutes 4 and remainder 30, shown as "04:30" with the min/km
            // unit.
            int hours = at/3600;
            int remainder = at - hours*3600;
            int minutes = remainder/60;
            remainder = remainder - minutes*60;
            String paceString = String.format("%02d:%02d", minutes, remainder);
            calculatedAt.setText(String.format(getString(R.string.edit_runner_title), paceString, getString(R.string.units_minutes_per_kilometer)));
            // Even with an AT, Save stays disabled while the name is empty.
            saveButton.setEnabled(!nameEdit.getText().toString().isEmpty());
        }
        else {
            // Any missing AT resets the label to unknown and disables Save, whatever the name.
            calculatedAt.setText(String.format(getString(R.string.edit_runner_title), getString(R.string.pace_unknown), ""));
            saveButton.setEnabled(false);
        }
    }

    private void ShowInfo() {
        // Shows the info text in a DialogStyle dialog. It can be dismissed by back or an outside
        // tap, since it is cancelable, or by Close, which cancels it.
        AlertDialog.Builder adb  = new AlertDialog.Builder(this,R.style.DialogStyle);
        adb.setMessage(getString(R.string.info));
        adb.setCancelable(true);
        adb.setPositiveButton(getString(R.string.button_close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog ad = adb.create();
        ad.show();
    }
}
