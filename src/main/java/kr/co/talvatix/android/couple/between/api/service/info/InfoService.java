/*
 * Declares blocking Retrofit 1 calls for server info: region, endpoints, holiday calendars, city
 * names and the check list. Callers build the typed param maps in the info and calendar param
 * packages, and Retrofit flattens them into query strings.
 */
package kr.co.talvatix.android.couple.between.api.service.info;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.between.api.model.info.CCheckList;
import kr.co.talvatix.between.api.model.info.CCountryCode;
import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.android.couple.between.api.service.calendar.param.GetHolidayCalendarsParams;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.CHolidayCalendarInfos;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.CHolidayCalendars;
import kr.co.talvatix.android.couple.between.api.service.info.param.GetCheckListParams;
import kr.co.talvatix.android.couple.between.api.service.info.param.GetCityNameParams;

import retrofit.http.GET;
import retrofit.http.QueryMap;

/**
 * InfoService2 serves the same paths as RxJava Singles and adds info/features, so new callers can
 * use that interface instead.
 */
@Deprecated
public interface InfoService {

	@GET("/info/region")
	CCountryCode getCountryCode();

	@GET("/info/endpoints")
	CEndpoints getEndpoints();
	
	@GET("/info/holidayCalendars")
	CHolidayCalendarInfos getHolidayCalendarInfos();

	@GET("/info/holidayCalendars/batch")
	CHolidayCalendars getHolidayCalendars(@QueryMap GetHolidayCalendarsParams params);

	/**
	 * GetCityNameParams puts each address into the query as a JSON string, so the server receives
	 * serialized objects rather than separate fields.
	 */
	@GET("/info/cityname")
	CValue<String> getCityName(@QueryMap GetCityNameParams params);
	
	@GET("/info/checkList/v2")
	CCheckList getCheckList(@QueryMap GetCheckListParams params);

}
