/*
 * Opens the older database through Room's builder under a fixed file name, inserts one runner and
 * reads it back by runner id on a worker thread, then checks that name, manual AT and interval
 * units come back and that the row has uid 1.
 */
package com.daldetia.pacetable;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import org.junit.Test;

/** Job 11: the older AppDatabase opens through Room and stores and reads runners. */
public class AppDatabaseTest extends AppTest {

    @Test
    public void storesAndReadsRunnersThroughUserDao() throws Exception {
        AppDatabase db = Room.databaseBuilder(context(), AppDatabase.class, "app-database").build();
        Runner runner = new Runner();
        runner.setRunnerId("id-1");
        runner.setName("Anna");
        runner.setManualAT("4:00");
        runner.setIntervalUnits(Runner.unitsMinutes);
        Runner read = onWorker(() -> {
            db.userDao().insertSingleRunner(runner);
            return db.userDao().findByRunnerId("id-1");
        });
        // The database closes before the asserts, because they read only the returned Runner
        // object.
        db.close();
        assertEquals("Anna", read.getName());
        assertEquals("4:00", read.getManualAT());
        assertEquals(Runner.unitsMinutes, read.getIntervalUnits());
        assertEquals(1, read.getUid());
    }
}
