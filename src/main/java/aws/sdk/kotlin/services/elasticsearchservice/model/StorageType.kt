/*
 * Describes a storage type by name, subtype name and a list of StorageTypeLimit entries, all
 * optional. The constructor keeps the builder's list reference as it is, and correctErrors leaves
 * every field untouched.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class StorageType private constructor(builder: Builder) {
    val storageSubTypeName: String? = builder.storageSubTypeName
    val storageTypeLimits: List<StorageTypeLimit>? = builder.storageTypeLimits
    val storageTypeName: String? = builder.storageTypeName

    @SdkDsl
    class Builder {
        var storageSubTypeName: String? = null
        var storageTypeLimits: List<StorageTypeLimit>? = null
        var storageTypeName: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): StorageType = StorageType(this)

        internal fun correctErrors(): Builder = this
    }
}
