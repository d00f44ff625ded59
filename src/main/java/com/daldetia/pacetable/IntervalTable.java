/*
 * Loads a semicolon-separated pace table from an app asset, turns each data row into seconds, and
 * maps race results or a manual threshold pace onto the threshold pace of a matching row. The
 * constructor reads the asset and imports it into the shared row list, which every lookup then
 * scans in file order. Each scan assumes the rows are sorted so the lookup column grows from the
 * first row to the last. The validation methods reuse the same lookups and report false wherever a
 * lookup yields -1.
 */
package com.daldetia.pacetable;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class IntervalTable
{
	/**
	 * One table row. Race columns and paceAt hold times in seconds. The _ext and _int columns hold
	 * seconds per kilometer, derived from a time over 200 to 1200 m. An empty or unparseable cell
	 * is stored as -1.
	 */
	public class IntervalPaces
	{
		public int pace5k			= 0;
		public int pace10k			= 0;
		public int pace15k			= 0;
		public int pace20k			= 0;
		public int paceAt			= 0;
		public int pace200m_ext		= 0;
		public int pace400m_ext		= 0;
		public int pace600m_ext		= 0;
		public int pace800m_ext		= 0;
		public int pace1000m_ext	= 0;
		public int pace1200m_ext	= 0;
		public int pace200m_int		= 0;
		public int pace400m_int		= 0;
		public int pace600m_int		= 0;
		public int pace800m_int		= 0;
		public int pace1000m_int	= 0;
		public int pace1200m_int	= 0;
	}
	
	/**
	 * Data rows in file order with the header left out; the first and last entries set the
	 * clamping range in GetIntervalPaces.
	 */
	private ArrayList<IntervalPaces> intervalPacesList = new ArrayList<IntervalPaces>();
	
    public IntervalTable(String tableFilename, Context context)
    {
        // Any failure is swallowed here, such as a missing asset or a short row. The list then
        // stays empty or holds only the rows parsed before the failure.
        try
        {
            ImportIntervalTable(LoadFile(tableFilename, false, context));
        }		
        catch(Exception ex)
        {					
        }
	}
    

    public void ImportIntervalTable(String intervalTable)
    {
        // Clearing first makes a second import replace the rows instead of appending to them.
        intervalPacesList.clear();
        // Rows are split only on CRLF, so a file with bare LF endings becomes a single row. That
        // single row is then skipped as the header, leaving nothing imported.
        String[] rows = intervalTable.split("\r\n");

        if (rows.length > 1)
        {
            for (int i = 1; i < rows.length; i++)
            {
                // Each row needs at least 17 cells. String.split drops trailing empty cells, so a
                // row ending in blanks throws ArrayIndexOutOfBoundsException to the caller.
                String[] columns = rows[i].split(";");

                IntervalPaces intervalPaces = new IntervalPaces();
                intervalPaces.pace5k = ConvertPace(columns[0]);
                intervalPaces.pace10k = ConvertPace(columns[1]);
                intervalPaces.pace15k = ConvertPace(columns[2]);
                intervalPaces.pace20k = ConvertPace(columns[3]);
                intervalPaces.paceAt = ConvertPace(columns[4]);
                // Example: a cell of "0:45" over 200 m is 45 s, stored as round(1000 / 200 * 45) =
                // 225 s/km.
                intervalPaces.pace200m_ext = ConvertPace(columns[5], 200);
                intervalPaces.pace400m_ext = ConvertPace(columns[6], 400);
                intervalPaces.pace600m_ext = ConvertPace(columns[7], 600);
                intervalPaces.pace800m_ext = ConvertPace(columns[8], 800);
                intervalPaces.pace1000m_ext = ConvertPace(columns[9], 1000);
                intervalPaces.pace1200m_ext = ConvertPace(columns[10], 1200);
                intervalPaces.pace200m_int = ConvertPace(columns[11], 200);
                intervalPaces.pace400m_int = ConvertPace(columns[12], 400);
                intervalPaces.pace600m_int = ConvertPace(columns[13], 600);
                intervalPaces.pace800m_int = ConvertPace(columns[14], 800);
                intervalPaces.pace1000m_int = ConvertPace(columns[15], 1000);
                intervalPaces.pace1200m_int = ConvertPace(columns[16], 1200);
                intervalPacesList.add(intervalPaces);
            }
        }
    }


    /**
     * Clamps the input into the paceAt range of the first and last rows, then returns only an
     * exact match. A value between two rows yields null, and an empty list throws on get(0).
     */
    public IntervalPaces GetIntervalPaces(int anaerobicThreshold)
    {
    	if (anaerobicThreshold < intervalPacesList.get(0).paceAt)
    		anaerobicThreshold = intervalPacesList.get(0).paceAt;
    	if (anaerobicThreshold > intervalPacesList.get(intervalPacesList.size() - 1).paceAt)
    		anaerobicThreshold = intervalPacesList.get(intervalPacesList.size() - 1).paceAt;
        
        for (int i = 0; i < intervalPacesList.size(); i++)
        {
            if (intervalPacesList.get(i).paceAt == anaerobicThreshold)
            {
                return intervalPacesList.get(i);
            }
        }
        return null;
    }
    
    
    /**
     * Inputs of zero or below are skipped. Each remaining source is mapped to a row's paceAt, and
     * the rounded mean is returned, or 0 when nothing maps. Example: a 5k result mapping to 240
     * and a 10k result mapping to 243 give 241.5, which rounds to 242.
     */
    public int calculateAnaerobicThreshold(int manualAT, int coopertest, int time5k, int time10k, int time15k, int timeHalfMarathon)
    {
    	ArrayList<Double> calculatedAtList = new ArrayList<Double>();
    	
    	if (manualAT > 0)
    	{
    		int tempTime = getAtFromTable(manualAT);
    		if (tempTime > 0)
    		{
    			calculatedAtList.add((double)tempTime);
    		}
    	}

    	if (coopertest > 0)
    	{
    		int convertedTime = PaceConversions.Get5kTimeFromCoopertest(coopertest);
    		int tempTime = getAtFrom5kTime(convertedTime);
    		if (tempTime > 0)
    		{
    			calculatedAtList.add((double)tempTime);
    		}
    	}
    	
    	if (time5k > 0)
    	{
    		int tempTime = getAtFrom5kTime(time5k);
    		if (tempTime > 0)
    		{
    			calculatedAtList.add((double)tempTime);
    		}
    	}
    	
    	if (time10k > 0)
    	{
    		int tempTime = getAtFrom10kTime(time10k);
    		if (tempTime > 0)
    		{
    			calculatedAtList.add((double)tempTime);
    		}
    	}
    	
    	if (time15k > 0)
    	{
    		int tempTime = getAtFrom15kTime(time15k);
    		if (tempTime > 0)
    		{
    			calculatedAtList.add((double)tempTime);
    		}
    	}
    	
    	if (timeHalfMarathon > 0)
    	{
    		int convertedTime = PaceConversions.Get20kTimeFromHalfMarathon(timeHalfMarathon);
    		int tempTime = getAtFrom20kTime(convertedTime);
    		if (tempTime > 0)
    		{
    			calculatedAtList.add((double)tempTime);
    		}
    	}
    	
    	double sumAtValues = 0;
    	if (calculatedAtList.size() > 0)
    	{
    		for (Double d : calculatedAtList)
    		{
    			sumAtValues += d;
    		}
    		sumAtValues = sumAtValues / calculatedAtList.size();
    	}
     	return (int)Math.round(sumAtValues);
    }


    /**
     * Returns -1 if the time is faster than the first row. Otherwise it returns paceAt of the
     * first row whose 5k time equals the input or, from the second row on, exceeds it, rounding up
     * to the next slower row. Example with rows of 1200 and 1230: 1215 gives the second row, 1190
     * gives -1, and anything above the last row also gives -1.
     */
    private int getAtFrom5kTime(int time5k)
    {
        boolean isTooFast = true;
        for (IntervalPaces row : intervalPacesList)
        {
            if (isTooFast && time5k < row.pace5k)
            {
                return -1;
            }
            if (row.pace5k == time5k || (!isTooFast && row.pace5k > time5k))
            {
                return row.paceAt;
            }
            isTooFast = false;
        }
        return -1;
    }


    /**
     * Same scan as getAtFrom5kTime, over the 10k column.
     */
    private int getAtFrom10kTime(int time10k)
    {
        boolean isTooFast = true;
        for (IntervalPaces row : intervalPacesList)
        {
            if (isTooFast && time10k < row.pace10k)
            {
                return -1;
            }
            if (row.pace10k == time10k || (!isTooFast && row.pace10k > time10k))
            {
                return row.paceAt;
            }
            isTooFast = false;
        }
        return -1;
    }


    /**
     * Same scan as getAtFrom5kTime, over the 15k column.
     */
    private int getAtFrom15kTime(int time15k)
    {
        boolean isTooFast = true;
        for (IntervalPaces row : intervalPacesList)
        {
            if (isTooFast && time15k < row.pace15k)
            {
                return -1;
            }
            if (row.pace15k == time15k || (!isTooFast && row.pace15k > time15k))
            {
                return row.paceAt;
            }
            isTooFast = false;
        }
        return -1;
    }


    /**
     * Same scan as getAtFrom5kTime, over the 20k column.
     */
    private int getAtFrom20kTime(int time20k)
    {
        boolean isTooFast = true;
        for (IntervalPaces row : intervalPacesList)
        {
            if (isTooFast && time20k < row.pace20k)
            {
                return -1;
            }
            if (row.pace20k == time20k || (!isTooFast && row.pace20k > time20k))
            {
                return row.paceAt;
            }
            isTooFast = false;
        }
        return -1;
    }


    /**
     * Same scan over paceAt itself, so a manual value snaps up to the next threshold listed in the
     * table.
     */
    private int getAtFromTable(int at)
    {
        boolean isTooFast = true;
        for (IntervalPaces row : intervalPacesList)
        {
            if (isTooFast && at < row.paceAt)
            {
                return -1;
            }
            if (row.paceAt == at || (!isTooFast && row.paceAt > at))
            {
                return row.paceAt;
            }
            isTooFast = false;
        }
        return -1;
    }
    

	/**
	 * Accepts "m:ss" or "h:mm:ss". The seconds part, and the minutes part in the three-part form,
	 * must be two digits. Example: "1:02:05" gives 3600 + 120 + 5 = 3725, while "5:7", null, empty
	 * or non-numeric input gives -1.
	 */
	public static int ConvertPace(String in)
	{
        try
        {
			if ((in == null) || (in.isEmpty()))
				return -1;
			
			String[] mmss = in.split(":");
			
			if ((mmss.length == 3) && (mmss[1].length() == 2) && (mmss[2].length() == 2))
			{
				return (Integer.parseInt(mmss[0]) * 3600) + (Integer.parseInt(mmss[1]) * 60) + Integer.parseInt(mmss[2]);
			}
			else if ((mmss.length == 2) && (mmss[1].length() == 2))
			{
				return (Integer.parseInt(mmss[0]) * 60) + Integer.parseInt(mmss[1]);
			}
        }
        catch(Exception exception)
        {
        }
    	return -1;
	}
	

    public static int ConvertCoopertest(String in)
    {
        try
        {
            // A null or non-numeric string makes parseInt throw, and the catch turns that into -1.
            return Integer.parseInt(in);
        }
        catch (Exception e)
        {
            return -1;
        }
    }
    

	// Converts a time over the given distance in meters to seconds per kilometer
	public static int ConvertPace(String in, int distance)
	{
        try
        {
			if ((in == null) || (in.isEmpty()))
				return -1;
			
			// Unlike the one-argument overload, no part is required to have two digits, so "2:5"
			// parses as 125 s.
			String[] mmss = in.split(":");
			
			double time = 0;
			
			if (mmss.length == 3)
				time = Integer.parseInt(mmss[0]) * 3600 + Integer.parseInt(mmss[1]) * 60 + Integer.parseInt(mmss[2]);
			else if (mmss.length == 2)
				time = Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
			else
				return -1;
			
			try
			{
				// Scales the time to 1000 m. Example: "2:10" over 400 m is 130 * 2.5 = 325 s/km.
				return (int)Math.round(1000.0 / distance * time);
			}
			catch (Exception e)
			{
			}
        }
        catch(Exception exception)
        {
        }
    	return -1;
	}


    public boolean IsValidAnaerobicThreshold(String anaerobicThreshold)
    {
    	// An unparseable string becomes -1, which is rejected whenever the first row's paceAt is
    	// above -1.
    	int anaerobicThresholdSeconds = ConvertPace(anaerobicThreshold);
        return (getAtFromTable(anaerobicThresholdSeconds) != -1);
    }

    
    public boolean IsValid5kTime(String time5k)
    {
    	try
    	{
    		return (getAtFrom5kTime(ConvertPace(time5k)) != -1);
    	}
    	catch (Exception e)
    	{
    		return false;
    	}
    }

    
    public boolean IsValid10kTime(String time10k)
    {
    	try
    	{
    		return (getAtFrom10kTime(ConvertPace(time10k)) != -1);
    	}
    	catch (Exception e)
    	{
    		return false;
    	}
    }

    
    public boolean IsValid15kTime(String time15k)
    {
    	try
    	{
    		return (getAtFrom15kTime(ConvertPace(time15k)) != -1);
    	}
    	catch (Exception e)
    	{
    		return false;
    	}
    }

    
    public boolean IsValidHalfMarathonTime(String halfMarathon)
    {
    	try
    	{
    		// The half-marathon time is turned into a 20k equivalent, because the table has only a
    		// 20k column. Any exception from that conversion becomes false.
    		int convertedTime = PaceConversions.Get20kTimeFromHalfMarathon(ConvertPace(halfMarathon));
    		return (getAtFrom20kTime(convertedTime) != -1);
    	}
    	catch (Exception e)
    	{
    		return false;
    	}
    }
    

    public boolean IsValidCoopertest(String coopertest)
    {
    	try
    	{
    		// The Cooper test value is turned into an equivalent 5k time and checked against the
    		// 5k column. A failed parse passes -1 into the conversion.
    		int convertedTime = PaceConversions.Get5kTimeFromCoopertest(ConvertCoopertest(coopertest));
    		return (getAtFrom5kTime(convertedTime) != -1);
    	}
    	catch (Exception e)
    	{
    		return false;
    	}
    }

	
	/**
	 * Reads the whole asset in one read into a buffer sized by available(), then decodes it with
	 * the platform default charset.
	 */
	private String LoadFile(String filename, boolean loadFromRawFolder, Context context) throws IOException 
    {
		InputStream	inputStream = context.getResources().getAssets().open(filename);
		int size = inputStream.available();
		byte[] buffer = new byte[size];
		inputStream.read(buffer);
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		outStream.write(buffer);
		outStream.close();
		inputStream.close();
		return outStream.toString();
    }
}
