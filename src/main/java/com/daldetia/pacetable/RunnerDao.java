/*
 * Room queries on the users table for listing, finding, counting, inserting, updating and deleting
 * runners.
 */
package com.daldetia.pacetable;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface RunnerDao {
    @Query("SELECT * FROM users")
    List<Runner> getAll();

    @Query("SELECT * FROM users WHERE name LIKE :name LIMIT 1")
    Runner findByName(String name);

    /**
     * LIKE ignores ASCII case and treats % and _ as wildcards; when several rows match, Room
     * returns the first.
     */
    @Query("SELECT * FROM users WHERE runnerId LIKE :runnerId")
    Runner findByRunnerId(String runnerId);

    @Query("SELECT count(*) FROM users")
    public int countUsers();

    @Insert
    public void insertSingleRunner(Runner runner);

    @Insert
    void insertAll(Runner... users);

    @Update
    void updateSingleRunner(Runner runner);

    @Delete
    void delete(Runner user);
}
