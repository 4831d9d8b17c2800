/*
 * Wraps one optional snapshot start hour and is built through the companion invoke, which applies
 * a block to a fresh Builder and then calls build(). The hour is not checked against any range.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class SnapshotOptions private constructor(builder: Builder) {
    val automatedSnapshotStartHour: Int? = builder.automatedSnapshotStartHour

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SnapshotOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var automatedSnapshotStartHour: Int? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): SnapshotOptions = SnapshotOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
