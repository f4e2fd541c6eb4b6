package model.sports

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One side of a match: its name and score. */
@Serializable
data class Team(
    val name: String? = null,
    val score: String? = null,
) {
    /** The names Match.java and MatchDetail.java read this serializer by. */
    object Serializer : KSerializer<Team> by Team.serializer()
    object TeamSerializer : KSerializer<Team> by Team.serializer()
}
