// The example: runs four operations against the service stand-in, started in-process with routes.json, and prints them.
package aws.sdk.kotlin.services.elasticsearchservice.standin

import aws.sdk.kotlin.services.elasticsearchservice.ElasticsearchClient
import aws.sdk.kotlin.services.elasticsearchservice.model.*
import java.io.File

fun main() {
    val service = StandInService(File("stubs/service/routes.json"))
    service.start()
    try {
        val client = ElasticsearchClient("http://127.0.0.1:${service.port}")
        val versions = client.listElasticsearchVersions(ListElasticsearchVersionsRequest { maxResults = 10 })
        println("ListElasticsearchVersions: ${versions.elasticsearchVersions}")

        val domain = client.describeElasticsearchDomain(DescribeElasticsearchDomainRequest { domainName = "my-domain" }).domainStatus
        println("DescribeElasticsearchDomain: ${domain.arn}, ${domain.elasticsearchClusterConfig.instanceType?.value}, ${domain.endpoint}")

        val config = client.updateElasticsearchDomainConfig(
            UpdateElasticsearchDomainConfigRequest {
                domainName = "my-domain"
                snapshotOptions = SnapshotOptions { automatedSnapshotStartHour = 3 }
            },
        ).domainConfig.snapshotOptions
        println("UpdateElasticsearchDomainConfig: start hour ${config?.options?.automatedSnapshotStartHour}, ${config?.status?.state}")

        try {
            client.listTags(ListTagsRequest { arn = "arn:example:es:local:000000000000:domain/not-a-domain" })
        } catch (ex: ElasticsearchException) {
            println("ListTags: ${ex::class.simpleName} (${ex.sdkErrorMetadata.errorCode}): ${ex.message}")
        }
    } finally {
        service.stop()
    }
}
