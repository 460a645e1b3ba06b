/*
 * Collects device, app and user attributes and serializes them as the JSON body of requests. The
 * constructor starts an AdIdThread that resolves the advertising id through AdInfoManager. When
 * the result is null or a 3-second timeout fires, it falls back to values stored under
 * "adpopcorn_parameter", fills the usn key from the id if none is restored, then sets adIdReady.
 * buildJson combines fields written there (adId, optOutEnabled, sign flags, requestTime) with
 * values it re-reads on every call, such as network, carrier, locale, age, gender and installer.
 * The toJsonWith helpers add request-specific keys, and updateSignFlags refreshes the flags and
 * timestamp.
 */
package com.igaworks.adpopcorn.cores;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import com.igaworks.adpopcorn.IgawAdpopcornAddOn;
import com.igaworks.adpopcorn.cores.common.APUpdateLog;
import com.igaworks.adpopcorn.cores.common.AdInfoFetcher;
import com.igaworks.adpopcorn.cores.common.AdInfoManager;
import com.igaworks.adpopcorn.cores.common.Logger2;
import com.igaworks.adpopcorn.cores.common.NetworkInfo2;
import com.igaworks.adpopcorn.cores.common.ResetHelper;
import com.igaworks.adpopcorn.cores.emulator.EmulatorDetector;
import com.igaworks.adpopcorn.cores.emulator.LimitAdTrackingChecker;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfo {
	
	/**
	 * Receives every setParameter key other than the app key, hash key and test country.
	 */
	private Map<String, String> extras = new HashMap<String, String>();

	private String appKey = "";
	private String usn = "";
	private String adId = "";
	private String network = "";
	private String carrier = "";
	private String model = "";
	private String manufacturer = "";
	private String osVersion = "";
	private String sdkVersion = APUpdateLog.SDK_VERSION;
	private String testCountry = "";
	private boolean useGoogleAccount = false;
	private JSONArray googleAccountList = null;
	private boolean hasOneStore = true;
	private JSONArray oneStoreAccountList = null;
    private String market = "";
	private float utcOffset;
    private String age = "";
    private String gender = "";
    /**
     * Starts true and is replaced by the id result or the stored optout_enabled value once
     * AdIdThread finishes.
     */
    private boolean optOutEnabled = true;
    private String installer = "";

    // 해시키
    private String hashKey = "";

    /**
     * Sent as sign_1, sign_2 and sign_3 on every buildJson call; they stay false until
     * updateSignFlags first runs.
     */
    private boolean sign1 = false;
    private boolean sign2 = false;
    private boolean sign3 = false;
    private final String sign1Name = "sign_1";
    private final String sign2Name = "sign_2";
    private final String sign3Name = "sign_3";

    /**
     * Epoch time in seconds from the last updateSignFlags call, sent as timestamp; 0 before the
     * first call.
     */
    private long requestTime;
    private final String timestampName = "timestamp";

	private final String appKeyName = "app_key";
	private final String usnName = "usn";
	private final String adIdName = "adid";
	private final String networkName = "network";
	private final String carrierName = "carrier";
	private final String modelName = "model";
	private final String manufacturerName = "manufacturer";
	private final String osVersionName = "os_version";
	private final String sdkVersionName = "sdk_version";
	private final String widthName = "width";
	private final String heightName = "height";
	private final String countryName = "country";
	private final String languageName = "language";
	private final String useGoogleAccountName = "use_google_account";
	private final String googleAccountListName = "google_account_list";
	private final String hasOneStoreName = "has_one_store";
	private final String oneStoreAccountListName = "one_store_account_list";
	private final String utcOffsetName = "utc_offset";
	private final String pageIdxName = "page_idx";
	private final String participatedCkeyName = "participated_ckey";
	private final String platformName = "platform";
    private final String marketName = "market";
    private final String optOutEnabledName = "android_opt_out_enabled";
    private final String ageName = "age";
    private final String genderName = "gender";
    private final String imeiSha1Name = "imei_sha1";
    private final String installerName = "installer";
	
	private boolean initialized = false;
	
	/**
	 * False from construction until AdIdThread has resolved the id or applied the stored fallback.
	 */
	private boolean adIdReady = false;
	private boolean updating = false;
	/**
	 * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
	 */
	private final int cacheExpiryMillis = 60*60*1000;
	
	public boolean isAdIdReady() {
		return adIdReady;
	}
	
	public void setAdIdReady(boolean adIdReady) {
		this.adIdReady = adIdReady;
	}
	
	public void setInitialized(boolean init){
        this.initialized = init;
	}
	
	public boolean getInitialized(){
        return initialized;
	}
	
	private class AdIdThread extends Thread {
		
		private Context context = null;
		private final String tag = "ADIDThread";
		/**
		 * Cleared by the id callback; the timeout task reads it to decide whether the stored
		 * fallback is still needed.
		 */
		private boolean waiting = true;

		public AdIdThread(Context context) {
			this.context = context;
		}
		
		@Override
		public void run() {
			super.run();
			try {
				// An id already held skips the fetch and only marks the id ready.
				if(adId != null && adId.length() >= 1) {
					UserInfo.this.setAdIdReady(true);
					return;
				}
				AdInfoFetcher adInfoFetcher = AdInfoManager.getInstance(context).requestAdInfo(context, new AdInfoFetcher.AdInfoListener() {
					
					@Override
					public void onResult(AdInfoFetcher.AdInfo adInfo) {
						waiting = false;
						ImpressionManager imprMgr = ImpressionManager.getInstance();
						if(adInfo != null) {
							Logger2.log(context, tag, "AdInfo onResult, adid : "+adInfo.getId(), Log.DEBUG);
							// The fresh id and opt-out state are saved so later null results and
							// timeouts can fall back to them.
							adId = adInfo.getId();
							optOutEnabled = adInfo.isOptOutEnabled();
							imprMgr.putString(context, "adpopcorn_parameter", "google_ad_id", adId);
							imprMgr.putBoolean(context, "adpopcorn_parameter", "optout_enabled", optOutEnabled);
							AdPopcornConfig.getInstance(context).restoreUsn(context);
							// If restoreUsn leaves no usn, the advertising id becomes the usn key.
							if(UserInfo.this.getUsn() == null || UserInfo.this.getUsn().equals("")){
								AdPopcornConfig.getInstance(context).setUsnKey(adId);
							}
						} else {
							try {
								Logger2.log(context, tag, "AdInfo onResult, adInfo is null", Log.DEBUG);
								// Null result: reuse the last saved id, or "" if none was ever
								// saved.
								adId = imprMgr.getString2(context, "adpopcorn_parameter", "google_ad_id", "");
								optOutEnabled = imprMgr.getBoolean2(context, "adpopcorn_parameter", "optout_enabled", false);
								AdPopcornConfig.getInstance(context).restoreUsn(context);
								if(UserInfo.this.getUsn() == null || UserInfo.this.getUsn().equals("")){
									AdPopcornConfig.getInstance(context).setUsnKey(adId);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

                        // Flags and timestamp are computed before adIdReady is set, so callers
                        // that wait for readiness see them updated.
                        UserInfo.this.updateSignFlags(context, adId);
						UserInfo.this.setAdIdReady(true);
					}
				});
				// With no fetcher returned, a one-shot timer applies the stored values after 3,000
				// ms unless the callback has already run.
				if(adInfoFetcher == null) {
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						
						@Override
						public void run() {
							// Cancelling inside the task ends the timer thread after this single
							// run.
							timer.cancel();
							if(waiting) {
								try {
									Logger2.log(context, tag, "AdInfo timeout", Log.DEBUG);
									ImpressionManager imprMgr = ImpressionManager.getInstance();
									adId = imprMgr.getString2(context, "adpopcorn_parameter", "google_ad_id", "");
									optOutEnabled = imprMgr.getBoolean2(context, "adpopcorn_parameter", "optout_enabled", false);
									AdPopcornConfig.getInstance(context).restoreUsn(context);
									if(UserInfo.this.getUsn() == null || UserInfo.this.getUsn().equals("")){
										AdPopcornConfig.getInstance(context).setUsnKey(adId);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								UserInfo.this.setAdIdReady(true);
							}
						}
					}, 3*1000);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The id lookup starts at construction, so isAdIdReady reports false until the thread
	 * finishes.
	 */
	public UserInfo(Context context) {
		this.setAdIdReady(false);
		new AdIdThread(context).start();
	}
	
	public String getNetwork() {
		return network;
	}

	public void setNetwork(String network) {
        this.network = network;
	}
	
	private float getUtcOffset() {
		// Reset to 0 first so a failure in the lookup yields 0 rather than a stale value.
		utcOffset = 0.0f;
		try {
			TimeZone tz = Calendar.getInstance().getTimeZone();
			// The raw offset in hours, ignoring daylight saving: a zone at +9:00 gives 32,400,000
			// / 3,600,000 = 9.0, and one at +5:30 gives 5.5.
			utcOffset = (float)tz.getRawOffset()/(float)(60*60*1000);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return utcOffset;
	}
	
	/**
	 * Replaces the list with a new empty array on each call, so buildJson sends an empty
	 * one_store_account_list.
	 */
	private JSONArray resetOneStoreAccounts(Context context) {
		try {
			oneStoreAccountList = new JSONArray();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return oneStoreAccountList;
	}
	
	/**
	 * Also clears useGoogleAccount; buildJson writes use_google_account before calling this, so
	 * that key carries the pre-reset value.
	 */
	private JSONArray resetGoogleAccounts(Context context) {
		try {
			googleAccountList = new JSONArray();
			if(useGoogleAccount) {
				useGoogleAccount = false;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return googleAccountList;
	}
	
	public String loadAge(Context context){
		ImpressionManager imprMgr = ImpressionManager.getInstance();
		// Re-read on every call and cached in the field; "" when nothing has been stored.
		age = imprMgr.getString2(context, "adpopcorn_parameter", "adpopcorn_sdk_age", "");
		return age;
    }
	public String loadGender(Context context){
		ImpressionManager imprMgr = ImpressionManager.getInstance();
		gender = imprMgr.getString2(context, "adpopcorn_parameter", "adpopcorn_sdk_gender", "");
		return gender;
    }
	
	/**
	 * Returns null when appKey is empty. Any exception inside the outer try is swallowed and the
	 * partly filled object is returned.
	 */
	public JSONObject buildJson(Context context) {
		JSONObject sb = new JSONObject();
		try{
			if(appKey == null || appKey.length() == 0)
				return null;		
			
			sb.put(appKeyName, appKey);
			
			if(usn == null || usn.length() == 0) {		
				sb.put(usnName,"");
			}else{
				sb.put(usnName, getUsn());
			}
			
			// With no id in memory, it reads google_ad_id directly from the adpopcorn_parameter
			// preferences, sending "" if that is also empty.
			if(adId == null || adId.length() <= 0) {
				String adid = "";
				try {
					SharedPreferences prf = context.getSharedPreferences("adpopcorn_parameter", Context.MODE_PRIVATE);
					adid = prf.getString("google_ad_id", "");
					if(adid == null || adid.length() <= 0) {
						sb.put(adIdName, "");
					} else {
						sb.put(adIdName, adid);
					}
				} catch(Exception e) {
					e.printStackTrace();
					sb.put(adIdName, "");
		        }
			} else {
				sb.put(adIdName, adId);
			}
			
			// Determine the current network type
			try {
				// Refreshed on each call; if the lookup throws, the previous network value is
				// sent.
				setNetwork(NetworkInfo2.getNetworkType(context));
			} catch (Exception e) {
			}
			sb.put(networkName, network);
			
			try {
				TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			    if (manager != null) {
			      carrier = manager.getNetworkOperatorName();
			    }
			    // A null or empty operator name is sent as "unknown".
			    if (carrier == null || carrier.equalsIgnoreCase("")) {
			      carrier = "unknown";
			    }
			} catch(Exception e) {
			}
			
			// Encoded for use in a URL, so a space becomes "+" and "SK Telecom" is sent as
			// "SK+Telecom".
			carrier = URLEncoder.encode(carrier);
			sb.put(carrierName, carrier);
			
			String tmpModel = Build.MODEL;
			// An empty Build value keeps the previously stored model, which starts as "".
			if(tmpModel == null || tmpModel.equalsIgnoreCase("")) {
				
			} else {
				model = tmpModel;
			}
			sb.put(modelName, model);
            String tmpMnf = Build.MANUFACTURER;
			if(tmpMnf == null || tmpMnf.equalsIgnoreCase("")) {
				
			} else {
				manufacturer = tmpMnf;
			}
			sb.put(manufacturerName, manufacturer);
			String tmpRelease = Build.VERSION.RELEASE;
			if(tmpRelease == null || tmpRelease.equalsIgnoreCase("")) {
				
			} else {
				osVersion = tmpRelease;
			}
			sb.put(osVersionName, osVersion);
			sb.put(sdkVersionName, sdkVersion);
			
			Display disp = NetworkInfo2.getDisplay(context);
			sb.put(widthName, disp.getWidth()); 
			
			sb.put(heightName, disp.getHeight());
			
			Locale locale = Locale.getDefault();
			String country;
			// A test country set through setParameter("igaworks_test_country", ...) overrides the
			// locale's country.
			if(testCountry == null || testCountry.length() <= 0) {
				country = locale.getCountry();
			} else {
				country = testCountry;
			}
			
            sb.put(countryName, country);
            
			sb.put(languageName, locale.getLanguage());
			
			sb.put(useGoogleAccountName, useGoogleAccount);
			sb.put(googleAccountListName, resetGoogleAccounts(context));
			
			sb.put(hasOneStoreName, hasOneStore);
			sb.put(oneStoreAccountListName, resetOneStoreAccounts(context));

			sb.put(utcOffsetName, getUtcOffset());

            sb.put(marketName, market);
            
            sb.put(optOutEnabledName, optOutEnabled);
            
            sb.put(platformName, "android");
            
            loadAge(context);
            // Age and gender keys are omitted when no value is stored.
            if(age != null && age.length() > 0)
            	sb.put(ageName, age);
            
            loadGender(context);
            if(gender != null && gender.length() > 0)
            	sb.put(genderName, gender);

            sb.put(sign1Name, sign1);
            sb.put(sign2Name, sign2);
            sb.put(sign3Name, sign3);
            sb.put(timestampName, requestTime);
            sb.put(installerName, loadInstaller(context));
			
			// imei_sha1 is added only when the offerwall is enabled. The linkage errors are caught
			// so the key is simply left out when IgawAdpopcornAddOn cannot be resolved at runtime.
			try {
				if(AdPopcornConfig.getInstance(context).isOfferwallEnabled()) {
					String imei = IgawAdpopcornAddOn.getIMEI(context);
					if(imei != null && imei.length() > 0) {
						sb.put(imeiSha1Name, NetworkInfo2.sha1(imei));
					}else{
						sb.put(imeiSha1Name, "");
					}
				}
			} catch(NoClassDefFoundError | NoSuchMethodError e) {
	        }
		}catch(Exception e){
			
		}
		
		return sb;
	}

    public String loadInstaller(Context context){
        try {
            PackageManager pm = context.getPackageManager();
            // Can be null when the platform reports no installer; org.json's put then drops the
            // installer key. On an exception, the previous value is kept.
            installer = pm.getInstallerPackageName(context.getPackageName());
        }catch (Exception e){
            e.printStackTrace();
        }
        return installer;
    }
	
	/*
	 * Convenience function for quickly assembling JSON object for parameter passing
	 * */
	
	public String toJsonWithArray(Context context, String key, JSONArray value) {
		// With an empty appKey, the result holds only the extra key. A null or empty key leaves
		// out the extra entry.
		JSONObject sReq = buildJson(context);
		if(sReq == null) sReq = new JSONObject();
		try {
			if(key != null && key.length() > 0) {
				sReq.put(key, value);
			}
		} catch(Exception e) {
		}
		return sReq.toString();
	}
	
	public String toJsonWithParam(Context context, String key, String value) {
		JSONObject sReq = buildJson(context);
		if(sReq == null) sReq = new JSONObject();
		try {
			if(key != null && key.length() > 0) {
				sReq.put(key, value);
			}
		} catch(Exception e) {
		}
		return sReq.toString();
	}
	
	public String toJsonWithPage(Context context, int page, String cKeyList) {
		JSONObject sReq = buildJson(context);
		if(sReq == null) sReq = new JSONObject();
		try {
			// A page of -1 means no page index is sent.
			if(page != -1) {
				sReq.put(pageIdxName, page);
			}
			if(cKeyList != null && cKeyList.length() > 0) {
				sReq.put(participatedCkeyName, cKeyList);
			}
		} catch(Exception e) {
		}
		return sReq.toString();
	}
	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String _appKey) {
		appKey = _appKey;
	}

	public String getUsn() {
		return usn;
	}
	public String getHashKey() {
		return hashKey;
	}
	public String getAdId() {
		return adId;
	}
	public void setParameter(String key, String value) {
		// key must be non-null because equals is called on it; only these three names set
		// dedicated fields.
		if(key.equals("igaworks_app_key")) {
            appKey = value;
        } else if(key.equals("igaworks_hash_key")) {
            hashKey = value;
        } else if(key.equals("igaworks_test_country")) {
            testCountry = value;
        } else {
            extras.put(key, value);
		}
	}
	
	public void setUsn(String _usn) {
        usn = _usn;
	}

    public void setHashKey(String _hashKey) {hashKey = _hashKey;}

    public void setHasOneStore(boolean value){
        hasOneStore = value;
    }
    public void setMarket(String _market) {
        // A null market is stored as "unknown".
        market = _market != null ? _market : "unknown";
    }

    // Refreshes the sign flags and the request timestamp; skipped while an update is running
    public void updateSignFlags(Context context, String adid) {
        // A call made while another is still running returns without changing anything.
        if(!updating) {
            updating = true;

            // Preset to true so an exception in the block below leaves sign1 true.
            sign1 = true;
            try {
                if (adid != null && adid.length() > 0) {
                    AdPopcornConfig apConfig = AdPopcornConfig.getInstance(context);
                    apConfig.restoreUsn(context);
                    if (getUsn() == null || getUsn().equals("")) {
                        apConfig.setUsnKey(adid);
                    }
                    // sign1 turns false only when ResetHelper.isReset reports this ad id.
                    sign1 = !ResetHelper.isReset(context, adid);
                } else {
                    sign1 = true;
                }
            } catch (Exception e) {

            }

            // sign2 comes from EmulatorDetector and sign3 from LimitAdTrackingChecker, each
            // recomputed on every update.
            sign2 = EmulatorDetector.isEmulator(context);

            sign3 = LimitAdTrackingChecker.check(context);

            // Milliseconds are truncated to whole seconds, so 12,345 ms becomes 12.
            requestTime = System.currentTimeMillis() / 1000;
            updating = false;
        }
    }

    public boolean isSign1() {
        return sign1;
    }

    public boolean isSign2() {
        return sign2;
    }

    public boolean isSign3() {
        return sign3;
    }
}
