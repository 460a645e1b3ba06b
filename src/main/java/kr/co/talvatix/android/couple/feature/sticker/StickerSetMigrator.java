/*
 * Replaces sticker sets whose IDs were superseded with their successor sets, keeping each list
 * position. migrateLegacySets swaps legacy entries for sets loaded by file name through
 * StickerSetManager.loadStickerSet. mergeStickerSets rebuilds a server set list from the objects
 * in a given set collection and hands it to StickerSetManager. It also deletes the sticker files
 * of every replaced set in the background through deleteStickerFiles.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.content.Context;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.libs.DiskUtils;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSet;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerSetArray;

/**
 * 스티커 세트 ID 변경에 따른 세트 교체를 처리하는 클래스입니다.
 */
final class StickerSetMigrator {
    /**
     * 레거시 세트를 asset 의 JSON 파일에서 읽은 세트로 교체합니다.
     */
    public static void migrateLegacySets(Context context, List<CStickerSet> sets) throws Exception {
        // 어떤 레거시 세트가 어떤 파일에 대응하는지를 나열합니다.
        Map<String, List<String>> stickerSetToFileNamesList = Maps.newHashMap();
        stickerSetToFileNamesList.put("1", Lists.newArrayList("sticker81.json"));
        stickerSetToFileNamesList.put("42", Lists.newArrayList("sticker85.json"));
        stickerSetToFileNamesList.put("43", Lists.newArrayList("sticker83.json", "sticker84.json"));

        // Edits the caller's list in place, so the list must support remove and add. Calling add
        // after remove inserts each replacement where the legacy set stood, and the added sets are
        // not visited again. For example, ID 43 becomes the set from sticker83.json followed by
        // the one from sticker84.json; a file that loads as null is left out.
        for (ListIterator<CStickerSet> iterator = sets.listIterator(); iterator.hasNext(); ) {
            CStickerSet set = iterator.next();
            String id = set.getId();

            List<String> fns = stickerSetToFileNamesList.get(id);
            if (fns != null) {
                iterator.remove();
                for (String fn : fns) {
                    CStickerSet set2 = StickerSetManager.loadStickerSet(context, fn);
                    if (set2 != null) {
                        iterator.add(set2);
                    }
                }
            }
        }
    }

    public static void mergeStickerSets(CStickerSetArray sets, Set<CStickerSet> original) {
        // Works on a copy, so the array returned by sets.getData() is not changed.
        List<CStickerSet> list = Lists.newArrayList(sets.getData());

        Map<String, CStickerSet> stickerSetIdToSet = Maps.newHashMap();
        for (CStickerSet set : original) {
            // If two given sets share an ID, only the one iterated last is kept.
            stickerSetIdToSet.put(set.getId(), set);
        }

        // 레거시 세트 ID 와 이를 대체하는 세트 ID 목록
        Map<String, List<String>> legacyToNext = Maps.newHashMap();
        legacyToNext.put("1",  Lists.newArrayList("81"));
        legacyToNext.put("42", Lists.newArrayList("85"));
        legacyToNext.put("43", Lists.newArrayList("83", "84"));
        legacyToNext.put("69", Lists.newArrayList("82"));

        Set<CStickerSet> nextToLegacy = Sets.newHashSet();
        for (ListIterator<CStickerSet> iterator = list.listIterator(); iterator.hasNext(); ) {
            CStickerSet set = iterator.next();
            List<String> nextSets = legacyToNext.get(set.getId());
            if (nextSets != null) {
                nextToLegacy.add(set);

                // 레거시 세트를 지우고 대체하는 세트들을 그 자리에 넣는다.
                iterator.remove();

                for (String next : nextSets) {
                    CStickerSet nextSet = stickerSetIdToSet.get(next);
                    // A successor missing from original is skipped, so a legacy set with no known
                    // successor simply disappears from the list.
                    if (nextSet != null) {
                        iterator.add(nextSet);
                    }
                }
            } else {
                // ID 가 81 이상인 세트는 같은 ID 의 세트가 있으면 그것으로 교체한다.
                if (81 <= Integer.parseInt(set.getId())) {
                    CStickerSet nextSet = stickerSetIdToSet.get(set.getId());
                    if (nextSet != null) {
                        nextToLegacy.add(set);
                        iterator.remove();
                        iterator.add(nextSet);
                    }
                }
            }
        }

        // 교체된 세트의 스티커 파일은 백그라운드에서 삭제한다.
        AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (CStickerSet set : nextToLegacy) {
                    StickerSetMigrator.deleteStickerFiles(set.getId());
                }
                return null;
            }
        });

        // Runs right after the deletion is submitted, without waiting for it to finish.
        StickerSetManager.getInstance().setStickerSets(list);
    }

    public static void deleteStickerFiles(String resourceId) {
        // 파일이 없을 때까지 최대 50개를 지운다.
        for (int i = 0 ; i < 50 ; i++) {
            File dir = DiskUtils.getStorageDir(CoupleApplication.getContext(), "sticker");
            File file = new File(dir, StickerNamingRule.DEFAULT.getFileName(resourceId, String.valueOf(i)));
            if (file.exists()) {
                file.delete();
            } else {
                break;
            }
        }
    }
}
