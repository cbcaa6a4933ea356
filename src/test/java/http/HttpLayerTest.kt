/*
 * Runs the Http request builder against the stub server, covering unwrapping of a code/data
 * envelope, loading indicators, error mapping, tag-based cancellation, body encodings and response
 * caching. Requests are either fired with onResult or onGenericResult and awaited through
 * idleUntil, or suspended on with awaitResult inside runBlocking, which yields a Result. Before
 * each test, app.host is pointed at the stub server and /app/add is registered, so
 * HostConfig.getBaseUrl() reaches it.
 */
package http

import android.app.Dialog
import com.google.gson.Gson
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import app.cancel.TagRegistry
import com.ch999.lib.jiujihttp.callback.ResultCallback
import com.ch999.lib.tools.function.netspeed.viewmodel.NetSpeedViewModel
import host.HostConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import response.exception.ResponseException
import stubs.server.NetSpeedRoutes
import stubs.server.StubServer
import java.io.File
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {
    @Before
    fun pointHostsAtStubServer() {
        System.setProperty("app.host", StubServer.start())
        NetSpeedRoutes.install()
        // The app's server: adds query a to form field b, in the envelope; code 1 when b is missing.
        StubServer.route("/app/add") { call ->
            val b = call.params["b"]?.toInt()
            if (b == null) """{"code":1,"msg":"b missing"}"""
            else """{"code":0,"data":${call.params.getValue("a").toInt() + b}}"""
        }
    }

    @Test
    fun speedTestNodesComeFromTheNamedHostRedirectedHere() = runBlocking {
        // The nodes come from NetSpeedRoutes, with ids 1 to 10 in order.
        val nodes = NetSpeedViewModel().getSpeedTestConfig().getOrThrow()
        assertEquals((1..10).toList(), nodes.map { it.id })
        assertEquals("Shanghai Telecom", nodes[0].name)
        assertEquals("China Mobile", nodes[2].isp)
    }

    @Test
    fun envelopeIsUnwrappedAndLoadingShownAroundTheCall() {
        val loading = MutableLiveData<Boolean>()
        val seen = mutableListOf<Boolean>()
        loading.observeForever { seen += it }
        var sum: Int? = null
        var generic: String? = null
        val url = HostConfig.getBaseUrl() + "app/add"
        // a goes in the query and b as a form field, so 2 + 3 = 5 comes back in the envelope and
        // is unwrapped to Int.
        Http.request(url, Int::class.javaObjectType).addParam("a", 2).addField("b", 3)
            .setLoadingLiveData(loading)
            .onResult(object : ResultCallback<Int>() {
                override fun onSuccess(result: Int) {
                    sum = result
                }
            })
        // The data type comes from the callback's own type argument, not from the request.
        Http.request(url, Any::class.java).addParams("a" to 4, "b" to 5)
            .onGenericResult(object : ResultCallback<String>() {
                override fun onSuccess(result: String) {
                    generic = result
                }
            })
        idleUntil { sum != null && generic != null }
        assertEquals(5, sum)
        assertEquals("9", generic)
        // Exactly one true then one false, from the only request that set a LiveData: loading
        // shows before the call and clears after.
        assertEquals(listOf(true, false), seen)
    }

    @Test
    fun errorAnswerReachesOnErrorAndResultFailure() = runBlocking {
        var heard: Throwable? = null
        // Only a is sent, so the route answers code 1 with "b missing".
        val result = Http.request(HostConfig.getBaseUrl() + "app/add", Int::class.javaObjectType)
            .addField("a", 1)
            .onError { heard = it }
            .awaitResult()
        // A non-zero code becomes a ResponseException whose message is msg and whose response
        // holds the parsed code.
        val error = result.exceptionOrNull() as ResponseException
        assertEquals("b missing", error.message)
        assertEquals(1, error.response?.code)
        // onError receives the very exception object the Result holds.
        assertTrue(heard === error)
        // A path the server does not know fails by its HTTP status.
        assertTrue(Http.request(HostConfig.getBaseUrl() + "app/none", Int::class.java).awaitResult().isFailure)
    }

    @Test
    fun requestOfADestroyedOwnersTagIsCancelledWhileALiveOneGoesThrough() = runBlocking {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val dialog = Dialog(page.get())
        // Results kept in a local name their type: the request's own T is Nothing (see http.Http).
        val live: Result<Int> = Http.request(HostConfig.getBaseUrl() + "app/add", Int::class.javaObjectType)
            .addParams("a" to 1, "b" to 1).setTag("page").setLoadingDialog(dialog)
            .awaitResult()
        assertEquals(2, live.getOrThrow())
        // The loading dialog is dismissed once the answer arrives.
        assertFalse(dialog.isShowing)
        // While the activity lives, tagStates reports the tag "page" as true.
        assertEquals(true, TagRegistry.tagStates()["page"])

        page.destroy()
        var cancelled = false
        // A new request under the same tag after destroy fails, calls its cancel listener, and the
        // tag now reads false.
        val late = Http.request(HostConfig.getBaseUrl() + "app/add", Int::class.javaObjectType)
            .addParams("a" to 1, "b" to 1).setTag("page")
        late.setCancelListener { cancelled = true }
        assertTrue(late.awaitResult().isFailure)
        assertTrue(cancelled)
        assertEquals(false, TagRegistry.tagStates()["page"])
    }

    @Test
    fun bodiesAndCacheFollowTheRequestSettings() = runBlocking {
        // Echoes method, content-type, params and body back as one string inside the envelope.
        StubServer.route("/app/echo") { call ->
            """{"code":0,"data":${Gson().toJson("${call.method} ${call.headers["content-type"]} ${call.params} ${call.body}")}}"""
        }
        fun echo() = Http.request(HostConfig.getBaseUrl() + "app/echo", String::class.java)
        val file = File.createTempFile("upload", ".txt").apply { writeText("hello") }
        val answers: List<Result<String>> = listOf(
            echo().setBody(mapOf("x" to 1)).awaitResult(),
            echo().addField("k", "v").setFile(file).awaitResult(),
            echo().setMethod("get").addField("q", 1).awaitResult(),
        )
        // setBody sends JSON, and setFile switches to multipart carrying both the field and the
        // file text. setMethod("get") sends fields as query params with no content type or body,
        // hence the trailing space.
        val (json, multipart, get) = answers.map { it.getOrThrow() }
        assertTrue(json, json.startsWith("POST application/json") && json.endsWith("{\"x\":1}"))
        assertTrue(multipart, multipart.startsWith("POST multipart/form-data") && "name=\"k\"" in multipart && "hello" in multipart)
        assertEquals("GET null {q=1} ", get)

        var hits = 0
        StubServer.route("/app/count") { """{"code":0,"data":${++hits}}""" }
        // A per-run value in the query keeps the cached entry specific to this run.
        val run = System.nanoTime()
        fun count() = Http.request(HostConfig.getBaseUrl() + "app/count", Int::class.javaObjectType).addParam("run", run)
            .setMaxCacheTimeSeconds(60)
        val counts: List<Result<Int>> = listOf(count().awaitResult(), count().awaitResult(), count().noCache().awaitResult())
        // The second call is served from the 60-second cache, so the count stays 1. noCache()
        // skips the cache and the server answers 2.
        assertEquals(listOf(1, 1, 2), counts.map { it.getOrThrow() })
    }
}
