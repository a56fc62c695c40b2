package com.pelsavan.playtube.data.repository

// The states of a background import, as its flow reports them.
sealed interface ImportState

// progress runs from 0 to 1.
data class ImportProgress(val status: String, val progress: Float) : ImportState

data class ImportSuccess(val count: Int) : ImportState

data class ImportFailure(val message: String) : ImportState
