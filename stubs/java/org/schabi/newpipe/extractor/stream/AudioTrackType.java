/*
 * Only ORIGINAL; the library's enum also has other track types, such as DUBBED.
 */
package org.schabi.newpipe.extractor.stream;

public enum AudioTrackType { ORIGINAL }
