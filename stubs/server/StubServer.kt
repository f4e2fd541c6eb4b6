// Stand-in for the app's backend server (not part of the app): a small HTTP server on 127.0.0.1
// that answers every path the app calls, from its own made-up data (data.json). Started by the
// tests and by the start command (StubServer().start()), or alone with the main below.
package stubs.server

import app.network.ApiConfig
import com.soywiz.krypto.AES
import com.soywiz.krypto.Padding
import com.soywiz.krypto.encoding.Base64
import com.soywiz.krypto.encoding.Hex
import com.soywiz.krypto.sha256
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.Executors

/** How replies that the app decrypts are sent: encrypted with an app key, as plain JSON, or encrypted with a key the app lacks. */
enum class ReplyForm { ENCRYPTED, PLAIN, FOREIGN_KEY }

class Reply(val status: Int, val type: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

class Call(val exchange: HttpExchange, val params: List<String>, val server: StubServer) {
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val body: String by lazy { exchange.requestBody.readBytes().decodeToString() }
    val head: Boolean get() = exchange.requestMethod == "HEAD"

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun json(): JsonObject = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrElse { JsonObject(emptyMap()) }
    fun int(name: String, default: Int): Int = query[name]?.toIntOrNull() ?: default

    /** The account of the bearer token, if the request carries a valid one. */
    val account: Account? get() = header("Authorization")?.removePrefix("Bearer ")?.trim()
        ?.let { server.state.userTokens[it] }?.let { id -> server.state.accounts.values.find { it.id == id } }
}

class StubServer(private val port: Int = Integer.getInteger(PORT_PROPERTY, 0)) {
    @Volatile var data: StubData = StubData.load()
    val state = StubState(data)

    /** Test controls: the form of replies the app decrypts, and a status every request gets instead of its answer. */
    @Volatile var replyForm = ReplyForm.ENCRYPTED
    @Volatile var failStatus: Int? = null

    private var http: HttpServer? = null
    private val routes = mutableListOf<Triple<Set<String>, Regex, (Call) -> Reply>>()
    private val random = SecureRandom()

    val baseUrl: String get() = "http://127.0.0.1:${http!!.address.port}"

    init {
        catalogRoutes()
        liveRoutes()
        accountRoutes()
    }

    fun route(methods: String, pattern: String, handler: (Call) -> Reply) {
        routes += Triple(methods.split(',').toSet(), Regex(pattern.replace(Regex("\\{[a-z]+}"), "([^/]+)")), handler)
    }

    /** Starts on 127.0.0.1 and points ApiConfig's setting at this server. */
    fun start(): StubServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.createContext("/") { exchange -> exchange.use { respond(it, handle(it)) } }
        server.start()
        http = server
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(exchange: HttpExchange): Reply {
        failStatus?.let { return json(buildJsonObject { put("success", false); put("message", "Stand-in failure $it") }, it) }
        val path = exchange.requestURI.path
        var pathKnown = false
        for ((methods, regex, handler) in routes) {
            val match = regex.matchEntire(path) ?: continue
            pathKnown = true
            if (exchange.requestMethod !in methods) continue
            return try {
                handler(Call(exchange, match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }, this))
            } catch (e: Exception) {
                json(failure(e.message ?: e.toString()), 500)
            }
        }
        return if (pathKnown) json(failure("Method not allowed"), 405) else json(failure("No such path: $path"), 404)
    }

    private fun respond(exchange: HttpExchange, reply: Reply) {
        exchange.responseHeaders.add("Content-Type", reply.type)
        // One connection per request: a kept-alive connection that this server has already closed
        // made the app's client fail a request now and then ("unexpected end of stream").
        exchange.responseHeaders.add("Connection", "close")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.add("Content-Length", reply.bytes.size.toString())
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
            exchange.responseBody.write(reply.bytes)
        }
    }

    fun randomBytes(n: Int): ByteArray = ByteArray(n).also { random.nextBytes(it) }

    /** A reply the app decrypts: "iv:ciphertext" (Base64, or hex), AES-CBC/PKCS7 under the SHA-256 of a key name. */
    fun sealed(payload: JsonElement, status: Int = 200, hex: Boolean = false): Reply {
        if (replyForm == ReplyForm.PLAIN) return json(payload, status)
        val name = if (replyForm == ReplyForm.FOREIGN_KEY) "a key the app does not know" else appKeyNames().first()
        val iv = randomBytes(16)
        val cipher = AES.encryptAesCbc(payload.toString().encodeToByteArray(), name.encodeToByteArray().sha256().bytes, iv, Padding.PKCS7Padding)
        val text = if (hex) Hex.encode(iv) + ":" + Hex.encode(cipher) else Base64.encode(iv) + ":" + Base64.encode(cipher)
        return text(text, status)
    }

    /**
     * The app's own key candidates, asked of the app's key function at run time (app.crypt's
     * buildNames); the server keeps no copy of them. It is looked up by name so that the server
     * builds even where that function is still left out of the build.
     */
    @Suppress("UNCHECKED_CAST")
    private fun appKeyNames(): List<String> = try {
        Class.forName("app.crypt.ShiftedStringsKt").getMethod("buildNames").invoke(null) as List<String>
    } catch (e: ReflectiveOperationException) {
        throw IllegalStateException("The app's key list (app.crypt.buildNames) is not in this build", e)
    }

    companion object {
        /** The port setting; 0 takes any free port. main() defaults to 8080, the port ApiConfig defaults to. */
        const val PORT_PROPERTY = "stub.server.port"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(Integer.getInteger(PORT_PROPERTY, 8080)).start()
            println("Stand-in backend server at ${server.baseUrl} (Ctrl-C stops it)")
            Thread.currentThread().join()
        }
    }
}

fun failure(message: String) = buildJsonObject { put("success", false); put("message", message) }

fun json(body: JsonElement, status: Int = 200) = Reply(status, "application/json; charset=utf-8", body.toString().encodeToByteArray())

fun text(body: String, status: Int = 200, type: String = "text/plain; charset=utf-8") = Reply(status, type, body.encodeToByteArray())
