/*
 * Shows a pace table for one stored runner and lets the user share it as plain text. onResume
 * takes a runner id from the launching intent or, failing that, from this activity's saved
 * preferences. SelectRunner loads the matching Runner on a worker thread, falling back to the
 * first stored runner, or to the edit screen when none is found. Back on the UI thread the id is
 * saved, and InitializeTable derives the anaerobic threshold. populateAtTable then fills every
 * table cell through getPaceString and builds the email fields that ShareAtTable sends later.
 */
package com.daldetia.pacetable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    RunnersDatabase runnerDatabase;
    IntervalTable intervalPaces;
    /**
     * These three fields are read by ShareAtTable and written only by populateAtTable, so sharing
     * before any runner has been shown sends empty strings.
     */
    String emailAddress = "";
    String emailSubject = "";
    String paceTableString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created once in onCreate, which runs before onResume, so the table is ready when
        // InitializeTable and populateAtTable look up the threshold and interval paces.
        intervalPaces = new IntervalTable(getString(R.string.pace_table_file_name),getApplicationContext());

        FloatingActionButton fab = findViewById(R.id.select_runner);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the runner picker; the table is refreshed again on this activity's next
                // onResume.
                Intent i = new Intent(MainActivity.this, SelectRunnerActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent keeps returning the launching intent unless setIntent replaces it, so a passed
        // id is reused on every later resume.
        final Intent intent = getIntent();
        String passedID = intent.getStringExtra("RunnerId");
        String runnerID = null;
        // No id was passed, so fall back to the id saved by SelectRunner. It is null on first
        // launch, and a null id makes SelectRunner pick the first stored runner.
        if (passedID == null) {
            SharedPreferences sharedPreferences = this.getPreferences(Context.MODE_PRIVATE);
            runnerID = sharedPreferences.getString("RunnerId",null);
        } else {
            runnerID = passedID;
        }

        SelectRunner(runnerID);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * The database reads run on a new thread so they stay off the UI thread. Each call starts a
     * fresh thread, so quick resumes can run several lookups at once, and their UI updates land in
     * completion order.
     */
    private void SelectRunner(final String runnerId) {

        Thread thread = new Thread(new Runnable() {

            @Override
            public void run(){
                RunnersDatabase db = RunnersDatabase.getAppDatabase(getApplicationContext());

                final Runner runner;
                if (runnerId != null) {
                    runner = db.daoAccess().findByRunnerId(runnerId);
                } else {
                    // No id yet, so take the first row getAll returns; which runner appears first
                    // depends on the query's row order.
                    List<Runner> listOfRunners = db.daoAccess().getAll();
                    if (listOfRunners.size() > 0) {
                        runner = listOfRunners.get(0);
                    } else {
                        runner = null;
                    }
                }

                if (runner != null) {
                    // Preferences and views are touched on the UI thread. commit writes
                    // synchronously, so the id is stored before the table is drawn.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("RunnerId",runner.getRunnerId());
                            editor.commit();
                            InitializeTable(runner);
                        }
                    });
                }
                else {
                    // The lookup gave null, either because no runner exists or because the id
                    // matched none, so the user is sent to create one; startActivity is called
                    // from the worker thread here.
                    final Intent intent = new Intent(MainActivity.this, EditRunnerActivity.class);
                    startActivity(intent);
                }
            }
        });
        thread.start();
    }

    @Override
    public void onBackPressed() {
        // Moves the whole task behind other apps and then finishes this activity, so Back leaves
        // the app rather than revealing screens below it.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share item is handled here; every other item id goes to the superclass.
        if (id == R.id.action_share) {
            ShareAtTable();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each text field of the runner is turned into an int by IntervalTable.
     * calculateAnaerobicThreshold then combines the manual value, the Cooper test and the race
     * times into one threshold pace, and every displayed number is derived from it. This method
     * touches views, so it must run on the UI thread, as SelectRunner ensures through
     * runOnUiThread.
     */
    public void InitializeTable(Runner runner) {
        TextView textViewName = findViewById(R.id.runner_name);
        textViewName.setText(runner.getName());

        int manualAT = IntervalTable.ConvertPace(runner.getManualAT());
        int time5k = IntervalTable.ConvertPace(runner.getTime5k());
        int time10k = IntervalTable.ConvertPace(runner.getTime10k());
        int time15k = IntervalTable.ConvertPace(runner.getTime15k());
        int timeHalfMarathon = IntervalTable.ConvertPace(runner.getTimeHalfMarathon());
        int coopertest = IntervalTable.ConvertCoopertest(runner.getCoopertest());

        int AT = intervalPaces.calculateAnaerobicThreshold(manualAT, coopertest, time5k, time10k, time15k, timeHalfMarathon);

        populateAtTable(AT, runner.getLongRunUnits(), runner.getIntervalUnits(), runner);
    }

    /**
     * Fills a fixed grid of TextViews. The long-run rows (DL1 to DL3, TD) come from fixed ratios
     * in PaceConversions, and the interval rows come from the IntervalTable entry for the
     * threshold. The same numbers are then written again into paceTableString for sharing.
     * Long-run cells pass distance 0 because only the minutes unit reads the distance.
     */
    private void populateAtTable(int AT, int longRunUnits, int intervalUnits, Runner runner) {
        TextView tableATValue = findViewById(R.id.tableValueAT);
        TextView tableATUnits = findViewById(R.id.tableValueATUnits);

        TextView tableDL1FastValue = findViewById(R.id.tableValueDL1Fast);
        TextView tableDL1SlowValue = findViewById(R.id.tableValueDL1Slow);
        TextView tableDL1Units = findViewById(R.id.tableValueDL1Units);

        TextView tableDL2FastValue = findViewById(R.id.tableValueDL2Fast);
        TextView tableDL2SlowValue = findViewById(R.id.tableValueDL2Slow);
        TextView tableDL2Units = findViewById(R.id.tableValueDL2Units);

        TextView tableDL3FastValue = findViewById(R.id.tableValueDL3Fast);
        TextView tableDL3SlowValue = findViewById(R.id.tableValueDL3Slow);
        TextView tableDL3Units = findViewById(R.id.tableValueDL3Units);

        TextView tableTDFastValue = findViewById(R.id.tableValueTDFast);
        TextView tableTDSlowValue = findViewById(R.id.tableValueTDSlow);
        TextView tableTDUnits = findViewById(R.id.tableValueTDUnits);

        TextView table200FastValue = findViewById(R.id.tableValueI200Fast);
        TextView table200SlowValue = findViewById(R.id.tableValueI200Slow);
        TextView table200Units = findViewById(R.id.tableValueI200Units);

        TextView table400FastValue = findViewById(R.id.tableValueI400Fast);
        TextView table400SlowValue = findViewById(R.id.tableValueI400Slow);
        TextView table400Units = findViewById(R.id.tableValueI400Units);

        TextView table600FastValue = findViewById(R.id.tableValueI600Fast);
        TextView table600SlowValue = findViewById(R.id.tableValueI600Slow);
        TextView table600Units = findViewById(R.id.tableValueI600Units);

        TextView table800FastValue = findViewById(R.id.tableValueI800Fast);
        TextView table800SlowValue = findViewById(R.id.tableValueI800Slow);
        TextView table800Units = findViewById(R.id.tableValueI800Units);

        TextView table1000FastValue = findViewById(R.id.tableValueI1000Fast);
        TextView table1000SlowValue = findViewById(R.id.tableValueI1000Slow);
        TextView table1000Units = findViewById(R.id.tableValueI1000Units);

        TextView table1200FastValue = findViewById(R.id.tableValueI1200Fast);
        TextView table1200SlowValue = findViewById(R.id.tableValueI1200Slow);
        TextView table1200Units = findViewById(R.id.tableValueI1200Units);

        // PaceConversions only stores AT; each long-run getter derives its value from it on every
        // call.
        PaceConversions conversions = new PaceConversions();
        conversions.setAnaerobicThreshold(AT);

        tableATValue.setText(getPaceString(conversions.getAnaerobicThreshold()));

        // Long-run zone 1 has a single value, shown in the slow column, while its fast cell is
        // cleared.
        tableDL1FastValue.setText("");
        tableDL1SlowValue.setText(getPaceString(conversions.getPaceDL1(), longRunUnits, 0));

        tableDL2FastValue.setText(getPaceString(conversions.getPaceDL2Fast(), longRunUnits, 0));
        tableDL2SlowValue.setText(getPaceString(conversions.getPaceDL2Slow(), longRunUnits, 0));

        tableDL3FastValue.setText(getPaceString(conversions.getPaceDL3Fast(), longRunUnits, 0));
        tableDL3SlowValue.setText(getPaceString(conversions.getPaceDL3Slow(), longRunUnits, 0));

        tableTDFastValue.setText(getPaceString(conversions.getPaceTDFast(), longRunUnits, 0));
        tableTDSlowValue.setText(getPaceString(conversions.getPaceTDSlow(), longRunUnits, 0));

        // The Fast column takes the _int value and the Slow column the _ext value for each
        // distance, and GetIntervalPaces is called again for every cell with the same threshold.
        // The distance lets the minutes unit turn a per-kilometre pace into a time for that
        // repeat: pace 240 at 400 m gives 01:36.
        table200FastValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace200m_int, intervalUnits, 200));
        table200SlowValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace200m_ext, intervalUnits, 200));

        table400FastValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace400m_int, intervalUnits, 400));
        table400SlowValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace400m_ext, intervalUnits, 400));

        table600FastValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace600m_int, intervalUnits, 600));
        table600SlowValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace600m_ext, intervalUnits, 600));

        table800FastValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace800m_int, intervalUnits, 800));
        table800SlowValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace800m_ext, intervalUnits, 800));

        table1000FastValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1000m_int, intervalUnits, 1000));
        table1000SlowValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1000m_ext, intervalUnits, 1000));

        table1200FastValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1200m_int, intervalUnits, 1200));
        table1200SlowValue.setText(getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1200m_ext, intervalUnits, 1200));

        // The long-run label switches to km/h only for that code; any other code keeps the min/km
        // label.
        String strLongRunUnits = getString(R.string.units_minutes_per_kilometer);
        if (longRunUnits == Runner.unitsKmPerHour) {
            strLongRunUnits = getString(R.string.units_kilometer_per_hour);
        }
        tableDL1Units.setText(strLongRunUnits);
        tableDL2Units.setText(strLongRunUnits);
        tableDL3Units.setText(strLongRunUnits);
        tableTDUnits.setText(strLongRunUnits);

        // Interval rows can also use the minutes code, labelled as a plain time for the repeat
        // distance; any other code keeps min/km.
        String strIntervalUnits = getString(R.string.units_minutes_per_kilometer);
        if (intervalUnits == Runner.unitsMinutes) {
            strIntervalUnits = getString(R.string.units_minutes);
        }
        if (intervalUnits == Runner.unitsKmPerHour) {
            strIntervalUnits = getString(R.string.units_kilometer_per_hour);
        }
        table200Units.setText(strIntervalUnits);
        table400Units.setText(strIntervalUnits);
        table600Units.setText(strIntervalUnits);
        table800Units.setText(strIntervalUnits);
        table1000Units.setText(strIntervalUnits);
        table1200Units.setText(strIntervalUnits);

        // Rebuilt from scratch each time a runner is shown, which is why paceTableString starts
        // with = and not +=.
        emailAddress = runner.getEmail();
        emailSubject = String.format(getString(R.string.email_subject),runner.getName());
        paceTableString = getString(R.string.edit_runner_label_name) + " " + runner.getName() + "\r\n\r\n";
        // Only inputs that are not empty strings are listed in the shared text.
        if (!runner.getTime5k().isEmpty()) {
            paceTableString += getString(R.string.edit_runner_label_5k) + " " + runner.getTime5k() + "\r\n";
        }
        if (!runner.getTime10k().isEmpty()) {
            paceTableString += getString(R.string.edit_runner_label_10k) + " " + runner.getTime10k() + "\r\n";
        }
        if (!runner.getTime15k().isEmpty()) {
            paceTableString += getString(R.string.edit_runner_label_15k) + " " + runner.getTime15k() + "\r\n";
        }
        if (!runner.getTimeHalfMarathon().isEmpty()) {
            paceTableString += getString(R.string.edit_runner_label_half_marathon) + " " + runner.getTimeHalfMarathon() + "\r\n";
        }
        if (!runner.getCoopertest().isEmpty()) {
            paceTableString += getString(R.string.edit_runner_label_coopertest) + " " + runner.getCoopertest() + " " + getString(R.string.units_meter) +"\r\n";
        }
        if (!runner.getManualAT().isEmpty()) {
            paceTableString += getString(R.string.edit_runner_label_manual_at) + ": " + runner.getManualAT() + " " + getString(R.string.units_minutes_per_kilometer) + "\r\n";
        }

        // The calculated threshold is always written in the default mm:ss per km form, whatever
        // unit codes the runner has chosen, matching the AT cell on screen.
        paceTableString += "\r\n" + getString(R.string.edit_runner_label_calculated_at) + ": " + getPaceString(conversions.getAnaerobicThreshold()) + " " + getString(R.string.units_minutes_per_kilometer) + "\r\n\r\n";

        paceTableString += getString(R.string.edit_runner_label_longrun_paces) + "\r\n";
        paceTableString += getString(R.string.long_run_1) + ": " + getPaceString(conversions.getPaceDL1(), longRunUnits, 0) + " " +strLongRunUnits +"\r\n";
        paceTableString += getString(R.string.long_run_2) + " " + getString(R.string.slow) + ": " + getPaceString(conversions.getPaceDL2Slow(), longRunUnits, 0) + " " + strLongRunUnits + "\r\n";
        paceTableString += getString(R.string.long_run_2) + " " + getString(R.string.fast) + ": " + getPaceString(conversions.getPaceDL2Fast(), longRunUnits, 0) + " " + strLongRunUnits + "\r\n";
        paceTableString += getString(R.string.long_run_3) + " " + getString(R.string.slow) + ": " + getPaceString(conversions.getPaceDL3Slow(), longRunUnits, 0) + " " + strLongRunUnits + "\r\n";
        paceTableString += getString(R.string.long_run_3) + " " + getString(R.string.fast) + ": " + getPaceString(conversions.getPaceDL3Fast(), longRunUnits, 0) + " " + strLongRunUnits + "\r\n";
        paceTableString += getString(R.string.long_run_fast) + " " + getString(R.string.slow) + ": " + getPaceString(conversions.getPaceTDSlow(), longRunUnits, 0) + " " + strLongRunUnits + "\r\n";
        paceTableString += getString(R.string.long_run_fast) + " " + getString(R.string.fast) + ": " + getPaceString(conversions.getPaceTDFast(), longRunUnits, 0) + " " + strLongRunUnits + "\r\n\r\n";

        // The text lists the _ext paces before the _int ones, whereas on screen _int sits under
        // Fast and _ext under Slow; every line ends with a \r\n break.
        paceTableString += getString(R.string.edit_runner_label_interval_paces_ext)+ "\r\n";
        paceTableString += getString(R.string.i200) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace200m_ext, intervalUnits,200) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i400) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace400m_ext, intervalUnits,400) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i600) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace600m_ext, intervalUnits,600) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i800) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace800m_ext, intervalUnits,800) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i1000) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1000m_ext, intervalUnits,1000) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i1200) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1200m_ext, intervalUnits,1200) + " " + strIntervalUnits + "\r\n\r\n";

        paceTableString += getString(R.string.edit_runner_label_interval_paces_int)+ "\r\n";
        paceTableString += getString(R.string.i200) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace200m_int, intervalUnits,200) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i400) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace400m_int, intervalUnits,400) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i600) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace600m_int, intervalUnits,600) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i800) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace800m_int, intervalUnits,800) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i1000) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1000m_int, intervalUnits,1000) + " " + strIntervalUnits + "\r\n";
        paceTableString += getString(R.string.i1200) + ": " + getPaceString(intervalPaces.GetIntervalPaces(conversions.getAnaerobicThreshold()).pace1200m_int, intervalUnits,1200) + " " + strIntervalUnits + "\r\n";
    }

    /**
     * Sends the text built by populateAtTable. EXTRA_EMAIL needs an array, here holding just the
     * runner's address, and createChooser makes the system show the app list every time instead of
     * a remembered default.
     */
    private void ShareAtTable(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String[] to = {emailAddress};
        sendIntent.putExtra(Intent.EXTRA_EMAIL,to);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,emailSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, paceTableString);
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, getResources().getText(R.string.send_to));
        startActivity(shareIntent);
    }

    /**
     * Uses unitsDefault, whose initial value 0 matches neither special code, so the pace prints as
     * mm:ss per km.
     */
    public String getPaceString(int pace){
        return getPaceString(pace, Runner.unitsDefault, 0);
    }

    /**
     * pace is handled as seconds per kilometre. units picks one of three renderings, and distance
     * in metres is used only for unitsMinutes.
     */
    public String getPaceString(int pace, int units, int distance) {
        // Time to cover distance at this pace, rounded to whole seconds: pace 240 at distance 400
        // gives 96 s, shown as 01:36. Minutes are not wrapped at 60.
        if (units == Runner.unitsMinutes) {
            int seconds = (int) Math.round((double) pace * distance / 1000.0);
            int minutes = seconds/60;
            return String.format("%02d:%02d", minutes, seconds-minutes*60);
        } else if (units == Runner.unitsKmPerHour) {
            double speed = 3600.0 / pace;
            return String.format("%1$,.1f",speed);
        } else {
            // Covers unitsMinPerKm, 0 and any other code. The pace is first reduced modulo 3600,
            // so whole hours are dropped: 270 gives 04:30, and so does 3870.
            int minutes = (pace - pace/3600*3600)/60;
            return String.format("%02d:%02d", minutes, pace-pace/3600*3600-minutes*60);
        }
    }
}
