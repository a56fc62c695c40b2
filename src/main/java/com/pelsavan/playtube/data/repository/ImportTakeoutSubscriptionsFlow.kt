/*
 * Works like the history import but with the type "subscriptions". It enqueues ImportWorker for
 * the URI and maps the job's WorkManager state to ImportState values. It reads "status" and
 * "progress" while the job runs, and "count" or "error" when it ends. Observation stops by
 * cancelling the collecting coroutine.
 */
package com.pelsavan.playtube.data.repository

import android.net.Uri
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pelsavan.playtube.workers.ImportWorker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DataManagerRepositoryImpl.importTakeoutSubscriptionsFlow(uri: Uri): Flow<ImportState> = flow {
  // Sent before enqueueing, so collectors get a state at once.
  emit(ImportProgress("Queuing background import...", 0f))

  val workData =
    Data.Builder().putString("uri", uri.toString())
      .putString("type", "subscriptions").build()

  val request = OneTimeWorkRequestBuilder<ImportWorker>().setInputData(workData).build()
  val workManager = WorkManager.getInstance(context)
  workManager.enqueue(request)

  // Null infos are skipped, and states not listed below emit nothing.
  workManager.getWorkInfoByIdFlow(request.id).collect { workInfo ->
    if (workInfo == null) return@collect
    when (workInfo.state) {
      WorkInfo.State.RUNNING -> {
        val status = workInfo.progress.getString("status") ?: "Importing..."
        val progress = workInfo.progress.getFloat("progress", 0f)
        emit(ImportProgress(status, progress))
      }

      WorkInfo.State.SUCCEEDED -> {
        // A missing count is reported as 0.
        val count = workInfo.outputData.getInt("count", 0)
        emit(ImportSuccess(count))
        // The work has finished, so stop observing it
        currentCoroutineContext().cancel()
      }

      // Cancelled work is reported as a failure and also ends the flow; if there is no "error"
      // key, the fallback text is used.
      WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
        val error = workInfo.outputData.getString("error") ?: "Background import failed"
        emit(ImportFailure(error))
        // The work has finished, so stop observing it
        currentCoroutineContext().cancel()
      }

      else -> {}
    }
  }
}
