package model.sports

// PlaySource.java is decompiled: Kotlin cannot reach the defaults of its mask forms (constructor and
// copy$default). These give PlaybackViewModel the named-argument forms it calls.

fun PlaySource(title: String? = null, path: String? = null, id: String? = null, isDefault: Boolean = false): PlaySource =
    PlaySource(title, path, id, null, null, null, null, null, null, null, emptyMap(), isDefault)

/** Mask 1980 keeps id, cover, duration, createTime, provider, type, drmKey and headers. */
fun PlaySource.copy(title: String? = this.title, path: String? = this.path, stat: String? = this.stat, isDefault: Boolean = this.isDefault): PlaySource =
    PlaySource.`copy$default`(this, title, path, null, null, null, null, stat, null, null, null, null, isDefault, 1980, null)
