/*
 * Coroutine body class shared by four tasks chosen by kind: 2 handles an incoming Intent for the
 * main activity, 3 publishes a play queue to the main view model, 4 queues a local File as the
 * next player item, and any other value queues a remote stream as the next item. invoke calls
 * create to get a fresh instance bound to the argument, then runs invokeSuspend on it, which does
 * the work and returns the unit value. For kinds 2 and 3 the argument becomes subject; for the
 * others subject carries the PlayerViewModel and the argument is ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.domain.model.StreamBundle;
import com.pelsavan.playtube.domain.model.StreamItem;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.navigation.Destination;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MediaPlaybackCoroutine extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the task in create, invoke and invokeSuspend; only 2, 3 and 4 have their own cases,
     * and every other value takes the stream-queueing default.
     */
    public final int kind;
    /**
     * Not final, because create writes the Intent (kind 2) or the List (kind 3) here after
     * construction; for the other kinds it holds the PlayerViewModel passed to the five-argument
     * constructor.
     */
    public Object subject;
    public final Object first;
    public final Object second;

    /**
     * create uses this form for kinds 4 and 5, where the subject is known when the instance is
     * made.
     */
    public MediaPlaybackCoroutine(Object subject, Object first, Object second, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // The copy keeps first (the activity) and second (the navigation controller) and then
            // stores the incoming value, the Intent, as subject, since the four-argument
            // constructor leaves subject null.
            case 2:
                MediaPlaybackCoroutine mediaPlaybackCoroutine2 =
                        new MediaPlaybackCoroutine(
                                (MainActivity) first,
                                (NavigationController) second,
                                continuation,
                                2);
                mediaPlaybackCoroutine2.subject = value;
                return mediaPlaybackCoroutine2;
            // Here the incoming value is the List of queue items and second is the VideoItem the
            // queue belongs to.
            case 3:
                MediaPlaybackCoroutine mediaPlaybackCoroutine3 =
                        new MediaPlaybackCoroutine(
                                (MainViewModel) first,
                                (VideoItem) second,
                                continuation,
                                3);
                mediaPlaybackCoroutine3.subject = value;
                return mediaPlaybackCoroutine3;
            // The incoming value is not used; this instance's PlayerViewModel subject is carried
            // over together with the VideoItem and the File.
            case 4:
                return new MediaPlaybackCoroutine(
                        (PlayerViewModel) this.subject,
                        (VideoItem) first,
                        (File) second,
                        continuation,
                        4);
            // Every kind other than 2, 3 and 4 is rebuilt as kind 5, so the stream default in
            // invokeSuspend always handles it.
            default:
                return new MediaPlaybackCoroutine(
                        (PlayerViewModel) this.subject,
                        (VideoItem) first,
                        (StreamBundle) second,
                        continuation,
                        5);
        }
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        int kind = this.kind;
        pc4 unit = pc4.a;
        switch (kind) {
            // The cases differ only in the cast applied to arg; each call makes a new instance, so
            // this object's own subject is never changed by invoke.
            case 2:
                ((MediaPlaybackCoroutine)
                                create((Intent) arg, (Continuation2) continuation))
                        .invokeSuspend(unit);
                return unit;
            case 3:
                ((MediaPlaybackCoroutine)
                                create((List) arg, (Continuation2) continuation))
                        .invokeSuspend(unit);
                return unit;
            // The scope argument is cast but create ignores it for this kind and the default.
            case 4:
                ((MediaPlaybackCoroutine)
                                create((CoroutineScopeProvider) arg, (Continuation2) continuation))
                        .invokeSuspend(unit);
                return unit;
            default:
                ((MediaPlaybackCoroutine)
                                create((CoroutineScopeProvider) arg, (Continuation2) continuation))
                        .invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        pc4 unit = pc4.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                MainActivity mainActivity = (MainActivity) first;
                Intent intent = (Intent) this.subject;
                gx0.throwOnFailure(result);
                // A null Intent skips all handling, including the reset of pendingIntent at the
                // end.
                if (intent != null) {
                    NavigationController navController = (NavigationController) second;
                    int stable = MainActivity.$stable;
                    // The OPEN_PLAYER extra is removed after use, so handling the same Intent
                    // again does not reopen the player.
                    if (intent.getBooleanExtra("OPEN_PLAYER", false)) {
                        mainActivity.getPlayerController().openPlayer();
                        intent.removeExtra("OPEN_PLAYER");
                    }
                    Uri data = intent.getData();
                    // Links are handled only for VIEW actions that carry a data Uri; the action is
                    // cleared at the end of this block, so a later pass over the same Intent skips
                    // it.
                    if (data != null
                            && CharSequenceUtilsKt.areEqual(
                            intent.getAction(), "android.intent.action.VIEW")) {
                        String uri = data.toString();
                        uri.getClass();
                        String videoId = MediaUtils.extractVideoId(uri);
                        // playlistId starts as the trimmed uri; if it contains "/" or "=", it
                        // becomes the text after "list=" up to the next "&", or, with no "list=",
                        // the text after the last "/". For example
                        // ".../playlist?list=PL123&index=4" gives "PL123", ".../watch/abc" gives
                        // "abc", and a bare "PL123" stays as it is.
                        String playlistId =
                                lv3.trim(uri).toString();
                        if (lv3.contains(playlistId, "/", false) || lv3.contains(playlistId, "=", false)) {
                            if (lv3.contains(playlistId, "list=", false)) {
                                String afterList = lv3.substringAfter(playlistId, "list=", playlistId);
                                playlistId = lv3.trim(lv3.substringBefore(afterList, "&")).toString();
                            } else {
                                String lastSegment = lv3.substringAfterLast(playlistId, "/");
                                playlistId = lv3.trim(lastSegment).toString();
                            }
                        }
                        // Checks run in the order playlist, channel, search, video, and only the
                        // first match acts; a playlist link whose id comes out blank navigates
                        // nowhere and does not fall through to video loading.
                        if (lv3.contains(uri, "/playlist?list=", false) || lv3.contains(uri, "&list=", false)) {
                            if (!lv3.isBlank(playlistId)) {
                                navController.navigate(new NavOptionsLambda(4), new Destination.Playlist(playlistId));
                            }
                        } else if (lv3.contains(uri, "/channel/", false) || lv3.contains(uri, "/c/", false)
                                || lv3.contains(uri, "/user/", false) || lv3.contains(uri, "/@", false)) {
                            // Channel links pass the whole uri, not a parsed id, to
                            // Destination.Channel.
                            navController.navigate(new NavOptionsLambda(5), new Destination.Channel(uri));
                        } else if (lv3.contains(uri, "/results?search_query=", false)
                                || lv3.contains(uri, "/results?q=", false)) {
                            // search_query is read first and q only when it is absent; a missing
                            // or blank query leaves navigation unchanged.
                            String queryParameter = data.getQueryParameter("search_query");
                            if (queryParameter == null) {
                                queryParameter =
                                        data.getQueryParameter("q");
                            }
                            if (queryParameter != null && !lv3.isBlank(queryParameter)) {
                                navController.navigate(new NavOptionsLambda(6), new Destination.Search(queryParameter));
                            }
                        } else if (!lv3.isBlank(videoId)) {
                            mainActivity
                                    .getVideoLoader()
                                    .loadVideo(
                                            new VideoItem(
                                                    videoId,
                                                    "Loading...",
                                                    "",
                                                    "",
                                                    null,
                                                    null,
                                                    0L,
                                                    null,
                                                    null,
                                                    null,
                                                    0L,
                                                    null,
                                                    2720,
                                                    null),
                                            null,
                                            null);
                        }
                        intent.setAction(null);
                    }
                    // pendingIntent is cleared for every non-null Intent, whether or not any link
                    // branch matched.
                    mainActivity.pendingIntent.setValue(null);
                }
                return unit;
            case 3:
                // Builds a PlayerQueueState from true, second as the VideoItem and the subject
                // list passed through p20.toList, then hands it to the view model's
                // playerQueueState through updateState with null as the first argument.
                List list = (List) this.subject;
                gx0.throwOnFailure(result);
                qu3 queueStateFlow = ((MainViewModel) first).playerQueueState;
                PlayerQueueState queueState = new PlayerQueueState(true, (VideoItem) second, p20.toList(list));
                queueStateFlow.getClass();
                queueStateFlow.updateState(null, queueState);
                return unit;
            case 4:
                gx0.throwOnFailure(result);
                PlayerViewModel playerViewModel = (PlayerViewModel) this.subject;
                // Nothing is queued unless the autoplayNext setting is true.
                if (((Boolean) playerViewModel.autoplayNext.getValue()).booleanValue()) {
                    PlaybackSession playbackSession = playerViewModel.playbackSession;
                    VideoItem videoItem = (VideoItem) first;
                    File file = (File) second;
                    playbackSession.getClass();
                    Player player = playbackSession.player;
                    // Adds only when the player holds at most one item, so running again does not
                    // stack a second next item; the new item goes to index 1, after the first.
                    if (player.getMediaItemCount() <= 1) {
                        MediaMetadata metadata =
                                new MediaMetadata.Builder()
                                        .setTitle(videoItem.getTitle())
                                        .setArtist(videoItem.getUploaderName())
                                        .setArtworkUri(Uri.parse(videoItem.getThumbnailUrl()))
                                        .build();
                        metadata.getClass();
                        // The local File becomes a file Uri, and the media id is the VideoItem's
                        // id, with title, uploader and thumbnail as metadata.
                        MediaItem mediaItem =
                                new MediaItem.Builder()
                                        .setUri(Uri.fromFile(file))
                                        .setMediaId(videoItem.getId())
                                        .setMediaMetadata(metadata)
                                        .build();
                        mediaItem.getClass();
                        player.addMediaItem(1, mediaItem);
                    }
                }
                return unit;
            default:
                gx0.throwOnFailure(result);
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.subject;
                if (((Boolean) playerViewModel2.autoplayNext.getValue()).booleanValue()) {
                    PlaybackSession playbackSession2 = playerViewModel2.playbackSession;
                    VideoItem videoItem2 = (VideoItem) first;
                    StreamBundle streamBundle = (StreamBundle) second;
                    playbackSession2.getClass();
                    streamBundle.getClass();
                    ExoPlayer exoPlayer = playbackSession2.player;
                    // Same guard as the local-file case: autoplay must be on and the player must
                    // hold at most one item.
                    if (exoPlayer.getMediaItemCount() <= 1) {
                        // Prefer a 360p stream, then 480p, then the first stream.
                        Iterator<StreamItem> iterator = streamBundle.getVideoStreams().iterator();
                        Object match;
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            if (lv3.contains(((StreamItem) match).getQuality(), "360", false)) {
                                break;
                            }
                        }
                        // For qualities 720p, 480p and 240p there is no "360" match, so the 480p
                        // stream is picked; each search takes the first stream in list order whose
                        // quality contains the text.
                        StreamItem streamItem = (StreamItem) match;
                        if (streamItem == null) {
                            Iterator<StreamItem> iterator2 = streamBundle.getVideoStreams().iterator();
                            Object fallbackMatch;
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    fallbackMatch = null;
                                    break;
                                }
                                fallbackMatch = iterator2.next();
                                if (lv3.contains(((StreamItem) fallbackMatch).getQuality(), "480", false)) {
                                    break;
                                }
                            }
                            streamItem = (StreamItem) fallbackMatch;
                            // The last fallback is the first stream of any quality; with no video
                            // streams at all the method returns without adding anything.
                            if (streamItem == null &&
                                    (streamItem = (StreamItem) p20.firstOrNull(streamBundle.getVideoStreams())) == null) {
                                return unit;
                            }
                        }
                        // Metadata comes from the StreamBundle, not the VideoItem, and a null
                        // thumbnail URL sets the artwork Uri to null instead of being parsed.
                        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder()
                                .setTitle(streamBundle.getTitle())
                                .setArtist(streamBundle.getUploaderName());
                        String thumbnailUrl = streamBundle.getThumbnailUrl();
                        MediaMetadata metadata = metadataBuilder.setArtworkUri(thumbnailUrl != null
                                        ? Uri.parse(thumbnailUrl) : null)
                                .build();
                        metadata.getClass();
                        MediaItem.Builder itemBuilder;
                        // The chosen stream's URL is the source, while the media id is still the
                        // VideoItem's id.
                        itemBuilder = new MediaItem.Builder()
                                .setUri(streamItem.getUrl())
                                .setMediaId(videoItem2.getId())
                                .setMediaMetadata(metadata);
                        playbackSession2.subtitleConfigMapper.getClass();
                        // Subtitle configurations are built from the whole bundle, not from the
                        // chosen stream.
                        MediaItem.Builder configuredBuilder = itemBuilder
                                .setSubtitleConfigurations(SubtitleConfigMapper.buildSubtitleConfigs(streamBundle));
                        configuredBuilder.getClass();
                        // Only the m3u8 and mpd formats get an explicit MIME type, HLS for m3u8
                        // and DASH for mpd; other formats leave the type for
                        // DefaultMediaSourceFactory to infer from the URI.
                        if (CharSequenceUtilsKt.areEqual(streamItem.getFormat(), "m3u8")
                                || CharSequenceUtilsKt.areEqual(streamItem.getFormat(), "mpd")) {
                            String mimeType;
                            if (CharSequenceUtilsKt.areEqual(streamItem.getFormat(), "mpd")) {
                                mimeType = "application/dash+xml";
                            } else {
                                mimeType = "application/x-mpegURL";
                            }
                            configuredBuilder.setMimeType(mimeType);
                        }
                        MediaItem mediaItem = configuredBuilder.build();
                        mediaItem.getClass();
                        // Every source here is built on the playback session's dataSourceFactory.
                        DefaultMediaSourceFactory defaultMediaSourceFactory =
                                new DefaultMediaSourceFactory(playbackSession2.dataSourceFactory);
                        MediaSource mediaSource;
                        // An adaptive stream with a best audio URL gets separate video and audio
                        // sources that MergingMediaSource plays together; an adaptive stream
                        // without one, or any non-adaptive stream, plays from the single item
                        // source.
                        if (streamItem.isAdaptive()) {
                            String bestAudioStreamUrl = streamBundle.getBestAudioStreamUrl();
                            if (bestAudioStreamUrl != null) {
                                MediaSource videoSource = defaultMediaSourceFactory.createMediaSource(mediaItem);
                                videoSource.getClass();
                                MediaSource audioSource =
                                        defaultMediaSourceFactory.createMediaSource(MediaItem.fromUri(bestAudioStreamUrl));
                                audioSource.getClass();
                                mediaSource = new MergingMediaSource(videoSource, audioSource);
                            } else {
                                mediaSource = defaultMediaSourceFactory.createMediaSource(mediaItem);
                            }
                        } else {
                            mediaSource = defaultMediaSourceFactory.createMediaSource(mediaItem);
                        }
                        mediaSource.getClass();
                        // The merged or single source goes in at index 1, after the first item,
                        // through ExoPlayer's addMediaSource.
                        exoPlayer.addMediaSource(1, mediaSource);
                    }
                }
                return unit;
        }
    }

    /**
     * Leaves subject unset; create assigns it straight after construction for kinds 2 and 3.
     */
    public MediaPlaybackCoroutine(Object first, Object second, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
