package kr.co.talvatix.android.libs.state;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.serial.jackson.Jackson;

/**
 * A list of items of one type, stored as one JSON array.
 */
public class ListState<T> extends State<List<T>> {

    public ListState(String statesName, String name, Class<T> itemType) {
        super(statesName, name, null, Jackson.parametricType(List.class, itemType));
    }

    public List<T> toList(StateCtx ctx) {
        final List<T> list = get(ctx);
        return list != null ? list : new ArrayList<T>();
    }

    public void setList(StateCtx ctx, List<T> list) {
        set(ctx, list);
    }
}
