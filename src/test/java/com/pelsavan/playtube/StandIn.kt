package com.pelsavan.playtube

import android.content.Context
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.network.PoTokenProvider
import io.ktor.client.HttpClient
import javax.inject.Provider
import okhttp3.OkHttpClient
import standin.StandInServer
import unnamed.ClientProviderFactory
import unnamed.SingleArgProviderFactory
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.util.Collections
import kotlin.concurrent.thread

// The stand-in server (stubs/) answering from a data folder the test makes; start it before any
// HTTPS client is built, so the clients trust its certificate.
fun startStandIn(data: Path): StandInServer =
    StandInServer.start(data, Path.of(System.getProperty("stand-in.certs")))

fun Path.put(relative: String, text: String): Path =
    resolve(relative).also { Files.createDirectories(it.parent); Files.writeString(it, text) }

fun Path.put(relative: String, bytes: ByteArray): Path =
    resolve(relative).also { Files.createDirectories(it.parent); Files.write(it, bytes) }

/**
 * An HTTP CONNECT proxy on this machine that records the hosts it tunnels to; with [chunk], a slow
 * one, passing answers on [chunk] bytes every 50 ms.
 */
class ConnectProxy(private val chunk: Int = 0) : AutoCloseable {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int get() = server.localPort
    val tunnels: MutableList<String> = Collections.synchronizedList(mutableListOf())

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { tunnel(client) }
            }
        }
    }

    private fun tunnel(client: Socket) {
        val input = client.getInputStream()
        val head = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val target = head.first().split(" ")[1]
        tunnels += target
        val upstream = Socket().apply { connect(InetSocketAddress(target.substringBefore(':'), target.substringAfter(':').toInt())) }
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
        thread(isDaemon = true) { pipe(upstream.getInputStream(), client.getOutputStream(), chunk) }
        pipe(input, upstream.getOutputStream())
    }

    private fun readLine(input: InputStream): String =
        generateSequence { input.read() }.takeWhile { it != '\n'.code && it != -1 }.map { it.toChar() }
            .joinToString("").trimEnd('\r')

    private fun pipe(from: InputStream, to: OutputStream, chunk: Int = 0) = try {
        if (chunk == 0) from.copyTo(to)
        else generateSequence { ByteArray(chunk).let { it to from.read(it) } }.takeWhile { it.second >= 0 }
            .forEach { (bytes, count) -> to.write(bytes, 0, count); to.flush(); Thread.sleep(50) }
    } catch (e: Exception) { } finally { to.close() }

    override fun close() = server.close()
}

/**
 * The app's proxy setting pointed at a closed local port, so that no host answers; waits until the
 * client's proxy selector has taken it up. Tests that use it clear the settings afterwards.
 */
suspend fun PreferencesManager.proxyToNowhere(client: OkHttpClient) {
    val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
    setProxySettings(true, "127.0.0.1", closedPort)
    val deadline = System.currentTimeMillis() + 5_000
    while (client.proxySelector.select(URI("https://api.github.com/")).single().address() == null &&
        System.currentTimeMillis() < deadline) Thread.sleep(10)
}

// The app's OkHttp client and the ktor client built over it, as AppComponentImpl wires them
// (downloaderProvider, then SingleArgProviderFactory case 0).
fun appClients(context: Context, preferences: PreferencesManager): Pair<OkHttpClient, HttpClient> {
    val okHttp = ClientProviderFactory(Provider { context }, Provider { preferences }, Provider { PoTokenProvider() }, 2).get() as OkHttpClient
    return okHttp to SingleArgProviderFactory(0, Provider { okHttp }).get() as HttpClient
}
