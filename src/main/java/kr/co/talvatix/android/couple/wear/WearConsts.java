/*
 * String constants shared by the phone and the watch: a log tag, data-item paths for the memory
 * box, message action names and keys for payload fields.
 */
package kr.co.talvatix.android.couple.wear;

public final class WearConsts {
    private WearConsts() {}

    public static final String TAG = "wearSide";
    public static final String PATH_MEMORYBOX_META = "/memorybox/meta";

    /**
     * Builds the data path for one memory box entry; position 3 gives "/memorybox/3".
     */
    public static String getMemoryBoxPath(int position) {
        return "/memorybox/"+position;
    }

    // 실행해라 전달
    public static final String OPEN_MEMORYBOX = "open_memorybox";

    // 요청해라 전달
    public static final String REQUEST_MEMORYBOX = "request_memorybox";

    // memory 추가해라
    public static final String PUT_MEMORY_COMPLETE = "put_memory_complete";

    // Store keys
    public static final String KEY_IMAGE = "image";

    // Request keys
    public static final String KEY_DATE_STRING = "date_string";
    public static final String KEY_TOTAL_COUNT = "total_count";


    // emoticon
    public static final String SHOW_EMOTICON_LIST = "show_emoticon_list";
    public static final String SELECT_EMOTICON = "select_emoticon";

}
