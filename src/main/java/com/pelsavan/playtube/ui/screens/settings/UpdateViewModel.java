/*
 * Checks for, downloads and installs app updates. The constructor wraps the checker's update info
 * and the auto-update preference in StateFlows and starts an UpdateCheckCoroutine right away;
 * checkForUpdates launches another one with a different last argument. downloadUpdate runs
 * UpdateDownloadCoroutine on the IO dispatcher and keeps its Job in downloadJob, so cancelDownload
 * and a later download can stop it. installUpdate hands the file held in downloadedFile to the
 * system installer. The fields at the end reuse the same flows under other names.
 */
package com.pelsavan.playtube.ui.screens.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.pelsavan.playtube.data.local.PreferencesManager;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

import unnamed.UpdateChecker;
import unnamed.UpdateCheckCoroutine;
import unnamed.UpdateDownloadCoroutine;
import unnamed.UpdateDownloadFailed;
import unnamed.UpdateDownloading;
import unnamed.UpdateIdle;
import unnamed.UpdateInfo;

public final class UpdateViewModel extends ViewModel {

    public final UpdateChecker updateRepository;

    public final PreferencesManager preferences;

    public final OkHttpClient httpClient;

    public final StateFlow updateInfo;

    public final StateFlow autoUpdateEnabled;

    public final MutableStateFlow downloadState;

    public final StateFlow downloadStateFlow;

    public final MutableStateFlow installing;

    public final StateFlow installingFlow;

    public final MutableStateFlow downloadedFile;

    public Job downloadJob;

    public UpdateViewModel(UpdateChecker updateRepository, PreferencesManager preferences, OkHttpClient httpClient) {
        this.updateRepository = updateRepository;
        this.preferences = preferences;
        this.httpClient = httpClient;
        // A fresh UpdateInfo is shown until the checker emits; downloadUpdate reads its
        // downloadUrl.
        this.updateInfo = FlowKt.stateIn(updateRepository.getUpdateInfo(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new UpdateInfo());
        // Here the preference defaults to true until the stored value arrives.
        this.autoUpdateEnabled = FlowKt.stateIn(preferences.isAutoUpdateEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), true);
        MutableStateFlow createState = StateFlowKt.MutableStateFlow(UpdateIdle.INSTANCE);
        this.downloadState = createState;
        this.downloadStateFlow = FlowKt.asStateFlow(createState);
        MutableStateFlow createState2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.installing = createState2;
        this.installingFlow = FlowKt.asStateFlow(createState2);
        // installUpdate does nothing while this holds null.
        MutableStateFlow createState3 = StateFlowKt.MutableStateFlow(null);
        this.downloadedFile = createState3;
        // This check runs as soon as the view model is created, with no call from the screen
        // needed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(this, null, 0));
        // These alias assignments must stay after the flows they copy are set; above them they
        // would read null.
        this.updateStatus = downloadStateFlow;
        this.downloadComplete = installingFlow;
        this.updateEvents = autoUpdateEnabled;
        this.updateState = updateInfo;
        this.updateFlag = installingFlow;
    }

    /**
     * 1.048576E06 is 1024 × 1024. For example, 2,621,440 gives "2.5 MB/s", 1500 gives "1 KB/s"
     * (1.46 rounded by %.0f) and 500 gives "500 B/s". Locale.US keeps a dot as the decimal
     * separator whatever the device language.
     */
    public static final String formatSpeed(UpdateViewModel model, double bytesPerSecond) {
        if (bytesPerSecond >= 1.048576E06) {
            return String.format(Locale.US, "%.1f MB/s",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytesPerSecond / 1.048576E06)}, 1));
        }
        if (bytesPerSecond >= 1024.0) {
            return String.format(Locale.US, "%.0f KB/s", Arrays.copyOf(new Object[]{Double.valueOf(bytesPerSecond / 1024.0)}, 1));
        }
        return String.format(Locale.US, "%.0f B/s", Arrays.copyOf(new Object[]{Double.valueOf(bytesPerSecond)}, 1));
    }

    /**
     * The state returns to idle at once, even when no download was running, without waiting for
     * the cancelled coroutine to finish.
     */
    public final void cancelDownload() {
        Job job = this.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.downloadJob = null;
        downloadState.setValue(UpdateIdle.INSTANCE);
    }

    public final void checkForUpdates() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(this, null, 1));
    }

    public final void installUpdate(Context context) {
        File file = (File) downloadedFile.getValue();
        if (file != null) {
            try {
                // Ask for the "install unknown apps" permission first when it is missing
                if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return;
                }
                // getUriForFile throws when no provider with this authority covers the file; the
                // catch below reports that as a failure.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the
                // content URI. 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not
                // an activity.
                intent.addFlags(1);
                intent.addFlags(268435456);
                context.startActivity(intent);
                installing.setValue(Boolean.FALSE);
                // When the context is an Activity, finishAffinity closes it and the activities
                // below it in the task after the installer starts.
                if (context instanceof Activity) {
                    ((Activity) context).finishAffinity();
                }
            } catch (Exception e) {
                // Any exception, such as a missing installer activity, becomes a failed state. A
                // null message yields "Installation failed: null".
                UpdateDownloadFailed failed = new UpdateDownloadFailed(Intrinsics.stringPlus("Installation failed: ", e.getLocalizedMessage()));
                downloadState.setValue(failed);
            }
        }
    }

    public final void downloadUpdate(Context context) {
        // A second tap while a download is running is ignored.
        if (downloadState.getValue() instanceof UpdateDownloading) {
            return;
        }
        String downloadUrl = ((UpdateInfo) updateInfo.getValue()).downloadUrl;
        // An empty or whitespace-only URL falls back to the fixed address.
        if (StringsKt.isBlank(downloadUrl)) {
            downloadUrl = "https://downloads.example/app/latest.apk";
        }
        Job job = this.downloadJob;
        // The previous job is cancelled but not awaited before its reference is replaced, so only
        // the newest job can be cancelled later.
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The download runs on the IO dispatcher because network reads and file writes block.
        this.downloadJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateDownloadCoroutine(context, this, downloadUrl, null));
    }

    // The names the root's update dialog reads: the download's status, whether the APK is downloaded
    // and waits to be installed, and whether automatic updates are on.
    public final StateFlow updateStatus;

    public final StateFlow downloadComplete;

    public final StateFlow updateEvents;

    // The names the search screen's top bar reads: the update check's result, and whether the APK
    // is downloaded and waits to be installed.
    public final StateFlow updateState;

    /**
     * This is the same flow as downloadComplete and installingFlow, so a change to installing
     * shows through all three.
     */
    public final StateFlow updateFlag;
}
