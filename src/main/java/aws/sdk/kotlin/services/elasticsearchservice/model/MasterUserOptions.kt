/*
 * Holds three optional user fields and, unlike the plain models here, gives them value semantics.
 * toString, hashCode and equals all use every field, so two instances built from the same values
 * compare equal and hash alike. Instances are created through the companion invoke block.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class MasterUserOptions private constructor(builder: Builder) {
    val masterUserArn: String? = builder.masterUserArn
    val masterUserName: String? = builder.masterUserName
    val masterUserPassword: String? = builder.masterUserPassword

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MasterUserOptions = Builder().apply(block).build()
    }

    /**
     * Lists all three fields in declaration order, separated by commas. A null field prints as
     * null.
     */
    override fun toString(): String = buildString {
        append("MasterUserOptions(")
        append("masterUserArn=$masterUserArn,")
        append("masterUserName=$masterUserName,")
        append("masterUserPassword=$masterUserPassword")
        append(")")
    }

    override fun hashCode(): Int {
        // hashCode on a nullable String returns 0 for null. With all three fields null the result
        // is 31*(31*0+0)+0 = 0.
        var result = masterUserArn.hashCode()
        result = 31 * result + (masterUserName.hashCode())
        result = 31 * result + (masterUserPassword.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of a different class before the cast below.
        if (other == null || this::class != other::class) return false

        other as MasterUserOptions

        // Uses ==, so two null fields count as equal and unset values match each other.
        if (masterUserArn != other.masterUserArn) return false
        if (masterUserName != other.masterUserName) return false
        if (masterUserPassword != other.masterUserPassword) return false

        return true
    }

    @SdkDsl
    class Builder {
        var masterUserArn: String? = null
        var masterUserName: String? = null
        var masterUserPassword: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): MasterUserOptions = MasterUserOptions(this)

        /**
         * All fields are optional, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
