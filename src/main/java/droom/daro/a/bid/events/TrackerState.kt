package droom.daro.a.bid.events

/** Where a render-failure tracker stands: only ACTIVE still accepts a result. */
internal enum class TrackerState {
    ACTIVE,
    RENDER_SUCCEEDED,
    FAILURE_REPORTED,
    DESTROYED,
}
