/*
 * Extends the API anniversary with local storage fields: a persist key, order, split date parts,
 * timestamps and a version. fromCBaseObject fills these from the already-present id and date after
 * the inherited fields are set. The @Bind names here are the column names used by the table
 * builder, creator and accessor.
 */
package kr.co.talvatix.android.couple.model;

import android.text.format.Time;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CAnniversaryModel extends CAnniversary implements CModel, CModelConvertable<CAnniversary> {

    @Bind("key")
    @PersistKey
    private String key;

    @Bind("data_order")
    private Integer order;

    @Bind("date_millis")
    private Long dateMillis;

    @Bind("date_year")
    private String dateYear;

    @Bind("date_month")
    private String dateMonth;

    @Bind("date_day")
    private String dateDay;

    @Bind("created_time")
    private Long createdTime;

    @Bind("updated_time")
    private Long updatedTime;

    @Bind("version")
    private Long version;

    public CAnniversaryModel() {
        super();
    }

    /**
     * Copies only id, description, method, asTitle, the date parts, order, the timestamps and
     * version. Key, type, date, note, alert, recurrence fields and birthdayUserId keep their
     * defaults.
     */
    public CAnniversaryModel(CAnniversaryModel model) {
        setId(model.getId());
        setDescription(model.getDescription());
        setMethod(model.getMethod());
        setAsTitle(model.getAsTitle());
        setDateMillis(model.getDateMillis());
        setDateYear(model.getDateYear());
        setDateMonth(model.getDateMonth());
        setDateDay(model.getDateDay());
        setOrder(model.getOrder());
        setCreatedTime(model.getCreatedTime());
        setUpdatedTime(model.getUpdatedTime());
        setVersion(model.getVersion());
    }

    public Long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(Long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public String getDateYear() {
        return dateYear;
    }

    public void setDateYear(String dateYear) {
        this.dateYear = dateYear;
    }

    public String getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(String dateMonth) {
        this.dateMonth = dateMonth;
    }

    public String getDateDay() {
        return dateDay;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public void fromCBaseObject(CAnniversary object, Long version) throws Exception {
        setKey(object.getId());
        Long milis = DateUtils.parseDateTime(getDate());
        Time t = new Time();
        t.set(milis.longValue());
        setDateMillis(milis);
        setDateYear(Integer.toString(t.year));
        setDateMonth(Integer.toString(t.month));
        setDateDay(Integer.toString(t.monthDay));
        setVersion(version);
        setOrder(0);
    }
}
