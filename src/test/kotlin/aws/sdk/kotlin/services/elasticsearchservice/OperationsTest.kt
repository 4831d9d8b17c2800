/*
 * Each test gives withService one canned route, calls a single client operation, and compares
 * requests.only() with an exact string before checking the decoded reply. That string is the one
 * recorded request as method, path with query, and JSON body. Together the tests pin how members
 * are placed in the path, the query string or the body. They also pin how path and query values
 * are percent-encoded, and how wire strings map to enum entries, numbers and instants.
 */
package aws.sdk.kotlin.services.elasticsearchservice

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Each operation of packages, versions, instance types, reservations, tags, connections and endpoints.
class OperationsTest {
    /**
     * The instance type enum is written into the path as m5.large.elasticsearch, while domainName
     * becomes a query parameter.
     */
    @Test
    fun describeElasticsearchInstanceTypeLimits() = withService(
        """{"GET /2015-01-01/es/instanceTypeLimits/7.10/m5.large.elasticsearch":{"body":{"LimitsByRole":{"data":{"StorageTypes":
        [{"StorageTypeName":"ebs","StorageSubTypeName":"gp3","StorageTypeLimits":[{"LimitName":"x","LimitValues":["10"]}]}],
        "InstanceLimits":{"InstanceCountLimits":{"MinimumInstanceCount":1,"MaximumInstanceCount":20}},
        "AdditionalLimits":[{"LimitName":"y","LimitValues":["8"]}]}}}}}""",
    ) { client, requests ->
        val response = client.describeElasticsearchInstanceTypeLimits(
            DescribeElasticsearchInstanceTypeLimitsRequest {
                elasticsearchVersion = "7.10"
                instanceType = EsPartitionInstanceType.M5LargeElasticsearch
                domainName = "d"
            },
        )
        assertEquals("GET /2015-01-01/es/instanceTypeLimits/7.10/m5.large.elasticsearch?domainName=d", requests.only())
        assertAllSet(response)
        // Limits are keyed by role name, so the value 20 is reached through the "data" entry of
        // the map.
        assertEquals(20, response.limitsByRole!!["data"]!!.instanceLimits!!.instanceCountLimits!!.maximumInstanceCount)
    }

    /**
     * The filter name enum is written as the string PackageName, and the wire type TXT-DICTIONARY
     * must map to PackageType.TxtDictionary.
     */
    @Test
    fun describePackages() = withService(
        """{"POST /2015-01-01/packages/describe":{"body":{"NextToken":"n","PackageDetailsList":[{"PackageID":"p1",
        "PackageName":"p","PackageType":"TXT-DICTIONARY","PackageDescription":"d","PackageStatus":"AVAILABLE","CreatedAt":1,
        "LastUpdatedAt":2,"AvailablePackageVersion":"v1","ErrorDetails":{"ErrorType":"t","ErrorMessage":"m"}}]}}}""",
    ) { client, requests ->
        val response = client.describePackages(
            DescribePackagesRequest {
                filters = listOf(DescribePackagesFilter { name = DescribePackagesFilterName.PackageName; value = listOf("p") })
                // Filters, MaxResults and NextToken are all body members of this POST, and they
                // appear in that order.
                maxResults = 1
                nextToken = "t"
            },
        )
        assertEquals(
            """POST /2015-01-01/packages/describe {"Filters":[{"Name":"PackageName","Value":["p"]}],"MaxResults":1,"NextToken":"t"}""",
            requests.only(),
        )
        // The package entry also carries ErrorDetails, so the nested error object is read as well.
        assertAllSet(response)
        assertEquals(PackageType.TxtDictionary, response.packageDetailsList!![0].packageType)
    }

