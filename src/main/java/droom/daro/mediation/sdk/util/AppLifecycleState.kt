package droom.daro.mediation.sdk.util

/** Whether the app is on screen, as the process lifecycle reports it. */
enum class AppLifecycleState {
    FOREGROUND,
    BACKGROUND,
}
