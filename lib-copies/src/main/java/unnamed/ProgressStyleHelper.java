/*
 * Static helpers that forward to Notification.ProgressStyle setters, and convert ProgressPoint and
 * ProgressSegment objects into the platform Point and Segment types before adding them. These
 * methods can run only on a platform that provides Notification.ProgressStyle, since every one of
 * them touches that type.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.List;

public abstract class ProgressStyleHelper {
    public static void setProgress(Notification.ProgressStyle progressStyle, int progress) {
        progressStyle.setProgress(progress);
    }

    public static void setProgressEndIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressEndIcon(icon);
    }

    public static void setProgressIndeterminate(Notification.ProgressStyle progressStyle, boolean indeterminate) {
        progressStyle.setProgressIndeterminate(indeterminate);
    }

    public static void addProgressPoints(Notification.ProgressStyle progressStyle, List<ProgressPoint> list) {
        // Points are converted and added one at a time in list order; an empty list adds nothing.
        for (ProgressPoint point : list) {
            progressStyle.addProgressPoint(toProgressPoint(point));
        }
    }

    public static void addProgressSegments(Notification.ProgressStyle progressStyle, List<ProgressSegment> list) {
        // Segments are converted and added in list order, the same way as points; an empty list
        // adds nothing.
        for (ProgressSegment segment : list) {
            progressStyle.addProgressSegment(toProgressSegment(segment));
        }
    }

    public static void setProgressStartIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressStartIcon(icon);
    }

    public static void setProgressTrackerIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressTrackerIcon(icon);
    }

    public static void setStyledByProgress(Notification.ProgressStyle progressStyle, boolean styledByProgress) {
        progressStyle.setStyledByProgress(styledByProgress);
    }

    public static Notification.ProgressStyle.Point toProgressPoint(ProgressPoint point) {
        // The platform Point is built from point.position, then color and id are set through
        // chained setters on the new object.
        return new Notification.ProgressStyle.Point(point.position).setColor(point.color).setId(point.id);
    }

    public static Notification.ProgressStyle.Segment toProgressSegment(ProgressSegment segment) {
        // A Segment is built from segment.length rather than a position, then takes color and id
        // the same way a Point does.
        return new Notification.ProgressStyle.Segment(segment.length).setColor(segment.color).setId(segment.id);
    }
}
