package com.daldetia.pacetable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that drive the app under Robolectric: starts it as the launcher does, waits for its
 * worker threads, and stores runners in its own database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** RunnersDatabase keeps a static instance, which outlives one test in Robolectric's sandbox. */
    @After
    public void closeDatabase() throws Exception {
        Field instance = RunnersDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        RunnersDatabase db = (RunnersDatabase) instance.get(null);
        if (db != null) {
            db.close();
        }
        instance.set(null, null);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from its launch intent, as the phone's launcher does. */
    static Activity launch() throws Exception {
        return Launch.startActivity(Launch.launchIntent());
    }

    /** Waits for the next activity that the given one starts, and starts it. */
    static Activity next(Activity activity) throws Exception {
        return Launch.startActivity(nextIntent(activity));
    }

    static Intent nextIntent(Activity activity) throws Exception {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper until the condition gives a value other than null or false. */
    static <T> T waitFor(Callable<T> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        fail("timed out");
        return null;
    }

    /** Room refuses queries on the main thread, which is the test's: the call runs on a worker. */
    static <T> T onWorker(Callable<T> call) throws Exception {
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        thread.start();
        thread.join();
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    static RunnerDao dao() {
        return RunnersDatabase.getAppDatabase(context()).daoAccess();
    }

    static List<Runner> storedRunners() throws Exception {
        return onWorker(() -> dao().getAll());
    }

    /** Stores a runner as the editor does, with empty strings for what is not given; returns its id. */
    static String store(String name, String manualAT, String time5k, int longRunUnits, int intervalUnits) throws Exception {
        Runner runner = new Runner();
        runner.setRunnerId(UUID.randomUUID().toString());
        runner.setName(name);
        runner.setEmail(name.toLowerCase() + "@example.org");
        runner.setManualAT(manualAT);
        runner.setTime5k(time5k);
        runner.setTime10k("");
        runner.setTime15k("");
        runner.setTimeHalfMarathon("");
        runner.setCoopertest("");
        runner.setLongRunUnits(longRunUnits);
        runner.setIntervalUnits(intervalUnits);
        onWorker(() -> {
            dao().insertSingleRunner(runner);
            return null;
        });
        return runner.getRunnerId();
    }

    /** Opens the runner list and waits until it shows the given number of names. */
    static ListView runnersList(int names) throws Exception {
        Activity list = Launch.startActivity(new Intent(context(), SelectRunnerActivity.class));
        ListView view = list.findViewById(R.id.runners_list);
        waitFor(() -> view.getCount() == names && view.getChildCount() == names);
        return view;
    }

    /** A long press on the name at the position, then the popup item with the given title. */
    static void longPressAndChoose(ListView list, int position, String title) throws Exception {
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> popup.getChildCount() > 0);
        for (int i = 0; i < popup.getCount(); i++) {
            if (popup.getItemAtPosition(i).toString().equals(title)) {
                popup.performItemClick(popup.getChildAt(i), i, i);
                return;
            }
        }
        fail("no popup item " + title);
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
