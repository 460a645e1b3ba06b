/*
 * Local storage form of a CMemo memo: it adds to the API model the values that storage and list
 * display need, such as a persistent key, a sort key, the date in milliseconds, a paging token,
 * the liker and calendar header fields. fromCBaseObject fills these from a fetched memo and a
 * version. The three generated $$ classes map these fields and the inherited memo properties to
 * table columns.
 */
package kr.co.talvatix.android.couple.model;

import com.google.common.base.Strings;

import java.text.ParseException;
import java.util.Date;

import kr.co.talvatix.android.couple.feature.calendar.CalendarTitleView;
import kr.co.talvatix.android.couple.feature.moment.MomentSquareUtils;
import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.sdk.service.api.model.memo.CMemo;
import kr.co.talvatix.between.sdk.utils.DateUtils;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CMemoModel extends CMemo implements CModel, CModelConvertable<CMemo> {

	/**
	 * These names match the column names written by the ContentValues creator and declared by the
	 * table builder.
	 */
	public static final String BIND_KEY = "key";
	public static final String BIND_ORDER_KEY = "order_key";
	public static final String BIND_DATE_MILLIS = "date_millis";
	public static final String BIND_MONTHLY_INDEX = "monthly_index";
	public static final String BIND_VERSION = "version";
	public static final String BIND_NEXT_TOKEN = "next_token";
	public static final String BIND_LIKE_FROM = "like_from";
	public static final String BIND_DATE_HEADER_ID = "date_header_id";
	public static final String BIND_DATE_HEADER_YEAR = "date_header_year";
	public static final String BIND_DATE_HEADER_MONTH = "date_header_month";
	public static final String BIND_DATE_HEADER_MONTH_LABEL = "date_header_month_label";

	/**
	 * Marked as the persistent key; the table builder makes its column UNIQUE, so one row exists
	 * per key.
	 */
	@PersistKey
	@Bind(BIND_KEY)
	private String key;

	@Bind(BIND_ORDER_KEY)
	private String orderKey;

	@Bind(BIND_DATE_MILLIS)
	private Long dateMillis;

	@Bind(BIND_MONTHLY_INDEX)
	private Integer monthlyIndex;

	@Bind(BIND_VERSION)
	private Long version;

	@Bind(BIND_NEXT_TOKEN)
	private String nextToken;

	@Bind(BIND_LIKE_FROM)
	private String likeFrom;

	@Bind(BIND_DATE_HEADER_YEAR)
	private String dateHeaderYear;

	@Bind(BIND_DATE_HEADER_MONTH)
	private String dateHeaderMonth;

	@Bind(BIND_DATE_HEADER_MONTH_LABEL)
	private String dateHeaderMonthLabel;

	@Bind(BIND_DATE_HEADER_ID)
	private Long dateHeaderId;


	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getOrderKey() {
		return orderKey;
	}

	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}

	public Long getDateMillis() {
		return dateMillis;
	}

	public void setDateMillis(Long dateMillis) {
		this.dateMillis = dateMillis;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public Integer getMonthlyIndex() {
		return monthlyIndex;
	}

	public void setMonthlyIndex(Integer monthlyIndex) {
		this.monthlyIndex = monthlyIndex;
	}

	public String getNextToken() {
		return nextToken;
	}

	public void setNextToken(String nextToken) {
		this.nextToken = nextToken;
	}

	/**
	 * A null or empty token both count as no next object.
	 */
	public boolean hasNextObject() {
		return !Strings.isNullOrEmpty(getNextToken());
	}


	public String getLikeFrom() {
		return likeFrom;
	}

	public void setLikeFrom(String likeFrom) {
		this.likeFrom = likeFrom;
	}

	/**
	 * Only null counts as no like, so an empty likeFrom still counts as liked.
	 */
	public boolean hasLike() {
		return getLikeFrom() != null;
	}

	public String getDateHeaderYear() {
		return dateHeaderYear;
	}

	public void setDateHeaderYear(String dateHeaderYear) {
		this.dateHeaderYear = dateHeaderYear;
	}

	public String getDateHeaderMonth() {
		return dateHeaderMonth;
	}

	public void setDateHeaderMonth(String dateHeaderMonth) {
		this.dateHeaderMonth = dateHeaderMonth;
	}

	public String getDateHeaderMonthLabel() {
		return dateHeaderMonthLabel;
	}

	public void setDateHeaderMonthLabel(String dateHeaderMonthLabel) {
		this.dateHeaderMonthLabel = dateHeaderMonthLabel;
	}

	public Long getDateHeaderId() {
		return dateHeaderId;
	}

	public void setDateHeaderId(Long dateHeaderId) {
		this.dateHeaderId = dateHeaderId;
	}

	/**
	 * Key and version are set first, so a date parse failure later still leaves them changed on
	 * this model. The like and moment id are read from this model's own inherited properties
	 * rather than from obj, so they must already be set.
	 */
	@Override
	public void fromCBaseObject(CMemo obj, Long version) throws Exception {
		try {
			setKey(obj.getId());
			setVersion(version);

			setDateMillis(DateUtils.parseZonedDateTime(obj.getDate()));
			// Depends on dateMillis, so it has to run after the date is parsed above.
			setOrderKey(CPhotoModel.getOrderKey(getDateMillis(), getMomentId()));

			// When there is no like, likeFrom is not cleared and keeps any value it had before.
			if (getLike() != null) {
				setLikeFrom(getLike().getFrom());
			}
			// The header year, month, label and id all come from the same parsed instant,
			// formatted with the calendar title's formats.
			Date date = new Date(getDateMillis());
			setDateHeaderYear(CalendarTitleView.YEAR_FORMAT.format(date));
			setDateHeaderMonth(CalendarTitleView.MONTH_FORMAT.format(date));
			setDateHeaderMonthLabel(CalendarTitleView.MONTH_LABEL_FORMAT.format(date));
			setDateHeaderId(MomentSquareUtils.toDateHeaderId(getDateMillis()));
		} catch (ParseException e) {
			// The stack trace is printed and the ParseException is thrown again, so the caller
			// still sees the failure.
			e.printStackTrace();
			throw e;
		}
	}

}
