package model

/* The names the ad views read an Advertisement by, pointed at the model's own fields. */

/** What shows an ad: the placement it was fetched for (APP_LAUNCH for the launch opener). */
typealias AdTrigger = AdPlacement

val Advertisement.trigger: AdTrigger get() = placement

val Advertisement.durationSeconds: Int get() = displayDurationSeconds

val Advertisement.clickUrl: String get() = actionUrl.orEmpty()

/** 1 = closed by hand only; the model and the ads reply carry no close mode, so every ad keeps its timer (0). */
val Advertisement.closeMode: Int get() = 0

/** The page an ad opens (its action url) under the names the fullscreen and opener views use. */
val Advertisement.url: String? get() = actionUrl

val Advertisement.link: String? get() = actionUrl

val Advertisement.text: String get() = description

/** An ad's place in the TV featured slider (1 = after the first title). */
val Advertisement.position: Int? get() = sliderPosition
