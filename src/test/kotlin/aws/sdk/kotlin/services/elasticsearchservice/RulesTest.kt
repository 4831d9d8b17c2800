/*
 * Checks client rules that hold across operations, using canned replies. It covers how error
 * replies become typed exceptions with metadata, which parts of a request are left out when
 * members are unset, and what a reply lacking required members decodes to.
 */
package aws.sdk.kotlin.services.elasticsearchservice

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RulesTest {
    // The code comes from the header, else the body's code or __type, cut to the name; unmapped codes stay generic.
    @Test
    fun errorsBecomeTheExceptionTheirCodeNames() = withService(
        """{"GET /2015-01-01/tags":{"status":400,"headers":{"X-Amzn-Errortype":"ValidationException:http://x/","x-amzn-requestid":"r"},
        "body":{"Message":"bad"}},"GET /2015-01-01/es/versions":{"status":500,"body":{"__type":"a.b#InternalException","message":"m"}},
        "GET /2015-01-01/es/compatibleVersions":{"status":429,"body":{"code":"LimitExceededException","message":"m"}},
        "POST /2015-01-01/es/vpcEndpoints/describe":{"status":400,"body":"not an object"}}""",
    ) { client, _ ->
        val invalid = assertThrows<ValidationException> { client.listTags(ListTagsRequest {}) }
        // The 400 reply names the error in the X-Amzn-Errortype header with a suffix after the
        // colon, and the message comes from the body's Message member.
        val metadata = invalid.sdkErrorMetadata
        assertEquals(
            listOf("bad", "ValidationException", "bad", "r", ErrorType.Client),
            listOf(invalid.message, metadata.errorCode, metadata.errorMessage, metadata.requestId, metadata.errorType),
        )
        // A 500 reply whose body gives only __type maps to InternalException with a server error
        // type.
        val internal = assertThrows<InternalException> { client.listElasticsearchVersions(ListElasticsearchVersionsRequest {}) }
        assertEquals(ErrorType.Server, internal.sdkErrorMetadata.errorType)
        // The 429 reply's code yields the base ElasticsearchException itself, with message m and
        // the code kept in the metadata.
        val other = assertThrows<ElasticsearchException> { client.getCompatibleElasticsearchVersions(GetCompatibleElasticsearchVersionsRequest {}) }
        assertEquals(listOf(ElasticsearchException::class, "m", "LimitExceededException"), listOf(other::class, other.message, other.sdkErrorMetadata.errorCode))
        // A body that is not a JSON object still produces the base exception, and that exception
        // has a non-null cause.
        val unreadable = assertThrows<ElasticsearchException> { client.describeVpcEndpoints(DescribeVpcEndpointsRequest {}) }
        assertEquals(listOf(ElasticsearchException::class, true), listOf(unreadable::class, unreadable.cause != null))
    }

    // Absent optional members add no query parameter and a GET has no body nor Content-Type; a null label fails first.
    // An endpoint written with a trailing "/" reaches the same path.
    @Test
    fun requestsCarryOnlyWhatIsSet() = withService("""{"GET /2015-01-01/es/versions":{"body":{}}}""") { client, requests ->
        client.listElasticsearchVersions(ListElasticsearchVersionsRequest {})
        // Without domainName the path label is null, so the call throws before any request is
        // recorded, leaving exactly one request for single().
        assertThrows<IllegalArgumentException> { client.describeElasticsearchDomain(DescribeElasticsearchDomainRequest {}) }
        val request = requests.single()
        assertEquals(listOf("/2015-01-01/es/versions", null, "", null), listOf(request.path, request.query, request.body, request.headers["Content-Type"]))
        // The second client is built from the Host header of the first request, with a trailing
        // slash on its endpoint.
        ElasticsearchClient("http://${request.headers["Host"]}/").listElasticsearchVersions(ListElasticsearchVersionsRequest {})
        assertEquals(request.path, requests.last().path)
    }

    // Required members the reply leaves out are filled rather than failing the build.
    @Test
    fun missingRequiredMembersAreFilled() = withService(
        """{"GET /2015-01-01/es/domain/d":{"body":{}},"POST /2015-01-01/es/vpcEndpoints/describe":{"body":{}}}""",
    ) { client, _ ->
        val status = client.describeElasticsearchDomain(DescribeElasticsearchDomainRequest { domainName = "d" }).domainStatus
        // Absent required strings come back as empty strings, and absent required lists as empty
        // lists.
        assertEquals(listOf("", "", ""), listOf(status.arn, status.domainId, status.domainName))
        val endpoints = client.describeVpcEndpoints(DescribeVpcEndpointsRequest {})
        assertEquals(listOf(emptyList<Any>(), emptyList()), listOf(endpoints.vpcEndpoints, endpoints.vpcEndpointErrors))
    }
}
