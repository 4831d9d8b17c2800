/*
 * Holds the status of an option as one immutable value: creation and update timestamps, an
 * OptionState, a pending-deletion flag and a version number. Instances are made only through
 * Builder, either by the companion invoke or by copy, and both end in build(). The private
 * constructor requires creationDate, state and updateDate to be set and throws
 * IllegalArgumentException if any is null. correctErrors fills those three with placeholders so a
 * partly filled builder can still build. equals and hashCode compare all five fields.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Provides the option's creation, state and update dates.
 */
public class OptionStatus private constructor(builder: Builder) {
    /**
     * Timestamp which tells the creation date for the entity.
     */
    public val creationDate: Instant = requireNotNull(builder.creationDate) { "A non-null value must be provided for creationDate" }
    /**
     * Whether the option is pending deletion.
     */
    public val pendingDeletion: Boolean? = builder.pendingDeletion
    /**
     * Provides the OptionState for the domain.
     */
    public val state: OptionState = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    /**
     * Timestamp which tells the last update time for the entity.
     */
    public val updateDate: Instant = requireNotNull(builder.updateDate) { "A non-null value must be provided for updateDate" }
    /**
     * Specifies the latest version for the entity.
     */
    public val updateVersion: Int = builder.updateVersion

    public companion object {
        /**
         * Runs block on an empty Builder and builds it, so a block that leaves creationDate, state
         * or updateDate unset makes this throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): OptionStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OptionStatus(")
        append("creationDate=$creationDate,")
        append("pendingDeletion=$pendingDeletion,")
        append("state=$state,")
        append("updateDate=$updateDate,")
        append("updateVersion=$updateVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from creationDate and folds in each later field as 31 * result + hash, so field
        // order changes the result; a null pendingDeletion adds 0.
        var result = creationDate.hashCode()
        result = 31 * result + (pendingDeletion?.hashCode() ?: 0)
        result = 31 * result + (state.hashCode())
        result = 31 * result + (updateDate.hashCode())
        result = 31 * result + (updateVersion.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches on exact runtime class rather than an is-check, so equality stays symmetric if a
        // subclass ever exists.
        if (other == null || this::class != other::class) return false

        other as OptionStatus

        if (creationDate != other.creationDate) return false
        if (pendingDeletion != other.pendingDeletion) return false
        if (state != other.state) return false
        if (updateDate != other.updateDate) return false
        if (updateVersion != other.updateVersion) return false

        return true
    }

    /**
     * The builder is seeded from this instance, so block only needs to set the fields that change;
     * an empty block yields an equal object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): OptionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null
        public var pendingDeletion: Boolean? = null
        public var state: OptionState? = null
        public var updateDate: Instant? = null
        // Unlike the other fields this is non-null with default 0, so a builder that never sets it
        // still builds with updateVersion 0.
        public var updateVersion: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OptionStatus) : this() {
            this.creationDate = x.creationDate
            this.pendingDeletion = x.pendingDeletion
            this.state = x.state
            this.updateDate = x.updateDate
            this.updateVersion = x.updateVersion
        }

        @PublishedApi
        internal fun build(): OptionStatus = OptionStatus(this)

        // Replaces each missing required field with a placeholder (epoch second 0 for both
        // timestamps, SdkUnknown for state), so a following build() cannot fail; pendingDeletion
        // stays null and updateVersion is left unchanged.
        internal fun correctErrors(): Builder {
            if (creationDate == null) creationDate = Instant.fromEpochSeconds(0)
            if (state == null) state = OptionState.SdkUnknown("no value provided")
            if (updateDate == null) updateDate = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
