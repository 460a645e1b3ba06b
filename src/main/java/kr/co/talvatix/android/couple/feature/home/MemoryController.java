/*
 * Fetches one page of memories from the server and mirrors it into the local memory table.
 * fetchMemories returns an Observable that is given the io scheduler. When it runs, it calls
 * MemoryService, stores the total count in the user state, writes the page through MemoryResolver
 * and then notifies observers of the table. Stored models carry the id from which the next page is
 * requested, and a refresh also deletes rows left from earlier fetches.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.ContentValues;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.List;

import kr.co.talvatix.android.couple.model.CMemoryModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.memory.CMemory;
import kr.co.talvatix.between.api.service.memory.MemoryService;
import kr.co.talvatix.between.api.service.memory.param.GetMemoriesParams;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MemoryController {


    private final MemoryService service;
    private final StateCtx stateCtx;
    private final MemoryResolver resolver;

    public MemoryController(StateCtx stateCtx,
                            RestAdapter restAdapter,
                            MemoryResolver resolver) {
        this.stateCtx = stateCtx;
        // Retrofit builds the MemoryService implementation from the interface.
        this.service = restAdapter.create(MemoryService.class);
        this.resolver = resolver;
    }

    /**
     * afterId null requests the first page; clearOld true removes rows versioned before this call.
     */
    public Observable<CCollection<CMemory>> fetchMemories(final String afterId, final boolean clearOld) {
        Observable<CCollection<CMemory>> observable = new ObservableZygote<CCollection<CMemory>>() {

            @Override
            public CCollection<CMemory> call() throws Exception {
                return fetch();
            }

            public CCollection<CMemory> fetch() throws Exception {
                String userId = UserStates.getUserId(stateCtx);
                GetMemoriesParams params = new GetMemoriesParams.Builder()
                        .setAfterId(afterId)
                        .setLimit(32)
                        .build();
                CCollection<CMemory> memories = service.getMemories(userId, params);
                // Stores the count reported by the server, not the size of this page.
                UserStates.MEMORY_COUNT.set(stateCtx, memories.getCount());

                String lastObjectId = null;
                // now is both the version given to the converted models and the cutoff passed to
                // deleteBeforeVersion.
                Long now = System.currentTimeMillis();
                List<CMemory> retrievedMemories = memories.getItems();
                if (retrievedMemories != null && retrievedMemories.size() > 0) {
                    // A next-page id is kept only when hasAtLeast(32) holds. For example, a page
                    // of 32 items keeps the last item's id, while a page of 20 stores null.
                    lastObjectId = memories.hasAtLeast(32) ? memories.last().getId() : null;
                    List<CMemoryModel> models = CModels.convertList(retrievedMemories, CMemoryModel.class, now);
                    final String lastId = lastObjectId;
                    // Iterables.all is used only for its side effect; the predicate always returns
                    // true, so every model receives lastId.
                    Iterables.all(models, new Predicate<CMemoryModel>() {
                        @Override
                        public boolean apply(CMemoryModel model) {
                            model.setLastObjectId(lastId);
                            return true;
                        }
                    });
                    resolver.insertAll(models, false);
                } else {
                    // An empty page clears last_object_id on the stored rows; no selection is
                    // given.
                    String lastObjectIdColumn = SQLHelper.columnName("last_object_id");
                    ContentValues cv = new ContentValues();
                    cv.putNull(lastObjectIdColumn);
                    resolver.update(cv, null, null);
                }

                if (clearOld) {
                    // Rows whose version is older than now are deleted, and the rows just written
                    // carry now.
                    resolver.deleteBeforeVersion(now, false);
                }
                // Notifying after all writes lets the loader requery once for the whole page.
                resolver.notifyOnly();

                return memories;
            }

        }.toObservable(Schedulers.io());

        return observable;
    }

}
