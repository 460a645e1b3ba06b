package kr.co.talvatix.android.couple.feature.chat.emoticon;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One frequently used list as kept in the user's states: the ids of used objects (emoticon keys,
 * sticker ids) with their use counts, most used first.
 */
public class FrequentlyUsedObjectCollection {

    private LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();

    public Map<String, Integer> getCounts() {
        return counts;
    }

    public void setCounts(LinkedHashMap<String, Integer> counts) {
        this.counts = counts == null ? new LinkedHashMap<>() : counts;
    }

    /**
     * Counts one more use of the id. Among equal counts the latest used comes first; beyond
     * maxSize the least used ids drop out.
     */
    public void use(String id, int maxSize) {
        int count = counts.containsKey(id) ? counts.remove(id) + 1 : 1;
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        LinkedHashMap<String, Integer> ordered = new LinkedHashMap<>();
        boolean placed = false;
        for (Map.Entry<String, Integer> entry : entries) {
            if (!placed && entry.getValue() <= count) {
                ordered.put(id, count);
                placed = true;
            }
            ordered.put(entry.getKey(), entry.getValue());
        }
        if (!placed) {
            ordered.put(id, count);
        }
        while (ordered.size() > maxSize) {
            String last = null;
            for (String key : ordered.keySet()) {
                last = key;
            }
            ordered.remove(last);
        }
        counts = ordered;
    }

    public List<String> ids() {
        return new ArrayList<>(counts.keySet());
    }
}
