package aws.sdk.kotlin.services.elasticsearchservice

import aws.sdk.kotlin.services.elasticsearchservice.standin.StandInRequest
import aws.sdk.kotlin.services.elasticsearchservice.standin.StandInService
import org.junit.jupiter.api.Assertions.fail
import java.io.File

// Runs block with a client pointed at the service stand-in, started on a free port with these routes.
fun withService(routes: String, block: (ElasticsearchClient, List<StandInRequest>) -> Unit) {
    // Each call gets its own file, and deleteOnExit removes it only when the JVM exits, not when
    // withService returns.
    val file = File.createTempFile("routes", ".json").apply { deleteOnExit() }
    file.writeText(routes)
    val service = StandInService(file)
    service.start()
    try {
        block(ElasticsearchClient("http://127.0.0.1:${service.port}"), service.requests)
    } finally {
        // Stopping in finally shuts the service down even when the block throws, as on a failed
        // assertion, and that exception still reaches the caller.
        service.stop()
    }
}

// The one request the stand-in got, as "METHOD path?query body".
fun List<StandInRequest>.only(): String = single().let { "${it.method} ${it.path}${it.query?.let { q -> "?$q" } ?: ""} ${it.body}".trim() }

// Fails on the first member of a model object, or of the model objects it holds, that was left unset.
fun assertAllSet(value: Any?, path: String = "") {
    // Null fails, and lists and maps are walked element by element. Any other value is walked only
    // when its class lies in a package ending in ".model", so strings, numbers and other library
    // types end the walk. Paths grow from the root "": a getter getDomainStatus adds
    // ".DomainStatus", and a null third element of a list below it adds "[2]".
    when (value) {
        // JUnit's fail throws, so the walk stops at the first null it reaches.
        null -> fail<Unit>("$path is not set")
        is List<*> -> value.forEachIndexed { i, element -> assertAllSet(element, "$path[$i]") }
        is Map<*, *> -> value.forEach { (key, element) -> assertAllSet(element, "$path[$key]") }
        else -> if (value.javaClass.packageName.endsWith(".model")) {
            // Only methods declared on the class itself count, not inherited ones, and only those
            // named get… with no parameters. A Kotlin property whose name starts with "is" has an
            // is… getter and is passed over. getDeclaredMethods has no fixed order, so when
            // several members are unset, which one is reported may vary.
            value.javaClass.declaredMethods.filter { it.name.startsWith("get") && it.parameterCount == 0 }
                .forEach { assertAllSet(it.invoke(value), "$path.${it.name.removePrefix("get")}") }
        }
    }
}

// Option documents with every member set, as the writers send them; the domain tests read them back too.
const val CLUSTER = """{"ColdStorageOptions":{"Enabled":true},"DedicatedMasterCount":3,"DedicatedMasterEnabled":true,""" +
    """"DedicatedMasterType":"m5.large.elasticsearch","InstanceCount":2,"InstanceType":"r5.large.elasticsearch","WarmCount":2,""" +
    """"WarmEnabled":true,"WarmType":"ultrawarm1.medium.elasticsearch","ZoneAwarenessConfig":{"AvailabilityZoneCount":2},"ZoneAwarenessEnabled":true}"""
const val EBS = """{"EBSEnabled":true,"Iops":3000,"Throughput":125,"VolumeSize":10,"VolumeType":"gp3"}"""
const val COGNITO = """{"Enabled":true,"IdentityPoolId":"i","RoleArn":"r","UserPoolId":"u"}"""
const val ENDPOINT = """{"CustomEndpoint":"c","CustomEndpointCertificateArn":"a","CustomEndpointEnabled":true,"EnforceHTTPS":true,""" +
    """"TLSSecurityPolicy":"Policy-Min-TLS-1-2-2019-07"}"""
