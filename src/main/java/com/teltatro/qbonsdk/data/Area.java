package com.teltatro.qbonsdk.data;

/**
 * 區域資訊，
 * 搜尋附近優惠以此類別的物件為單位，</br>
 * 除了區域的名稱名稱外，也透過此取得區域的經緯度，
 * Area</BR>
 */
public class Area {
    /**
     * Fields start as empty strings instead of null, so distance sorting can skip areas with
     * missing coordinates by comparing them with "".
     */
    private String name = "";
    /**
     * Coordinates are kept as text and parsed with Double.parseDouble only at sort time, so a
     * non-numeric value fails there and not here.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Only set, never read within this class.
     */
    private String code = "";

    /**
     * 取得區域名稱，</br>
     * 如：北投、內湖、大安
     * @return name                  
     */
    public String getName() {
        return name;
    }

    /**
     * 設定此區域名稱
     * @param name                    setName to 此區域名稱
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 此區域中心的緯度
     * @return latitude                  
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * 設定區域中心的緯度
     * @param latitude                    setLatitude to 區域中心的緯度
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * 此區域中心的經度
     * @return longitude                  
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * 設定區域中心的經度
     * @param longitude                    setLongitude to 區域中心的經度
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * [syntax]      setCode(String code)</BR>
     * [illustration]設定 區域代碼 params code</BR>
     * @param code                    setCode to 區域代碼
     */
	public void setCode(String code) {
		this.code = code;
	}
}
