// Stand-in for the kmphttp client (not served): its request, URL, media type, body, call and response classes,
// under the names the app's files use, each handing its work on to okhttp.
package unnamed

import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** A parsed URL. */
class RequestUrl(@JvmField val url: HttpUrl) {
    fun newBuilder(): UrlBuilder = UrlBuilder(url.newBuilder())

    val urlString: String get() = url.toString()

    override fun toString(): String = url.toString()
}

class UrlBuilder(private var builder: HttpUrl.Builder? = null) {
    /** Parses [url], relative to [base] when one is given; throws IllegalArgumentException when it is no URL. */
    fun parse(base: RequestUrl?, url: String) {
        builder = (base?.url?.resolve(url) ?: url.toHttpUrl()).newBuilder()
    }

    fun addSegment(segment: String) {
        builder!!.addPathSegment(segment)
    }

    fun build(): RequestUrl = RequestUrl(builder!!.build())
}

/** A content type such as "application/json; charset=utf-8". */
class MediaType(@JvmField val type: okhttp3.MediaType) {
    override fun toString(): String = type.toString()

    companion object {
        /** The type/subtype part of a media type. */
        @JvmField val TYPE_SUBTYPE = Regex("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")

        /** Throws IllegalArgumentException when [text] is no media type. */
        @JvmStatic
        fun parse(text: String): MediaType = MediaType(text.toMediaType())

        @JvmStatic
        fun charset(mediaType: MediaType): Charset? = mediaType.type.charset()
    }
}

/** A request body: [content] is sent as it is, with [contentLength] -1 when it is not known ahead. */
open class ByteArrayBody(@JvmField val mediaType: MediaType?, @JvmField val contentLength: Long, @JvmField val content: ByteArray) {
    fun toRequestBody(): RequestBody = content.toRequestBody(mediaType?.type)
}

/** A request body streamed from text that a writer produced. */
class StreamBody(mediaType: MediaType?, contentLength: Long, content: Any) :
    ByteArrayBody(mediaType, contentLength, (content as? okio.Buffer)?.readByteArray() ?: content.toString().toByteArray(Charsets.UTF_8))

class RequestBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField var url: RequestUrl? = null
    private val builder = Request.Builder()

    /** A GET of the URL that [url] holds. */
    constructor(url: CharSequence) : this(0) {
        this.url = RequestUrl(url.toString().toHttpUrl())
    }

    fun header(name: String, value: String) {
        builder.header(name, value)
    }

    fun get() {
        builder.get()
    }

    fun method(method: String, body: ByteArrayBody?) {
        builder.method(method, body?.toRequestBody())
    }

    fun build(): Request = builder.url(url!!.url).build()
}

/** A request ready to send. */
class HttpRequest(@JvmField val request: Request) {
    constructor(builder: RequestBuilder) : this(builder.build())

    @JvmField val url: RequestUrl = RequestUrl(request.url)
}

/** A response, with its body read. */
class HttpResponse(@JvmField val code: Int, @JvmField val headers: okhttp3.Headers, @JvmField val body: String) {
    val isSuccessful: Boolean get() = code in 200..299

    @JvmField var message: String = ""

    /** The okhttp response whose body is still unread, when an interceptor chain made this one. */
    @JvmField var raw: Response? = null

    fun newBuilder(): ResponseBuilder = ResponseBuilder(this)

    companion object {
        /** Reads the whole body and closes the response. */
        @JvmStatic
        fun read(response: Response): HttpResponse = response.use {
            HttpResponse(it.code, it.headers, it.body?.string().orEmpty())
        }
    }
}

/** A call in flight, with the tags that its request carries. */
class HttpCall(@JvmField val tags: Map<KClass<*>, Any>)

/** The connection a call got, described for the log. */
class HttpConnection(@JvmField val description: String)

/** Logs one call's events under the call's number. */
class CallTracer(private val logger: Logger) {
    private val id = ids.incrementAndGet()

    fun log(level: LogLevel, message: String, throwable: Throwable?) {
        logger.log(level, "#$id $message", throwable)
    }

    companion object {
        @JvmField val ids = AtomicLong()
    }
}

object ClassRefs {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}
