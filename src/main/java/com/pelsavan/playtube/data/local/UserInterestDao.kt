package com.pelsavan.playtube.data.local

/**
 * Room DAO for the user_interests table; UserInterestDao_Impl implements it. The Sync methods
 * block the calling thread.
 */
interface UserInterestDao {

    suspend fun insertOrUpdate(interest: UserInterestEntity)

    fun insertAllIgnoreSync(interests: List<UserInterestEntity>)

    suspend fun insertAllIgnore(interests: List<UserInterestEntity>)

    /** Multiplies every weight by [decayFactor]. */
    suspend fun applyDecay(decayFactor: Float)

    /** Deletes the rows whose weight is below [threshold]. */
    suspend fun purgeLowInterests(threshold: Float)

    suspend fun clearInterests()

    fun clearInterestsSync()

    /** The [limit] heaviest interests, heaviest first. */
    suspend fun getTopInterests(limit: Int): List<UserInterestEntity>

    suspend fun getAllInterestsStatic(): List<UserInterestEntity>

    suspend fun getInterest(keyword: String): UserInterestEntity?

    suspend fun getInterestsCount(): Int
}
