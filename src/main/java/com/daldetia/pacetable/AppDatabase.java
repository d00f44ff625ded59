/*
 * Abstract Room database that exposes runner storage through one DAO accessor.
 */
package com.daldetia.pacetable;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract RunnerDao userDao();
}