    /**
     * The offering id goes into the query under the key offeringId. The keys come out as
     * maxResults, nextToken, offeringId, not in the order they are set.
     */
    @Test
    fun describeReservedElasticsearchInstanceOfferings() = withService(
        """{"GET /2015-01-01/es/reservedInstanceOfferings":{"body":{"NextToken":"n","ReservedElasticsearchInstanceOfferings":
        [{"ReservedElasticsearchInstanceOfferingId":"o","ElasticsearchInstanceType":"r5.large.elasticsearch","Duration":31536000,
        "FixedPrice":1.5,"UsagePrice":0.1,"CurrencyCode":"USD","PaymentOption":"NO_UPFRONT",
        "RecurringCharges":[{"RecurringChargeAmount":0.2,"RecurringChargeFrequency":"Hourly"}]}]}}}""",
    ) { client, requests ->
        val response = client.describeReservedElasticsearchInstanceOfferings(
            DescribeReservedElasticsearchInstanceOfferingsRequest { reservedElasticsearchInstanceOfferingId = "o"; maxResults = 2; nextToken = "t" },
        )
        assertEquals("GET /2015-01-01/es/reservedInstanceOfferings?maxResults=2&nextToken=t&offeringId=o", requests.only())
        assertAllSet(response)
        // The payment option wire value NO_UPFRONT maps to
        // ReservedElasticsearchInstancePaymentOption.NoUpfront.
        assertEquals(ReservedElasticsearchInstancePaymentOption.NoUpfront, response.reservedElasticsearchInstanceOfferings!![0].paymentOption)
    }

    /**
     * StartTime arrives as 1.5 epoch seconds and must decode to 1 second plus 500000000
     * nanoseconds. The instance id is sent as reservationId.
     */
    @Test
    fun describeReservedElasticsearchInstances() = withService(
        """{"GET /2015-01-01/es/reservedInstances":{"body":{"NextToken":"n","ReservedElasticsearchInstances":[{"ReservationName":"r",
        "ReservedElasticsearchInstanceId":"i","ReservedElasticsearchInstanceOfferingId":"o","ElasticsearchInstanceType":"r5.large.elasticsearch",
        "StartTime":1.5,"Duration":3,"FixedPrice":1.0,"UsagePrice":0.5,"CurrencyCode":"USD","ElasticsearchInstanceCount":2,
        "State":"active","PaymentOption":"ALL_UPFRONT","RecurringCharges":[{"RecurringChargeAmount":1,"RecurringChargeFrequency":"Hourly"}]}]}}}""",
    ) { client, requests ->
        val response = client.describeReservedElasticsearchInstances(DescribeReservedElasticsearchInstancesRequest { reservedElasticsearchInstanceId = "i" })
        assertEquals("GET /2015-01-01/es/reservedInstances?reservationId=i", requests.only())
        assertAllSet(response)
        assertEquals(Instant.fromEpochSeconds(1, 500_000_000), response.reservedElasticsearchInstances!![0].startTime)
    }

    @Test
    fun getCompatibleElasticsearchVersions() = withService(
        """{"GET /2015-01-01/es/compatibleVersions":{"body":{"CompatibleElasticsearchVersions":[{"SourceVersion":"6.8","TargetVersions":["7.10"]}]}}}""",
    ) { client, requests ->
        val response = client.getCompatibleElasticsearchVersions(GetCompatibleElasticsearchVersionsRequest { domainName = "d" })
        assertEquals("GET /2015-01-01/es/compatibleVersions?domainName=d", requests.only())
        // Each compatibility entry is reduced to a source-and-targets pair, so the test checks one
        // source, 6.8, with the single target 7.10.
        assertEquals(listOf("6.8" to listOf("7.10")), response.compatibleElasticsearchVersions!!.map { it.sourceVersion to it.targetVersions })
    }

    /**
     * The package id p 1/é is percent-encoded in the path label: the space as %20, the slash as
     * %2F so it stays inside one segment, and é as its UTF-8 bytes %C3%A9. The route key must
     * match that encoded form.
     */
    @Test
    fun getPackageVersionHistory() = withService(
        """{"GET /2015-01-01/packages/p%201%2F%C3%A9/history":{"body":{"PackageID":"p1","NextToken":"n",
        "PackageVersionHistoryList":[{"PackageVersion":"v1","CommitMessage":"c","CreatedAt":3}]}}}""",
    ) { client, requests ->
        val response = client.getPackageVersionHistory(GetPackageVersionHistoryRequest { packageId = "p 1/é"; maxResults = 1; nextToken = "t" })
        assertEquals("GET /2015-01-01/packages/p%201%2F%C3%A9/history?maxResults=1&nextToken=t", requests.only())
        // assertAllSet covers PackageID, NextToken and the one history entry from the canned body.
        assertAllSet(response)
    }

