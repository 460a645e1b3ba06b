/*
 * Rewrites a list of sticker set ids in place using two fixed replacement tables, where each id
 * maps to one or more new ids. migrate runs the first table and then the second, so ids produced
 * by the first pass can be replaced again: "43" becomes "83","84" and then "200","202". Ids
 * without an entry stay where they are, and replacements take the position of the id they replace.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.support.annotation.VisibleForTesting;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kr.co.talvatix.between.sdk.utils.CollectionUtils;

public final class StickerSetMigration
{
    // Maps an old sticker set id to the ids that replace it.
    @VisibleForTesting
    static final ListMultimap<String, String> firstMigrations;
    @VisibleForTesting
    static final ListMultimap<String, String> secondMigrations;
    
    static {
        // Ids under one key keep their insertion order, which becomes their order in the migrated
        // list.
        firstMigrations = Multimaps.newListMultimap(Maps.newHashMap(), () -> Lists.newArrayList());
        secondMigrations = Multimaps.newListMultimap(Maps.newHashMap(), () -> Lists.newArrayList());
        StickerSetMigration.firstMigrations.put("1", "81");
        StickerSetMigration.firstMigrations.put("42", "85");
        StickerSetMigration.firstMigrations.putAll("43", Lists.newArrayList(new String[] { "83", "84" }));
        StickerSetMigration.firstMigrations.put("69", "82");
        StickerSetMigration.secondMigrations.put("83", "200");
        StickerSetMigration.secondMigrations.put("85", "201");
        StickerSetMigration.secondMigrations.put("84", "202");
    }
    
    private StickerSetMigration() {
    }
    
    /**
     * The list must allow removal and insertion through its ListIterator. The first pass has to
     * run before the second, or the ids it produces would not be replaced.
     */
    public static void migrate(final List<String> list) throws Exception {
        applyFirstMigrations(list);
        applySecondMigrations(list);
    }
    
    static void applyFirstMigrations(final List<String> list) throws Exception {
        final ListIterator<String> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final List<String> value = StickerSetMigration.firstMigrations.get(listIterator.next());
            if (!CollectionUtils.isNullOrEmpty(value)) {
                // ListIterator.add inserts at the removed slot, and next skips the added elements,
                // so new ids are not migrated again in this pass: ["43","1"] becomes
                // ["83","84","81"].
                listIterator.remove();
                final Iterator<String> iterator = value.iterator();
                while (iterator.hasNext()) {
                    listIterator.add(iterator.next());
                }
            }
        }
    }
    
    static void applySecondMigrations(final List<String> list) throws Exception {
        final ListIterator<String> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final List<String> value = StickerSetMigration.secondMigrations.get(listIterator.next());
            if (!CollectionUtils.isNullOrEmpty(value)) {
                listIterator.remove();
                final Iterator<String> iterator = value.iterator();
                while (iterator.hasNext()) {
                    listIterator.add(iterator.next());
                }
            }
        }
    }
}
