/*
 * Formats media metadata for display: pulls an 11-character video id out of URLs, builds thumbnail
 * URLs for an id, and turns durations, counts, byte sizes and ISO-8601 timestamps into short
 * strings. Every method is static and keeps no state; formatScheduledTime is the only one that
 * calls another, falling back to formatRelativeTime for past or unparseable times.
 */
package unnamed;

import android.text.format.DateUtils;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class MediaUtils {
   /**
    * Null gives an empty string. The markers are tried in a fixed order, so a string containing v=
    * takes the query branch even if it also has a path marker, and a string with no marker, slash
    * or = is kept whole and only trimmed before the length check.
    */
   public static String extractVideoId(String url) {
      String videoId = "";
      if (url == null) {
         return videoId;
      } else {
         String candidate = StringsKt.trim((CharSequence) url).toString();
         if (StringsKt.contains(candidate, "v=", false)) {
            candidate = lv3.W0(StringsKt.substringAfter(candidate, "v=", candidate), "&");
         } else if (StringsKt.contains(candidate, "/shorts/", false)) {
            candidate = lv3.W0(lv3.W0(StringsKt.substringAfter(candidate, "/shorts/", candidate), "?"), "/");
         } else if (StringsKt.contains(candidate, "/embed/", false)) {
            candidate = lv3.W0(lv3.W0(StringsKt.substringAfter(candidate, "/embed/", candidate), "?"), "/");
         } else if (StringsKt.contains(candidate, "/v/", false)) {
            candidate = lv3.W0(lv3.W0(StringsKt.substringAfter(candidate, "/v/", candidate), "?"), "/");
         } else if (StringsKt.contains(candidate, "youtu.be/", false)) {
            candidate = lv3.W0(lv3.W0(StringsKt.substringAfter(candidate, "youtu.be/", candidate), "?"), "/");
         } else if (StringsKt.contains(candidate, "/vi/", false)) {
            candidate = lv3.W0(StringsKt.substringAfter(candidate, "/vi/", candidate), "/");
         } else if (StringsKt.contains(candidate, "/", false) || StringsKt.contains(candidate, "=", false)) {
            candidate = lv3.W0(lv3.U0(candidate, "/"), "?");
         }

         videoId = StringsKt.trim((CharSequence) candidate).toString();
         // video ids are always 11 characters long
         if (videoId.length() != 11) {
            videoId = "";
         }

         return videoId;
      }
   }

   /**
    * Splits a second count into h:mm:ss, dropping the hour field when it is zero: 3725 gives
    * 1:02:05 and 125 gives 2:05; the short form does not pad minutes, so 65 gives 1:05.
    */
   public static String formatDuration(long seconds) {
      long hours = seconds / 3600L;
      long minutes = seconds % 3600L / 60L;
      seconds %= 60L;
      if (hours > 0L) {
         StringBuilder builder = new StringBuilder();
         Locale locale = Locale.getDefault();
         builder.append(String.format(
            locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)
         ));
         return builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         Locale locale = Locale.getDefault();
         builder.append(String.format(locale, "%d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2)));
         return builder.toString();
      }
   }

   /**
    * The thresholds pick one suffix, and the count is divided as a double and rounded to one
    * decimal. replace then removes every ".0", so 10000 gives "10.0K" and then "10K", and 1234567
    * gives "1.2M".
    */
   public static String formatCount(long count) {
      String formatted;
      String v;
      if (count >= 1000000000L) {
         String format = "%.1fB";
         // Locale.US keeps '.' as the decimal separator whatever the device locale, so the ".0"
         // passed to replace appears for whole values. 1500 gives "1.5K" and 2000 gives "2.0K"
         // before that call.
         v = String.format(Locale.US, format, Arrays.copyOf(new Object[]{count / (double)1000000000L}, 1));
      } else if (count >= 1000000L) {
         String format = "%.1fM";
         v = String.format(Locale.US, format, Arrays.copyOf(new Object[]{count / (double)1000000L}, 1));
      } else if (count >= 1000L) {
         String format = "%.1fK";
         v = String.format(Locale.US, format, Arrays.copyOf(new Object[]{count / (double)1000}, 1));
      } else {
         v = String.valueOf(count);
      }

      formatted = StringsKt.replace(v, ".0", "", false);
      return formatted;
   }

   /**
    * Null or blank input gives an empty string. OffsetDateTime.parse needs an offset or Z in the
    * text, and the 60000 ms minimum resolution keeps the span in minutes or coarser units.
    */
   public static String formatRelativeTime(String isoDate) {
      if (isoDate != null && !StringsKt.isBlank(isoDate)) {
         String result = isoDate;
         try {
            long epochMilli = OffsetDateTime.parse(isoDate).toInstant().toEpochMilli();
            long now = System.currentTimeMillis();
            result = DateUtils.getRelativeTimeSpanString(epochMilli, now, 60000L).toString();
         } catch (Exception e) {
            // unparseable dates are shown as given
         }
         return result;
      }
      return "";
   }

   /**
    * Divides by 1024 until the value is below 1024 or TB is reached, then prints one decimal with
    * Locale.US and removes a ".0 " before the unit: 1536 gives "1.5 KB", 2048 gives "2 KB" and 500
    * gives "500 B".
    */
   public static String formatFileSize(long size) {
      if (size <= 0L) {
         return "0 B";
      } else {
         String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
         double value = (double)size;
         int unitIndex = 0;

         for(; unitIndex < 4; ++unitIndex) {
            if (value < 1024.0D) {
               break;
            }

            value /= 1024.0D;
         }

         return StringsKt.replace(String.format(
            Locale.US, "%.1f %s", Arrays.copyOf(new Object[]{value, units[unitIndex]}, 2)
         ), ".0 ", " ", false);
      }
   }

   public static String formatScheduledTime(String isoDate) {
      String result;
      if (isoDate == null) {
         result = "";
      } else {
         // Only text containing both T and - is parsed; anything else is returned unchanged. A
         // future time is printed in its own offset with the default locale's month name, while a
         // past time or a parse failure goes to formatRelativeTime, which returns the input itself
         // if it cannot parse it.
         if (StringsKt.contains(isoDate, "T", false) && StringsKt.contains(isoDate, "-", false)) {
            try {
               OffsetDateTime scheduled = OffsetDateTime.parse(isoDate);
               OffsetDateTime now = OffsetDateTime.now();
               if (scheduled.isAfter(now)) {
                  result = scheduled.format(DateTimeFormatter.ofPattern("MMM d, HH:mm"));
                  return "Starts " + result;
               }

               return formatRelativeTime(isoDate);
            } catch (Exception e) {
               return formatRelativeTime(isoDate);
            }
         }

         result = isoDate;
      }

      return result;
   }

   /**
    * videoId is concatenated as given, with no validation.
    */
   public static String getHqThumbnailUrl(String videoId) {
      return "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
   }

   public static String getMaxResThumbnailUrl(String videoId) {
      return "https://i.ytimg.com/vi/" + videoId + "/maxresdefault.jpg";
   }

   /** A size in bytes, in the largest unit that keeps it at 1 or more (one decimal). */
   public static String formatBytes(long bytes) {
      // Stops at GB, so larger sizes stay in GB. Sizes under 1024 print the integer count, e.g.
      // 1023 B, while larger ones keep a trailing .0 (2048 gives 2.0 KB) and use the default
      // locale's decimal separator.
      String[] units = {"B", "KB", "MB", "GB"};
      double value = bytes;
      int unit = 0;
      while (value >= 1024 && unit < units.length - 1) {
         value /= 1024;
         unit++;
      }
      return unit == 0 ? bytes + " B" : String.format("%.1f %s", value, units[unit]);
   }
}