    /**
     * An instance type the enum does not list, x9.huge, decodes to SdkUnknown holding the raw
     * string instead of failing the call.
     */
    @Test
    fun listElasticsearchInstanceTypes() = withService(
        """{"GET /2015-01-01/es/instanceTypes/7.10":{"body":{"ElasticsearchInstanceTypes":["m5.large.elasticsearch","x9.huge"],"NextToken":"n"}}}""",
    ) { client, requests ->
        val response = client.listElasticsearchInstanceTypes(
            ListElasticsearchInstanceTypesRequest { elasticsearchVersion = "7.10"; domainName = "d"; maxResults = 5; nextToken = "t" },
        )
        assertEquals("GET /2015-01-01/es/instanceTypes/7.10?domainName=d&maxResults=5&nextToken=t", requests.only())
        assertEquals(
            listOf(EsPartitionInstanceType.M5LargeElasticsearch, EsPartitionInstanceType.SdkUnknown("x9.huge")),
            response.elasticsearchInstanceTypes,
        )
        assertEquals("n", response.nextToken)
    }

    /**
     * The reply repeats NextToken, and the later value n is expected. The null inside
     * ElasticsearchVersions is absent from the decoded list of two.
     */
    @Test
    fun listElasticsearchVersions() = withService(
        """{"GET /2015-01-01/es/versions":{"body":{"NextToken":"x","ElasticsearchVersions":["7.10",null,"6.8"],"NextToken":"n"}}}""",
    ) { client, requests ->
        val response = client.listElasticsearchVersions(ListElasticsearchVersionsRequest { maxResults = 10; nextToken = "t" })
        assertEquals("GET /2015-01-01/es/versions?maxResults=10&nextToken=t", requests.only())
        assertEquals(listOf("7.10", "6.8"), response.elasticsearchVersions)
        assertEquals("n", response.nextToken)
    }

    /**
     * Here the domain name is a path label and the paging members go to the query; ACTIVE maps to
     * DomainPackageStatus.Active.
     */
    @Test
    fun listPackagesForDomain() = withService(
        """{"GET /2015-01-01/domain/d/packages":{"body":{"NextToken":"n","DomainPackageDetailsList":[{"PackageID":"p1",
        "PackageName":"p","PackageType":"TXT-DICTIONARY","LastUpdated":4,"DomainName":"d","DomainPackageStatus":"ACTIVE",
        "PackageVersion":"v1","ReferencePath":"r","ErrorDetails":{"ErrorType":"t","ErrorMessage":"m"}}]}}}""",
    ) { client, requests ->
        val response = client.listPackagesForDomain(ListPackagesForDomainRequest { domainName = "d"; maxResults = 1; nextToken = "t" })
        assertEquals("GET /2015-01-01/domain/d/packages?maxResults=1&nextToken=t", requests.only())
        assertAllSet(response)
        assertEquals(DomainPackageStatus.Active, response.domainPackageDetailsList!![0].domainPackageStatus)
    }

    @Test
    fun listTags() = withService("""{"GET /2015-01-01/tags":{"body":{"TagList":[{"Key":"k","Value":"v"}]}}}""") { client, requests ->
        val response = client.listTags(ListTagsRequest { arn = "arn:d" })
        // The colon in arn:d is encoded as %3A in the query value.
        assertEquals("GET /2015-01-01/tags?arn=arn%3Ad", requests.only())
        assertEquals(listOf("k" to "v"), response.tagList!!.map { it.key to it.value })
    }

