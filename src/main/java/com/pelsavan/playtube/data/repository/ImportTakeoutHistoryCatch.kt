/*
 * Reports an import error as an ImportFailure with its message, or "Unknown error" if it has none;
 * cancellation emits nothing.
 */
package com.pelsavan.playtube.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ImportState>.onImportError(cause: Throwable) {
  if (cause !is java.util.concurrent.CancellationException) {
    emit(ImportFailure(cause.message ?: "Unknown error"))
  }
}
