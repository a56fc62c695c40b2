// Library cases of the merged unnamed.TypeConverterFunction (verbatim; not built): compose-ui-text's
// savers (0 to 11: annotations, paragraph and span styles, emoji and line-break modes, text motion),
// 12 and 22 to 28 compose and kotlin helpers (a mode check, an element's class, a layer's elevation, a
// semantics marker, packed offsets, an iterator, a null check), the default a serial descriptor. 13
// to 16 are Room's query lambdas over the app's SearchHistoryDao_Impl, which runs its own copies. Its
// app cases (17 to 20 the search list's keys and content types, 21 a 300 ms fade) are in
// src/main/java/unnamed/TypeConverterFunction.java.
package unnamed;

import com.pelsavan.playtube.data.local.SearchHistoryDao_Impl;
import com.pelsavan.playtube.domain.model.SearchItem;

import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

// Several one-argument lambdas merged into one class; classId selects the one that runs.
public final class TypeConverterFunction implements UnaryFunction {
    /**
     * Fixed at construction and read once per invoke; it alone decides which branch runs, and any
     * value without its own case reaches the default branch.
     */
    public final int classId;

    public TypeConverterFunction(int classId) {
        this.classId = classId;
    }

    /**
     * Shared locals are declared before the switch so that branches can reuse them. result and the
     * typed locals start null, so a branch that leaves result null before calling
     * result.getClass() throws NullPointerException; this is how required saved values are
     * enforced.
     */
    @Override
    public final Object invoke(Object input) {
        int classId = this.classId;
        String typeKey = "type_playlist";
        UnitValue unit = UnitValue.INSTANCE;
        boolean falseValue = false;
        Boolean flag = null;
        EmojiMatchMode emojiMatch = null;
        ShadowSpec shadow = null;
        MotionSpec motion = null;
        String text = null;
        Object result = null;
        switch (classId) {
            // Restores one annotation range from a five-entry list: index 0 holds the kind, 1 the
            // saved item, 2 the start, 3 the end and 4 the tag. Example: [kind with ordinal 1,
            // saved span, 3, 7, "b"] becomes AnnotationRange("b", 3, 7, restored SpanSpec).
            case 0: {
                input.getClass();
                List list = (List) input;
                Object kindValue = list.get(0);
                AnnotationKind kind;
                if (kindValue != null) {
                    kind = (AnnotationKind) kindValue;
                } else {
                    kind = null;
                }
                // A null kind entry skips the cast and then fails this check with
                // NullPointerException; a value that is not an AnnotationKind fails earlier with
                // ClassCastException.
                kind.getClass();
                Object startValue = list.get(2);
                Number startNumber;
                if (startValue != null) {
                    startNumber = (Integer) startValue;
                } else {
                    startNumber = null;
                }
                // Start and end must be boxed Integers; a Long or other Number in these slots
                // throws ClassCastException even though the variable is typed Number.
                startNumber.getClass();
                int start = startNumber.intValue();
                Object endValue = list.get(3);
                Number endNumber;
                if (endValue != null) {
                    endNumber = (Integer) endValue;
                } else {
                    endNumber = null;
                }
                endNumber.getClass();
                int end = endNumber.intValue();
                Object tagValue = list.get(4);
                String tag;
                if (tagValue != null) {
                    tag = (String) tagValue;
                } else {
                    tag = null;
                }
                tag.getClass();
                // The kind's ordinal picks how index 1 is restored: ordinals 0 to 5 go through a
                // saver's second function, and 6 reads a plain string.
                switch (kind.ordinal()) {
                    case 0: {
                        Object item = list.get(1);
                        TaggedHolder saver = Savers.paragraphSaver;
                        // Boolean.FALSE and null both count as absent. Either one leaves result
                        // null, so the check below throws NullPointerException, which means these
                        // item kinds can never be missing.
                        if (!CharSequenceUtilsKt.areEqual(item, Boolean.FALSE) && item != null) {
                            result = (ParagraphSpec) ((UnaryFunction) saver.second).invoke(item);
                        }
                        result.getClass();
                        result = new AnnotationRange(tag, start, end, result);
                        break;
                    }
                    case 1: {
                        Object item = list.get(1);
                        TaggedHolder saver = Savers.spanSaver;
                        if (!CharSequenceUtilsKt.areEqual(item, Boolean.FALSE) && item != null) {
                            result = (SpanSpec) ((UnaryFunction) saver.second).invoke(item);
                        }
                        result.getClass();
                        result = new AnnotationRange(tag, start, end, result);
                        break;
                    }
                    case 2: {
                        Object item = list.get(1);
                        TaggedHolder saver = Savers.ttsSaver;
                        if (!CharSequenceUtilsKt.areEqual(item, Boolean.FALSE) && item != null) {
                            result = (TtsMark) ((UnaryFunction) saver.second).invoke(item);
                        }
                        result.getClass();
                        result = new AnnotationRange(tag, start, end, result);
                        break;
                    }
                    case 3: {
                        Object item = list.get(1);
                        TaggedHolder saver = Savers.urlSaver;
                        if (!CharSequenceUtilsKt.areEqual(item, Boolean.FALSE) && item != null) {
                            result = (UrlMark) ((UnaryFunction) saver.second).invoke(item);
                        }
                        result.getClass();
                        result = new AnnotationRange(tag, start, end, result);
                        break;
                    }
                    case 4: {
                        Object item = list.get(1);
                        TaggedHolder saver = Savers.linkUrlSaver;
                        if (!CharSequenceUtilsKt.areEqual(item, Boolean.FALSE) && item != null) {
                            result = (LinkUrlMark) ((UnaryFunction) saver.second).invoke(item);
                        }
                        result.getClass();
                        result = new AnnotationRange(tag, start, end, result);
                        break;
                    }
                    case 5: {
                        Object item = list.get(1);
                        TaggedHolder saver = Savers.linkClickSaver;
                        if (!CharSequenceUtilsKt.areEqual(item, Boolean.FALSE) && item != null) {
                            result = (LinkClickMark) ((UnaryFunction) saver.second).invoke(item);
                        }
                        result.getClass();
                        result = new AnnotationRange(tag, start, end, result);
                        break;
                    }
                    case 6: {
                        Object item = list.get(1);
                        // A null string leaves both text and result null and throws at the check
                        // below; a non-null value is wrapped in a StringMark.
                        if (item != null) {
                            text = (String) item;
                            result = text;
                        }
                        result.getClass();
                        StringMark mark = new StringMark(text);
                        result = new AnnotationRange(tag, start, end, mark);
                        break;
                    }
                    // Any other ordinal calls noWhenBranchMatched; if that call returns, the
                    // method returns null.
                    default:
                        IllegalStateHelper2.noWhenBranchMatched();
                        break;
                }
                return result;
            }
            // Wraps the saved int in an IntCode; a null input throws at getClass.
            case 1: {
                input.getClass();
                int intValue = (Integer) input;
                return new IntCode(intValue);
            }
            // Rebuilds a TtsMark from its saved string. result is set only when input is non-null,
            // so a null input throws at the result check.
            case 2: {
                if (input != null) {
                    text = (String) input;
                    result = text;
                }
                result.getClass();
                return new TtsMark(text);
            }
            // Works like case 2 but builds a UrlMark.
            case 3: {
                if (input != null) {
                    text = (String) input;
                    result = text;
                }
                result.getClass();
                return new UrlMark(text);
            }
            // Rebuilds a paragraph style from a nine-entry list: indices 0 to 8 hold align,
            // direction, line height, indent, platform style, line-height style, line break,
            // hyphens and motion. Align, direction, line height, line break and hyphens are
            // required and throw NullPointerException when missing. Indent, platform style,
            // line-height style and motion may come back null and are passed on as they are.
            case 4: {
                input.getClass();
                List list = (List) input;
                Object alignValue = list.get(0);
                ValueSaver alignSaver = Savers.textAlignSaver;
                Boolean falseFlag = Boolean.FALSE;
                CharSequenceUtilsKt.areEqual(alignValue, falseFlag);
                TextAlignValue align;
                // For align, direction, line height and hyphens, only a null value skips the
                // saver; a value equal to FALSE is still handed to the saver's restore function.
                if (alignValue != null) {
                    align = (TextAlignValue) alignSaver.restore.invoke(alignValue);
                } else {
                    align = null;
                }
                align.getClass();
                // Only the wrapper's int code goes on to ParagraphSpec. Direction, line break and
                // hyphens are unwrapped the same way, and line height is passed as its packed
                // long.
                int alignCode = align.value;
                Object directionValue = list.get(1);
                ValueSaver directionSaver = Savers.textDirectionSaver;
                CharSequenceUtilsKt.areEqual(directionValue, falseFlag);
                TextDirectionValue direction;
                if (directionValue != null) {
                    direction = (TextDirectionValue) directionSaver.restore.invoke(directionValue);
                } else {
                    direction = null;
                }
                direction.getClass();
                int directionCode = direction.value;
                Object lineHeightValue = list.get(2);
                TextUnitKind[] unitKinds = TextUnitValue.kinds;
                ValueSaver textUnitSaver = Savers.textUnitSaver;
                CharSequenceUtilsKt.areEqual(lineHeightValue, falseFlag);
                TextUnitValue lineHeight;
                if (lineHeightValue != null) {
                    lineHeight = (TextUnitValue) textUnitSaver.restore.invoke(lineHeightValue);
                } else {
                    lineHeight = null;
                }
                lineHeight.getClass();
                long lineHeightPacked = lineHeight.packed;
                Object indentValue = list.get(3);
                TextIndentSpec noIndent = TextIndentSpec.NONE;
                TaggedHolder indentSaver = Savers.textIndentSaver;
                TextIndentSpec indent = CharSequenceUtilsKt.areEqual(indentValue, falseFlag) || indentValue == null ? null : (TextIndentSpec) ((UnaryFunction) indentSaver.second).invoke(indentValue);
                Object platformValue = list.get(4);
                TaggedHolder platformSaver = PlatformSavers.platformParagraphSaver;
                PlatformParagraphSpec platformStyle = CharSequenceUtilsKt.areEqual(platformValue, falseFlag) || platformValue == null ? null : (PlatformParagraphSpec) ((UnaryFunction) platformSaver.second).invoke(platformValue);
                Object lineHeightStyleValue = list.get(5);
                LineHeightSpec defaultLineHeightStyle = LineHeightSpec.DEFAULT;
                TaggedHolder lineHeightStyleSaver = Savers.lineHeightStyleSaver;
                LineHeightSpec lineHeightStyle = CharSequenceUtilsKt.areEqual(lineHeightStyleValue, falseFlag) || lineHeightStyleValue == null ? null : (LineHeightSpec) ((UnaryFunction) lineHeightStyleSaver.second).invoke(lineHeightStyleValue);
                Object lineBreakValue = list.get(6);
                TaggedHolder lineBreakSaver = PlatformSavers.lineBreakSaver;
                LineBreakMode lineBreak;
                // Unlike align, line break treats FALSE as well as null as missing; either leaves
                // lineBreak null, which then throws.
                if (CharSequenceUtilsKt.areEqual(lineBreakValue, falseFlag) || lineBreakValue == null) {
                    lineBreak = null;
                } else {
                    lineBreak = (LineBreakMode) ((UnaryFunction) lineBreakSaver.second).invoke(lineBreakValue);
                }
                lineBreak.getClass();
                int lineBreakCode = lineBreak.value;
                Object hyphensValue = list.get(7);
                ValueSaver hyphensSaver = Savers.hyphensSaver;
                CharSequenceUtilsKt.areEqual(hyphensValue, falseFlag);
                HyphensValue hyphens;
                if (hyphensValue != null) {
                    hyphens = (HyphensValue) hyphensSaver.restore.invoke(hyphensValue);
                } else {
                    hyphens = null;
                }
                hyphens.getClass();
                int hyphensCode = hyphens.value;
                Object motionValue = list.get(8);
                TaggedHolder motionSaver = PlatformSavers.motionSaver;
                // Motion is optional: FALSE or null leaves it null, and ParagraphSpec receives
                // null.
                if (!CharSequenceUtilsKt.areEqual(motionValue, falseFlag) && motionValue != null) {
                    motion = (MotionSpec) ((UnaryFunction) motionSaver.second).invoke(motionValue);
                    result = motion;
                }
                // Arguments follow the list order, except that align, direction, line break and
                // hyphens pass as int codes and line height as its packed long.
                return new ParagraphSpec(alignCode, directionCode, lineHeightPacked, indent, platformStyle, lineHeightStyle, lineBreakCode, hyphensCode, motion);
            }
            // Rebuilds a span style from a list read at indices 0 to 4 and 6 to 13. Index 5 is
            // never read, and its argument to SpanSpec is always null. Color (0), font size (1),
            // letter spacing (7) and background (11) are required; weight, style, synthesis, font
            // features, baseline shift, transform, locales, decoration and shadow may be null.
            case 5: {
                input.getClass();
                List list = (List) input;
                Object colorValue = list.get(0);
                int colorStability = ColorValue.stability;
                Boolean falseFlag = Boolean.FALSE;
                CharSequenceUtilsKt.areEqual(colorValue, falseFlag);
                ColorValue color;
                // A color slot has three outcomes. Null throws at the check below, and
                // Boolean.FALSE gives ColorValue.UNSPECIFIED. Any other value is cast to Integer
                // and converted by colorFromArgb, so a value that is not an Integer throws
                // ClassCastException.
                if (colorValue != null) {
                    if (colorValue.equals(falseFlag)) {
                        long unspecified = ColorValue.UNSPECIFIED;
                        color = new ColorValue(unspecified);
                    } else {
                        long argb = KtxUtils.colorFromArgb((Integer) colorValue);
                        color = new ColorValue(argb);
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorPacked = color.value;
                Object fontSizeValue = list.get(1);
                TextUnitKind[] unitKinds = TextUnitValue.kinds;
                // One restore function serves both font size and letter spacing.
                UnaryFunction restoreTextUnit = Savers.textUnitSaver.restore;
                CharSequenceUtilsKt.areEqual(fontSizeValue, falseFlag);
                TextUnitValue fontSize;
                if (fontSizeValue != null) {
                    fontSize = (TextUnitValue) restoreTextUnit.invoke(fontSizeValue);
                } else {
                    fontSize = null;
                }
                // Font size is required: a null slot reaches this check with fontSize null and
                // throws.
                fontSize.getClass();
                long fontSizePacked = fontSize.packed;
                Object fontWeightValue = list.get(2);
                FontWeightValue normalWeight = FontWeightValue.NORMAL;
                TaggedHolder fontWeightSaver = Savers.fontWeightSaver;
                FontWeightValue fontWeight = CharSequenceUtilsKt.areEqual(fontWeightValue, falseFlag) || fontWeightValue == null ? null : (FontWeightValue) ((UnaryFunction) fontWeightSaver.second).invoke(fontWeightValue);
                Object fontStyleValue = list.get(3);
                TaggedHolder fontStyleSaver = Savers.fontStyleSaver;
                FontStyleValue fontStyle = CharSequenceUtilsKt.areEqual(fontStyleValue, falseFlag) || fontStyleValue == null ? null : (FontStyleValue) ((UnaryFunction) fontStyleSaver.second).invoke(fontStyleValue);
                Object synthesisValue = list.get(4);
                TaggedHolder synthesisSaver = Savers.fontSynthesisSaver;
                FontSynthesisValue fontSynthesis = CharSequenceUtilsKt.areEqual(synthesisValue, falseFlag) || synthesisValue == null ? null : (FontSynthesisValue) ((UnaryFunction) synthesisSaver.second).invoke(synthesisValue);
                Object featureValue = list.get(6);
                // Font features are a plain string with no saver; null stays null.
                String fontFeatures = featureValue != null ? (String) featureValue : null;
                Object spacingValue = list.get(7);
                CharSequenceUtilsKt.areEqual(spacingValue, falseFlag);
                TextUnitValue letterSpacing;
                if (spacingValue != null) {
                    letterSpacing = (TextUnitValue) restoreTextUnit.invoke(spacingValue);
                } else {
                    letterSpacing = null;
                }
                letterSpacing.getClass();
                long letterSpacingPacked = letterSpacing.packed;
                Object shiftValue = list.get(8);
                TaggedHolder shiftSaver = Savers.baselineShiftSaver;
                BaselineShiftValue baselineShift = CharSequenceUtilsKt.areEqual(shiftValue, falseFlag) || shiftValue == null ? null : (BaselineShiftValue) ((UnaryFunction) shiftSaver.second).invoke(shiftValue);
                Object transformValue = list.get(9);
                TaggedHolder transformSaver = Savers.geometricTransformSaver;
                GeometricTransform transform = CharSequenceUtilsKt.areEqual(transformValue, falseFlag) || transformValue == null ? null : (GeometricTransform) ((UnaryFunction) transformSaver.second).invoke(transformValue);
                Object localeValue = list.get(10);
                LocaleListValue emptyLocales = LocaleListValue.EMPTY;
                TaggedHolder localeSaver = Savers.localeListSaver;
                LocaleListValue locales = CharSequenceUtilsKt.areEqual(localeValue, falseFlag) || localeValue == null ? null : (LocaleListValue) ((UnaryFunction) localeSaver.second).invoke(localeValue);
                Object backgroundValue = list.get(11);
                CharSequenceUtilsKt.areEqual(backgroundValue, falseFlag);
                ColorValue background;
                // Background follows the same three-way rule as the color at index 0.
                if (backgroundValue != null) {
                    if (backgroundValue.equals(falseFlag)) {
                        long unspecified = ColorValue.UNSPECIFIED;
                        background = new ColorValue(unspecified);
                    } else {
                        long argb = KtxUtils.colorFromArgb((Integer) backgroundValue);
                        background = new ColorValue(argb);
                    }
                } else {
                    background = null;
                }
                background.getClass();
                long backgroundPacked = background.value;
                Object decorationValue = list.get(12);
                TaggedHolder decorationSaver = Savers.textDecorationSaver;
                TextDecorationValue decoration = CharSequenceUtilsKt.areEqual(decorationValue, falseFlag) || decorationValue == null ? null : (TextDecorationValue) ((UnaryFunction) decorationSaver.second).invoke(decorationValue);
                Object shadowValue = list.get(13);
                ShadowSpec noShadow = ShadowSpec.NONE;
                TaggedHolder shadowSaver = Savers.shadowSaver;
                // Shadow is optional: FALSE or null passes null to SpanSpec.
                if (!CharSequenceUtilsKt.areEqual(shadowValue, falseFlag) && shadowValue != null) {
                    shadow = (ShadowSpec) ((UnaryFunction) shadowSaver.second).invoke(shadowValue);
                    result = shadow;
                }
                return new SpanSpec(colorPacked, fontSizePacked, fontWeight, fontStyle, fontSynthesis, null, fontFeatures, letterSpacingPacked, baselineShift, transform, locales, backgroundPacked, decoration, shadow, 49184);
            }
            // Rebuilds a platform paragraph style from [enabled flag, saved emoji match]. Both
            // entries are required, and a FALSE or null match throws at the result check.
            case 6: {
                input.getClass();
                List list = (List) input;
                Object enabledValue = list.get(0);
                Boolean enabledFlag;
                if (enabledValue != null) {
                    enabledFlag = (Boolean) enabledValue;
                } else {
                    enabledFlag = null;
                }
                // A null enabled entry throws here; a value that is not a Boolean throws
                // ClassCastException at the cast.
                enabledFlag.getClass();
                boolean enabled = enabledFlag;
                Object matchValue = list.get(1);
                TaggedHolder matchSaver = PlatformSavers.emojiMatchSaver;
                if (!CharSequenceUtilsKt.areEqual(matchValue, Boolean.FALSE) && matchValue != null) {
                    emojiMatch = (EmojiMatchMode) ((UnaryFunction) matchSaver.second).invoke(matchValue);
                    result = emojiMatch;
                }
                result.getClass();
                int matchCode = emojiMatch.value;
                // The match code comes first and the flag second, the reverse of the list order.
                return new PlatformParagraphSpec(matchCode, enabled);
            }
            // Cases 7, 8 and 10 each wrap a saved int in its value type and throw
            // NullPointerException on a null input.
            case 7: {
                input.getClass();
                int intValue = (Integer) input;
                return new EmojiMatchMode(intValue);
            }
            case 8: {
                input.getClass();
                int intValue = (Integer) input;
                return new LineBreakMode(intValue);
            }
            // Rebuilds a motion spec from [saved linearity, subpixel flag]. Both are required, so
            // a FALSE or null linearity, or a null flag, throws NullPointerException.
            case 9: {
                input.getClass();
                List list = (List) input;
                Object linearityValue = list.get(0);
                TaggedHolder linearitySaver = PlatformSavers.linearitySaver;
                MotionLinearity linearity;
                if (CharSequenceUtilsKt.areEqual(linearityValue, Boolean.FALSE) || linearityValue == null) {
                    linearity = null;
                } else {
                    linearity = (MotionLinearity) ((UnaryFunction) linearitySaver.second).invoke(linearityValue);
                }
                linearity.getClass();
                int linearityCode = linearity.value;
                Object subpixelValue = list.get(1);
                if (subpixelValue != null) {
                    flag = (Boolean) subpixelValue;
                    result = flag;
                }
                result.getClass();
                // flag is non-null here, since the check above throws otherwise.
                boolean subpixel = flag;
                return new MotionSpec(linearityCode, subpixel);
            }
            case 10: {
                input.getClass();
                int intValue = (Integer) input;
                return new MotionLinearity(intValue);
            }
            // There is no explicit null check here, but unboxing a null input still throws
            // NullPointerException.
            case 11: {
                int intValue = (Integer) input;
                return new IntWrapper(intValue);
            }
            // Returns true unless the holder is non-null with mode 2. For example, null gives
            // true, mode 2 gives false and mode 1 gives true.
            case 12: {
                ModeHolder holder = (ModeHolder) input;
                return !(holder != null && holder.mode == 2 ? true : falseValue);
            }
            // Cases 13 to 16 cast input to DbConnection and return the DAO helper's result
            // unchanged; any other input type throws ClassCastException.
            case 13:
                return SearchHistoryDao_Impl.runClearAllSearchHistorySync((DbConnection) input);
            case 14:
                return SearchHistoryDao_Impl.runClearAllSearchHistory((DbConnection) input);
            case 15:
                return SearchHistoryDao_Impl.runGetAllSearchHistoryStatic((DbConnection) input);
            case 16:
                return SearchHistoryDao_Impl.runGetAllSearchHistory((DbConnection) input);
            // Returns the KClass of the element's runtime class, so a subclass gives its own
            // class; a null element throws.
            case 22: {
                TypedElement element = (TypedElement) input;
                element.getClass();
                return KClassLookup.classOf(element.getClass());
            }
            // Sets an elevation of 8.0f on the layer scope and returns Unit; a null input throws
            // before anything is changed.
            case 23: {
                LayerScope scope = (LayerScope) input;
                scope.getClass();
                scope.setElevation(8.0f);
                return unit;
            }
            // Stores Unit under markerKey on the receiver and returns Unit.
            case 24: {
                PropertyReceiver receiver = (PropertyReceiver) input;
                PropertyRef[] properties = PropertyDelegates.properties;
                receiver.set(PropertyKeys.markerKey, unit);
                return unit;
            }
            // Unpacks two floats: the high 32 bits become x and the low 32 bits become y. Example:
            // packed 0x3F80000040000000 gives x 1.0f and y 2.0f.
            case 25: {
                PackedOffset offset = (PackedOffset) input;
                long packed = offset.packed;
                FloatVector vector;
                // Both halves NaN marks an unspecified offset.
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
                    vector = new FloatVector(x, y);
                } else {
                    vector = VectorDefaults.unspecified;
                }
                return vector;
            }
            // Packs x into the high 32 bits and y into the low 32 bits, the reverse of case 25.
            case 26: {
                FloatVector vector = (FloatVector) input;
                float x = vector.x;
                float y = vector.y;
                // Masking y's bits with 0xffffffffL stops sign extension. For y = -1.0f, the bits
                // 0xBF800000 would otherwise widen to 0xFFFFFFFFBF800000 and overwrite x's half.
                // floatToRawIntBits keeps NaN bit patterns as they are.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new PackedOffset(packed);
            }
            // A null input throws NullPointerException before the iterator call.
            case 27: {
                SequenceSource source = (SequenceSource) input;
                source.getClass();
                return source.iterator();
            }
            // Returns a boxed true for a null input and false for anything else.
            case 28:
                return input == null ? true : falseValue;
            // Any classId without a case, including a negative one, lands here and casts input to
            // ClassSerialDescriptorBuilder, so any other type throws ClassCastException.
            default:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) input);
        }
    }
}