    /**
     * CONNECTION is a shared connection fragment. The inbound filter list writes Values, plural,
     * unlike the single Value of the package filter, and APPROVED maps to the inbound status code
     * enum.
     */
    @Test
    fun describeInboundCrossClusterSearchConnections() = withService(
        """{"POST /2015-01-01/es/ccs/inboundConnection/search":{"body":{"NextToken":"n","CrossClusterSearchConnections":[{$CONNECTION,
        "ConnectionStatus":{"StatusCode":"APPROVED","Message":"m"}}]}}}""",
    ) { client, requests ->
        val response = client.describeInboundCrossClusterSearchConnections(
            DescribeInboundCrossClusterSearchConnectionsRequest {
                filters = listOf(Filter { name = "n"; values = listOf("v") })
                maxResults = 5
                nextToken = "t"
            },
        )
        assertEquals(
            """POST /2015-01-01/es/ccs/inboundConnection/search {"Filters":[{"Name":"n","Values":["v"]}],"MaxResults":5,"NextToken":"t"}""",
            requests.only(),
        )
        assertAllSet(response)
        assertEquals(InboundCrossClusterSearchConnectionStatusCode.Approved, response.crossClusterSearchConnections!![0].connectionStatus!!.statusCode)
    }

    /**
     * The outbound reply adds ConnectionAlias. Comparing the whole status with a freshly built one
     * relies on value equality of the model type.
     */
    @Test
    fun describeOutboundCrossClusterSearchConnections() = withService(
        """{"POST /2015-01-01/es/ccs/outboundConnection/search":{"body":{"NextToken":"n","CrossClusterSearchConnections":[{$CONNECTION,
        "ConnectionAlias":"x","ConnectionStatus":{"StatusCode":"ACTIVE","Message":"m"}}]}}}""",
    ) { client, requests ->
        val response = client.describeOutboundCrossClusterSearchConnections(DescribeOutboundCrossClusterSearchConnectionsRequest { maxResults = 1 })
        // Only MaxResults is set, so the body holds that one member.
        assertEquals("""POST /2015-01-01/es/ccs/outboundConnection/search {"MaxResults":1}""", requests.only())
        assertAllSet(response)
        assertEquals(
            OutboundCrossClusterSearchConnectionStatus { statusCode = OutboundCrossClusterSearchConnectionStatusCode.Active; message = "m" },
            response.crossClusterSearchConnections!![0].connectionStatus,
        )
    }

    /**
     * The nested VpcOptions lists its members in another order than the descriptors in
     * deserializeVpcDerivedInfoDocument, which matches them by name. ENDPOINT_NOT_FOUND maps to
     * VpcEndpointErrorCode.EndpointNotFound.
     */
    @Test
    fun describeVpcEndpoints() = withService(
        """{"POST /2015-01-01/es/vpcEndpoints/describe":{"body":{"VpcEndpoints":[{"VpcEndpointId":"e1","VpcEndpointOwner":"o",
        "DomainArn":"a","VpcOptions":{"VPCId":"v","SubnetIds":["s"],"AvailabilityZones":["z"],"SecurityGroupIds":["g"]},
        "Status":"ACTIVE","Endpoint":"h"}],"VpcEndpointErrors":[{"VpcEndpointId":"e2","ErrorCode":"ENDPOINT_NOT_FOUND","ErrorMessage":"m"}]}}}""",
    ) { client, requests ->
        val response = client.describeVpcEndpoints(DescribeVpcEndpointsRequest { vpcEndpointIds = listOf("e1", "e2") })
        assertEquals("""POST /2015-01-01/es/vpcEndpoints/describe {"VpcEndpointIds":["e1","e2"]}""", requests.only())
        assertAllSet(response)
        // vpcEndpointErrors is read without !!, so the reply model gives it as a non-null list.
        assertEquals(VpcEndpointErrorCode.EndpointNotFound, response.vpcEndpointErrors[0].errorCode)
    }

    /**
     * An empty reply body is enough, since the only check is the request: the domain name sits in
     * the path and the account id in the body.
     */
    @Test
    fun revokeVpcEndpointAccess() = withService("""{"POST /2015-01-01/es/domain/d/revokeVpcEndpointAccess":{"body":{}}}""") { client, requests ->
        client.revokeVpcEndpointAccess(RevokeVpcEndpointAccessRequest { domainName = "d"; account = "123" })
        assertEquals("""POST /2015-01-01/es/domain/d/revokeVpcEndpointAccess {"Account":"123"}""", requests.only())
    }
}
