package repository.app

import java.util.UUID

/** Makes the device id used when the platform gives none. */
object PlayerEvent {
    fun newId(): String = UUID.randomUUID().toString()
}
