/*
 * Declares an empty class with no fields or methods.
 */
package com.pelsavan.playtube.data.local;

public final class GuruTubeDatabaseKt {
}
