package com.teltatro.qbonsdk.data;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.text.TextUtils;

import com.teltatro.qbonsdk.Qbon;
import com.teltatro.qbonsdk.QbonActivity;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.callback.LoginCallback;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.facebookutil.FacebookBaseUtil;
import com.teltatro.qbonsdk.solomo.ISolomoListener;
import com.teltatro.qbonsdk.solomo.SolomoUtil;
import com.teltatro.qbonsdk.solomo.data.Category;
import com.teltatro.qbonsdk.solomo.data.Profile;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.SolomoPopup;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.SpInfo;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 儲存 比較重要的 data 此類別的物件只應該有一個<br>
 * 只有一份，避免在程式中多次的重複引用到一個物件。<br>
 * Model</BR>
 */
public class Model {

	/**
	 * Lazy singleton without synchronization; reset sets it back to null, so the next getInstance
	 * builds a new, empty Model.
	 */
	private static Model instance;

	private GpsManager gpsManager;
	private FacebookBaseUtil facebookUtil;
	private QbonActivity.FacebookCallback facebookCallback;
	private LoginCallback loginCallback;
	private Qbon.IQbonCloseListener closeListener;
	/**
	 * Set to null by reset; getProfile on the same old object then returns null.
	 */
	private Profile profile = new Profile();

	private ProgressDialog progressDialog;

	private SolomoSelf solomoSelf;

	private ImageLoader imageLoader;

	// 記錄優惠點選順位
	private int selectedIndex = -1;

	// 暫存子類型的資料
	private ArrayList<Category> categories = new ArrayList<Category>();

	// 暫存 extras，傳入的 extras，
	private HashMap<String, String> extras = new HashMap<String, String>();

	/**
	 * <BR>
	 * [syntax]      getExtras()</BR>
	 * [illustration]get temp extras</BR>
	 */
	public HashMap<String, String> getExtras() {
		return extras;
	}

	/**
	 * <BR>
	 * [syntax]      getOfferListTemp(Context context)</BR>
	 * [illustration]get Offer list  cache text</BR>
	 * @param context
	 * @return        null 或 json text                 
	 */
	public String getOfferListTemp(Context context) {
		return new SpInfo(context).getString("qbon_offerlist_temp");
	}

	/**
	 * <BR>
	 * [syntax]      saveOfferListTemp(Context context,String offers)</BR>
	 * [illustration]cache offer data</BR>
	 * @param context
	 * @param offers                  offer list json
	 */
	public void saveOfferListTemp(Context context,String offers) {
		new SpInfo(context).putString2("qbon_offerlist_temp", offers);
	}

	/**
	 * <BR>
	 * [syntax]      getProfile()</BR>
	 * [illustration]get Solomo profile</BR>
	 */
	public Profile getProfile() {
		return profile;
	}
	
	/**
	 * <BR>
	 * [syntax]      notifyCloseListener()</BR>
	 * [illustration]notice service to closed</BR>
	 */
	public void notifyCloseListener() {
		if (closeListener != null) {
			closeListener.onClose();
		}
	}
	
	/**
	 * <BR>
	 * [syntax]      setFacebookCallback(QbonActivity.FacebookCallback facebookCallback)</BR>
	 * [illustration]process facebook login</BR>
	 * @param facebookCallback        setFacebookCallback to process facebook login
	 */
    public void setFacebookCallback(QbonActivity.FacebookCallback facebookCallback) {
		this.facebookCallback = facebookCallback;
	}

    /**
     * <BR>
     * [syntax]      getFacebookCallback()</BR>
     * [illustration]facebook login process</BR>
     * @return        facebookCallback
     */
	public QbonActivity.FacebookCallback getFacebookCallback() {
		return facebookCallback;
	}

	/**
	 * <BR>
	 * [syntax]      setFacebookUtil(FacebookBaseUtil facebookUtil)</BR>
	 * [illustration]set facebook login instance</BR>
	 * @param facebookUtil            setFacebookUtil to facebook util
	 */
	public void setFacebookUtil(FacebookBaseUtil facebookUtil) {
		this.facebookUtil = facebookUtil;
	}

