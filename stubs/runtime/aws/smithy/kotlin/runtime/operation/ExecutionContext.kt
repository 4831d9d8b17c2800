// Stand-in for the SDK runtime (not the runtime itself): the per-call context handed to serializers.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
