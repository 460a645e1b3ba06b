/*
 * Parses a reward server response into a list of reward items for the client. The constructor
 * wraps and logs the raw body. parseRewardItems then reads the status fields into the instance,
 * checks ClientVerify against the shared static expectedClientVerify, and builds one RewardItem2
 * per entry in RewardInfos. The getters return what the last parse stored, so they hold defaults
 * until parseRewardItems has run, and most of them also log the value they return.
 */
package com.igaworks.adpopcorn.cores.parser;

import android.content.Context;

import com.igaworks.adpopcorn.cores.common.Logger2;
import com.igaworks.adpopcorn.cores.data.reward.RewardItem2;
import com.igaworks.adpopcorn.cores.model.APClientRewardItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardItemsResult {
    
    private Context context;
    private final String tag = "[REWARD]";
    private boolean result;
    private String logMessage;
    private int resultCode;
    private String message;
    
    /**
     * Refreshed before most log calls so the logger gets the current call site. The final log in
     * parseRewardItems reuses it without refreshing.
     */
    private StackTraceElement[] stackTrace;
    private String responseBody;
    
    public RewardItemsResult(Context context, String response){
        this.context = context;
        // Wrapping in brackets lets a single object, or several objects separated by commas, parse
        // as a JSON array. For a lone object the array has one element.
        responseBody = "["+response+"]";
        logMessage = "HTTP Response = "+responseBody;
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
    }
    
   
    
    /**
     * Starts at 0, then is overwritten by the top-level Quantity and by each reward entry that has
     * one.
     */
    private long quantity = 0;
    private String clientVerify;
    private String signed;
    private String usn;
    private String rewardKey;
    private String rewardName;
    private String currencyUnit;
    
    
    /**
     * Shared by every instance and set outside this class. When it is null or differs from the
     * response's ClientVerify, parseRewardItems returns null even if Result is true.
     */
    public static String expectedClientVerify;
    
    /**
     * Returns the reward list only when Result is true, ClientVerify matches and ResultCode is 1.
     * Every other case logs and returns null. Malformed JSON or a missing required field is logged
     * and rethrown as a JSONException.
     */
    public List<APClientRewardItem> parseRewardItems() throws JSONException{
        try {
            JSONArray jsonArray = new JSONArray(responseBody);
            JSONObject jo = new JSONObject();

            // the last element of the array is the one that gets parsed
            for(int i = 0; i < jsonArray.length(); i++){
                jo = jsonArray.getJSONObject(i);

            }
            
            // These keys are required, and getBoolean, getInt and getString throw when a key is
            // absent. An empty response leaves jo as an empty object, so this first read already
            // throws. RewardKey, RewardName and CurrencyUnit use optString, which yields an empty
            // string when the key is absent.
            result = jo.getBoolean("Result");
            resultCode = jo.getInt("ResultCode");
            message = jo.getString("ResultMsg");
            clientVerify = jo.getString("ClientVerify");
            signed = jo.getString("Signed");
            usn = jo.getString("USN");
            rewardKey = jo.optString("RewardKey");
            rewardName = jo.optString("RewardName");
            currencyUnit = jo.optString("CurrencyUnit");
            
            if(jo.has("Quantity")){
                quantity = jo.getLong("Quantity");
            }
            if(result && clientVerify.equals(expectedClientVerify)){
                logMessage = "Result = " + result;
                stackTrace = new Throwable().getStackTrace();
                Logger2.log(context, tag, stackTrace, logMessage, 2);
                
                switch (resultCode) {
                    case 1 :
                        //Rewarded
                        JSONArray campaignArr = jo.getJSONArray("RewardInfos");
                        List<APClientRewardItem> rewardInfoItems = new ArrayList<APClientRewardItem>(campaignArr.length());
                        
                        // An entry without Quantity reuses the last value seen. With a top-level
                        // Quantity of 5 and entries [3, none], both items get 3.
                        for(int i = 0; i < campaignArr.length(); i++){
                            JSONObject rewardItemJsonObject = campaignArr.getJSONObject(i);
                            if(rewardItemJsonObject.has("Quantity")){
                                quantity = rewardItemJsonObject.getLong("Quantity");
                            }
                            
                            // Each item gets the response-level clientVerify, not a per-entry
                            // value.
                            rewardInfoItems.add(new RewardItem2(
                                    context,
                                    rewardItemJsonObject.getString("CampaignKey"),
                                    rewardItemJsonObject.getString("CampaignName"),
                                    rewardItemJsonObject.getString("ItemName"),
                                    rewardItemJsonObject.getString("RTID"),clientVerify,quantity));
                            
                        }
                        logMessage = "Result Code = " + 1;
                        stackTrace = new Throwable().getStackTrace();
                        Logger2.log(context, tag, stackTrace, logMessage, 2);
                        return rewardInfoItems;
                        
                    case 1000 :
                    	logMessage = "Error Code = " + resultCode;
                        stackTrace = new Throwable().getStackTrace();
                        Logger2.log(context, tag, stackTrace, logMessage, 2);
                    	return null;
                    case 100 :
                        logMessage = "Error Code = " + resultCode;
                        stackTrace = new Throwable().getStackTrace();
                        Logger2.log(context, tag, stackTrace, logMessage, 2);
                    	return null;
                    case 1100 :
                        logMessage = "Error Code = " + resultCode;
                        stackTrace = new Throwable().getStackTrace();
                        Logger2.log(context, tag, stackTrace, logMessage, 2);
                    	return null;
                    case 5000 :
                        logMessage = "Error Code = " + resultCode;
                        stackTrace = new Throwable().getStackTrace();
                        Logger2.log(context, tag, stackTrace, logMessage, 2);
                    	return null;
                    // Codes outside the listed ones break out of the switch and reach the shared
                    // null return below, as does a false Result or a ClientVerify mismatch.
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

            // Logs a fixed code of 100 for every path that lands here, whatever resultCode holds.
            logMessage = "Error Code = " + 100;
            Logger2.log(context, tag, stackTrace, logMessage, 2);
            return null;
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
    
    public String getClientVerify(){
        logMessage = "mClientVerify = "+clientVerify;
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
        return clientVerify;
    }
    
    public String getSigned(){
        logMessage = "mSigned = "+signed;
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
        return signed;
    }
    
    public String getUsn(){
        logMessage = "mUSN = "+usn;
        stackTrace = new Throwable().getStackTrace();
        Logger2.log(context, tag, stackTrace, logMessage, 2);
        return usn;
    }

    /**
     * These three getters return their values without logging, unlike the ones above.
     */
    public String getRewardKey(){
        return rewardKey;
    }

    public String getRewardName(){
        return rewardName;
    }

    public String getCurrencyUnit(){
        return currencyUnit;
    }
}
