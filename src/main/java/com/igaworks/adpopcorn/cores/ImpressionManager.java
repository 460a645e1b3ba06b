/*
 * Stores small values in app-private SharedPreferences files. It offers generic typed get and put
 * helpers keyed by file name and key, plus fixed files for the last participated campaign key,
 * per-campaign completion flags, CPI check records and popup hidden timestamps. The single
 * instance holds no changing state: every call opens the named file, and every write is saved
 * synchronously with commit. Each method swallows exceptions, so a failed write is silent and a
 * failed read gives the default value.
 */
package com.igaworks.adpopcorn.cores;

import android.content.Context;
import android.content.SharedPreferences;

import com.igaworks.adpopcorn.cores.common.Logger2;

import java.util.Calendar;

import org.json.JSONObject;

public class ImpressionManager {
	/**
	 * Used as the tag for the log line in saveCpiCheck.
	 */
	private final String logTag = "SharedPreferenceHelper";
	
	private final String latestCKeyPrefsName = "latestCKey";
	private final String latestParticipateKey = "latestParticipateCKey";
	
	private final String completeFlagPrefsName = "completeFlag";
	private final String guideKeyPrefsName = "guideKey";
	private final String checkCpiPrefsName = "checkCPIList";
	
	/**
	 * Created by the first getInstance call and reused afterwards.
	 */
	private static ImpressionManager instance = null;
	
	public static ImpressionManager getInstance(){
		if(instance == null)
			instance = new ImpressionManager();
		
		return instance;
	}
	
