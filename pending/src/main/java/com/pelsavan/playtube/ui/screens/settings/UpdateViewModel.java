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

import okhttp3.OkHttpClient;

import unnamed.BaseViewModel;
import unnamed.BuildersKt2;
import unnamed.ComposeLambdaFactory;
import unnamed.CoroutineDispatcherBase;
import unnamed.CoroutineScopeCloser;
import unnamed.DeferredSyncJob;
import unnamed.DispatcherProvider;
import unnamed.FlowKt;
import unnamed.Job;
import unnamed.MutableStateFlow;
import unnamed.SharingPolicy;
import unnamed.StateFlowView;
import unnamed.StringHelpers;
import unnamed.StringsKt;
import unnamed.UpdateChecker;
import unnamed.UpdateCheckCoroutine;
import unnamed.UpdateDownloadCoroutine;
import unnamed.UpdateDownloadFailed;
import unnamed.UpdateDownloading;
import unnamed.UpdateIdle;
import unnamed.UpdateInfo;
import unnamed.ViewModelScopeKt;
import unnamed.Dispatchers;

public final class UpdateViewModel extends BaseViewModel {

    public final UpdateChecker updateRepository;

    public final PreferencesManager preferences;

    public final OkHttpClient httpClient;

    public final StateFlowView updateInfo;

    public final StateFlowView autoUpdateEnabled;

    public final MutableStateFlow downloadState;

    public final StateFlowView downloadStateFlow;

    public final MutableStateFlow installing;

    public final StateFlowView installingFlow;

    public final MutableStateFlow downloadedFile;

    public DeferredSyncJob downloadJob;

    public UpdateViewModel(UpdateChecker updateRepository, PreferencesManager preferences, OkHttpClient httpClient) {
        this.updateRepository = updateRepository;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.updateInfo = FlowKt.stateIn(updateRepository.getUpdateInfo(), ViewModelScopeKt.viewModelScope(this), new SharingPolicy(5000L, Long.MAX_VALUE), new UpdateInfo(false, null, null, null, null, null, 0L, 511));
        this.autoUpdateEnabled = FlowKt.stateIn(preferences.isAutoUpdateEnabled(), ViewModelScopeKt.viewModelScope(this), new SharingPolicy(5000L, Long.MAX_VALUE), true);
        MutableStateFlow createState = ComposeLambdaFactory.createState(UpdateIdle.INSTANCE);
        this.downloadState = createState;
        this.downloadStateFlow = FlowKt.asStateFlow(createState);
        MutableStateFlow createState2 = ComposeLambdaFactory.createState(Boolean.FALSE);
        this.installing = createState2;
        this.installingFlow = FlowKt.asStateFlow(createState2);
        MutableStateFlow createState3 = ComposeLambdaFactory.createState(null);
        this.downloadedFile = createState3;
        BuildersKt2.launch$default(ViewModelScopeKt.viewModelScope(this), null, null, new UpdateCheckCoroutine(this, null, 0), 3);
    }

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

    public final void cancelDownload() {
        Job job = this.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.downloadJob = null;
        downloadState.updateState(null, UpdateIdle.INSTANCE);
    }

    public final void checkForUpdates() {
        BuildersKt2.launch$default(ViewModelScopeKt.viewModelScope(this), null, null, new UpdateCheckCoroutine(this, null, 1), 3);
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
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(1);
                intent.addFlags(268435456);
                context.startActivity(intent);
                installing.updateState(null, Boolean.FALSE);
                if (context instanceof Activity) {
                    ((Activity) context).finishAffinity();
                }
            } catch (Exception e) {
                UpdateDownloadFailed failed = new UpdateDownloadFailed(StringHelpers.concat("Installation failed: ", e.getLocalizedMessage()));
                downloadState.updateState(null, failed);
            }
        }
    }

    public final void downloadUpdate(Context context) {
        if (downloadState.getValue() instanceof UpdateDownloading) {
            return;
        }
        String downloadUrl = ((UpdateInfo) updateInfo.state.getValue()).downloadUrl;
        if (StringsKt.isBlank(downloadUrl)) {
            downloadUrl = "https://downloads.example/app/latest.apk";
        }
        Job job = this.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScopeCloser scope = ViewModelScopeKt.viewModelScope(this);
        CoroutineDispatcherBase defaultDispatcher = DispatcherProvider.DEFAULT;
        this.downloadJob = BuildersKt2.launch$default(scope, Dispatchers.IO, null, new UpdateDownloadCoroutine(context, this, downloadUrl, null), 2);
    }

}
