package model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The metadata block of a title's details; no caller reads a field of it. */
@Serializable
class Metadata {
    /** The name Data.java reads this serializer by. */
    object MetadataSerializer : KSerializer<Metadata> by Metadata.serializer()
}
