/*
 * Builds and sends the app's backend requests. Every call starts from newUrlBuilder, which parses
 * the base URL, and then adds a v1 segment and its own path. The URL goes to buildHeaders for the
 * common x- headers, and the finished HttpRequest goes to execute, which runs the response handler
 * on the background dispatcher. fetchConfig issues a GET of v1/config, sendPulse POSTs a JSON
 * batch of events to v1/pulse, and sendRequest sends any path with an optional token and JSON
 * body. The fields are set once per instance and read by every call, and the constructor that
 * filled them decides which methods can run.
 */
package unnamed;

import android.os.Build;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Both constructors put unrelated types into the same Object fields, and each method casts them
 * back. A method only works on an instance built with the types it expects: buildHeaders needs
 * arch as a String and versions as a ScriptVersions, while getArtifacts needs arch as a Pair2.
 */
public final class ApiRequests {
    public final String osVersion;
    public final String deviceId;
    public final Object source;
    public final Object baseUrl;
    public final Object arch;
    public final Object settings;
    public final Object versions;
    public final Object shareDevice;

    /**
     * listenerRegistry lands in shareDevice. buildHeaders invokes it as a Callback on every
     * request and unboxes a Boolean, so the device headers follow the current answer rather than
     * the one at construction.
     */
    public ApiRequests(HostRef hostRef, String osVersion, String deviceId, String baseUrl, FlowRef flowRef, String arch, ScriptVersions stateHolder3, ListenerRegistry listenerRegistry) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        this.source = hostRef;
        this.osVersion = osVersion;
        this.deviceId = deviceId;
        this.baseUrl = baseUrl;
        this.settings = flowRef;
        this.arch = arch;
        this.versions = stateHolder3;
        this.shareDevice = listenerRegistry;
    }

    /**
     * This form stores state holders rather than plain values: the state source, an empty locale,
     * false, null and a new LinkedHashSet. server becomes osVersion and user becomes deviceId.
     */
    public ApiRequests(String server, PlayerState playerState, StateSource stateSource, String user) {
        this.osVersion = server;
        this.source = playerState;
        this.deviceId = user;
        this.baseUrl = StateUtils.of(stateSource);
        this.arch = StateUtils.of(DefaultLocale.EMPTY);
        this.settings = StateUtils.of(Boolean.FALSE);
        this.versions = StateUtils.of(null);
        this.shareDevice = new LinkedHashSet();
    }

    /**
     * Starts a fresh builder for requestUrl with the fixed OS and app-version headers. It then
     * adds the device headers when allowed, x-arch when arch is non-null, and the two script
     * versions. The versions are read live on each call; for example, engineVersion null with
     * defaultEngineVersion 5 sends x-engine-js-ver: 5.
     */
    public RequestBuilder buildHeaders(RequestUrl requestUrl) {
        ScriptVersions stateHolder3 = (ScriptVersions) this.versions;
        RequestBuilder requestBuilder = new RequestBuilder(10);
        requestBuilder.url = requestUrl;
        requestBuilder.header("x-os", "android");
        requestBuilder.header("x-os-ver", this.osVersion);
        requestBuilder.header("x-app-ver", String.valueOf(20));
        requestBuilder.header("x-app-ver-name", "1.3.8");
        // Device id, brand and model are sent only when the shareDevice callback returns true.
        if (((Boolean) ((Callback) this.shareDevice).invoke()).booleanValue()) {
            requestBuilder.header("x-device-id", this.deviceId);
            String manufacturer = Build.MANUFACTURER;
            // A null or blank manufacturer or model is left out instead of being sent as an empty
            // header.
            if (manufacturer != null) {
                if (StringUtils.isBlank(manufacturer)) {
                    manufacturer = null;
                }
                if (manufacturer != null) {
                    requestBuilder.header("x-device-brand", manufacturer);
                }
            }
            String model = Build.MODEL;
            if (model != null) {
                if (StringUtils.isBlank(model)) {
                    model = null;
                }
                if (model != null) {
                    requestBuilder.header("x-device-model", model);
                }
            }
        }
        String archName = (String) this.arch;
        if (archName != null) {
            requestBuilder.header("x-arch", archName);
        }
        // The engine and player versions fall back to their defaults while the live value is null.
        Integer num = (Integer) ((MutableStateFlow) stateHolder3.engineVersion).getValue();
        if (num == null) {
            num = (Integer) stateHolder3.defaultEngineVersion;
        }
        requestBuilder.header("x-engine-js-ver", String.valueOf(num.intValue()));
        Integer num2 = (Integer) ((MutableStateFlow) stateHolder3.playerVersion).getValue();
        if (num2 == null) {
            num2 = (Integer) stateHolder3.defaultPlayerVersion;
        }
        requestBuilder.header("x-player-js-ver", String.valueOf(num2.intValue()));
        return requestBuilder;
    }

    /**
     * Parses baseUrl afresh on each call and returns a new builder, so each caller adds its own
     * segments without affecting the others.
     */
    public UrlBuilder newUrlBuilder() {
        String url = (String) this.baseUrl;
        RequestUrl requestUrl = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            // A base URL that fails to parse is caught here and reported below as "not a url".
            urlBuilder.parse((RequestUrl) null, url);
            requestUrl = urlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (requestUrl != null) {
            return requestUrl.newBuilder();
        }
        ErrorLog.fail("not a url: ".concat(url));
        return null;
    }

    /**
     * Sends a GET of v1/config with the common headers and InitFailureAction as the response
     * handler. Whatever execute gives back is returned as is, the suspension marker included.
     */
    public Object fetchConfig(Continuation playbackSetupContinuation) {
        UrlBuilder newUrlBuilder = newUrlBuilder();
        newUrlBuilder.addSegment("v1");
        newUrlBuilder.addSegment("config");
        RequestBuilder buildHeaders = buildHeaders(newUrlBuilder.build());
        buildHeaders.get();
        return execute(new HttpRequest(buildHeaders), new InitFailureAction(this, null, 2), playbackSetupContinuation);
    }

    /**
     * Returns the value currently held by arch's state, cast to a Set.
     */
    public Set getArtifacts() {
        return (Set) ((Pair2) this.arch).getValue();
    }

    /**
     * Serializes the events as {"events":[...]}, one Span.writeSpanJson entry per event in list
     * order, and POSTs the document to v1/pulse as application/json.
     */
    public Object sendPulse(List list, Continuation pulseContinuation) {
        // A pulse holds at most 15 events. Longer lists are rejected rather than split, so callers
        // must chunk the queue first.
        if (list.size() > 15) {
            ErrorLog.fail(ColumnReader.concat("pulse carries at most 15 events, got ", list.size(), " \u2014 chunk the queue"));
            return null;
        }
        JsonWriter jsonWriter = new JsonWriter();
        jsonWriter.beginObject();
        jsonWriter.name("events");
        jsonWriter.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Span.writeSpanJson(jsonWriter, (Span) it.next());
        }
        jsonWriter.endArray();
        jsonWriter.endObject();
        UrlBuilder newUrlBuilder = newUrlBuilder();
        newUrlBuilder.addSegment("v1");
        newUrlBuilder.addSegment("pulse");
        RequestUrl requestUrl = newUrlBuilder.build();
        Regex regex = MediaType.TYPE_SUBTYPE;
        // StreamBody is built after endObject, so it carries the complete events document.
        StreamBody streamBody = new StreamBody(ApiClient.mediaTypeOf("application/json"), -1L, jsonWriter.output);
        RequestBuilder buildHeaders = buildHeaders(requestUrl);
        buildHeaders.method("POST", streamBody);
        Object execute = execute(new HttpRequest(buildHeaders), new DefaultHandler(2, null, 2), pulseContinuation);
        // The suspension marker is passed through so the caller suspends. Otherwise the handler's
        // result is dropped and Unit is returned.
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    /**
     * Every request method funnels through here. LoaderStartAction carries this instance, the
     * request and the handler into the background block, and withContext's result, or the
     * suspension marker, goes back to the caller unchanged.
     */
    public Object execute(HttpRequest httpRequest, Function2 function2, Continuation continuation) {
        // The request work runs inside withContext on the BACKGROUND dispatcher.
        return CoroutineLauncher.withContext(DispatcherHolder.BACKGROUND, new LoaderStartAction(this, httpRequest, function2, null, 13, false), continuation);
    }

    /**
     * Sends the request to v1 followed by the segments of path, with x-mx-token added after the
     * common headers when token is non-null. For example, method "DELETE", path "/items/4" and
     * body null go out as POST v1/items/4 with the body {}.
     */
    public Object sendRequest(String method, String path, String body, String token, Continuation requestOptions) {
        UrlBuilder newUrlBuilder = newUrlBuilder();
        newUrlBuilder.addSegment("v1");
        // Empty pieces from leading, trailing or doubled slashes are dropped, so "/a//b/" adds
        // only the segments a and b after v1.
        Iterable segments = StringUtils.split(path, new char[]{'/'});
        ArrayList arrayList = new ArrayList();
        for (Object next : segments) {
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            newUrlBuilder.addSegment((String) it.next());
        }
        RequestBuilder buildHeaders = buildHeaders(newUrlBuilder.build());
        if (token != null) {
            buildHeaders.header("x-mx-token", token);
        }
        // Any method other than GET is sent as POST, and a null body becomes "{}".
        if (Checks.areEqual(method, "GET")) {
            buildHeaders.get();
        } else {
            if (body == null) {
                body = "{}";
            }
            Regex regex = MediaType.TYPE_SUBTYPE;
            MediaType mediaType = ApiClient.mediaTypeOf("application/json");
            Charset charset = Encodings.UTF_8;
            Charset declaredCharset = MediaType.charset(mediaType);
            // With no declared charset, "; charset=utf-8" is appended and the default UTF_8
            // encodes the body. If the extended type fails to parse, the body goes out with a null
            // media type.
            if (declaredCharset == null) {
                String withCharset = mediaType + "; charset=utf-8";
                mediaType = null;
                try {
                    mediaType = ApiClient.mediaTypeOf(withCharset);
                } catch (IllegalArgumentException unused) {
                }
            } else {
                charset = declaredCharset;
            }
            // The body size is the length of the encoded bytes, not of the string; with UTF-8, one
            // "é" character gives 2 bytes.
            byte[] bytes = body.getBytes(charset);
            int length = bytes.length;
            Preconditions.checkOffsetAndCount(bytes.length, 0L, length);
            buildHeaders.method("POST", new ByteArrayBody(mediaType, length, bytes));
        }
        return execute(new HttpRequest(buildHeaders), new ResponseHandler(2, null), requestOptions);
    }
}
