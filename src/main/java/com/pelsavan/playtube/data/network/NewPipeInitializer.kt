/*
 * Registers an OkHttp-backed downloader with the NewPipe extractor when an instance is
 * constructed, so every extractor request made after that goes through the given client.
 * Construction has to happen before the first extractor call.
 */
package com.pelsavan.playtube.data.network

import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response

/**
 * Sets the extractor up to fetch through the app's OkHttpClient (its proxy selector and DNS
 * included). The repositories that use the extractor take this as a dependency.
 */
class NewPipeInitializer(okHttpClient: OkHttpClient) {
    init {
        NewPipe.init(OkHttpDownloader(okHttpClient))
    }

    private class OkHttpDownloader(private val client: OkHttpClient) : Downloader() {
        override fun execute(request: Request): Response {
            val builder = okhttp3.Request.Builder()
                .url(request.url())
                .method(request.httpMethod(), request.dataToSend()?.toRequestBody())
            request.headers().forEach { (name, values) ->
                builder.removeHeader(name)
                // Each value of a multi-valued header is added as its own header line.
                values.forEach { builder.addHeader(name, it) }
            }
            // use closes the response even if reading the body throws. The body is read whole into
            // a string. An HTTP error code comes back in the Response and is not thrown; a network
            // IOException does propagate. The last URL reflects any redirects OkHttp followed.
            client.newCall(builder.build()).execute().use { response ->
                return Response(
                    response.code,
                    response.message,
                    response.headers.toMultimap(),
                    response.body?.string(),
                    response.request.url.toString(),
                )
            }
        }
    }
}