	/**
	 * <BR>
	 * [syntax]      getFacebookUtil()</BR>
	 * [illustration]facebook Util instance</BR>
	 * @return        facebookUtil
	 */
	public FacebookBaseUtil getFacebookUtil() {
		return facebookUtil;
	}

	/**
	 * <BR>
	 * [syntax]      setSelectedIndex(int selectedIndex)</BR>
	 * [illustration]set showing index</BR>
	 * @param selectedIndex           setSelectedIndex to  selected index
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	/**
	 * <BR>
	 * [syntax]      getSelectedIndex()</BR>
	 * [illustration]get showing offer index</BR>
	 * @return        selectedIndex
	 */
	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * <BR>
	 * [syntax]      getProgressDialog(Activity activity)</BR>
	 * [illustration]get progressdialog</BR>
	 * @param activity                QbonActivity
	 * @return        progressDialog
	 */
	public ProgressDialog getProgressDialog(Activity activity) {
		// Created once and reused; when activity is null and no dialog exists yet, null is
		// returned.
		if (progressDialog == null && activity != null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage(activity.getString(R.string.qbon_progress_text));
			
		}
		return progressDialog;
	}

	/**
	 * <BR>
	 * [syntax]      getGpsManager(Context context)</BR>
	 * [illustration]get Gps Manager</BR>
	 * @param context
	 * @return        gpsManager
	 */
	public GpsManager getGpsManager(Context context) {
		// The manager is started only on first creation, and a later call's context is ignored
		// until releaseResources clears it.
		if (gpsManager == null) {
			gpsManager = new GpsManager();
			gpsManager.start(context);
		}
		return gpsManager;
	}

	/**
	 * <BR>
	 * [syntax]      getSolomoSelf(Context context, SolomoSelf solomoSelf)</BR>
	 * [illustration]get self service</BR>
	 * @param context
	 * @param solomoSelf
	 * @return        solomoSelf
	 */
	public SolomoSelf getSolomoSelf(Context context, SolomoSelf solomoSelf) {
		// Passing null builds a new instance each call; nothing is stored in the field.
		return solomoSelf == null ? new SolomoSelf(context, ParamsSetting.debugMode, ParamsSetting.appId) : solomoSelf;
	}
	
	public SolomoPopup getSolomoPopup(Context context, SolomoPopup solomoPopup){
		return solomoPopup == null ? new SolomoPopup(context, ParamsSetting.debugMode, ParamsSetting.appId) : solomoPopup;
	}
	/**
	 * <BR>
	 * [syntax]      whenPopupReady(Context context, SolomoPopup popup,final SolomoSelfInitListener listener)</BR>
	 * [illustration]loading select single page</BR>
	 * @param context
	 * @param popup
	 * @param listener                when ready</BR>
	 */
	public void whenPopupReady(Context context, final SolomoPopup popup, final SolomoSelfInitListener listener){
		// With a null popup the listener is never called.
		if(popup!=null){
			if (popup.isAdvertisingIdLoaded()) {
				listener.onReady();
			} else {
				// Replaces any listener already set on the popup, so only the latest waiter is
				// notified.
				popup.loadDeviceId(new ISolomoListener() {
					@Override
					public void onLoaded() {
						listener.onReady();
					}
				});
			}
		}
	}
	/**
	 * <BR>
	 * [syntax]      whenSelfReady(SolomoSelf solomoSelf,final SolomoSelfInitListener listener)</BR>
	 * [illustration]when offer list ready</BR>
	 * @param solomoSelf
	 * @param listener                offer listener</BR>
	 */
	public void whenSelfReady(SolomoSelf solomoSelf,final SolomoSelfInitListener listener){
		// With a null solomoSelf the listener is never called.
		if (solomoSelf != null) {
			if (solomoSelf.isAdvertisingIdLoaded()) {
				listener.onReady();
			} else {
				// Replaces any listener already set, so overlapping waits keep only the last one.
				solomoSelf.loadDeviceId(new ISolomoListener() {
					@Override
					public void onLoaded() {
						listener.onReady();
					}
				});
			}
		}
	}
	
	
	/**
	 * <BR>
	 * [syntax]      SolomoSelfInitListener</BR>
	 * [illustration]內部成員 interface，供外部開發者關心初始化完成的事件。</BR>
	 */
	public interface SolomoSelfInitListener{
		void onReady();
	}

