/*
 * Declares the tables of the couple persistence database and the configuration that registers
 * them. Each static field binds one table name under the shared authority to the model class that
 * shapes its rows. providerConfiguration returns an anonymous configuration whose configure sets
 * the schema version, the database file and the authority. It then adds all thirteen contracts and
 * two indexes on the message table. Because providerConfiguration is a static member of this
 * class, calling it initialises every contract field first, so configure never sees a null
 * contract.
 */
package kr.co.talvatix.android.couple.provider;

import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.model.CCalendarMonthModel;
import kr.co.talvatix.android.couple.model.CCommentModel;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.CMemoryModel;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.model.CMomentSortedModel;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.model.CNotificationModel;
import kr.co.talvatix.android.libs.db.persist.PersistContract;
import kr.co.talvatix.android.libs.db.persist.PersistProviderConfiguration;

public final class CoupleContract {

  public static PersistProviderConfiguration providerConfiguration() {
    return new PersistProviderConfiguration() {
      @Override
      public void configure() {
        // Schema version handed to the persistence layer; CouplePersistProvider.onUpgrade receives
        // an old and a new version number when it runs.
        setVersion(12);
        setDatabaseName("couple_persist.db");
        // Must equal the first argument of every PersistContract.create below, since all tables
        // are served under this one authority.
        setAuthority("kr.co.talvatix.android.couple.model");

        // The configuration only learns of contracts passed to addContract, so a new contract
        // field also needs a line here.
        addContract(CoupleContract.anniversary);
        addContract(CoupleContract.moment);
        addContract(CoupleContract.momentStory);
        addContract(CoupleContract.photoVideoByDates);
        addContract(CoupleContract.memoByDates);
        addContract(CoupleContract.comment);
        addContract(CoupleContract.calendarMonth);
        addContract(CoupleContract.calendarEvent);
        addContract(CoupleContract.memory);
        addContract(CoupleContract.notification);
        addContract(CoupleContract.message);
        addContract(CoupleContract.multimediaMessage);
        addContract(CoupleContract.multimediaAudioMessage);

        // Index columns are plain strings and are not checked against CMessageModel here. The
        // first call indexes sync_state, and the second names read_status and key together.
        addIndex(CoupleContract.message, "sync_state");
        addIndex(CoupleContract.message, "read_status", "key");
      }
    };
  }

  // Contracts for CouplePersistProvider
  public static final PersistContract<CAnniversaryModel> anniversary = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "anniversary", CAnniversaryModel.class);

  public static final PersistContract<CMomentModel> moment = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "moment", CMomentModel.class);

  public static final PersistContract<CMomentStoryModel> momentStory = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "moment_story",
      CMomentStoryModel.class);

  /**
   * Shares CMomentSortedModel with memoByDates, so both tables have the same row shape but keep
   * their rows apart by table name.
   */
  public static final PersistContract<CMomentSortedModel> photoVideoByDates = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "photo_video_by_dates",
      CMomentSortedModel.class);

  public static final PersistContract<CMomentSortedModel> memoByDates = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "memo_by_dates",
      CMomentSortedModel.class);

  public static final PersistContract<CCommentModel> comment = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "comment", CCommentModel.class);

  public static final PersistContract<CCalendarMonthModel> calendarMonth = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "calendar_month", CCalendarMonthModel.class);

  public static final PersistContract<CEventModel> calendarEvent = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "calendar_event", CEventModel.class);

  public static final PersistContract<CMemoryModel> memory = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "memory", CMemoryModel.class);

  public static final PersistContract<CNotificationModel> notification = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "notification", CNotificationModel.class);

  public static final PersistContract<CMessageModel> message = PersistContract.create(
      "kr.co.talvatix.android.couple.model", "message", CMessageModel.class);

  /**
   * Shares CMultimediaMessageModel with multimediaAudioMessage; image/video and audio messages
   * differ only by table.
   */
  public static final PersistContract<CMultimediaMessageModel> multimediaMessage = PersistContract.create(
          "kr.co.talvatix.android.couple.model", "message_multimedia_image_video", CMultimediaMessageModel.class);

  public static final PersistContract<CMultimediaMessageModel> multimediaAudioMessage = PersistContract.create(
          "kr.co.talvatix.android.couple.model", "message_multimedia_audio", CMultimediaMessageModel.class);
}
