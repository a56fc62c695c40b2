package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItem;

/** A channel in a list; its thumbnails are its avatars. The subscriber count is -1 when unknown. */
public class ChannelInfoItem extends InfoItem {
    private static final long serialVersionUID = 1L;
    private long subscriberCount = -1;

    public ChannelInfoItem(String url, String name) {
        super(url, name);
    }

    public long getSubscriberCount() { return subscriberCount; }

    public void setSubscriberCount(long v) { subscriberCount = v; }
}
