/*
 * Stand-in for the speed-test server that the app's server list (assets/ServerList.json) names: a plain
 * JDK HTTP server on 127.0.0.1 serving the endpoints com.cynetra.speedtest calls. Tests start it on the
 * port of that list's URL; nothing in the app starts it.
 *   GET  /servers.json      the test points, all on this server
 *   GET  /garbage?ckSize=N  N MiB of random bytes (download)
 *   POST /empty, GET /empty the body is read and dropped (upload, ping)
 *   GET  /getIP             the client's address
 */
package speedtestserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Random
import java.util.concurrent.Executors

class SpeedtestServer(port: Int) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val executor = Executors.newCachedThreadPool()

    init {
        server.executor = executor
        server.createContext("/servers.json") { reply(it, serverList(server.address.port)) }
        server.createContext("/garbage") { exchange ->
            val size = Regex("ckSize=(\\d+)").find(exchange.requestURI.rawQuery ?: "")
                ?.groupValues?.get(1)?.toInt() ?: 4
            exchange.sendResponseHeaders(200, size.toLong() * CHUNK.size)
            // The client may stop reading midway when its time is up
            try {
                exchange.responseBody.use { body -> repeat(size) { body.write(CHUNK) } }
            } catch (e: IOException) {
                exchange.close()
            }
        }
        server.createContext("/empty") { exchange ->
            exchange.requestBody.use { it.transferTo(OutputStream.nullOutputStream()) }
            reply(exchange, "")
        }
        server.createContext("/getIP") { reply(it, it.remoteAddress.address.hostAddress ?: "") }
    }

    fun start() = server.start()

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun reply(exchange: HttpExchange, text: String) {
        val bytes = text.toByteArray()
        exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        val CHUNK = ByteArray(1 shl 20).also { Random().nextBytes(it) }

        fun serverList(port: Int) = """[{"name":"This machine","server":"http://127.0.0.1:$port/",""" +
            """"dlURL":"garbage","ulURL":"empty","pingURL":"empty","getIpURL":"getIP"}]"""
    }
}
