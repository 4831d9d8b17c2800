// Stand-in for the SDK runtime (not the runtime itself): the request an operation serializer builds.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: HeadersBuilder = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

class HeadersBuilder {
    private val values = linkedMapOf<String, String>()

    fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
    }

    fun entries(): List<Pair<String, String>> = values.toList()
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: QueryParametersBuilder = QueryParametersBuilder()
}

class PathBuilder {
    var encoded: String = ""

    // The segments are already encoded; they are joined under a leading "/".
    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

class QueryParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    val encoded: String get() = pairs.joinToString("&") { "${it.first}=${it.second}" }

    fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    inner class DecodedParameters(private val encoding: PercentEncoding) {
        fun add(key: String, value: String) {
            pairs += encoding.encode(key) to encoding.encode(value)
        }
    }
}
