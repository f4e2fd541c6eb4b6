package slider

import model.Advertisement
import model.Subject

/** One page of the TV featured slider: a title or a slider ad placed between the titles. */
sealed class SliderItem {
    data class Movie(val subject: Subject) : SliderItem()
    data class AdCard(val ad: Advertisement) : SliderItem()
}
