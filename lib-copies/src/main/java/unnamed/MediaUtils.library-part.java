/*
 * Collects unrelated static helpers and one UTF-8 codec whose algorithm is picked by the instance
 * field mode: mode 0 runs hand-written byte loops, while other values fall back to the JDK charset
 * or to a word-at-a-time validation scan. The other helpers escape bytes as C-style text, read
 * tint and color attributes from a TypedArray, and build two vector icons lazily into public
 * static fields. The color helpers call hasAttribute first and read the TypedArray only when the
 * parser's element has the attribute. The three codec methods are the only instance methods;
 * everything else is static.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public final class MediaUtils {
   /**
    * Lazily filled caches for getVisibilityIcon and getThumbUpIcon; each stays null until its
    * getter first runs, after which the getter returns the stored instance instead of rebuilding
    * the path.
    */
   public static vf1 visibilityIcon;
   public static vf1 thumbUpIcon;
   // 0 selects the hand-written UTF-8 codec, any other value the JDK charset
   public final int mode;

   public MediaUtils(int mode) {
      this.mode = mode;
   }

   /**
    * Encodes all of str with the JDK UTF-8 encoder and copies it into dest from index i, returning
    * the index just past the last byte written; e.g. "héllo" is 6 bytes, so i 10 returns 16. size
    * is the space available from i, and a longer encoding throws before anything is copied.
    * encodeUtf8 uses this as its fallback, so both share the same return convention.
    */
   public static int writeUtf8(String str, byte[] dest, int i, int size) {
      byte[] encoded = str.getBytes(StandardCharsets.UTF_8);
      if (encoded.length <= size) {
         System.arraycopy(encoded, 0, dest, i, encoded.length);
         return i + encoded.length;
      } else {
         throw new ArrayIndexOutOfBoundsException(
            "Not enough space in output buffer to encode UTF-8 string");
      }
   }

   /**
    * Copies the contents of bytes into a fresh array through h(size, data) and escapes that; an
    * empty input uses zl1.a rather than allocating.
    */
   public static String toEscapedString(xv bytes) {
      int size = bytes.size();
      byte[] data;
      if (size == 0) {
         data = zl1.a;
      } else {
         data = new byte[size];
         bytes.h(size, data);
      }
      return escapeBytes(data);
   }

   /**
    * Produces C-style escaped text: named escapes for bytes 7 to 13, backslash escapes for quotes
    * and backslash, printable ASCII 32 to 126 as itself, and a three-digit octal escape for
    * everything else. The builder is sized to bytes.length, which matches the output only when
    * nothing needs escaping.
    */
   public static String escapeBytes(byte[] bytes) {
      StringBuilder sb = new StringBuilder(bytes.length);

      for(int i = 0; i < bytes.length; i++) {
         byte b = bytes[i];
         // The switch works on the signed value, so bytes 0x80 to 0xFF arrive negative and reach
         // the octal branch through the b < 32 test.
         switch((int)b) {
            case 7:
               sb.append("\\a");
               break;
            case 8:
               sb.append("\\b");
               break;
            case 9:
               sb.append("\\t");
               break;
            case 10:
               sb.append("\\n");
               break;
            case 11:
               sb.append("\\v");
               break;
            case 12:
               sb.append("\\f");
               break;
            case 13:
               sb.append("\\r");
               break;
            default:
               if (b < 32 || b > 126) {
                  // octal escape for non-printable bytes
                  sb.append('\\');
                  // Three octal digits from bits 7-6, 5-3 and 2-0; masking after >>> discards the
                  // sign extension, so byte -1 (0xFF) gives 3, 7, 7 and prints \377, and byte 1
                  // prints \001.
                  sb.append((char)((b >>> 6 & 3) + '0'));
                  sb.append((char)((b >>> 3 & 7) + '0'));
                  sb.append((char)((b & 7) + '0'));
               } else {
                  sb.append((char)b);
               }
               break;
            // Cases placed after default still match by value; only values matching no case reach
            // default, whose break keeps it from falling into this case.
            case 34:
               sb.append("\\\"");
               break;
            case 39:
               sb.append("\\'");
               break;
            case 92:
               sb.append("\\\\");
         }
      }

      return sb.toString();
   }

   /**
    * Only state.a and state.t are passed to the new cn4.
    */
   public static final cn4 copyState(sn4 state) {
      return new cn4(
         state.a,
         state.t
      );
   }

   /**
    * Reads the tint at fixed index 1 of typedArray, but only when the parser's element has an
    * android:tint attribute; otherwise it returns null without touching the array. A color literal
    * becomes a single-color ColorStateList, and any other value is treated as a resource reference
    * and inflated from its XML, with failures logged and turned into null.
    */
   public static ColorStateList resolveColorStateList(
      TypedArray typedArray, XmlPullParser parser, Resources.Theme theme
   ) {
      if (hasAttribute(parser, "tint")) {
         TypedValue value = new TypedValue();
         typedArray.getValue(1, value);
         int type = value.type;
         // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute reference the TypedArray could
         // not resolve, so there is no color to return.
         if (type == 2) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
         }

         // color literal types
         if (type >= 28 && type <= 31) {
            return ColorStateList.valueOf(value.data);
         }

         Resources resources = typedArray.getResources();
         // 0 is the default when index 1 holds no resource id; the failure that follows in getXml
         // is caught below and gives null.
         int resourceId = typedArray.getResourceId(1, 0);
         ThreadLocal tempValues = j30.a;
         try {
            return j30.a(resources, resources.getXml(resourceId), theme);
         } catch (Exception e) {
            Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Applies the same lookup to any android-namespace attrName at any index: color literals become
    * a db holding the raw color int, and references are inflated through db.d. Unlike
    * resolveColorStateList it never returns null and has no attribute-reference check; a missing
    * attribute, a failed inflation and a null result all end in db(null, null, 0).
    */
   public static db resolveComplexColor(
      TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attrName, int index
   ) {
      if (hasAttribute(parser, attrName)) {
         TypedValue value = new TypedValue();
         typedArray.getValue(index, value);
         int type = value.type;
         if (type >= 28 && type <= 31) {
            return new db(null, null, value.data);
         }

         Resources resources = typedArray.getResources();
         int resourceId = typedArray.getResourceId(index, 0);
         db complexColor;
         try {
            complexColor = db.d(resources, resourceId, theme);
         } catch (Exception e) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            complexColor = null;
         }

         if (complexColor != null) {
            return complexColor;
         }
      }

      return new db(null, null, 0);
   }

   /**
    * On the first call builds the icon from a fixed path with the fill ss3(w20.b), stores it in
    * thumbUpIcon and returns it; later calls get that same instance from the check above.
    */
   public static final vf1 getThumbUpIcon() {
      vf1 icon = thumbUpIcon;
      if (icon != null) {
         return icon;
      } else {
         uf1 builder = new uf1(
            "Filled.ThumbUpOffAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
         );
         int fillType = mf4.a;
         ss3 fill = new ss3(w20.b);
         pr2 path = new pr2();
         path.i(13.11F, 5.72F);
         path.h(-0.57F, 2.89F);
         path.d(-0.12F, 0.59F, 0.04F, 1.2F, 0.42F, 1.66F);
         path.d(0.38F, 0.46F, 0.94F, 0.73F, 1.54F, 0.73F);
         path.e(20.0F);
         path.n(1.08F);
         path.g(17.43F, 18.0F);
         path.e(9.34F);
         path.d(-0.18F, 0.0F, -0.34F, -0.16F, -0.34F, -0.34F);
         path.m(9.82F);
         path.h(4.11F, -4.1F);
         path.i(14.0F, 2.0F);
         path.g(7.59F, 8.41F);
         path.c(7.21F, 8.79F, 7.0F, 9.3F, 7.0F, 9.83F);
         path.n(7.83F);
         path.c(7.0F, 18.95F, 8.05F, 20.0F, 9.34F, 20.0F);
         path.f(8.1F);
         path.d(0.71F, 0.0F, 1.36F, -0.37F, 1.72F, -0.97F);
         path.h(2.67F, -6.15F);
         path.d(0.11F, -0.25F, 0.17F, -0.52F, 0.17F, -0.8F);
         path.m(11.0F);
         path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.f(-5.5F);
         path.h(0.92F, -4.65F);
         path.d(0.05F, -0.22F, 0.02F, -0.46F, -0.08F, -0.66F);
         path.d(-0.23F, -0.45F, -0.52F, -0.86F, -0.88F, -1.22F);
         path.g(14.0F, 2.0F);
         path.b();
         path.i(4.0F, 9.0F);
         path.e(2.0F);
         path.n(11.0F);
         path.f(2.0F);
         path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
         path.n(-9.0F);
         path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
         path.b();
         uf1.a(builder, path.a, 0, fill);
         icon = builder.b();
         // Storing before returning is what lets later calls take the early return.
         thumbUpIcon = icon;
         return icon;
      }
   }

   /**
    * Same build-once-and-cache scheme as getThumbUpIcon with a different fixed path, kept in
    * visibilityIcon.
    */
   public static final vf1 getVisibilityIcon() {
      vf1 icon = visibilityIcon;
      if (icon != null) {
         return icon;
      } else {
         uf1 builder = new uf1(
            "Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
         );
         int fillType = mf4.a;
         ss3 fill = new ss3(w20.b);
         pr2 path = new pr2();
         path.i(12.0F, 4.5F);
         path.c(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
         path.d(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
         path.k(9.27F, -3.11F, 11.0F, -7.5F);
         path.d(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
         path.b();
         path.i(12.0F, 17.0F);
         path.d(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
         path.k(2.24F, -5.0F, 5.0F, -5.0F);
         path.k(5.0F, 2.24F, 5.0F, 5.0F);
         path.k(-2.24F, 5.0F, -5.0F, 5.0F);
         path.b();
         path.i(12.0F, 9.0F);
         path.d(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
         path.k(1.34F, 3.0F, 3.0F, 3.0F);
         path.k(3.0F, -1.34F, 3.0F, -3.0F);
         path.k(-1.34F, -3.0F, -3.0F, -3.0F);
         path.b();
         uf1.a(builder, path.a, 0, fill);
         icon = builder.b();
         visibilityIcon = icon;
         return icon;
      }
   }

   /**
    * Without a theme, values come straight from the AttributeSet; with one, theme attributes and
    * styles are applied, with 0 for both the default style attribute and the default style
    * resource. The caller owns the returned TypedArray and must recycle it.
    */
   public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
      return theme == null
         ? resources.obtainAttributes(set, attrs)
         : theme.obtainStyledAttributes(set, attrs, 0, 0);
   }

   /**
    * Checks presence in the Android resource namespace only, so a same-named attribute in another
    * namespace counts as absent; the value itself is ignored.
    */
   public static boolean hasAttribute(XmlPullParser parser, String attrName) {
      return parser.getAttributeValue(
         "http://schemas.android.com/apk/res/android", attrName
      ) != null;
   }

   /**
    * Scans text.e for an entry whose a is a uy1 and whose b to c range passes vg.b against the
    * whole text, 0 to text.f.length(), and returns at the first match; a null list or one with no
    * such entry gives false.
    */
   public static final boolean containsAnnotation(ug text) {
      int length = text.f.length();
      List annotations = text.e;
      if (annotations != null) {
         int count = annotations.size();
         for (int i = 0; i < count; i++) {
            tg range = (tg) annotations.get(i);
            if (range.a instanceof uy1 && vg.b(0, length, range.b, range.c)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Decodes size bytes from index i into a String, throwing the exception from gn1.b() on
    * malformed input. Mode 0 checks each sequence itself; any other mode decodes with the JDK and
    * checks the result only when it contains U+FFFD.
    */
   public final String decodeUtf8(byte[] byteArray, int i, int size) throws gn1 {
      switch (this.mode) {
         case 0: {
            // OR-ing the three values is negative if any one is, so a single test rejects a
            // negative index, a negative size or a range past the array end; e.g. length 10, i 8,
            // size 4 gives 10 - 8 - 4 = -2.
            if ((i | size | byteArray.length - i - size) < 0) {
               throw new ArrayIndexOutOfBoundsException(
                  String.format(
                     "buffer length=%d, index=%d, size=%d", byteArray.length, i, size
                  )
               );
            }

            int end = i + size;
            // size chars always suffice: each byte yields at most one char, and a four-byte
            // sequence yields only two.
            char[] chars = new char[size];
            int count = 0;

            // leading ASCII run
            while (i < end) {
               byte b = byteArray[i];
               if (b < 0) {
                  break;
               }

               i++;
               chars[count] = (char) b;
               count++;
            }

            // Each pass handles one lead byte; ASCII found after a multi-byte sequence is copied
            // in its own inner run, so plain text skips the sequence checks.
            while (i < end) {
               int next = i + 1;
               byte b = byteArray[i];
               if (b >= 0) {
                  int charIndex = count + 1;
                  chars[count] = (char) b;
                  while (next < end) {
                     byte b1 = byteArray[next];
                     if (b1 < 0) {
                        break;
                     }

                     next++;
                     chars[charIndex] = (char) b1;
                     charIndex++;
                  }

                  count = charIndex;
                  i = next;
                  continue;
               }

               // Signed values below -32 are bytes 0x80 to 0xDF; the b < -62 test below rejects
               // stray continuation bytes 0x80 to 0xBF and the overlong leads 0xC0 and 0xC1.
               if (b < -32) {
                  // two-byte sequence
                  if (next >= end) {
                     throw gn1.b();
                  }

                  i += 2;
                  byte b1 = byteArray[next];
                  if (b < -62 || e44.g(b1)) {
                     throw gn1.b();
                  }

                  // Five payload bits from the lead and six from the continuation: 0xC3 0xA9 gives
                  // (0x03 << 6) | 0x29 = 0xE9.
                  chars[count] = (char) (b1 & 0x3f | (b & 0x1f) << 6);
                  count++;
                  continue;
               }

               if (b < -16) {
                  // three-byte sequence
                  if (next >= end - 1) {
                     throw gn1.b();
                  }

                  int third = i + 2;
                  byte b1 = byteArray[next];
                  i += 3;
                  byte b2 = byteArray[third];
                  // Beyond the continuation checks, lead 0xE0 with a second byte below 0xA0 is an
                  // overlong form and lead 0xED with 0xA0 or above would encode a UTF-16
                  // surrogate, so both are rejected.
                  if (e44.g(b1) || b == -32 && b1 < -96 || b == -19 && b1 >= -96 || e44.g(b2)) {
                     throw gn1.b();
                  }

                  chars[count] = (char) ((b1 & 0x3f) << 6 | (b & 0xf) << 12 | b2 & 0x3f);
                  count++;
                  continue;
               }

               // four-byte sequence, decoded into a surrogate pair
               if (next >= end - 2) {
                  throw gn1.b();
               }

               byte b1 = byteArray[next];
               int fourth = i + 3;
               byte b2 = byteArray[i + 2];
               i += 4;
               byte b3 = byteArray[fourth];
               // The shifted sum is zero only for a lead of 0xF0 to 0xF4 whose second byte keeps
               // the code point within U+10000 to U+10FFFF: with lead 0xF0, second byte 0x90 sums
               // to 0 and passes while 0x8F gives -1 and fails; with lead 0xF4, 0x90 carries into
               // bit 30 and fails.
               if (e44.g(b1) || b1 + 112 + (b << 28) >> 30 != 0 || e44.g(b2) || e44.g(b3)) {
                  throw gn1.b();
               }

               int codepoint = (b1 & 0x3f) << 12 | (b & 7) << 18 | (b2 & 0x3f) << 6 | b3 & 0x3f;
               // Splits the code point into a UTF-16 pair: 55232 is 0xD800 minus (0x10000 >> 10)
               // and 56320 is 0xDC00, so U+1F600 gives 0xD7C0 + 0x7D = 0xD83D and 0xDC00 + 0x200 =
               // 0xDE00.
               chars[count] = (char) ((codepoint >>> 10) + 55232);
               chars[count + 1] = (char) ((codepoint & 0x3ff) + 56320);
               count += 2;
            }

            return new String(chars, 0, count);
         }
         default: {
            Charset charset = StandardCharsets.UTF_8;
            String decoded = new String(byteArray, i, size, charset);
            // The JDK decoder substitutes U+FFFD for malformed input instead of failing, so when
            // one appears the text is re-encoded and compared with the source bytes; a real U+FFFD
            // in the input survives that round trip and a substitution does not.
            if (decoded.indexOf('\ufffd') >= 0
               && !Arrays.equals(decoded.getBytes(charset), Arrays.copyOfRange(byteArray, i, size + i))) {
               throw gn1.b();
            }

            return decoded;
         }
      }
   }

   /**
    * Writes in as UTF-8 into out and returns the index after the last byte written. From the
    * arithmetic, offsetIn is the first output index and offsetOut the number of bytes available,
    * so outBound is the exclusive end; e.g. 5 and 10 allow writes to indexes 5 through 14.
    */
   public final int encodeUtf8(String in, byte[] out, int offsetIn, int offsetOut) {
      switch (mode) {
         case 0: {
            int inLength = in.length();
            int outBound = offsetIn + offsetOut;
            int i;

            // leading ASCII run
            for (i = 0; i < inLength; i++) {
               int asciiIndex = i + offsetIn;
               if (asciiIndex >= outBound) {
                  break;
               }

               char c = in.charAt(i);
               if (c >= '\u0080') {
                  break;
               }

               out[asciiIndex] = (byte) c;
            }

            int outIndex;
            // If the ASCII loop reached the end, each char took one byte and the end index follows
            // directly; otherwise the general loop resumes at the first char not yet written.
            if (i == inLength) {
               outIndex = offsetIn + inLength;
            } else {
               outIndex = offsetIn + i;
               for (; i < inLength; i++) {
                  char ch = in.charAt(i);
                  if (ch < '\u0080' && outIndex < outBound) {
                     out[outIndex] = (byte) ch;
                     outIndex++;
                  } else if (ch < '\u0800' && outIndex <= outBound - 2) {
                     // The byte cast keeps the low eight bits, so OR-ing 0x3c0 sets the 110
                     // prefix: U+00E9 gives 0xC3 then 0xA9.
                     out[outIndex] = (byte) (ch >>> 6 | 0x3c0);
                     out[outIndex + 1] = (byte) (ch & 0x3f | 0x80);
                     outIndex += 2;
                  } else {
                     // Entered for any surrogate or when three bytes no longer fit; chars that
                     // failed the earlier branches only for lack of space also land here and end
                     // in the exception below.
                     if (ch >= '\ud800' && '\udfff' >= ch || outIndex > outBound - 3) {
                        // With four bytes free, a high surrogate followed by its low partner
                        // becomes one four-byte sequence; an unpaired or trailing surrogate
                        // instead hands the whole string to writeUtf8, which encodes it again from
                        // offsetIn with the JDK encoder.
                        if (outIndex <= outBound - 4) {
                           i++;
                           if (i != in.length()) {
                              char low = in.charAt(i);
                              if (Character.isSurrogatePair(ch, low)) {
                                 int codePoint = Character.toCodePoint(ch, low);
                                 out[outIndex] = (byte) (codePoint >>> 18 | 0xf0);
                                 out[outIndex + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                 out[outIndex + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                 out[outIndex + 3] = (byte) (codePoint & 0x3f | 0x80);
                                 outIndex += 4;
                                 continue;
                              }
                           }

                           return writeUtf8(in, out, offsetIn, offsetOut);
                        }

                        // Short of four bytes, a valid surrogate pair still throws, while an
                        // unpaired surrogate again goes to writeUtf8.
                        if ('\ud800' <= ch && ch <= '\udfff') {
                           i++;
                           if (i == in.length() || !Character.isSurrogatePair(ch, in.charAt(i))) {
                              return writeUtf8(in, out, offsetIn, offsetOut);
                           }
                        }

                        throw new ArrayIndexOutOfBoundsException(
                           "Not enough space in output buffer to encode UTF-8 string"
                        );
                     }

                     // Three-byte form for the rest of the Basic Multilingual Plane; 0x1e0
                     // supplies the 1110 prefix after the cast, so U+20AC gives 0xE2 0x82 0xAC.
                     out[outIndex] = (byte) (ch >>> 12 | 0x1e0);
                     out[outIndex + 1] = (byte) (ch >>> 6 & 0x3f | 0x80);
                     out[outIndex + 2] = (byte) (ch & 0x3f | 0x80);
                     outIndex += 3;
                  }
               }
            }

            return outIndex;
         }
         default:
            return writeUtf8(in, out, offsetIn, offsetOut);
      }
   }

   /**
    * Reports whether a byte range is well-formed UTF-8 under the same sequence rules as
    * decodeUtf8, without building chars. In both modes size acts as the exclusive end index rather
    * than a length; e.g. i 4 and size 10 cover bytes 4 through 9.
    */
   public final boolean isValidUtf8(byte[] byteArray, int i, int size) {
      switch (mode) {
         case 0: {
            int endIndex = size;
            int index = i;

            while (index < endIndex && byteArray[index] >= 0) {
               ++index;
            }

            while (index < endIndex) {
               int next = index + 1;
               byte lead = byteArray[index];
               if (lead < 0) {
                  if (lead < -32) {
                     if (next >= endIndex || lead < -62) {
                        return false;
                     }

                     index += 2;
                     // -65 is signed 0xBF, the highest continuation byte, so any larger value is
                     // not a continuation.
                     if (byteArray[next] > -65) {
                        return false;
                     }
                  } else if (lead < -16) {
                     if (next >= endIndex - 1) {
                        return false;
                     }

                     int third = index + 2;
                     byte byte2 = byteArray[next];
                     if (byte2 > -65 || lead == -32 && byte2 < -96 || lead == -19 && byte2 >= -96) {
                        return false;
                     }

                     index += 3;
                     if (byteArray[third] > -65) {
                        return false;
                     }
                  } else {
                     if (next >= endIndex - 2) {
                        return false;
                     }

                     int third = index + 2;
                     int byte2 = byteArray[next];
                     if (byte2 > -65) {
                        return false;
                     }

                     // Same plane test as in decodeUtf8, done in two steps: 112 is added first,
                     // then the lead's low four bits are shifted into the top of the sum.
                     byte2 += 112;
                     if (byte2 + (lead << 28) >> 30 != 0) {
                        return false;
                     }

                     int fourth = index + 3;
                     if (byteArray[third] > -65) {
                        return false;
                     }

                     index += 4;
                     if (byteArray[fourth] > -65) {
                        return false;
                     }
                  }
               } else {
                  index = next;
               }
            }

            return true;
         }
         default: {
            if ((i | size | byteArray.length - size) < 0) {
               throw new ArrayIndexOutOfBoundsException(
                  String.format(
                     "Array length=%d, index=%d, limit=%d", byteArray.length, i, size
                  )
               );
            }

            long bytesRead = i;
            int remaining = size - i;
            int asciiCount;
            // Ranges under 16 bytes skip the fast path and go straight to the byte-by-byte loop
            // below.
            if (remaining >= 16) {
               // skip ASCII byte by byte up to alignment, then eight bytes at a time
               int unaligned = 8 - ((int) bytesRead & 7);
               asciiCount = 0;
               long position = bytesRead;
               scan:
               while (true) {
                  if (asciiCount >= unaligned) {
                     while (true) {
                        int nextCount = asciiCount + 8;
                        if (nextCount > remaining) {
                           break;
                        }

                        long baseOffset = jd4.f;
                        // Masking with 0x80 in every byte leaves zero only when all eight values
                        // are below 0x80, so one test can advance eight bytes.
                        if ((jd4.c.h(baseOffset + position, byteArray) & 0x8080808080808080L) != 0L) {
                           break;
                        }

                        position += 8L;
                        asciiCount = nextCount;
                     }

                     while (asciiCount < remaining) {
                        long nextPosition = position + 1L;
                        if (jd4.g(position, byteArray) < 0) {
                           break scan;
                        }

                        asciiCount++;
                        position = nextPosition;
                     }

                     // Reached only when no non-ASCII byte turned up, so the whole range counts as
                     // ASCII and the loop below returns true at once.
                     asciiCount = remaining;
                     break;
                  }

                  long nextPosition = position + 1L;
                  if (jd4.g(position, byteArray) < 0) {
                     break;
                  }

                  asciiCount++;
                  position = nextPosition;
               }
            } else {
               asciiCount = 0;
            }

            int left = remaining - asciiCount;
            long position = bytesRead + asciiCount;
            // Each outer pass skips ASCII, then checks one multi-byte sequence; continue starts
            // the next pass, and leaving the branch chain means invalid or truncated input.
            while (true) {
               byte lead = 0;
               // On a non-ASCII byte, position moves past it but left still counts it, which is
               // why afterLead is left - 1.
               while (left > 0) {
                  long nextPosition = position + 1L;
                  lead = jd4.g(position, byteArray);
                  if (lead < 0) {
                     position = nextPosition;
                     break;
                  }

                  left--;
                  position = nextPosition;
               }

               if (left == 0) {
                  return true;
               }

               // Each branch first checks that enough bytes follow the lead; when they do not,
               // control falls through to return false.
               int afterLead = left - 1;
               if (lead < -32) {
                  if (afterLead != 0) {
                     left -= 2;
                     if (lead >= -62) {
                        long nextPosition = position + 1L;
                        if (jd4.g(position, byteArray) <= -65) {
                           position = nextPosition;
                           continue;
                        }
                     }
                  }
               } else if (lead < -16) {
                  if (afterLead >= 2) {
                     left -= 3;
                     long nextPosition = position + 1L;
                     byte data = jd4.g(position, byteArray);
                     if (data <= -65 && (lead != -32 || data >= -96) && (lead != -19 || data < -96)) {
                        position += 2L;
                        if (jd4.g(nextPosition, byteArray) <= -65) {
                           continue;
                        }
                     }
                  }
               } else if (afterLead >= 3) {
                  left -= 4;
                  long nextPosition = position + 1L;
                  int data = jd4.g(position, byteArray);
                  if (data <= -65) {
                     data += 112;
                     if (data + (lead << 28) >> 30 == 0) {
                        long thirdPosition = position + 2L;
                        if (jd4.g(nextPosition, byteArray) <= -65) {
                           position += 3L;
                           if (jd4.g(thirdPosition, byteArray) <= -65) {
                              continue;
                           }
                        }
                     }
                  }
               }

               return false;
            }
         }
      }
   }
}
