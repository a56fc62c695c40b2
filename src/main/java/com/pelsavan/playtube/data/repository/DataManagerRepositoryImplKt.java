/*
 * Declares an empty final class with no members, so nothing here runs.
 */
package com.pelsavan.playtube.data.repository;

public final class DataManagerRepositoryImplKt {
}
