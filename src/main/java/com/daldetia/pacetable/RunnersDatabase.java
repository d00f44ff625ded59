/*
 * Declares the Room database for runners with one DAO accessor. getAppDatabase is a synchronized
 * lazy singleton, built once on the application context under the file name "runners-database".
 */
package com.daldetia.pacetable;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RunnersDatabase extends RoomDatabase {
    private static RunnersDatabase INSTANCE;

    public static synchronized RunnersDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RunnersDatabase.class, "runners-database")
                    .build();
        }
        return INSTANCE;
    }

    public abstract RunnerDao daoAccess();
}
