/*
 * Room entity for one runner in the users table. Race times, the Cooper test and the manual
 * threshold stay as the text the user typed, and two int unit codes choose how long-run and
 * interval paces are shown. The static unit constants are not columns; they are compared against
 * those codes elsewhere.
 */
package com.daldetia.pacetable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Serializable, so a Runner can be placed in an Intent or Bundle extra.
 */
@Entity(tableName = "users")
public class Runner implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int uid;
    private String runnerId;

    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "email")
    private String email;
    @ColumnInfo(name = "5k")
    private String time5k;
    @ColumnInfo(name = "10k")
    private String time10k;
    @ColumnInfo(name = "15k")
    private String time15k;
    @ColumnInfo(name = "hm")
    private String timeHalfMarathon;
    @ColumnInfo(name = "coopertest")
    private String coopertest;
    @ColumnInfo(name = "manualat")
    private String manualAT;
    /**
     * A value of 0 matches none of the codes below, so new runners get the min/km display.
     */
    @ColumnInfo(name = "longrununits")
    private int longRunUnits = 0;
    @ColumnInfo(name = "intervalunits")
    private int intervalUnits = 0;

    /**
     * These are static and not final, so Room does not store them and any code can reassign them;
     * unitsDefault is left at 0.
     */
    public static int unitsMinPerKm = 1;
    public static int unitsMinutes = 2;
    public static int unitsKmPerHour = 3;
    public static int unitsDefault;

    public int getUid() { return uid; }

    public void setUid(int newUid){uid = newUid;}

    public String getRunnerId() {
        return runnerId;
    }

    public void setRunnerId(String id) {
        runnerId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail(){ return email;}

    public void setEmail(String email) { this.email = email;}

    public String getTime5k() {return time5k;}

    public void setTime5k(String time5k) { this.time5k = time5k;}

    public String getTime10k() {return time10k;}

    public void setTime10k(String time10k) { this.time10k = time10k;}

    public String getTime15k(){ return time15k; }

    public void setTime15k(String time15k) { this.time15k = time15k; }

    public String getTimeHalfMarathon() {return timeHalfMarathon; }

    public void setTimeHalfMarathon(String timeHalfMarathon){this.timeHalfMarathon = timeHalfMarathon; }

    public String getCoopertest() { return coopertest; }

    public void setCoopertest(String coopertest) { this.coopertest = coopertest; }

    public String getManualAT() { return manualAT; }

    public void setManualAT(String manualAT) { this.manualAT = manualAT; }

    public int getLongRunUnits(){return longRunUnits;}

    public void setLongRunUnits(int longRunUnits) { this.longRunUnits = longRunUnits; }

    public int getIntervalUnits() { return intervalUnits; }

    public void setIntervalUnits(int intervalUnits) { this.intervalUnits = intervalUnits; }
}
