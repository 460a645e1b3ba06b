/*
 * Reads the status of a reward server response and returns its ResultCode. The constructor wraps
 * the raw body in brackets and logs it. parseResultCode parses the last object of that array into
 * the instance fields, and the getters then return and log those values, so they hold defaults
 * until it has run.
 */
package com.igaworks.adpopcorn.cores.parser;

import android.content.Context;

import com.igaworks.adpopcorn.cores.common.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardResult {
    
    private Context context;
    private final String tag = "[REWARD]";
    private boolean isTest;
    private boolean result;
    private String logMessage;
    private int resultCode;
    private String message;
    
    private StackTraceElement[] stackTrace;
    private String responseBody;
    
    public RewardResult(Context context, String response){
        this.context = context;
        responseBody = "["+response+"]";
        logMessage = "HTTP Response = "+responseBody;
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
    }
    
    /**
     * Returns the ResultCode itself for 1, 100, 1000, 1100 and 5000 when Result is true. A false
     * Result or any other code yields 100, so a caller needs getResult or getResultCode to tell a
     * real 100 from the fallback.
     */
    public int parseResultCode() throws JSONException{
        try {
            // An empty response gives an empty array and leaves jo as an empty JSONObject, so the
            // first getBoolean throws a JSONException.
            JSONArray jsonArray = new JSONArray(responseBody);
            JSONObject jo = new JSONObject();

            // the last element of the array is the one that gets parsed
            for(int i = 0; i < jsonArray.length(); i++){
                jo = jsonArray.getJSONObject(i);

            }
            
            // All four keys are required. A missing one throws and is rethrown below after
            // logging, and the fields read before the failure keep their new values.
            isTest = jo.getBoolean("IsTest");
            result = jo.getBoolean("Result");
            resultCode = jo.getInt("ResultCode");
            message = jo.getString("ResultMsg");
            
            if (result){
                logMessage = "Result = " + result;
                stackTrace = new Throwable().getStackTrace();
                Logger2.log(context, tag, stackTrace, logMessage, 2);

            switch (resultCode) {
                case 1 :
                    // Code 1 is logged with the same Error Code wording as the failure codes.
                    logMessage = "Error Code = " + 1;
                    stackTrace = new Throwable().getStackTrace();
                    Logger2.log(context, tag, stackTrace, logMessage, 2);
                    return 1;
                case 1000 :
                	logMessage = "Error Code = " + 1000;
                    stackTrace = new Throwable().getStackTrace();
                    Logger2.log(context, tag, stackTrace, logMessage, 2);
                    return 1000;
                case 100 :
                    logMessage = "Error Code = " + 100;
                    stackTrace = new Throwable().getStackTrace();
                    Logger2.log(context, tag, stackTrace, logMessage, 2);
                    return 100;
                case 1100 :
                	logMessage = "Error Code = " + 1100;
                    stackTrace = new Throwable().getStackTrace();
                    Logger2.log(context, tag, stackTrace, logMessage, 2);
                	return 1100;
                case 5000 :
                	logMessage = "Error Code = " + 5000;
                    stackTrace = new Throwable().getStackTrace();
                    Logger2.log(context, tag, stackTrace, logMessage, 2);
                	return 5000;
                // Unknown codes leave the switch and fall to the fallback return of 100 below,
                // while the resultCode field still holds the unknown value. For example, a
                // ResultCode of 7 returns 100, but getResultCode reports 7.
                default:
                    logMessage = "Undefined Error Code";
                    stackTrace = new Throwable().getStackTrace();
                    Logger2.log(context, tag, stackTrace, logMessage, 2);
                    break;
                } 
            }else{
            	logMessage = "Result"+result;
                stackTrace = new Throwable().getStackTrace();
                Logger2.log(context, tag, stackTrace, logMessage, 2);
            }

            logMessage = "Error Code = " + 100;
            Logger2.log(context, tag, stackTrace, logMessage, 2);
            return 100;
        } catch (JSONException e) {
            e.printStackTrace();
            logMessage = "JSONException";
            stackTrace = new Throwable().getStackTrace();
            Logger2.log(context, tag, stackTrace, logMessage, 0);
            throw e;
        }
    }

    public boolean getResult(){
        logMessage = "mResult = "+String.valueOf(result);
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
        return result;
    }
    
    public int getResultCode(){
        logMessage = "mResultCode = "+String.valueOf(resultCode);
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
        return resultCode;
    }
    
    public String getMessage(){
        logMessage = "mMessage = "+message;
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
        return message;
    }

}
