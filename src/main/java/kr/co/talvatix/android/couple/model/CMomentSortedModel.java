/*
 * Extends the API moment with local fields for storing and ordering moments: a unique key, a
 * sortable order key, epoch millis, a version and year/month header values. fromCBaseObject fills
 * these from a CMoment and a version, deriving the date fields from the moment's date string.
 * Equality and hashing use only the key. Each @Bind name matches a column used by the generated
 * creator, accessor and table builder.
 */
package kr.co.talvatix.android.couple.model;

import android.text.format.Time;

import com.google.common.base.Strings;

import java.text.ParseException;
import java.util.Date;

import kr.co.talvatix.android.couple.feature.calendar.CalendarTitleView;
import kr.co.talvatix.android.couple.feature.moment.MomentSquareUtils;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CMomentSortedModel extends CMoment implements CModel, CModelConvertable<CMoment> {

	/**
	 * Persisted as the UNIQUE column; fromCBaseObject sets it to the source moment's id.
	 */
	@Bind("key")
	@PersistKey
	private String key;
	
	@Bind("order_key")
	private String orderKey;
	
	@Bind("date_millis")
	private Long dateMillis;
	
	@Bind("parent_id")
	private String parentId;
	
	@Bind("version")
	private Long version;
	
	@Bind("monthly_index")
	private Integer monthlyIndex;
	
	@Bind("next_token")
	private String nextToken;
	
	@Bind("like_from")
	private String likeFrom;
	
	@Bind("date_header_year")
	private String dateHeaderYear;
	
	@Bind("date_header_month")
	private String dateHeaderMonth;
	
	@Bind("date_header_month_label")
	private String dateHeaderMonthLabel;
	
	@Bind("date_header_id")
	private Long dateHeaderId;
	
	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}
	
	/**
	 * @return the orderKey
	 */
	public String getOrderKey() {
		return orderKey;
	}

	/**
	 * @param orderKey the orderKey to set
	 */
	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}

	/**
	 * @return the dateMillis
	 */
	public Long getDateMillis() {
		return dateMillis;
	}

	/**
	 * @param dateMillis the dateMillis to set
	 */
	public void setDateMillis(Long dateMillis) {
		this.dateMillis = dateMillis;
	}

	/**
	 * @return the parentId
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * @param parentId the parentId to set
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	
	/**
	 * @return the version
	 */
	public Long getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(Long version) {
		this.version = version;
	}

	/**
	 * @return the monthlyIndex
	 */
	public Integer getMonthlyIndex() {
		return monthlyIndex;
	}

	/**
	 * @param monthlyIndex the monthlyIndex to set
	 */
	public void setMonthlyIndex(Integer monthlyIndex) {
		this.monthlyIndex = monthlyIndex;
	}

	/**
	 * @return the nextToken
	 */
	public String getNextToken() {
		return nextToken;
	}

	/**
	 * @param nextToken the nextToken to set
	 */
	public void setNextToken(String nextToken) {
		this.nextToken = nextToken;
	}

	/**
	 * @return the likeFrom
	 */
	public String getLikeFrom() {
		return likeFrom;
	}

	/**
	 * @param likeFrom the likeFrom to set
	 */
	public void setLikeFrom(String likeFrom) {
		this.likeFrom = likeFrom;
	}

	/**
	 * @return the dateHeaderYear
	 */
	public String getDateHeaderYear() {
		return dateHeaderYear;
	}

	/**
	 * @param dateHeaderYear the dateHeaderYear to set
	 */
	public void setDateHeaderYear(String dateHeaderYear) {
		this.dateHeaderYear = dateHeaderYear;
	}

	/**
	 * @return the dateHeaderMonth
	 */
	public String getDateHeaderMonth() {
		return dateHeaderMonth;
	}

	/**
	 * @param dateHeaderMonth the dateHeaderMonth to set
	 */
	public void setDateHeaderMonth(String dateHeaderMonth) {
		this.dateHeaderMonth = dateHeaderMonth;
	}

	/**
	 * @return the dateHeaderMonthLabel
	 */
	public String getDateHeaderMonthLabel() {
		return dateHeaderMonthLabel;
	}

	/**
	 * @param dateHeaderMonthLabel the dateHeaderMonthLabel to set
	 */
	public void setDateHeaderMonthLabel(String dateHeaderMonthLabel) {
		this.dateHeaderMonthLabel = dateHeaderMonthLabel;
	}

	/**
	 * @return the dateHeaderId
	 */
	public Long getDateHeaderId() {
		return dateHeaderId;
	}

	/**
	 * @param dateHeaderId the dateHeaderId to set
	 */
	public void setDateHeaderId(Long dateHeaderId) {
		this.dateHeaderId = dateHeaderId;
	}

	/**
	 * Null and the empty string both count as having no further object.
	 */
	public boolean hasNextObject() {
		return !Strings.isNullOrEmpty(getNextToken());
	}

	@Override
	public void fromCBaseObject(CMoment object,
	        Long version) throws Exception {
		// These three steps run outside the try, so key, parentId and version are set even when
		// the date fails to parse.
		setKey(object.getId());
		setParentId(object.getStoryId());
		setVersion(version);
		try {
			setKey(object.getId());
			setVersion(version);
			// A ParseException jumps straight to the catch, leaving the order key and all header
			// fields as they were.
			setDateMillis(DateUtils.parseDateTimeWithZone(object.getDate()));
			// getId() and getLike() below read this model's own inherited fields, not the fields
			// of the argument.
			setOrderKey(getOrderKey(getDateMillis(), getId()));
			if (getLike() != null) {
				setLikeFrom(getLike().getFrom());
			}
			// One Date built from the stored millis, so the year, month and label all describe the
			// same instant.
			Date date = new Date(getDateMillis());
			setDateHeaderYear(CalendarTitleView.yearFormat.format(date));
			setDateHeaderMonth(CalendarTitleView.monthNumberFormat.format(date));
			setDateHeaderMonthLabel(CalendarTitleView.monthNameFormat.format(date));
			// The header id comes from MomentSquareUtils using the same millis.
			setDateHeaderId(MomentSquareUtils.toDateHeaderId(getDateMillis()));
		} catch (ParseException e) {
			// The parse failure is printed and swallowed, so the method returns normally with only
			// part of the fields set.
			e.printStackTrace();
		}
	}
	
	@Override
	public int hashCode() {
		// Without a key this falls back to the superclass hash; an empty key hashes to 0, which is
		// consistent because equals never matches a keyless model to another object.
		if (getKey() == null) {
			return super.hashCode();
		}
		
		return getKey().hashCode();
	}
	
	@Override
	public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof CMomentSortedModel) {
        	// A null or empty key makes a model equal only to itself through the identity check
        	// above; otherwise two models are equal when their keys match.
        	if (StringUtils.isEmpty(key) || !key.equals(((CMomentSortedModel)o).getKey())) {
        		return false;
        	}
        	
        	return true;
        }
		
		return false;
	}
	
	/**
	 * Builds "year_yearDay_key" in the timezone Time uses, padding the year to 4 digits and the
	 * 0-based yearDay to 3. For example, 5 February 2021 has yearDay 35, giving "2021_035_<key>".
	 * The zero padding makes string order follow date order, and the key breaks ties within a day.
	 * A null dateMillis throws NullPointerException when it is unboxed for set.
	 */
	public static String getOrderKey(Long dateMillis, String key) {
		Time time = new Time();
		time.set(dateMillis);
		return String.format(
				"%s_%s",
				String.format("%s_%s", Strings.padStart(Integer.toString(time.year), 4, '0'), Strings.padStart(Integer.toString(time.yearDay), 3, '0')), 
				key);
	}
}
