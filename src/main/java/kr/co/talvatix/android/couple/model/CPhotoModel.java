/*
 * Extends the API photo with the local fields needed to store and list it: a unique persist key, a
 * sortable order key, a version, year and month header texts with a header id, a paging token and
 * the id of whoever liked it. fromCBaseObject fills these from the photo's date string and like.
 * The generated creator, accessor and table builder map them to and from a table along with the
 * inherited fields. Two models are equal when they share the same non-empty key.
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
import kr.co.talvatix.between.sdk.service.api.model.photo.CPhoto;
import kr.co.talvatix.between.sdk.utils.DateUtils;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
@GeneratePersistAccessor
public class CPhotoModel extends CPhoto implements CModel, CModelConvertable<CPhoto> {

    public static final String BIND_DATE_HEADER_ID = "date_header_id";
    public static final String BIND_DATE_HEADER_MONTH = "date_header_month";
    public static final String BIND_DATE_HEADER_MONTH_LABEL = "date_header_month_label";
    public static final String BIND_DATE_HEADER_YEAR = "date_header_year";
    public static final String BIND_DATE_MILLIS = "date_millis";
    public static final String BIND_KEY = "key";
    public static final String BIND_LIKE_FROM = "like_from";
    public static final String BIND_MONTHLY_INDEX = "monthly_index";
    public static final String BIND_NEXT_TOKEN = "next_token";
    public static final String BIND_ORDER_KEY = "order_key";
    public static final String BIND_VERSION = "version";

    @PersistKey
    @Bind("key")
    private String key;

    @Bind("order_key")
    private String orderKey;

    @Bind("date_millis")
    private Long dateMillis;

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
     * True only when the paging token is neither null nor empty.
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
     * Checks only for null, so an empty likeFrom still counts as a like.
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
     * Only the key and version come straight from the arguments, and the date is parsed from obj's
     * date. The moment id and like are read from this instance's inherited fields, so those must
     * be set before this call. The monthly index is always reset to 0. The year, month and month
     * label texts are all formatted from the same parsed millis, so every header field describes
     * one instant.
     */
    @Override
    public void fromCBaseObject(CPhoto obj, Long version) throws Exception {
        try {
            setKey(obj.getId());
            setVersion(version);
            setDateMillis(DateUtils.parseZonedDateTime(obj.getDate()));
            setOrderKey(getOrderKey(this.dateMillis, this.getMomentId()));
            setMonthlyIndex(0);

            if (getLike() != null) {
                setLikeFrom(getLike().getFrom());
            }

            Date date = new Date(getDateMillis());
            setDateHeaderYear(CalendarTitleView.yearFormat.format(date));
            setDateHeaderMonth(CalendarTitleView.monthFormat.format(date));
            setDateHeaderMonthLabel(CalendarTitleView.monthLabelFormat.format(date));
            setDateHeaderId(MomentSquareUtils.toDateHeaderId(this.dateMillis));
        } catch (ParseException e) {
            throw new Exception(e.getMessage(), e);
        } catch (StringIndexOutOfBoundsException e) {
            throw new Exception(e.getMessage(), e);
        }
    }

    // Sortable key: zero-padded year and day of year, followed by the given id.
    public static String getOrderKey(Long dateMillis, String id) {
        // Time.year gives the full year and Time.yearDay a day of the year counted from 0, both in
        // the Time's zone, which new Time() sets to the default. For example, year 987, yearDay 5
        // and id m1 give 0987_005_m1. The padding keeps string order the same as time order for
        // years of up to four digits, with ties broken by the id.
        Time time = new Time();
        time.set(dateMillis);

        return String.format("%s_%s",
                String.format("%s_%s",
                        Strings.padStart(Integer.toString(time.year), 4, '0'),
                        Strings.padStart(Integer.toString(time.yearDay), 3, '0')),
                id);
    }

    @Override
    public int hashCode() {
        // Uses the key's hash when a key exists and the inherited hash otherwise, so models that
        // are equal by key hash alike.
        String key = getKey();
        if (key != null) {
            return key.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // True for the same instance, or for another CPhotoModel whose key equals this one's
        // non-empty key. A model with a null or empty key equals only itself.
        boolean ret = false;

        if (obj != null) {
            if (this == obj) {
                ret = true;

            } else if (obj instanceof CPhotoModel) {
                CPhotoModel cObj = (CPhotoModel) obj;
                ret = !StringUtils.isEmpty(this.key) ? key.equals(cObj.getKey()) : false;
            }
        }

        return ret;
    }
}
