/*
 * Caller-built Cognito settings: an enabled flag plus identity pool, role and user pool
 * identifiers, all nullable. correctErrors leaves every field as it is, so an all-null instance
 * builds.
 */
package aws.sdk.kotlin.services.elasticsearchservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class CognitoOptions private constructor(builder: Builder) {
    /**
     * Boolean? keeps three cases apart: true, false and not set.
     */
    val enabled: Boolean? = builder.enabled
    val identityPoolId: String? = builder.identityPoolId
    val roleArn: String? = builder.roleArn
    val userPoolId: String? = builder.userPoolId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CognitoOptions = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var enabled: Boolean? = null
        var identityPoolId: String? = null
        var roleArn: String? = null
        var userPoolId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): CognitoOptions = CognitoOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
