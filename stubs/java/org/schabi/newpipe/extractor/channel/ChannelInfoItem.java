package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItem;

/** A channel in a list; its thumbnails are its avatars. Counts are -1 when unknown. */
public class ChannelInfoItem extends InfoItem {
    private static final long serialVersionUID = 1L;
    private long subscriberCount = -1;
    private String description;
    private long streamCount = -1;

    public ChannelInfoItem(int serviceId, String url, String name) {
        super(InfoType.CHANNEL, serviceId, url, name);
    }

    public long getSubscriberCount() { return subscriberCount; }
    public String getDescription() { return description; }
    public long getStreamCount() { return streamCount; }

    public void setSubscriberCount(long v) { subscriberCount = v; }
    public void setDescription(String v) { description = v; }
    public void setStreamCount(long v) { streamCount = v; }
}
