package app.movies.repository

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.Subject

/** One page of related titles: the titles and the paging that follows them. */
@Serializable
internal data class RelatedData(
    val movies: List<@Serializable(with = SubjectSerializer::class) Subject> = emptyList(),
    @Serializable(with = RelatedPagerSerializer::class) val paging: RelatedPager,
) {
    /** The name RelatedMoviesResponse.java reads this serializer by. */
    object Serializer : KSerializer<RelatedData> by RelatedData.serializer()
}

@Suppress("UNCHECKED_CAST")
private object SubjectSerializer : KSerializer<Subject> by (Subject.SubjectSerializer.INSTANCE as KSerializer<Subject>)

@Suppress("UNCHECKED_CAST")
private object RelatedPagerSerializer : KSerializer<RelatedPager> by (RelatedPager.Serializer.INSTANCE as KSerializer<RelatedPager>)
