/*
 * Generic list page whose items and count are set separately; size, last and hasAtLeast read only
 * items and treat a null list as empty, so count may disagree with them.
 */
package kr.co.talvatix.between.api.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

public class CCollection<T> {

    @Bind("data")
    private List<T> items;

    @Bind("count")
    private Integer count;

    public CCollection() {
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public T last() {
        // Returns null both for an empty or null list and when the last item itself is null.
        return this.size() > 0 ? getItems().get(getItems().size() - 1) : null;
    }


    public Integer size() {
        return getItems() != null ? getItems().size() : 0;
    }

    public boolean hasAtLeast(final int num) {
        return this.size() >= num;
    }
}
