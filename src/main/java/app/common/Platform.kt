package app.common

/** The platform name the backend filters ads by. */
object Platform {
    fun current(): String = DeviceInfo.getPlatformName()
}
