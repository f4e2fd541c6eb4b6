package app.common

/** The phases of an app update, as AppUpdater moves through them. */
enum class PlayerEvent { IDLE, PERMISSION_REQUIRED, DOWNLOADING, INSTALLING, FAILED }
