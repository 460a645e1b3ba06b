/*
 * Declares the Retrofit 2 and RxJava versions of the info calls, plus the features lookup. Each
 * method returns a Single that emits one parsed body or an error when subscribed. The query-map
 * arguments are the same HashMap params used by the deprecated interface.
 */
package kr.co.talvatix.android.couple.between.api.service.info;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.between.api.model.info.CCheckList;
import kr.co.talvatix.between.api.model.info.CCountryCode;
import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.android.couple.between.check.model.CFeature;
import kr.co.talvatix.android.couple.between.api.service.calendar.param.GetHolidayCalendarsParams;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.CHolidayCalendarInfos;
import kr.co.talvatix.android.couple.between.api.service.calendar.response.CHolidayCalendars;
import kr.co.talvatix.android.couple.between.api.service.info.param.GetCheckListParams;
import kr.co.talvatix.android.couple.between.api.service.info.param.GetCityNameParams;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface InfoService2 {

	/**
	 * These paths have no leading slash, so Retrofit 2 resolves them against the base URL's path
	 * instead of the host root.
	 */
	@GET("info/region")
	Single<CCountryCode> getCountryCode();

	@GET("info/endpoints")
	Single<CEndpoints> getEndpoints();

	/**
	 * Only this interface exposes the feature lookup.
	 */
	@GET("info/features")
	Single<CFeature> getFeature();

	@GET("info/holidayCalendars")
	Single<CHolidayCalendarInfos> getHolidayCalendarInfos();

	@GET("info/holidayCalendars/batch")
	Single<CHolidayCalendars> getHolidayCalendars(@QueryMap GetHolidayCalendarsParams params);

	@GET("info/cityname")
	Single<CValue<String>> getCityName(@QueryMap GetCityNameParams params);

	@GET("info/checkList/v2")
	Single<CCheckList> getCheckList(@QueryMap GetCheckListParams params);
}
