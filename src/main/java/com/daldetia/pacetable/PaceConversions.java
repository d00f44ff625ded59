/*
 * Holds one threshold pace and derives long-run training paces from it by dividing by fixed
 * fractions, so a smaller fraction gives a slower, larger number. Two static helpers estimate
 * times from other tests.
 */
package com.daldetia.pacetable;

public class PaceConversions {
    private int AT = 0;

    public void setAnaerobicThreshold(int anaerobicThreshold) {
        AT = anaerobicThreshold;
    }

    public int getAnaerobicThreshold() {
        return AT;
    }

    /**
     * Results are truncated, not rounded: AT 240 gives 300 here and 266 for 0.90.
     */
    public int getPaceDL1() {
        return (int)(AT / 0.80);
    }

    public int getPaceDL2Fast() {
        return (int)(AT / 0.90);
    }

    public int getPaceDL2Slow() {
        return (int)(AT / 0.85);
    }

    public int getPaceDL3Fast() {
        return (int)(AT / 0.95);
    }

    public int getPaceDL3Slow() {
        return (int)(AT / 0.90);
    }

    public int getPaceTDFast() {
        return AT;
    }

    public int getPaceTDSlow() {
        return (int)(AT / 0.95);
    }

    public static int Get5kTimeFromCoopertest(int coopertestDistance) {
        // A 5000 m Cooper result maps to exactly 720 s.
        return (int)Math.round(Math.pow(5000.0 / coopertestDistance, 1.06) * 720.0);
    }

    public static int Get20kTimeFromHalfMarathon(int timeHalfMarathon) {
        // Ratio of 20 km to the half marathon distance, scaled with exponent 1.06
        double factor = Math.pow(20.0 / 21.0975, 1.06);
        return (int)Math.round(timeHalfMarathon * factor);
    }
}
