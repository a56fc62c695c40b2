package org.schabi.newpipe.extractor.stream;

/** How a stream's content is fetched; the stand-in's are all plain HTTP files. */
public enum DeliveryMethod { PROGRESSIVE_HTTP, DASH, HLS, SS, TORRENT }
