package org.schabi.newpipe.extractor.comments;

import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.stream.Description;

/**
 * A comment or reply. Its URL is the video's, its name and thumbnails are the author's name and
 * avatars. {@link #getReplies()} is the first page of its replies (for {@code CommentsInfo.getMoreItems}),
 * null when it has none.
 */
public class CommentsInfoItem extends InfoItem {
    private static final long serialVersionUID = 1L;
    private String commentId;
    private Description commentText = Description.EMPTY_DESCRIPTION;
    private String uploaderName;
    private String uploaderUrl;
    private List<Image> uploaderAvatars = Collections.emptyList();
    private int likeCount = -1;
    private String textualLikeCount;
    private DateWrapper uploadDate;
    private String textualUploadDate;
    private boolean pinned;
    private boolean heartedByUploader;
    private int replyCount = -1;
    private Page replies;

    public CommentsInfoItem(int serviceId, String url, String name) {
        super(InfoType.COMMENT, serviceId, url, name);
    }

    public String getCommentId() { return commentId; }
    /** The text as plain text ({@link Description#PLAIN_TEXT}). */
    public Description getCommentText() { return commentText; }
    public String getUploaderName() { return uploaderName; }
    public String getUploaderUrl() { return uploaderUrl; }
    public List<Image> getUploaderAvatars() { return uploaderAvatars; }
    /** -1 when unknown. */
    public int getLikeCount() { return likeCount; }
    /** The like count in digits ("1234"), "" when unknown. */
    public String getTextualLikeCount() { return textualLikeCount; }
    public DateWrapper getUploadDate() { return uploadDate; }
    /** The time as the server wrote it (ISO-8601), null when unknown. */
    public String getTextualUploadDate() { return textualUploadDate; }
    public boolean isPinned() { return pinned; }
    public boolean isHeartedByUploader() { return heartedByUploader; }
    /** -1 when unknown. */
    public int getReplyCount() { return replyCount; }
    public Page getReplies() { return replies; }

    public void setCommentId(String v) { commentId = v; }
    public void setCommentText(Description v) { commentText = v == null ? Description.EMPTY_DESCRIPTION : v; }
    public void setUploaderName(String v) { uploaderName = v; }
    public void setUploaderUrl(String v) { uploaderUrl = v; }
    public void setUploaderAvatars(List<Image> v) { uploaderAvatars = v == null ? Collections.emptyList() : v; }
    public void setLikeCount(int v) { likeCount = v; }
    public void setTextualLikeCount(String v) { textualLikeCount = v; }
    public void setUploadDate(DateWrapper v) { uploadDate = v; }
    public void setTextualUploadDate(String v) { textualUploadDate = v; }
    public void setPinned(boolean v) { pinned = v; }
    public void setHeartedByUploader(boolean v) { heartedByUploader = v; }
    public void setReplyCount(int v) { replyCount = v; }
    public void setReplies(Page v) { replies = v; }
}