const val LOGS = """{"AUDIT_LOGS":{"CloudWatchLogsLogGroupArn":"l","Enabled":true}}"""
const val ENCRYPTION = """{"Enabled":true,"KmsKeyId":"k"}"""
const val VPC = """{"VPCId":"v","SubnetIds":["s"],"AvailabilityZones":["z"],"SecurityGroupIds":["g"]}"""
/**
 * A false value still counts as set, because assertAllSet fails only on null.
 */
const val SECURITY = """{"Enabled":true,"InternalUserDatabaseEnabled":false,"AnonymousAuthDisableDate":4,"AnonymousAuthEnabled":true,""" +
    """"SAMLOptions":{"Enabled":true,"Idp":{"MetadataContent":"m","EntityId":"e"},"SubjectKey":"s","RolesKey":"r","SessionTimeoutMinutes":60}}"""
const val AUTO_TUNE = """{"DesiredState":"ENABLED","MaintenanceSchedules":[{"CronExpressionForRecurrence":"c",""" +
    """"Duration":{"Unit":"HOURS","Value":2},"StartAt":7.25}],"RollbackOnDisable":"DEFAULT_ROLLBACK"}"""
const val CONNECTION = """"SourceDomainInfo":{"OwnerId":"1","DomainName":"a","Region":"r"},"CrossClusterSearchConnectionId":"c",""" +
    """"DestinationDomainInfo":{"OwnerId":"2","DomainName":"b","Region":"r"}"""
const val CHANGE = """{"ChangeId":"c","Message":"m","ConfigChangeStatus":"Completed","StartTime":5,"LastUpdatedTime":6,""" +
    """"InitiatedBy":"SERVICE"}"""
/**
 * This is a route entry, key "METHOD path" to {"body": …}, meant to sit inside the routes object
 * given to withService. Besides the option documents above, it holds an "Unknown" member with a
 * nested array and null, a null element in SubnetIds and a null value under AdvancedOptions.
 * Because of that null element, the VPC constant is not reused here.
 */
const val STATUS_ROUTE = """"GET /2015-01-01/es/domain/d":{"body":{"DomainStatus":{"Unknown":{"a":[1,{"b":null}]},""" +
    """"DomainId":"1/d","DomainName":"d","ARN":"arn",""" +
    """"Created":true,"Deleted":false,"Endpoint":"e","Endpoints":{"vpc":"v"},"Processing":false,"UpgradeProcessing":false,""" +
    """"ElasticsearchVersion":"7.10","ElasticsearchClusterConfig":$CLUSTER,"EBSOptions":$EBS,"AccessPolicies":"{}",""" +
    """"SnapshotOptions":{"AutomatedSnapshotStartHour":3},"CognitoOptions":$COGNITO,"NodeToNodeEncryptionOptions":{"Enabled":true},""" +
    """"VPCOptions":{"VPCId":"v","SubnetIds":["s",null],"AvailabilityZones":["z"],"SecurityGroupIds":["g"]},""" +
    """"EncryptionAtRestOptions":$ENCRYPTION,"AdvancedOptions":{"a":"b","n":null},"LogPublishingOptions":$LOGS,""" +
    """"ServiceSoftwareOptions":{"CurrentVersion":"R1","NewVersion":"R2","UpdateAvailable":true,"Cancellable":true,""" +
    """"UpdateStatus":"ELIGIBLE","Description":"d","AutomatedUpdateDate":1,"OptionalDeployment":true},"DomainEndpointOptions":$ENDPOINT,""" +
    """"AdvancedSecurityOptions":$SECURITY,"AutoTuneOptions":{"State":"ENABLED","ErrorMessage":"m"},"ChangeProgressDetails":$CHANGE,""" +
    """"DomainProcessingStatus":"Active","DeploymentStrategyOptions":{"DeploymentStrategy":"Default"},""" +
    """"ModifyingProperties":[{"Name":"n","ActiveValue":"a","PendingValue":"p","ValueType":"PLAIN_TEXT"}]}}}"""