	/**
	 * <BR>
	 * [syntax]      getImageLoader(Context context, int columns)</BR>
	 * [illustration]get imageloader</BR>
	 * @param context
	 * @param columns                 columns</BR>
	 * @return imageloader
	 */
	public ImageLoader getImageLoader(Context context, int columns) {
		// Any existing loader is torn down first, so every call reinitialises the shared instance
		// with the new context.
		if (imageLoader != null) {
			imageLoader.destroy();
			imageLoader = null;
		}
		if (imageLoader == null) {
			// These options are built but never passed on.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 2;
			options.inScaled = true;

			imageLoader = ImageLoader.getInstance();

			DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
					.cacheInMemory()
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new RoundedBitmapDisplayer(5)).build();

			// The columns argument is not used by the configuration.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					context)
					.threadPoolSize(4)
					.defaultDisplayImageOptions(defaultOptions)
					.memoryCache(new WeakMemoryCache()).denyCacheImageMultipleSizesInMemory()
					.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
					.tasksProcessingOrder(QueueProcessingType.FIFO).build();
			imageLoader.init(config);
		}
		return imageLoader;
	}

	private Model() {
		
	}

	public static Model getInstance() {
		if (instance == null) {
			instance = new Model();
		}
		return instance;
	}

	ArrayList<City> cities = new ArrayList<City>();

	/**
	 * 取得 分 city 的區域資訊集合，
	 * 
	 * @return city list
	 */
	public ArrayList<City> getCities() {
		// reset leaves cities null, so it is recreated here before use.
		if (cities == null) {
			cities = new ArrayList<City>();
		}
		// A non-empty list is treated as already parsed; an empty result is parsed again on every
		// call.
		if (cities.size() != 0) {
			return cities;
		} else {
			try {
				// The city and area data is parsed as JSON from Const.sessionToken.
				JSONArray jcities = new JSONArray(Const.sessionToken);
				for (int i = 0; i < jcities.length(); i++) {
					JSONObject jc = jcities.getJSONObject(i);
					City c = new City();
					c.setName(jc.getString("city"));
					c.setId(jc.getString("id"));
					JSONArray jareas = jc.getJSONArray("data");
					ArrayList<Area> areas = new ArrayList<Area>();

					for (int j = 0; j < jareas.length(); j++) {
						JSONObject jarea = jareas.getJSONObject(j);
						Area area = new Area();

						// An area whose "lat" key is present but empty is dropped; when the key is
						// absent or null, the area is kept with latitude "".
						if(!jarea.isNull("lat")){
							if (TextUtils.isEmpty(jarea.getString("lat"))) {
								continue;
							}else{
								area.setLatitude(jarea.getString("lat"));
							}
						}

						// The same rule applies to "long": present but empty drops the area,
						// absent keeps it with "".
						if(!jarea.isNull("long")){
							if (TextUtils.isEmpty(jarea.getString("long"))) {
								continue;
							}else {
								area.setLongitude(jarea.getString("long"));
							}
						}


						// A missing "area" or "code" key throws, and the catch then discards every
						// city parsed so far.
						area.setName(jarea.getString("area"));
						area.setCode(jarea.getString("code"));
						areas.add(area);
					}
					c.setAreas(areas);

					cities.add(c);
				}
			} catch (Exception e) {
				// Any parse error leaves an empty list, so the next call tries again.
				cities = new ArrayList<City>();
				e.printStackTrace();
			}
			return cities;
		}
	}

	/**
	 * 將所有區域按距離遠近排列
	 * 
	 * @param currentLocation
	 * @param distances
	 * @param map
	 */
	public void sortAreasByDistance(Location currentLocation, ArrayList<Float> distances, HashMap<Object, Object> map) {
		if (cities == null) {
			cities = new ArrayList<City>();
		}
		// Only already loaded cities are used; getCities is not called here, so before loading
		// nothing is sorted.
		for (City city : cities) {
			for (Area area : city.getAreas()) {
				Location temp = new Location("");
				
				// Areas without coordinates are skipped, so distances can end up empty.
				if(area.getLatitude()==null || area.getLatitude().equals("") || area.getLongitude()==null || area.getLongitude().equals("")){
					continue;
				}
				temp.setLongitude(Double.parseDouble(area.getLongitude()));
				temp.setLatitude(Double.parseDouble(area.getLatitude()));
				float distance = currentLocation.distanceTo(temp);
				distances.add(distance);
				// One map holds two kinds of key: Float distance to Area, and Area to city name.
				// Two areas at exactly the same distance share a key, and the later one wins.
				map.put(distance, area);
				map.put(area, city.getName());
			}
		}
		// Ascending order, so index 0 is the nearest area.
		Collections.sort(distances);
	}

	/**
	 * 取得最近的區域，供搜尋範圍使用
	 * 
	 * @param currentLocation
	 * @param offerParams
	 */
	public void applyNearestArea(Location currentLocation, OfferParams offerParams) {
		if (currentLocation != null) {
			ArrayList<Float> distances = new ArrayList<Float>();
			HashMap<Object, Object> map = new HashMap<Object, Object>();
			sortAreasByDistance(currentLocation, distances, map);
			// With no usable areas, distances is empty and the params keep no area.
			if (distances.isEmpty()) {
				return;
			}
			Area area = (Area) map.get(distances.get(0));
			String cityName = (String) map.get(area);
			offerParams.setAreaName(area.getName());
			offerParams.setCityName(cityName);
			map.clear();
		}
	}

	
	/**
	 * 呼叫此方法代表工具可以關閉，
	 * 並釋放資源
	 */
	public void reset() {
		// Resources are released first, then the data and callbacks, and finally the singleton
		// itself is dropped.
		releaseResources();
		if (cities != null) {
			for (City city : cities) {
				// The loop only writes a log line per area; the clearing happens below.
				for (Area area : city.getAreas()) {
					Hlog.verbose("area clear");
				}
				city.getAreas().clear();
			}
			cities.clear();
			cities = null;
		}

		facebookUtil = null;
		facebookCallback = null;
		loginCallback = null;
		profile = null;
		closeListener = null;

		instance = null;
	}

	/**
	 * clear cache
	 */
	public void releaseResources() {
		// Updates are stopped before the reference is dropped, so location listening does not
		// outlive the Model.
		if (gpsManager != null) {
			gpsManager.stopUpdates();
		}
		progressDialog = null;

		solomoSelf = null;

		gpsManager = null;

		if (imageLoader != null) {
			imageLoader.clearMemoryCache();
			imageLoader.clearDiskCache();
			imageLoader.stop();
			imageLoader.destroy();
			imageLoader = null;
		}

		if (categories != null) {
			categories.clear();
		}

		// selectedIndex goes back to -1, meaning no offer is selected.
		extras.clear();

		selectedIndex = -1;
	}

	/**
	 * <BR>
	 * [syntax]      createDefaultOfferParams()</BR>
	 * [illustration]create default offer param</BR>
	 * @return offerparam                  
	 */
	public OfferParams createDefaultOfferParams() {
		OfferParams defParams = new OfferParams();

		// 類別
		defParams.setCategoryIds(new ArrayList<String>());
		// 優惠券ID
		defParams.setOfferIds((ArrayList<Long>) null);
		// 是否有效
		defParams.setEnabled(true);
		// key w
		defParams.setName("");

		// 一次取幾筆
		defParams.setLimit(Const.connectTimeoutSeconds);

		// 設定為目前所在位置
		defParams.setLocation(gpsManager.getLocation());
		// 搜尋的時間點
		defParams.setTime(Long.valueOf(0));

		// 搜尋距離
		defParams.setDistance(SolomoUtil.kmToMiles(Const.maxImageWidth));
		// Uses the first element of Const.languageCodes as the category, so that array must not be
		// empty.
		defParams.setCategory(Const.languageCodes[0]);

		defParams.setPage(0);

		return defParams;
	}

}
