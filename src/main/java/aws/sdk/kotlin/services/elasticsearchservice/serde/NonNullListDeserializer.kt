package aws.sdk.kotlin.services.elasticsearchservice.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeList

// Reads a JSON array into a list; its null elements are consumed and dropped.
internal inline fun <T> Deserializer.deserializeNonNullList(
    descriptor: SdkFieldDescriptor,
    readElement: Deserializer.ElementIterator.() -> T,
): List<T> = deserializeList(descriptor) {
    val col0 = mutableListOf<T>()
    while (hasNextElement()) {
        if (nextHasValue()) col0.add(readElement()) else deserializeNull()
    }
    col0
}
