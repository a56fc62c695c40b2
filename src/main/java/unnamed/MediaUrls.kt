package unnamed

/** The stream URLs a download uses; audioUrl is set when the video stream has no sound. */
data class MediaUrls(val videoUrl: String, val audioUrl: String?, val extension: String)
