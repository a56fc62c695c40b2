package org.schabi.newpipe.extractor.comments;

import java.util.Collections;
import java.util.List;
import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.Page;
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
    private List<Image> uploaderAvatars = Collections.emptyList();
    private int likeCount = -1;
    private String textualUploadDate;
    private int replyCount = -1;
    private Page replies;

    public CommentsInfoItem(String url, String name) {
        super(url, name);
    }

    public String getCommentId() { return commentId; }
    /** The text as plain text. */
    public Description getCommentText() { return commentText; }
    public String getUploaderName() { return uploaderName; }
    public List<Image> getUploaderAvatars() { return uploaderAvatars; }
    /** -1 when unknown. */
    public int getLikeCount() { return likeCount; }
    /** The time as the site shows it, relative to now ("3 weeks ago"); null when unknown. */
    public String getTextualUploadDate() { return textualUploadDate; }
    /** -1 when unknown. */
    public int getReplyCount() { return replyCount; }
    public Page getReplies() { return replies; }

    public void setCommentId(String v) { commentId = v; }
    public void setCommentText(Description v) { commentText = v == null ? Description.EMPTY_DESCRIPTION : v; }
    public void setUploaderName(String v) { uploaderName = v; }
    public void setUploaderAvatars(List<Image> v) { uploaderAvatars = v == null ? Collections.emptyList() : v; }
    public void setLikeCount(int v) { likeCount = v; }
    public void setTextualUploadDate(String v) { textualUploadDate = v; }
    public void setReplyCount(int v) { replyCount = v; }
    public void setReplies(Page v) { replies = v; }
}
