/*
 * Downloads an update package from downloadUrl into a fixed file under the app cache's updates
 * folder and reports every stage through the view model's downloadState. The old file is deleted
 * and a connecting state is published. The request is then executed synchronously through the view
 * model's HTTP client, and any non-successful status becomes an error. The body is streamed in 8
 * KB chunks; each chunk checks for cancellation, and progress with a bytes-per-second speed is
 * published at most every 400 ms. On success, the file is stored in downloadedFile, a downloaded
 * state is published and installing is set to true, in that order. Every Exception is caught here:
 * cancellation leads to a cancelled state, and any other error leads to a failed state with its
 * message. invoke runs the whole body directly, so the blocking network and file work happen on
 * the calling thread.
 */
package unnamed;

import android.content.Context;

import androidx.core.math.MathUtils;

import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UpdateDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String downloadUrl;
    public final UpdateViewModel viewModel;

    public UpdateDownloadCoroutine(Context context, UpdateViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.downloadUrl = str;
    }

    /**
     * Builds a fresh instance with the same captured context, view model and URL, bound to the new
     * continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDownloadCoroutine(this.context, this.viewModel, this.downloadUrl, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend contains no suspension point, so this call returns only after the download
        // has finished, failed or been cancelled.
        UpdateDownloadCoroutine coroutine = (UpdateDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object $result) {
        // Rethrows when the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);

        File updatesDir = new File(this.context.getCacheDir(), "updates");
        // Creates the updates folder if it is absent.
        updatesDir.mkdirs();
        File file = new File(updatesDir, "GuruTube_update.apk");
        // Any earlier download is removed before a new attempt starts.
        if (file.exists()) file.delete();

        // The starting state shows 0 progress and 0 bytes, with the expected size taken from the
        // update info.
        this.viewModel.downloadState.setValue(new UpdateDownloading(
                0f, 0L,
                ((UpdateInfo) this.viewModel.updateInfo.getValue()).apkSizeBytes,
                "Connecting..."
        ));

        try {
            Request request = new Request.Builder()
                    .url(this.downloadUrl)
                    .header("User-Agent", "GuruTube-Updater")
                    .build();

            Response response = this.viewModel.httpClient.newCall(request).execute();
            // The response is closed before throwing, and the catch below turns the exception into
            // a failed state, e.g. "HTTP download failed: 404".
            if (!response.isSuccessful()) { response.close(); throw new RuntimeException("HTTP download failed: " + response.code()); }

            ResponseBody body = response.body();
            // OkHttp reports -1 for an unknown length, so the size from the update info is used in
            // that case, e.g. -1 falls back to that size.
            long totalSize = body.contentLength() > 0L ? body.contentLength() : ((UpdateInfo) this.viewModel.updateInfo.getValue()).apkSizeBytes;

            byte[] buffer = new byte[8192];
            long lastUpdateTime = System.currentTimeMillis();
            InputStream input = body.byteStream();
            try {
                FileOutputStream output = new FileOutputStream(file);
                try {
                    long downloaded = 0L;
                    long bytesSinceUpdate = 0L;

                    int read;
                    // The loop ends when read returns -1 at the end of the stream.
                    while ((read = input.read(buffer)) != -1) {
                        // A cancelled download stops here and ends as DownloadCancelled below.
                        JobKt.ensureActive(getContext());
                        output.write(buffer, 0, read);
                        downloaded += read;
                        bytesSinceUpdate += read;
                        long now = System.currentTimeMillis();
                        // Publish progress at most every 400 ms
                        if (now - lastUpdateTime >= 400L) {
                            // Speed is bytes per second over the window, e.g. 204800 bytes in 400
                            // ms gives 512000.0.
                            String speed = UpdateViewModel.formatSpeed(this.viewModel, (double) bytesSinceUpdate * 1000.0 / (now - lastUpdateTime));
                            // e.g. 5 MB of 20 MB gives 0.25. The clamp caps it at 1 when more
                            // arrives than expected, and a zero total gives 0.
                            float progress = totalSize > 0L ? MathUtils.clamp((float) downloaded / totalSize, 0f, 1f) : 0f;
                            this.viewModel.downloadState.setValue(new UpdateDownloading(progress, downloaded, totalSize, speed));
                            // Restarts the window so the next speed covers only the bytes that
                            // arrive after this update.
                            lastUpdateTime = now;
                            bytesSinceUpdate = 0L;
                        }
                    }

                    output.flush();
                } catch (Throwable inner) {
                    // closeFinally closes the stream while keeping the original throwable as the
                    // one that propagates.
                    CloseableKt.closeFinally(output, inner);
                    throw inner;
                }
                // On the normal path the output is closed after the flush and before the input.
                output.close();
            } catch (Throwable outer) {
                CloseableKt.closeFinally(input, outer);
                throw outer;
            }
            input.close();

            // The file is stored before the downloaded state is published, and installing is set
            // last.
            this.viewModel.downloadedFile.setValue(file);
            this.viewModel.downloadState.setValue(new UpdateDownloaded(file));
            this.viewModel.installing.setValue(Boolean.TRUE);

            file.getAbsolutePath();
            file.length();
            return Unit.INSTANCE;
        } catch (Exception ex) {
            if (ex instanceof CancellationException) {
                this.viewModel.downloadState.setValue(DownloadCancelled.INSTANCE);
            } else {
                String errorMsg = ex.getLocalizedMessage();
                // Falls back to a fixed message when the exception has none.
                if (errorMsg == null) errorMsg = "Download failed";
                this.viewModel.downloadState.setValue(new UpdateDownloadFailed(errorMsg));
            }
            return Unit.INSTANCE;
        }
    }
}