	public void putInt(Context context, String prefsName, String key, int value){
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editer = prefs.edit();
			editer.putInt(key, value);
			editer.commit();
		}catch(Exception e){
		}
	}
	
	/**
	 * Returns defVal when the key is absent or the read fails, including when a value of another
	 * type is stored under that key.
	 */
	public int getInt2(Context context, String prefsName, String key, int defVal){
		int value = defVal;
		
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			value = prefs.getInt(key, defVal);
		}catch(Exception e){
		}
		
		return value;
	}
	
	public void putLong(Context context, String prefsName, String key, long value){
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editer = prefs.edit();
			editer.putLong(key, value);
			editer.commit();
		}catch(Exception e){
		}
	}
	
	public long getLong2(Context context, String prefsName, String key, long defVal){
		long value = defVal;
		
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			value = prefs.getLong(key, defVal);
		}catch(Exception e){
		}
		
		return value;
	}
	
	/**
	 * Gives an empty string when nothing has been saved yet or the read fails.
	 */
	public String getLatestParticipateCKey(Context context){
		String ckey = "";
		
		try{
			SharedPreferences prefs = context.getSharedPreferences(latestCKeyPrefsName, Context.MODE_PRIVATE);
			ckey = prefs.getString(latestParticipateKey, "");
		}catch(Exception e){
		}
		
		return ckey;
	}
	
	public void setLatestParticipateCKey(Context context, String ckey){
		try{
			SharedPreferences prefs = context.getSharedPreferences(latestCKeyPrefsName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editer = prefs.edit();
			editer.putString(latestParticipateKey, ckey);
			editer.commit();
		}catch(Exception e){
		}
	}
	
	
	/**
	 * A null or empty ckey yields false without opening the file. Otherwise the result is true
	 * only after setCompleteFlag has stored that exact key.
	 */
	public boolean isCompleteFlagSet(Context context, String ckey){
		boolean isSet = false;
		
		try{
			if(ckey != null  && ckey.length() > 0){
			    SharedPreferences prefs = context.getSharedPreferences(completeFlagPrefsName, Context.MODE_PRIVATE);
			    isSet = prefs.getBoolean(ckey, false);
			}
		}catch(Exception e){
		}
		
		return isSet;
	}
	
	/**
	 * A null or empty ckey writes nothing. Flags are only ever set to true here and are removed
	 * all at once by clearCompleteFlags.
	 */
	public void setCompleteFlag(Context context, String ckey){
		try{
			if(ckey != null  && ckey.length() > 0){
				SharedPreferences prefs = context.getSharedPreferences(completeFlagPrefsName, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean(ckey, true);
				editor.commit();
			}
		}catch(Exception e){
		}
	}
	
	/**
	 * Afterwards every campaign key reads as not complete.
	 */
	public void clearCompleteFlags(Context context){
		try{
			SharedPreferences prefs = context.getSharedPreferences(completeFlagPrefsName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.clear();
			editor.commit();
		}catch(Exception e){
		}
	}
	
	public boolean getBoolean2(Context context, String prefsName, String key, boolean defVal){
		boolean ret = defVal;
		
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			ret = prefs.getBoolean(key, defVal);
		}catch(Exception e){
		}
		
		return ret;
	}
	
	public void putString(Context context, String prefsName, String key, String value){
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editer = prefs.edit();
			editer.putString(key, value);
			editer.commit();
		}catch(Exception e){
		}
	}
	
	public String getString2(Context context, String prefsName, String key, String defVal){
		String ret = defVal;
		
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			ret = prefs.getString(key, defVal);
		}catch(Exception e){
		}
		
		return ret;
	}
	
	public void putBoolean(Context context, String prefsName, String key, boolean value){
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editer = prefs.edit();
			editer.putBoolean(key, value);
			editer.commit();
		}catch(Exception e){
		}
	}
	
	public void clearPrefs(Context context, String prefsName){
		try{
			SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editer = prefs.edit();
			editer.clear();
			editer.commit();
		}catch(Exception e){
		}
	}
	
	/**
	 * Saves one JSON record holding the package name, auth key, sign and campaign key under the
	 * app key. A second call with the same app key replaces the first record.
	 */
	public void saveCpiCheck(Context context, String appkey, String authKey, String sign, String campaignKey){

		try{
			
			Logger2.log(context, logTag, "savedCPICheckAppName = " + appkey, 3);
			
			SharedPreferences prefs = context.getSharedPreferences(checkCpiPrefsName, Context.MODE_PRIVATE);
			JSONObject jo = new JSONObject();
	    	
	    	jo.put("packageName", appkey);
	    	jo.put("authkey", authKey);
	    	jo.put("sign", sign);
	    	jo.put("campaignkey", campaignKey);
	
	    	SharedPreferences.Editor editer = prefs.edit();
	    	editer.putString(appkey, jo.toString());
			editer.commit();
		
		}catch(Exception e){
		}
	}
	
	
	/**
	 * Stores the current time in milliseconds under key; a null or empty key writes nothing.
	 */
	public void saveHiddenTimestamp(Context context, String key){
		try{
			if(key != null && key.length() > 0){
				SharedPreferences prefs = context.getSharedPreferences("adpopcorn_popupad_hidden_sp", Context.MODE_PRIVATE);
				SharedPreferences.Editor editer = prefs.edit();
				editer.putLong(key, Calendar.getInstance().getTimeInMillis());
				editer.commit();
			}
		}catch(Exception e){}
	}
	
	/**
	 * True only when a timestamp exists for key and it falls on the same calendar year and day of
	 * year as now, in the device's default time zone. Example: hidden at 23:50 and checked at
	 * 00:10 the next day gives false, because the day of year differs.
	 */
	public boolean isHiddenToday(Context context, String key){
		boolean isHiddenToday = false;
		try{
			if(key != null && key.length() > 0){
				long timeStamp = 0;
				
				SharedPreferences prefs = context.getSharedPreferences("adpopcorn_popupad_hidden_sp", Context.MODE_PRIVATE); 
				timeStamp = prefs.getLong(key, 0);
				
				// Zero is the default for a missing key, so it means the popup was never hidden.
				if(timeStamp == 0){
					isHiddenToday = false;
				} else {
					Calendar hiddenCal = Calendar.getInstance();
					hiddenCal.setTimeInMillis(timeStamp);
					
					Calendar currentCal = Calendar.getInstance();
					
					if(hiddenCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR)
							&& hiddenCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)){
						isHiddenToday = true;
					}
				}
			}
		}catch(Exception e){}
		
		return isHiddenToday;
	}
	
}
