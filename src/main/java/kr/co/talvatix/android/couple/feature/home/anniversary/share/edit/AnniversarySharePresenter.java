/*
 * Drives the anniversary share editor. It loads the anniversary's next special day together with
 * the share templates, lists local image buckets and pages of photos, accepts photos from the
 * camera or an external picker, and builds a render URL for the chosen template's frame. Each
 * asynchronous load goes through the use case, is bound to the activity lifecycle until DESTROY,
 * and delivers its result to the view on the main thread. The only mutable state is specialDay,
 * which onSpecialDayLoaded sets and loadFrame reads, so the frame's period text depends on that
 * load finishing first.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Pair;
import com.googlecode.totallylazy.Sequences;
import com.squareup.okhttp.HttpUrl;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.sticker.utils.LocaleUtilsEx;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.home.anniversary.SpecialDayFormatter;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;

public class AnniversarySharePresenter implements AnniversaryShareContract.Presenter {

    private final SubscriberFactory subscriberFactory;
    private final SchedulerProvider schedulerProvider;
    private final Observable<ActivityEvent> lifecycle;
    private final AnniversaryShareContract.View view;
    private final AnniversaryShareUseCase useCase;
    private final StateCtx stateCtx;
    private final CAnniversary anniversary;
    private final SpecialDayFormatter specialDayFormatter;
    /**
     * Null until onSpecialDayLoaded runs, and still null after it if the server returns no special
     * days; loadFrame treats null as "not today".
     */
    private CSpecialDay specialDay;

    public AnniversarySharePresenter(SubscriberFactory subscriberFactory,
                                     SchedulerProvider schedulerProvider,
                                     Observable<ActivityEvent> lifecycle,
                                     AnniversaryShareContract.View view,
                                     AnniversaryShareUseCase useCase,
                                     StateCtx stateCtx,
                                     CAnniversary anniversary,
                                     SpecialDayFormatter specialDayFormatter) {
        this.subscriberFactory = subscriberFactory;
        this.schedulerProvider = schedulerProvider;
        this.lifecycle = lifecycle;
        this.view = view;
        this.useCase = useCase;
        this.stateCtx = stateCtx;
        this.anniversary = anniversary;
        this.specialDayFormatter = specialDayFormatter;
    }

    @Override
    public void clickUpButton() {
        view.close();
    }

    @Override
    public void loadLocalBuckets() {
        // The bucket query is subscribed on the io scheduler and answered on the main thread; the
        // subscription is dropped at DESTROY so the view is not touched after the activity is
        // gone.
        useCase.queryLocalBucketList("image/*")
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<List<CBucketInfo>>create()
                                .next(buckets -> view.replaceLocalBuckets(buckets))
                );
    }

    @Override
    public void loadInitialPhotosBeforePermission() {
        view.getPermissionStorage();
    }

    @Override
    public void loadInitialLocalPhotos() {
        // Page 0 with a null bucket id, so handleLocalPhotos replaces the grid instead of
        // appending to it.
        loadMoreLocalPhotos(null, 0);
    }

    @Override
    public void loadMoreLocalPhotos(@Nullable final Integer bucketId, final int page) {
        // The page size is fixed at 100, and the page number is passed as the use case's offset
        // argument.
        useCase.queryLocalMediaList("image/*", bucketId, 100, page)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<List<CMediaInfo>>create()
                        .next(medias -> {
                            handleLocalPhotos(page, bucketId, medias);
                        })
                );
    }

    // A full page of 100 means more photos may follow
    void handleLocalPhotos(int page, Integer bucketId, List<CMediaInfo> medias) {
        // Example: page 0 returning 100 items replaces the list with more expected; page 2
        // returning 37 items appends them with no more expected.
        if (page == 0) {
            view.replaceLocalPhotos(bucketId, medias, medias.size() >= 100);
        } else {
            view.addLocalPhotos(medias, medias.size() >= 100);
        }
    }


    @Override
    @Deprecated
    public void loadAnniversaryShareTemplates() {
        // The dialog shown here is dismissed in both onTemplatesLoaded and onTemplatesFailed.
        view.showProgressDialog();
        useCase.getAnniversaryShareTemplates()
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<List<CAnniversaryShareTemplate>>createPigeonAPISubscriber()
                                .next(templates -> onTemplatesLoaded(templates))
                                .error(e -> onTemplatesFailed(e))
                );
    }

    void onTemplatesLoaded(List<CAnniversaryShareTemplate> templates) {
        view.initialDataSetUp(templates);
        view.dismissProgressDialogWithSuccess();
    }

    void onTemplatesFailed(Throwable throwable) {
        view.dismissProgressDialogWithFail();
        // A failed template load leaves nothing to edit, so the screen is closed after the alert.
        view.alertAndClose();
    }

    @Override
    public void loadFrame(Context context, CAnniversaryShareTemplate template) {
        // The special day's title is used only when specialDay exists and falls today. Otherwise
        // the text is a day count from today to the anniversary date, which is negative for past
        // dates: a date 10 days ago gives -10, and one 5 days ahead gives 5.
        String periodDesc = Option.option(specialDay)
                .map(specialDay1 -> (specialDay1.getDaysFromToday(LocalDate.now()) == 0))
                .getOrElse(Boolean.FALSE) ?
                specialDayFormatter.getTitle(context, specialDay) :
                CAnniversaryResources.getDayCountString(context,
                        (int) ChronoUnit.DAYS.between(LocalDate.now(), anniversary.getDate()),
                        anniversary.getMethod());

        // HttpUrl encodes each query value, so names and titles with spaces or non-ASCII text are
        // passed as-is. The date is the anniversary at the start of the day in the device's
        // default zone, formatted with year and date for the context's locale.
        String frameUrl = HttpUrl.parse(CoupleStatePreference.BASE_SHARE_RENDER_URL).newBuilder()
                .addQueryParameter("templateName", template.getName())
                .addQueryParameter("width", String.valueOf(template.getSize().getWidth()))
                .addQueryParameter("height", String.valueOf(template.getSize().getHeight()))
                .addQueryParameter("title", anniversary.getDescription())
                .addQueryParameter("periodDesc", periodDesc)
                .addQueryParameter("userName", getUser().getDisplayName())
                .addQueryParameter("partnerName", getPartner().getDisplayName())
                .addQueryParameter("locale", LocaleUtilsEx.asString(context.getResources().getConfiguration().locale))
                .addQueryParameter("date", DateUtils.formatDateTime(context, anniversary.getDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE))
                .build().toString();
        view.setFrame(template, frameUrl);
    }

    @Override
    public void shareAnniversary() {
        view.moveToShareResultActivity();
    }

    @Override
    public CAnniversary getAnniversary() {
        return anniversary;
    }

    @Override
    public void onPhotoPickedFromCamera(String path) {
        // The camera photo replaces the frame photo, and the grid selection is cleared so no local
        // photo appears selected alongside it.
        view.setFramePhoto(path);
        view.clearLocalPhotoSelection();
    }

    @Override
    public void onPhotoPickedFromExternal(Uri data) {
        // The picked URI is turned into a media entry by the use case. Only entries with a
        // non-empty path reach the frame, through onPhotoSelected.
        useCase.addTempStream(data)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<CMediaInfo>create()
                                .next(photo -> onPhotoSelected(photo))
                );
    }

    void onPhotoSelected(CMediaInfo media) {
        // A null media or an empty path leaves the frame and the selection unchanged.
        String photoPath = media == null ? null : media.getPath();
        if (!StringUtils.isEmptyOrNull(photoPath)) {
            view.setFramePhoto(photoPath);
            view.clearLocalPhotoSelection();
        }
    }

    @Override
    public CUser getUser() {
        // Read from the state context on each call rather than cached, so loadFrame uses the
        // current display names.
        return UserStates.USER.get(stateCtx);
    }

    @Override
    public CUser getPartner() {
        return UserStates.PARTNER.get(stateCtx);
    }

    @Override
    public void loadSpecialDayAndTemplates() {
        // zip emits once both requests have emitted, pairing the special days with the templates;
        // an error from either one goes to onSpecialDayFailed. Special days are requested from
        // today's ISO date, with no end date and a limit of 1.
        Observable.zip(useCase.getSpecialDays(anniversary.getId(),
                        LocalDate.now().toString(), null, 1),
                useCase.getAnniversaryShareTemplates(),
                Pair::pair)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<Pair<CCollection<CSpecialDay>, List<CAnniversaryShareTemplate>>>create()
                                .next(pair -> onSpecialDayLoaded(pair))
                                .error(e -> onSpecialDayFailed(e))
                );
    }

    void onSpecialDayLoaded(Pair<CCollection<CSpecialDay>, List<CAnniversaryShareTemplate>> pair) {
        view.dismissProgressDialogWithSuccess();

        final CCollection<CSpecialDay> specialDays = pair.first();
        final List<CAnniversaryShareTemplate> templates = pair.second();

        // Only the first special day is kept; empty data yields null.
        specialDay = Sequences.sequence(specialDays.getData()).headOption().getOrNull();

        view.initialDataSetUp(templates);
    }

    void onSpecialDayFailed(Throwable throwable) {
        view.dismissProgressDialogWithFail();
        view.alertAndClose();
    }

    @Override
    public void loadHomePhoto() {
        // Takes one relationship value, or null if the state completes without one, and maps it to
        // its profile photo, which may be null. setInitialFramePhoto can therefore receive null.
        UserStates.RELATIONSHIP.asObservable(stateCtx)
                .firstOrDefault(null)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .map(relationship -> Option.option(relationship).map(CRelationship::getProfilePhoto).getOrNull())
                .distinctUntilChanged()
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<CProfilePhoto>create()
                        .next(view::setInitialFramePhoto)
                );
    }

}
