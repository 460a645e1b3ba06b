/*
 * Keeps the couple's anniversaries in step between the server, the local Realm cache and the
 * shared StateCtx. There are two call styles. The Observable methods wrap the Retrofit
 * AnniversaryService in deferred callables that run on whichever thread subscribes. The future
 * methods send SDK requests on the API executor. syncAnniversaries is the central step: it fetches
 * the full list and order, replaces the cached rows, stores the order and title anniversary in
 * state, then refreshes the widget and the D-day notification. Create, edit and delete in both
 * styles call it after the server call, the future style only when the response has a result.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.content.Context;

import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Callable1;
import com.googlecode.totallylazy.Predicate;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversariesAndOrders;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.android.couple.between.api.service.anniversary.AnniversaryService;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.SpecialDaysParams;
import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.feature.notification.NotificationDday;
import kr.co.talvatix.android.couple.model.viewmodel.REventView;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.anniversary.CreateAnniversaryRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.anniversary.DeleteAnniversaryRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.anniversary.EditAnniversaryRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.anniversary.GetAnniversaryRequest;
import kr.co.talvatix.concurrent.Controller;

import retrofit.RestAdapter;

import rx.Observable;

import static com.googlecode.totallylazy.Option.option;
import static com.googlecode.totallylazy.Sequences.sequence;
import static kr.co.talvatix.android.couple.state.UserStates.getRelationshipId;
import static rx.Observable.fromCallable;

public class AnniversaryController {

    private final static Logger logger = LoggerFactory.getLogger(AnniversaryController.class);

    private final Context context;
    private final StateCtx stateCtx;
    /**
     * Built once from the injected adapter; every Observable method calls through it.
     */
    private final AnniversaryService anniversaryService;

    @Inject
    public AnniversaryController(Context context,
                                 StateCtx stateCtx,
                                 RestAdapter restAdapter) {
        this.context = context;
        this.stateCtx = stateCtx;
        this.anniversaryService = restAdapter.create(AnniversaryService.class);
    }

    /**
     * For the screens that build their own controller; the same services as the injected one.
     */
    public AnniversaryController(Context context) {
        // Takes the state and adapter from the app component, so it reaches the same server and
        // state as the injected instance.
        this(context, Component.get().stateCtx(), Component.get().restAdapter());
    }

    /**
     * Deferred: no request is made until subscription. No scheduler is set here, so the sync runs
     * on the subscribing thread unless the caller adds subscribeOn.
     */
    public Observable<CAnniversariesAndOrders> getAnniversariesAndOrders() {
        return fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return syncAnniversaries();
            }
        });
    }

    /**
     * Full resync: fetches list and order, replaces the cache, updates state, then refreshes the
     * widget and notification. Exceptions from the fetch propagate before any local data changes.
     */
    CAnniversariesAndOrders syncAnniversaries() throws Exception {
        CAnniversariesAndOrders anniversariesAndOrders = anniversaryService.getAnniversariesAndOrders(getRelationshipId(stateCtx));

        // A missing order is stored as an empty list, so ANNIVERSARIES_ORDER is never left holding
        // the previous order after a successful fetch.
        List<String> orders = option(anniversariesAndOrders.getOrders()).getOrElse(Lists.<String>newArrayList());
        UserStates.ANNIVERSARIES_ORDER.setList(stateCtx, orders);

        // A missing collection becomes an empty list. The transaction below then clears the cache,
        // and no title anniversary is found.
        List<CAnniversary> anniversaries = option(anniversariesAndOrders.getAnniversaries())
                .map(new Callable1<CCollection<CAnniversary>, List<CAnniversary>>() {
                    @Override
                    public List<CAnniversary> call(CCollection<CAnniversary> cAnniversaryCCollection) {
                        return cAnniversaryCCollection.getData();
                    }
                })
                .getOrElse(Lists.<CAnniversary>newArrayList());

        final List<RAnniversary> rAnniversaries =
                sequence(anniversaries)
                .map(new Callable1<CAnniversary, RAnniversary>() {
                    @Override
                    public RAnniversary call(CAnniversary cAnniversary) {
                        return new RAnniversary(cAnniversary);
                    }
                }).toList();

        // Delete and insert share one transaction, so readers see either the old cache or the new
        // one. Rows removed on the server disappear locally because the whole table is cleared
        // rather than merged.
        RealmRunnable.transaction(new RealmRunnable.RealmAction() {
            @Override
            public void run(final Realm realm) {
                realm.delete(RAnniversary.class);
                // Also drops cached calendar event views of anniversary type; isNotNull("event")
                // restricts the match to views that have a linked event before filtering on its
                // type.
                realm.where(REventView.class).isNotNull("event").equalTo("event.eventType", CEventType.ANNIVERSARY.name()).findAll().deleteAllFromRealm();
                realm.insertOrUpdate(rAnniversaries);
            }
        });

        // First anniversary marked as title, in server order; null when none is marked, which
        // clears TITLE_ANNIVERSARY.
        CAnniversary titleAnniversary = sequence(anniversaries)
                .filter(new Predicate<CAnniversary>() {
                    @Override
                    public boolean matches(CAnniversary cAnniversary) {
                        return cAnniversary.getAsTitle();
                    }
                }).headOption()
                .getOrNull();

        UserStates.TITLE_ANNIVERSARY.set(stateCtx, titleAnniversary);

        // Runs after the cache and state are written, so the widget and notification read the new
        // data.
        CoupleApplication.updateWidget();
        NotificationDday.updateNotification(context);
        return anniversariesAndOrders;
    }

    public Observable<CAnniversary> getAnniversary(final String anniversaryId) {
        return fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return fetchAnniversary(anniversaryId);
            }
        });
    }

    /**
     * Upserts only this one row; order and title state are left as they were.
     */
    CAnniversary fetchAnniversary(final String anniversaryId) throws Exception {
        final CAnniversary anniversary = anniversaryService.getAnniversary(anniversaryId);

        RealmRunnable.transaction(new RealmRunnable.RealmAction() {
            @Override
            public void run(Realm realm) {
                RAnniversary rAnniversary = realm.copyToRealmOrUpdate(new RAnniversary(anniversary));
            }
        });

        CoupleApplication.updateWidget();
        NotificationDday.updateNotification(context);

        return anniversary;
    }

    public Observable<CAnniversary> addAnniversary(final AnniversaryParams params) {
        return fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return createAnniversaryAndRefresh(params);
            }
        });
    }

    /**
     * The resync is subscribed without a scheduler, so it runs synchronously here before the new
     * anniversary is returned. Its failure goes to that subscriber rather than failing the
     * creation.
     */
    CAnniversary createAnniversaryAndRefresh(AnniversaryParams params) throws Exception {
        String relationshipId = getRelationshipId(stateCtx);
        CAnniversary anniversary = anniversaryService.createAnniversary(relationshipId, params).getAnniversary();
        getAnniversariesAndOrders().subscribe(BasicSubscriber2.<CAnniversariesAndOrders>create());
        return anniversary;
    }

    public Observable<CAnniversary> editAnniversary(final String anniversaryId, final AnniversaryParams params) {
        return fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return updateAnniversaryAndRefresh(anniversaryId, params);
            }
        });
    }

    /**
     * The edited row is upserted and the widget refreshed first; the full resync that follows
     * replaces that row again with the server's list.
     */
    CAnniversary updateAnniversaryAndRefresh(String anniversaryId, AnniversaryParams params) throws Exception {
        final CAnniversary anniversary = anniversaryService.editAnniversary(anniversaryId, params);

        RealmRunnable.transaction(new RealmRunnable.RealmAction() {
            @Override
            public void run(Realm realm) {
                RAnniversary rAnniversary = realm.copyToRealmOrUpdate(new RAnniversary(anniversary));
            }
        });

        CoupleApplication.updateWidget();
        NotificationDday.updateNotification(context);

        getAnniversariesAndOrders().subscribe(BasicSubscriber2.<CAnniversariesAndOrders>create());
        return anniversary;
    }

    public Observable<Boolean> deleteAnniversary(final String anniversaryId) {
        return fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return removeAnniversaryAndRefresh(anniversaryId);
            }
        });
    }

    /**
     * Resyncs whatever success reports, so the cache follows the server even when the delete was
     * refused.
     */
    Boolean removeAnniversaryAndRefresh(String anniversaryId) throws Exception {
        Boolean success = anniversaryService.deleteAnniversary(anniversaryId).getSuccess();
        getAnniversariesAndOrders().subscribe(BasicSubscriber2.<CAnniversariesAndOrders>create());
        return success;
    }

    public Observable<CCollection<CSpecialDay>> getSpecialDays(final String relationshipId,
                                                               final String fromDate,
                                                               final String countryCode,
                                                               final Integer limit) {

        return fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return fetchSpecialDays(fromDate, countryCode, limit, relationshipId);
            }
        });
    }

    /**
     * Note the argument order: relationshipId comes last here but first in getSpecialDays.
     */
    CCollection fetchSpecialDays(String fromDate, String countryCode, Integer limit, String relationshipId) throws Exception {
        SpecialDaysParams params = new SpecialDaysParams.Builder()
                .setFromDate(fromDate)
                .setCountryCode(countryCode)
                .setLimit(limit)
                .build();
        return anniversaryService.getSpecialDays(relationshipId, params);
    }

    public Observable<List<CAnniversaryShareTemplate>> getAnniversaryShareTemplates() {
        return fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return fetchShareTemplates();
            }
        });
    }

    /**
     * Returns the template data of the server response unchanged; no local state is touched.
     */
    List fetchShareTemplates() throws Exception {
        return anniversaryService.getTemplates().getData();
    }

    /*
     * The forms below run the SDK requests on the API executor and hand back a future, for the
     * calendar's add, edit and detail screens; a change refreshes the local anniversaries as the
     * Observable forms do.
     */

    public CAPIControllerFuture requestAnniversary(final String anniversaryId) {
        // A read only: no resync follows, unlike add, edit and remove.
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                GetAnniversaryRequest request = new GetAnniversaryRequest();
                request.setAnniversaryId(anniversaryId);
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    public CAPIControllerFuture addAnniversary(final kr.co.talvatix.between.api.model.anniversary.CAnniversary anniversary) {
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                CreateAnniversaryRequest request = new CreateAnniversaryRequest();
                // The request's account id is filled with the relationship id from state.
                request.setAccountId(getRelationshipId(stateCtx));
                request.setAnniversary(anniversary);
                return syncAfter(SDKClients.createApiClient().execute(request));
            }
        });
    }

    public CAPIControllerFuture editAnniversary(final kr.co.talvatix.between.api.model.anniversary.CAnniversary anniversary) {
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                EditAnniversaryRequest request = new EditAnniversaryRequest();
                request.setAnniversary(anniversary);
                return syncAfter(SDKClients.createApiClient().execute(request));
            }
        });
    }

    public CAPIControllerFuture removeAnniversary(final kr.co.talvatix.between.api.model.anniversary.CAnniversary anniversary) {
        return submit(new CControllerTask() {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                DeleteAnniversaryRequest request = new DeleteAnniversaryRequest();
                // Only the id of the given model is sent.
                request.setAnniversaryId(anniversary.getId());
                return syncAfter(SDKClients.createApiClient().execute(request));
            }
        });
    }

    /** A successful change is followed by a full resync; its failure does not fail the change. */
    APIResponse<?> syncAfter(APIResponse<?> response) {
        // Resyncs only when the request produced a result. The sync runs on the API executor
        // thread that ran the request, and its exception is logged, so the caller still receives
        // the original response.
        if (response.hasResult()) {
            try {
                syncAnniversaries();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
        return response;
    }

    /**
     * Each call makes a new RequestRunner bound to this controller's context.
     */
    private CAPIControllerFuture submit(CControllerTask task) {
        return new RequestRunner(context).run(task);
    }

    /**
     * Exists only to reach AbstractController's submit(executor, task), with every task sent to
     * the shared API executor.
     */
    private static final class RequestRunner extends AbstractController {
        RequestRunner(Context context) {
            super(context);
        }

        CAPIControllerFuture run(CControllerTask task) {
            return submit(CoupleExecutors.getInstance().getApiExecutor(), task);
        }
    }
}
