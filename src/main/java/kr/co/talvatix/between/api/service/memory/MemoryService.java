/*
 * Retrofit interface that fetches a page of memories for a relationship: the id fills the path,
 * and the GetMemoriesParams entries become query parameters.
 */
package kr.co.talvatix.between.api.service.memory;

import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.memory.CMemory;
import kr.co.talvatix.between.api.service.memory.param.GetMemoriesParams;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface MemoryService {

    @GET("/{relationshipId}/memories/v2")
    public CCollection<CMemory> getMemories(@Path("relationshipId") String relationshipId, @QueryMap GetMemoriesParams params);

}
