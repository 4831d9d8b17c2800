/*
 * Checks the domain-level operations end to end against canned replies. Each test hands
 * withService a JSON map from a method and path to its reply, calls the client, and compares the
 * recorded request line and body with the expected text. It then checks that the reply was
 * decoded. The update test chains three calls and feeds options read from a describe reply back
 * into an update request, so it also checks that decoded models serialize again.
 */
package aws.sdk.kotlin.services.elasticsearchservice

import aws.sdk.kotlin.services.elasticsearchservice.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DomainOperationsTest {
    /**
     * The domain name travels in the path, so the body carries only DryRun. The canned reply fills
     * the change ids, the cancelled properties and the dry-run flag that assertAllSet is given.
     */
    @Test
    fun cancelDomainConfigChange() = withService(
        """{"POST /2015-01-01/es/domain/my-domain/config/cancel":{"body":{"CancelledChangeIds":["c1"],
        "CancelledChangeProperties":[{"PropertyName":"p","CancelledValue":"a","ActiveValue":"b"}],"DryRun":true}}}""",
    ) { client, requests ->
        val response = client.cancelDomainConfigChange(CancelDomainConfigChangeRequest { domainName = "my-domain"; dryRun = true })
        assertEquals("POST /2015-01-01/es/domain/my-domain/config/cancel {\"DryRun\":true}", requests.only())
        assertAllSet(response)
    }

    /**
     * Here the domain name goes in the body instead of the path, and the wire value PENDING_UPDATE
     * maps to DeploymentStatus.PendingUpdate.
     */
    @Test
    fun cancelElasticsearchServiceSoftwareUpdate() = withService(
        """{"POST /2015-01-01/es/serviceSoftwareUpdate/cancel":{"body":{"ServiceSoftwareOptions":{"UpdateStatus":"PENDING_UPDATE"}}}}""",
    ) { client, requests ->
        val options = client.cancelElasticsearchServiceSoftwareUpdate(CancelElasticsearchServiceSoftwareUpdateRequest { domainName = "d" })
        assertEquals("POST /2015-01-01/es/serviceSoftwareUpdate/cancel {\"DomainName\":\"d\"}", requests.only())
        assertEquals(DeploymentStatus.PendingUpdate, options.serviceSoftwareOptions!!.updateStatus)
    }

    /**
     * changeId becomes the lowercase query key changeid, and the times arrive as bare numbers such
     * as 10 and 30.
     */
    @Test
    fun describeDomainChangeProgress() = withService(
        """{"GET /2015-01-01/es/domain/d/progress":{"body":{"ChangeProgressStatus":{"ChangeId":"c1","StartTime":10,
        "Status":"PROCESSING","PendingProperties":["a"],"CompletedProperties":["b"],"TotalNumberOfStages":2,
        "ChangeProgressStages":[{"Name":"s","Status":"done","Description":"x","LastUpdated":20}],
        "ConfigChangeStatus":"ApplyingChanges","LastUpdatedTime":30,"InitiatedBy":"CUSTOMER"}}}}""",
    ) { client, requests ->
        val status = client.describeDomainChangeProgress(DescribeDomainChangeProgressRequest { domainName = "d"; changeId = "c1" })
            .changeProgressStatus
        assertEquals("GET /2015-01-01/es/domain/d/progress?changeid=c1", requests.only())
        assertAllSet(status)
        // The assertion pins the mapping of the string ApplyingChanges to its enum entry.
        assertEquals(ConfigChangeStatus.ApplyingChanges, status!!.configChangeStatus)
    }

    // The status also holds a member this client does not know, and JSON nulls in a list and a map, which are dropped.
    @Test
    fun describeElasticsearchDomain() = withService("{$STATUS_ROUTE}") { client, requests ->
        val status = client.describeElasticsearchDomain(DescribeElasticsearchDomainRequest { domainName = "d" }).domainStatus
        // The recorded line has no query and no body, only the domain name as a path label.
        assertEquals("GET /2015-01-01/es/domain/d", requests.only())
        assertAllSet(status)
        // Comparing with a one-entry map keyed by LogType.AuditLogs shows that the key string was
        // turned into the enum and that only that entry remains.
        assertEquals(mapOf(LogType.AuditLogs to "l"), status.logPublishingOptions!!.mapValues { it.value.cloudWatchLogsLogGroupArn })
    }

    // The options a domain's status reads are sent back in the update; its reply holds every option with its status.
    @Test
    fun updateElasticsearchDomainConfig() {
        // One status object is reused for every option, so each decoded option carries the same
        // dates, version and Active state.
        val status = """{"CreationDate":1,"UpdateDate":2,"UpdateVersion":3,"State":"Active","PendingDeletion":false}"""
        // Each pair maps a wire name to its options JSON and becomes
        // "Name":{"Options":...,"Status":...}. For example, SnapshotOptions yields
        // "SnapshotOptions":{"Options":{"AutomatedSnapshotStartHour":3},"Status":{...}}.
        val config = mapOf(
            "ElasticsearchVersion" to "\"7.10\"", "ElasticsearchClusterConfig" to CLUSTER, "EBSOptions" to EBS, "AccessPolicies" to "\"{}\"",
            "SnapshotOptions" to """{"AutomatedSnapshotStartHour":3}""", "CognitoOptions" to COGNITO, "AdvancedOptions" to """{"a":"b"}""",
            "VPCOptions" to VPC, "EncryptionAtRestOptions" to ENCRYPTION, "NodeToNodeEncryptionOptions" to """{"Enabled":true}""",
            "LogPublishingOptions" to LOGS, "DomainEndpointOptions" to ENDPOINT, "AdvancedSecurityOptions" to SECURITY,
            "DeploymentStrategyOptions" to """{"DeploymentStrategy":"Default"}""",
        ).map { (name, options) -> """"$name":{"Options":$options,"Status":$status}""" }.joinToString(",")
        // The same reply serves both update calls. AutoTuneOptions is written apart because its
        // status has another shape, with the state ENABLED and an ErrorMessage.
        withService(
            """{$STATUS_ROUTE,"POST /2015-01-01/es/domain/d/config":{"body":{"DomainConfig":{$config,"ChangeProgressDetails":$CHANGE,""" +
                """"ModifyingProperties":[],"AutoTuneOptions":{"Options":$AUTO_TUNE,"Status":{"CreationDate":1,"UpdateDate":2,""" +
                """"UpdateVersion":3,"State":"ENABLED","ErrorMessage":"m","PendingDeletion":false}}},"DryRunResults":{"DeploymentType":"d"}}}}""",
        ) { client, requests ->
            val status = client.describeElasticsearchDomain(DescribeElasticsearchDomainRequest { domainName = "d" }).domainStatus
            // This first update's reply supplies the AutoTune options used below. With the
            // describe call it fills requests 0 and 1, so the update checked later is request 2.
            val first = client.updateElasticsearchDomainConfig(UpdateElasticsearchDomainConfigRequest { domainName = "d" }).domainConfig
            val response = client.updateElasticsearchDomainConfig(
                UpdateElasticsearchDomainConfigRequest {
                    domainName = "d"
                    elasticsearchClusterConfig = status.elasticsearchClusterConfig
                    ebsOptions = status.ebsOptions
                    snapshotOptions = status.snapshotOptions
                    // VPC options are built by hand because the request type writes only
                    // SecurityGroupIds and SubnetIds, the two members serializeVpcOptionsDocument
                    // emits.
                    vpcOptions = VpcOptions { subnetIds = listOf("s"); securityGroupIds = listOf("g") }
                    cognitoOptions = status.cognitoOptions
                    advancedOptions = status.advancedOptions
                    accessPolicies = status.accessPolicies
                    logPublishingOptions = status.logPublishingOptions
                    domainEndpointOptions = status.domainEndpointOptions
                    // Built with nested builders rather than copied from the status; the expected
                    // body shows masterUserArn written under the wire name MasterUserARN.
                    advancedSecurityOptions = AdvancedSecurityOptionsInput {
                        enabled = true
                        internalUserDatabaseEnabled = false
                        anonymousAuthEnabled = true
                        masterUserOptions { masterUserArn = "arn"; masterUserName = "u"; masterUserPassword = "p" }
                        samlOptions {
                            enabled = true
                            idp = SamlIdp { metadataContent = "m"; entityId = "e" }
                            masterUserName = "u"
                            masterBackendRole = "b"
                            subjectKey = "s"
                            rolesKey = "r"
                            sessionTimeoutMinutes = 60
                        }
                    }
                    nodeToNodeEncryptionOptions = status.nodeToNodeEncryptionOptions
                    encryptionAtRestOptions = status.encryptionAtRestOptions
                    autoTuneOptions = first.autoTuneOptions!!.options
                    dryRun = true
                    deploymentStrategyOptions = status.deploymentStrategyOptions
                },
            )
            // Members appear in the expected body in a fixed order that differs from the order
            // they are assigned above, so the serializer's order, not the builder's, decides the
            // text.
            assertEquals(
                """POST /2015-01-01/es/domain/d/config {"AccessPolicies":"{}","AdvancedOptions":{"a":"b"},""" +
                    """"AdvancedSecurityOptions":{"AnonymousAuthEnabled":true,"Enabled":true,"InternalUserDatabaseEnabled":false,""" +
                    """"MasterUserOptions":{"MasterUserARN":"arn","MasterUserName":"u","MasterUserPassword":"p"},"SAMLOptions":{"Enabled":true,""" +
                    """"Idp":{"MetadataContent":"m","EntityId":"e"},"MasterBackendRole":"b","MasterUserName":"u","RolesKey":"r",""" +
                    """"SessionTimeoutMinutes":60,"SubjectKey":"s"}},"AutoTuneOptions":$AUTO_TUNE,"CognitoOptions":$COGNITO,""" +
                    """"DeploymentStrategyOptions":{"DeploymentStrategy":"Default"},"DomainEndpointOptions":$ENDPOINT,"DryRun":true,""" +
                    """"EBSOptions":$EBS,"ElasticsearchClusterConfig":$CLUSTER,"EncryptionAtRestOptions":{"Enabled":true,"KmsKeyId":"k"},""" +
                    """"LogPublishingOptions":$LOGS,"NodeToNodeEncryptionOptions":{"Enabled":true},"SnapshotOptions":{"AutomatedSnapshotStartHour":3},""" +
                    """"VPCOptions":{"SecurityGroupIds":["g"],"SubnetIds":["s"]}}""",
                requests[2].let { "${it.method} ${it.path} ${it.body}" },
            )
            assertAllSet(response.domainConfig)
            // OptionState.Active comes from the shared status's State of Active, and
            // deploymentType comes from DryRunResults.
            assertEquals(OptionState.Active, response.domainConfig.vpcOptions!!.status.state)
            assertEquals("d", response.dryRunResults!!.deploymentType)
        }
    }
}
