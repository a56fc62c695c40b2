/*
 * Static helpers for the UI layer: focus traversal in the Compose node tree, painter loading from
 * resources, ellipsis offsets for text lines, a flow-row layout, a full-width surface, and small
 * utilities. The focus helpers call one another recursively. searchFocusDown and
 * searchFocusAncestors branch on a node's focus state. The searchChildren methods gather attached
 * focus-target children, sort them with ItemComparator and recurse into them. searchFocusSibling
 * and searchFocusSiblingsInParent go on past the focused child or beyond the visible bounds.
 * painterResource uses two caches taken from composition locals: a synchronized TypedValue cache
 * keyed by id and a weak per-theme vector cache. Each composable method opens a group, builds
 * change flags, reads and writes remembered slots with M() and i0(), and ends by registering a
 * recompose lambda.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import com.pelsavan.playtube.data.local.SubscriptionEntity;
import com.pelsavan.playtube.domain.model.PlaylistDetails;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;
import com.harshguruji.play.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class UiHelpers {

    public static final EnumEntriesHolder enumEntries(Enum[] entries) {
        return new EnumEntriesHolder(entries);
    }

    // Searches forward for a focus target starting at the given node.
    public static final boolean searchFocusDown(FocusTargetNode focusNode, FocusPredicate onFound) {
        // Ordinal 1 is the ActiveParent state, as its error message shows. Ordinals 0 and 2 fall
        // through to a forward search of the children. Ordinal 3 either reports the node itself or
        // searches its children. Any other ordinal ends in noWhenBranchMatched.
        int ordinal = focusNode.v0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode activeChild = FocusTraversalUtils.getActiveChild(focusNode);
                if (activeChild != null) {
                    // Descends into the active child first. Only when nothing below it matches
                    // does the search move on to the siblings after it, in direction 1, within
                    // this node.
                    return searchFocusDown(activeChild, onFound) || searchFocusSibling(focusNode, activeChild, 1, onFound);
                }
                // An active parent without an active child is reported through throwIllegalState;
                // the return only satisfies the compiler.
                ErrorReporter.throwIllegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // When flag a of s0() is set, the node itself is the candidate and onFound
                    // decides the result. Otherwise the node is passed over and its children are
                    // searched forward.
                    if (focusNode.s0().a) {
                        return (Boolean) onFound.invoke(focusNode);
                    }
                    return searchChildrenDescending(focusNode, onFound);
                }
                Throwers.noWhenBranchMatched();
                return false;
            }
        }
        return searchChildrenDescending(focusNode, onFound);
    }

    public static final boolean searchFocusSibling(FocusTargetNode focusNode, FocusTargetNode focusedChild, int direction, FocusPredicate onFound) {
        // The sibling search inside the parent runs first. Only when it fails does the search
        // extend past the visible bounds through searchBeyondBounds.
        if (searchFocusSiblingsInParent(focusNode, focusedChild, direction, onFound)) {
            return true;
        }
        // The owner's current target, from g(), is captured into the callback together with this
        // node, the focused child, the direction and the predicate.
        FocusTargetNode activeTarget = ((FocusOwnerImpl) ((ComposeViewHost) UtilsKt.requireOwner(focusNode)).getFocusOwner()).g();
        Boolean b = (Boolean) ComposeKt.searchBeyondBounds(focusNode, direction,
                new FocusSearchCallback(activeTarget, focusNode, focusedChild, direction, onFound, 0));
        // A null result from searchBeyondBounds counts as not found.
        if (b != null) {
            return b;
        }
        return false;
    }

    /**
     * Applies only to a line that is ellipsized, laid out left to right (paragraph direction 1)
     * and starting at a negative left edge; every other line yields 0. The visible width is the
     * distance from the line's left edge to the ellipsis start plus the measured ellipsis glyph.
     * The result adds how far the line was pushed left to the free space that alignment puts
     * before it.
     */
    public static final float getEllipsisLeftOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = TextLayoutHolder.localCache;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            // The ellipsis start is measured from the line's own left edge, which is why lineLeft
            // is subtracted.
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float width = primaryHorizontal + paint.measureText("…");
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float abs = Math.abs(lineLeft);
            // Alignment case 1 of the switch map splits the free space in half; any other case, or
            // a null alignment, takes all of it. Example: lineLeft -20, layout width 200 and
            // visible width 150 give 20 + 25 = 45 in case 1 and 20 + 50 = 70 otherwise.
            if ((paragraphAlignment != null ? SwitchMaps.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                return abs + ((layout.getWidth() - width) / 2.0f);
            }
            return abs + (layout.getWidth() - width);
        }
        return 0.0f;
    }

    /**
     * Mirror of getEllipsisLeftOffset for right-to-left lines (paragraph direction -1) whose right
     * edge passes the layout width. The visible width runs from the ellipsis start to the line's
     * right edge, plus the ellipsis glyph.
     */
    public static final float getEllipsisRightOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = TextLayoutHolder.localCache;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            int lineStart = layout.getLineStart(i);
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
            float width = (layout.getLineRight(i) - primaryHorizontal) + paint.measureText("…");
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            // This value is negative when the line overflows. Example: width 200, lineRight 230,
            // ellipsis start at 100 and an ellipsis 10 wide give a visible width of 140 and an
            // overflow of -30. Case 1 then returns -30 - 30 = -60, and any other case returns -30
            // - 60 = -90.
            float overflow = layout.getWidth() - layout.getLineRight(i);
            if ((paragraphAlignment != null ? SwitchMaps.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                return overflow - ((layout.getWidth() - width) / 2.0f);
            }
            return overflow - (layout.getWidth() - width);
        }
        return 0.0f;
    }

    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext context) {
        // The clock is looked up under frameClockKey. An absent clock is reported through
        // throwIllegalState, and the null return only follows that call.
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(Alignments.frameClockKey);
        if (clock != null) {
            return clock;
        }
        ErrorReporter.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static final PoolingContainerListenerHolder getPoolingContainerListener(View view) {
        // The holder is created and stored as a view tag on first access, and later calls find the
        // stored one. Reading it therefore tags any view that had no holder.
        PoolingContainerListenerHolder tag = (PoolingContainerListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag == null) {
            tag = new PoolingContainerListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, tag);
        }
        return tag;
    }

    public static ProjectionHolder createInvariantProjection(KTypeRef type) {
        return new ProjectionHolder(KVariance.INVARIANT, type);
    }

    public static ArrayList newArrayListOf(Object... objArr) {
        int length = objArr.length;
        CheckKt.checkNonnegative(length, "arraySize");
        // Capacity is computed in long as size + 5 + size / 10 and then saturated to int, so a
        // huge argument count cannot overflow. For 20 arguments the capacity is 27.
        ArrayList arrayList = new ArrayList(MiscKt.saturatedCast(length + 5L + length / 10));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    // Loads a vector or bitmap resource as a painter, caching parsed vectors per theme.
    public static final Painter painterResource(Composer composer, int id) {
        // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // the XML parser's checked exceptions leave without wrapping.
        try {
            CompositionLocalKey contextLocal = AndroidLocals.localContext;
            ComposerImpl impl = (ComposerImpl) composer;
            Context context = (Context) impl.j(contextLocal);
            Resources resources = (Resources) impl.j(AndroidLocals.localResources);
            ResourceIdCache idCache = (ResourceIdCache) impl.j(AndroidLocals.localResourceIdCache);
            TypedValue value;
            // The id cache comes from a composition local, so lookup and insertion happen under
            // its lock. A miss resolves the resource value with references followed, then writes
            // it straight into the map's key and value arrays at the slot findInsertIndex returns.
            synchronized (idCache) {
                value = (TypedValue) idCache.values.get(id);
                if (value == null) {
                    value = new TypedValue();
                    resources.getValue(id, value, true);
                    IntValueMap values = idCache.values;
                    int index = values.findInsertIndex(id);
                    Object[] valueArray = values.values;
                    Object previous = valueArray[index];
                    values.keys[index] = id;
                    valueArray[index] = value;
                }
            }
            CharSequence string = value.string;
            // A resource whose file string ends in .xml is parsed as a vector. Anything else,
            // including a null string, takes the bitmap route.
            if (string != null && StringChecks.endsWith(".xml", string)) {
                // Each branch opens its own group with a distinct key and closes it with p(false)
                // before returning.
                impl.Y(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = value.changingConfigurations;
                ImageVectorCache vectorCache = (ImageVectorCache) impl.j(AndroidLocals.localImageVectorCache);
                // Parsed vectors are cached per theme and id. The weak reference lets an entry be
                // collected, and a collected entry is parsed again.
                ImageVectorCacheKey cacheKey = new ImageVectorCacheKey(theme, id);
                Reference reference = (WeakReference) vectorCache.map.get(cacheKey);
                ImageVectorEntry entry;
                if (reference != null) {
                    entry = (ImageVectorEntry) reference.get();
                } else {
                    entry = null;
                }
                if (entry == null) {
                    XmlResourceParser xml = resources.getXml(id);
                    try {
                    int next;
                    // Skips events until the first START_TAG (2) or END_DOCUMENT (1). Reaching the
                    // end first means the file has no root element, which throws.
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // Only a vector root is accepted; any other XML root is rejected with an
                    // illegal-argument error.
                    if (!ModeStrategy.areEqual(xml.getName(), "vector")) {
                        Throwers.throwIllegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet set = Xml.asAttributeSet(xml);
                    AndroidVectorParser vectorParser = new AndroidVectorParser(xml);
                    TypedArray array = MediaUtils.obtainAttributes(resources, theme, set, VectorIcons.vectorStyleable);
                    // Each b call hands the array's changing configurations to the parser. The
                    // parser's b field is later combined with the resource's own, so the cache
                    // entry records every configuration the values depend on.
                    vectorParser.b(array.getChangingConfigurations());
                    // autoMirrored is read only when the attribute is present; otherwise it is
                    // false.
                    boolean autoMirrored = !MediaUtils.hasAttribute(xml, "autoMirrored") ? false : array.getBoolean(5, false);
                    vectorParser.b(array.getChangingConfigurations());
                    float viewportWidth = vectorParser.a(array, "viewportWidth", 7, 0.0f);
                    float viewportHeight = vectorParser.a(array, "viewportHeight", 8, 0.0f);
                    // Viewport sizes come from attributes 7 and 8 with a default of 0, so an
                    // omitted viewport fails these checks. The parser's position is put into the
                    // message.
                    if (viewportWidth <= 0.0f) {
                        String s = array.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0";
                        throw new XmlPullParserException(s);
                    }
                    if (viewportHeight <= 0.0f) {
                        String s = array.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0";
                        throw new XmlPullParserException(s);
                    }
                    // Width and height are pixel dimensions. Dividing them by density below gives
                    // the vector's default size, so 48 px at density 2.0 becomes 24.
                    float width = array.getDimension(3, 0.0f);
                    vectorParser.b(array.getChangingConfigurations());
                    float height = array.getDimension(2, 0.0f);
                    vectorParser.b(array.getChangingConfigurations());
                    long tintColor;
                    if (array.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        array.getValue(1, tintValue);
                        // TypedValue type 2 is an attribute reference that was not resolved. That
                        // case, a missing tint and a color state list that cannot be built all
                        // fall back to Color.i.
                        if (tintValue.type == 2) {
                            tintColor = Color.i;
                        } else {
                            ColorStateList list = MediaUtils.namedColorStateList(array, xml, theme);
                            vectorParser.b(array.getChangingConfigurations());
                            tintColor = list != null ? ComposeKt.toColor(list.getDefaultColor()) : Color.i;
                        }
                    } else {
                        tintColor = Color.i;
                    }
                    // Tint mode -1 means the attribute is absent. Traced mapping: 3 to 3, 9 to 9,
                    // 14 to 13, 15 to 14, 16 to 12, and -1, 5 and every other value to 5.
                    int tintMode = array.getInt(6, -1);
                    vectorParser.b(array.getChangingConfigurations());
                    int blendMode;
                    if (tintMode != -1) {
                        if (tintMode == 3) {
                            blendMode = 3;
                        } else if (tintMode != 5) {
                            if (tintMode == 9) {
                                blendMode = 9;
                            } else {
                                switch (tintMode) {
                                    case 14:
                                        blendMode = 13;
                                        break;
                                    case 15:
                                        blendMode = 14;
                                        break;
                                    case 16:
                                        blendMode = 12;
                                        break;
                                    default:
                                        blendMode = 5;
                                        break;
                                }
                            }
                        } else {
                            blendMode = 5;
                        }
                    } else {
                        blendMode = 5;
                    }
                    float defaultWidth = width / resources.getDisplayMetrics().density;
                    float defaultHeight = height / resources.getDisplayMetrics().density;
                    // The array is recycled only after every root attribute has been read.
                    array.recycle();
                    ImageVectorBuilder builder = new ImageVectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, blendMode, autoMirrored, 1);
                    // Counts clip-path groups opened since the last group end tag. A clip-path
                    // pushes an extra group, so closing a group must pop that many entries plus
                    // the group itself.
                    int nestedClipGroups = 0;
                    // Runs until END_DOCUMENT, or until an END_TAG at depth below 1. The parser
                    // starts on the vector start tag, which matches no branch and is skipped.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        // pathNodes starts empty again on each event, so a group, or a path or
                        // clip-path without styled data, gets an empty node list.
                        List pathNodes = EmptyLists.EMPTY;
                        XmlPullParser parser = vectorParser.a;
                        PathDataParser pathParser = vectorParser.c;
                        int eventType = parser.getEventType();
                        if (eventType != 2) {
                            if (eventType == 3 && "group".equals(parser.getName())) {
                                // Close the group together with any clip-path groups opened inside it
                                nestedClipGroups++;
                                // Example: <group><clip-path/><path/></group>. The group start
                                // pushes G, and the clip-path pushes C and sets the count to 1;
                                // the path goes into C. At G's end tag the count becomes 2, so C
                                // is popped into G's children and G into its parent. The count
                                // then resets to 0.
                                for (int k = 0; k < nestedClipGroups; k++) {
                                    ArrayList nodes = builder.nodes;
                                    // Each mutation checks isConsumed because the builder can
                                    // build only once.
                                    if (builder.isConsumed) {
                                        BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    GroupParams group = (GroupParams) nodes.remove(nodes.size() - 1);
                                    ArrayList children = ((GroupParams) SharedHelpers.lastOf(nodes, 1)).j;
                                    String groupName = group.a;
                                    float rotate = group.b;
                                    float pivotX = group.c;
                                    float pivotY = group.d;
                                    float scaleX = group.e;
                                    float scaleY = group.f;
                                    float translationX = group.g;
                                    float translationY = group.h;
                                    List clipPathData = group.i;
                                    ArrayList groupChildren = group.j;
                                    children.add(new VectorGroup(groupName, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, groupChildren));
                                }
                                nestedClipGroups = 0;
                            }
                        } else {
                            String name = parser.getName();
                            if (name != null) {
                                // Tag names are matched by string hash values, each paired with an
                                // equals check, so a hash collision alone never picks a branch.
                                // Other tags, such as the root vector, are ignored.
                                int hashCode = name.hashCode();
                                if (hashCode != -1649314686) {
                                    if (hashCode != 3433509) {
                                        if (hashCode == 98629247 && name.equals("group")) {
                                            TypedArray groupArray = MediaUtils.obtainAttributes(resources, theme, set, VectorIcons.groupStyleable);
                                            vectorParser.b(groupArray.getChangingConfigurations());
                                            // Group transform attributes default to identity:
                                            // rotation 0, pivot 0, scale 1 and translation 0. A
                                            // missing name becomes the empty string.
                                            float rotation = vectorParser.a(groupArray, "rotation", 5, 0.0f);
                                            float pivotX = groupArray.getFloat(1, 0.0f);
                                            vectorParser.b(groupArray.getChangingConfigurations());
                                            float pivotY = groupArray.getFloat(2, 0.0f);
                                            vectorParser.b(groupArray.getChangingConfigurations());
                                            float scaleX = vectorParser.a(groupArray, "scaleX", 3, 1.0f);
                                            float scaleY = vectorParser.a(groupArray, "scaleY", 4, 1.0f);
                                            float translateX = vectorParser.a(groupArray, "translateX", 6, 0.0f);
                                            float translateY = vectorParser.a(groupArray, "translateY", 7, 0.0f);
                                            String groupName = groupArray.getString(0);
                                            vectorParser.b(groupArray.getChangingConfigurations());
                                            String s = groupName == null ? "" : groupName;
                                            groupArray.recycle();
                                            int fillTypeDefault = VectorDefaults.defaultFillType;
                                            if (builder.isConsumed) {
                                                BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // A group is pushed with an empty clip path. It
                                            // receives the paths that follow until its end tag
                                            // pops it.
                                            GroupParams group = new GroupParams(s, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512);
                                            builder.nodes.add(group);
                                        }
                                    } else if (name.equals("path")) {
                                        TypedArray pathArray = MediaUtils.obtainAttributes(resources, theme, set, VectorIcons.pathStyleable);
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        // The raw android:pathData attribute must exist in the
                                        // XML, or the resource is rejected. The styled value read
                                        // below can still be null, which leaves an empty node
                                        // list.
                                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                "pathData") == null) {
                                            Throwers.throwIllegalArgument("No path data available");
                                            return null;
                                        }
                                        String pathName = pathArray.getString(0);
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        String s = pathName == null ? "" : pathName;
                                        String pathData = pathArray.getString(2);
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        if (pathData == null) {
                                            int fillTypeDefault = VectorDefaults.defaultFillType;
                                        } else {
                                            pathNodes = PathDataParser.parsePathNodes(pathParser, pathData);
                                        }
                                        // The fill color is read as a ComplexColorCompat, whose
                                        // shader b or color int a is turned into a brush further
                                        // down.
                                        ComplexColorCompat fillColor = MediaUtils.namedComplexColor(pathArray, vectorParser.a, theme, "fillColor", 1);
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        float fillAlpha = vectorParser.a(pathArray, "fillAlpha", 12, 1.0f);
                                        int lineCapValue;
                                        if (!MediaUtils.hasAttribute(vectorParser.a, "strokeLineCap")) {
                                            lineCapValue = -1;
                                        } else {
                                            lineCapValue = pathArray.getInt(8, -1);
                                        }
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        int strokeLineCap;
                                        // Line cap values 1 and 2 pass through unchanged. 0, an
                                        // absent attribute (-1) and any other value map to 0.
                                        if (lineCapValue != 0) {
                                            if (lineCapValue == 1) {
                                                strokeLineCap = 1;
                                            } else if (lineCapValue == 2) {
                                                strokeLineCap = 2;
                                            } else {
                                                strokeLineCap = 0;
                                            }
                                        } else {
                                            strokeLineCap = 0;
                                        }
                                        int lineJoinValue;
                                        if (!MediaUtils.hasAttribute(vectorParser.a, "strokeLineJoin")) {
                                            lineJoinValue = -1;
                                        } else {
                                            lineJoinValue = pathArray.getInt(9, -1);
                                        }
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        int strokeLineJoin;
                                        // Same mapping as the line cap: 1 and 2 pass through, and
                                        // everything else becomes 0.
                                        if (lineJoinValue != 0) {
                                            if (lineJoinValue == 1) {
                                                strokeLineJoin = 1;
                                            } else if (lineJoinValue == 2) {
                                                strokeLineJoin = 2;
                                            } else {
                                                strokeLineJoin = 0;
                                            }
                                        } else {
                                            strokeLineJoin = 0;
                                        }
                                        // Stroke defaults are a miter limit of 4, an alpha of 1
                                        // and a width of 1. Trim runs from start 0 to end 1 with
                                        // offset 0.
                                        float strokeMiterLimit = vectorParser.a(pathArray, "strokeMiterLimit", 10, 4.0f);
                                        ComplexColorCompat strokeColor = MediaUtils.namedComplexColor(pathArray, vectorParser.a, theme, "strokeColor", 3);
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        float strokeAlpha = vectorParser.a(pathArray, "strokeAlpha", 11, 1.0f);
                                        float strokeWidth = vectorParser.a(pathArray, "strokeWidth", 4, 1.0f);
                                        float trimPathEnd = vectorParser.a(pathArray, "trimPathEnd", 6, 1.0f);
                                        float trimPathOffset = vectorParser.a(pathArray, "trimPathOffset", 7, 0.0f);
                                        float trimPathStart = vectorParser.a(pathArray, "trimPathStart", 5, 0.0f);
                                        // fillType is read only when the attribute is present. 0
                                        // stays 0, and any other value becomes 1 below.
                                        int fillTypeValue = !MediaUtils.hasAttribute(vectorParser.a, "fillType") ? 0 : pathArray.getInt(13, 0);
                                        vectorParser.b(pathArray.getChangingConfigurations());
                                        pathArray.recycle();
                                        Shader fillShader = (Shader) fillColor.b;
                                        Brush fillBrush;
                                        // A shader takes precedence over a solid color. A color
                                        // int of 0 with no shader gives a null brush; the stroke
                                        // below follows the same rule.
                                        if (fillShader != null || fillColor.a != 0) {
                                            if (fillShader != null) {
                                                fillBrush = new ShaderBrush(fillShader);
                                            } else {
                                                long color = ComposeKt.toColor(fillColor.a);
                                                fillBrush = new SolidColor(color);
                                            }
                                        } else {
                                            fillBrush = null;
                                        }
                                        Shader strokeShader = (Shader) strokeColor.b;
                                        Brush strokeBrush;
                                        if (strokeShader != null || strokeColor.a != 0) {
                                            if (strokeShader != null) {
                                                strokeBrush = new ShaderBrush(strokeShader);
                                            } else {
                                                long color = ComposeKt.toColor(strokeColor.a);
                                                strokeBrush = new SolidColor(color);
                                            }
                                        } else {
                                            strokeBrush = null;
                                        }
                                        int fillType = fillTypeValue == 0 ? 0 : 1;
                                        // The finished path is added to the children of the entry
                                        // SharedHelpers.lastOf returns from the builder's node
                                        // list.
                                        if (builder.isConsumed) {
                                            BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        ((GroupParams) SharedHelpers.lastOf(builder.nodes, 1)).j
                                                .add(new VectorPath(s, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth,
                                                        strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                                    }
                                } else if (name.equals("clip-path")) {
                                    // A clip-path becomes a group with an identity transform that
                                    // carries the parsed clip data. nestedClipGroups is raised so
                                    // that the enclosing group's end tag closes it as well.
                                    TypedArray clipArray = MediaUtils.obtainAttributes(resources, theme, set, VectorIcons.clipPathStyleable);
                                    vectorParser.b(clipArray.getChangingConfigurations());
                                    String clipName = clipArray.getString(0);
                                    vectorParser.b(clipArray.getChangingConfigurations());
                                    String s = clipName == null ? "" : clipName;
                                    String pathData = clipArray.getString(1);
                                    vectorParser.b(clipArray.getChangingConfigurations());
                                    if (pathData == null) {
                                        int fillTypeDefault = VectorDefaults.defaultFillType;
                                    } else {
                                        pathNodes = PathDataParser.parsePathNodes(pathParser, pathData);
                                    }
                                    clipArray.recycle();
                                    if (builder.isConsumed) {
                                        BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    GroupParams group = new GroupParams(s, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes, 512);
                                    builder.nodes.add(group);
                                    nestedClipGroups++;
                                }
                            }
                        }
                        // Advancing at the end of each iteration handles every event exactly once,
                        // including events that match no branch.
                        xml.next();
                    }
                    // Combines the resource's changing configurations with those gathered from
                    // every attribute read.
                    int configurations = changingConfigurations | vectorParser.b;
                    ImageVector imageVector = builder.build();
                    entry = new ImageVectorEntry(imageVector, configurations);
                    // Only a weak reference goes into the cache, so the map alone does not keep
                    // the entry alive.
                    vectorCache.map.put(cacheKey, new WeakReference<>(entry));
                    } finally {
                        // The parser is closed on both success and failure.
                        xml.close();
                    }
                }
                // The vector becomes a remembered painter inside the open group, which p(false)
                // then closes.
                VectorPainter vectorPainter = TextUnits.rememberVectorPainter(entry.imageVector, impl);
                impl.p(false);
                return vectorPainter;
            }
            impl.Y(-1771643000);
            Resources.Theme theme = context.getTheme();
            // The changed flags for the string, the id and the theme are combined with
            // non-short-circuit or, so the composer records each one. The bitmap is reloaded when
            // any of them changed or the slot is still empty.
            boolean changed = impl.f(string) | impl.d(id);
            boolean themeChanged = impl.f(theme) | changed;
            Object remembered = impl.M();
            if (themeChanged || remembered == Composers.EMPTY) {
                try {
                    // A drawable that is not a BitmapDrawable fails the cast. That failure, and
                    // any other load failure, is rethrown as ResourceResolutionException naming
                    // the resource string.
                    Drawable drawable = resources.getDrawable(id, null);
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    remembered = new AndroidImageBitmap(bitmap);
                } catch (Exception e) {
                    String s = "Error attempting to load resource: " + string;
                    throw new ResourceResolutionException(s, e);
                }
                impl.i0(remembered);
            }
            AndroidImageBitmap imageBitmap = (AndroidImageBitmap) remembered;
            int width = imageBitmap.a.getWidth();
            // Packs the width into the high 32 bits and the height into the low 32 bits; a 64 by
            // 32 bitmap gives (64 << 32) | 32.
            long size = imageBitmap.a.getHeight() & 0xffffffffL | (long) width << 32;
            BitmapPainter bitmapPainter = new BitmapPainter(imageBitmap, size);
            impl.p(false);
            return bitmapPainter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Collects focusable children in order and searches them from the last one backwards.
    public static final boolean searchChildrenFocus(FocusTargetNode focusNode, FocusPredicate onFound) {
        // Holds the focus-target children found so far. When full, it grows to max(needed, twice
        // the length).
        Object[] children = new FocusTargetNode[16];
        if (!focusNode.getNode().isAttached()) {
            BuilderChecks.throwIllegalState("visitChildren called on an unattached node");
        }
        // Stack of node chains still to visit. It is seeded with this node's next modifier node
        // or, when there is none, with the chains of its layout children.
        NodeVector branches = new NodeVector(new ModifierNode[16]);
        ModifierNode child = focusNode.getNode().getChild$ui();
        if (child == null) {
            UtilsKt.addLayoutNodeChildren(branches, focusNode.getNode());
        } else {
            branches.add(child);
        }
        int count = 0;
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            // A chain whose aggregate child kinds lack bit 0x400 is skipped, and only its layout
            // children are queued.
            if ((branch.getAggregateChildKindSet$ui() & 0x400) == 0) {
                UtilsKt.addLayoutNodeChildren(branches, branch);
                continue;
            }
            // Walks the chain to the first node whose own kinds include bit 0x400 and collects
            // targets from it. The break then leaves the rest of that chain unvisited.
            for (; branch != null; branch = branch.getChild$ui()) {
                if ((branch.getKindSet$ui() & 0x400) != 0) {
                    NodeVector stack = null;
                    // Unwinds delegation. A delegating node with a single matching delegate is
                    // replaced by it in place. With several matches, all are pushed on a local
                    // stack and popped in turn, and each FocusTargetNode reached is collected.
                    while (branch != null) {
                        if (branch instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) branch;
                            int newCount = count + 1;
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((branch.getKindSet$ui() & 0x400) != 0 && branch instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) branch).f;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                    if (++matches == 1) {
                                        branch = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (branch != null) {
                                            stack.add(branch);
                                            branch = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        branch = UtilsKt.pop(stack);
                    }
                    break;
                }
            }
        }
        // Sorting with ItemComparator fixes the order; the backward search then tries candidates
        // from last to first.
        Arrays.sort(children, 0, count, ItemComparator.INSTANCE);
        int index = count - 1;
        if (index < children.length) {
            for (; index >= 0; index--) {
                FocusTargetNode candidate = (FocusTargetNode) children[index];
                // Only eligible candidates are tried, each with a recursive backward search, and
                // the first success ends the search.
                if (FocusTraversalUtils.isEligibleForFocus(candidate) && searchFocusAncestors(candidate, onFound)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Collects focusable children in order and searches them from the first one forwards.
    public static final boolean searchChildrenDescending(FocusTargetNode focusNode, FocusPredicate onFound) {
        // Gathers children exactly as searchChildrenFocus does; only the order of tries and the
        // recursive call differ.
        Object[] children = new FocusTargetNode[16];
        if (!focusNode.getNode().isAttached()) {
            BuilderChecks.throwIllegalState("visitChildren called on an unattached node");
        }
        NodeVector branches = new NodeVector(new ModifierNode[16]);
        ModifierNode child = focusNode.getNode().getChild$ui();
        if (child == null) {
            UtilsKt.addLayoutNodeChildren(branches, focusNode.getNode());
        } else {
            branches.add(child);
        }
        int count = 0;
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            if ((branch.getAggregateChildKindSet$ui() & 0x400) == 0) {
                UtilsKt.addLayoutNodeChildren(branches, branch);
                continue;
            }
            for (; branch != null; branch = branch.getChild$ui()) {
                if ((branch.getKindSet$ui() & 0x400) != 0) {
                    NodeVector stack = null;
                    while (branch != null) {
                        if (branch instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) branch;
                            int newCount = count + 1;
                            if (children.length < newCount) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((branch.getKindSet$ui() & 0x400) != 0 && branch instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) branch).f;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                    if (++matches == 1) {
                                        branch = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (branch != null) {
                                            stack.add(branch);
                                            branch = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        branch = UtilsKt.pop(stack);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, ItemComparator.INSTANCE);
        // Candidates are tried first to last. Each goes to searchFocusDown, which can call back
        // into this method for deeper levels.
        for (int index = 0; index < count; index++) {
            FocusTargetNode candidate = (FocusTargetNode) children[index];
            if (FocusTraversalUtils.isEligibleForFocus(candidate) && searchFocusDown(candidate, onFound)) {
                return true;
            }
        }
        return false;
    }

    public static final SaveableScreenState rememberCarouselState(Composer z) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Y(1967007413);
        Object[] objArr = new Object[0];
        // The factory is created once and kept in the slot table. rememberSaveable either restores
        // the state through its saver or builds it with the factory.
        Object M = impl.M();
        if (M == Composers.EMPTY) {
            M = new StateFactory(22);
            impl.i0(M);
        }
        Function0 factory = (Function0) M;
        SaveableScreenState state = (SaveableScreenState) MiscKt.rememberSaveable(objArr, SaveableScreenState.saver, factory, impl, 384);
        // The store is set again from the composition local on every composition, so it follows
        // that local rather than the saved state.
        state.store = (CarouselStore) impl.j(DispatchHolder.localStore);
        impl.p(false);
        return state;
    }

    // Continues a 1-D focus search among the siblings of the focused child.
    public static final boolean searchFocusSiblingsInParent(FocusTargetNode focusNode, FocusTargetNode focusedChild, int direction, FocusPredicate onFound) {
        // Requires the ActiveParent state; any other state is reported through throwIllegalState.
        if (focusNode.v0() == FocusStateImpl.ActiveParent) {
            Object[] children = new FocusTargetNode[16];
            if (!focusNode.getNode().isAttached()) {
                BuilderChecks.throwIllegalState("visitChildren called on an unattached node");
            }
            NodeVector branches = new NodeVector(new ModifierNode[16]);
            ModifierNode child = focusNode.getNode().getChild$ui();
            if (child == null) {
                UtilsKt.addLayoutNodeChildren(branches, focusNode.getNode());
            } else {
                branches.add(child);
            }
            int count = 0;
            ModifierNode found;
            while (true) {
                int size = branches.size;
                found = null;
                if (size == 0) {
                    break;
                }
                size--;
                ModifierNode branch = (ModifierNode) branches.removeAt(size);
                if ((branch.getAggregateChildKindSet$ui() & 0x400) == 0) {
                    UtilsKt.addLayoutNodeChildren(branches, branch);
                    continue;
                }
                for (; branch != null; branch = branch.getChild$ui()) {
                    if ((branch.getKindSet$ui() & 0x400) != 0) {
                        NodeVector stack = null;
                        while (branch != null) {
                            if (branch instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) branch;
                                int newCount = count + 1;
                                if (children.length < newCount) {
                                    int length = children.length;
                                    Object[] grown = new Object[Math.max(newCount, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = target;
                                count = newCount;
                            } else if ((branch.getKindSet$ui() & 0x400) != 0 && branch instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) branch).f;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        if (++matches == 1) {
                                            branch = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (branch != null) {
                                                stack.add(branch);
                                                branch = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            branch = UtilsKt.pop(stack);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(children, 0, count, ItemComparator.INSTANCE);
            // Direction 1 scans forward and direction 2 scans backward; any other direction is
            // reported as an illegal state.
            if (direction != 1) {
                if (direction != 2) {
                    ErrorReporter.throwIllegalState("This function should only be used for 1-D focus search");
                    return false;
                }
                // Walks from the last child toward the first. Candidates are tried only after the
                // focused child has been passed, so only children sorted before it are searched,
                // each with searchFocusAncestors.
                IntRange range = RangeHelpers.until(0, count);
                int first = range.e;
                int last = range.f;
                if (first <= last) {
                    int passedFocused = 0;
                    while (true) {
                        if (passedFocused != 0) {
                            FocusTargetNode candidate = (FocusTargetNode) children[last];
                            if (FocusTraversalUtils.isEligibleForFocus(candidate) && searchFocusAncestors(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (ModeStrategy.areEqual(children[last], focusedChild)) {
                            passedFocused = 1;
                        }
                        if (last == first) {
                            break;
                        }
                        last--;
                    }
                }
            } else {
                // Example: sorted children A, B and C with B focused. A is skipped, B sets
                // passedFocused, and then C is tried with searchFocusDown; A is not tried in this
                // direction.
                IntRange range = RangeHelpers.until(0, count);
                int first = range.e;
                int last = range.f;
                if (first <= last) {
                    int passedFocused = 0;
                    while (true) {
                        if (passedFocused != 0) {
                            FocusTargetNode candidate = (FocusTargetNode) children[first];
                            if (FocusTraversalUtils.isEligibleForFocus(candidate) && searchFocusDown(candidate, onFound)) {
                                return true;
                            }
                        }
                        if (ModeStrategy.areEqual(children[first], focusedChild)) {
                            passedFocused = 1;
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            // Reached in direction 2 when the backward scan found nothing and flag a of s0() is
            // set. Direction 1 returns false at the end instead.
            if (direction != 1 && focusNode.s0().a) {
                if (!focusNode.getNode().isAttached()) {
                    BuilderChecks.throwIllegalState("visitAncestors called on an unattached node");
                }
                ModifierNode ancestor = focusNode.getNode().getParent$ui();
                LayoutNode layoutNode = UtilsKt.requireLayoutNode(focusNode);
                // Walks up the layout nodes, scanning each chain toward its head through
                // getParent$ui and unwinding delegates as above. The first FocusTargetNode met
                // ends the walk. Moving to the parent layout node restarts the scan from that
                // chain's e node.
                search: while (layoutNode != null) {
                    if ((layoutNode.J.f.getAggregateChildKindSet$ui() & 0x400) != 0) {
                        for (; ancestor != null; ancestor = ancestor.getParent$ui()) {
                            if ((ancestor.getKindSet$ui() & 0x400) != 0) {
                                ModifierNode current = ancestor;
                                NodeVector stack = null;
                                while (current != null) {
                                    if (current instanceof FocusTargetNode) {
                                        found = current;
                                        break search;
                                    }
                                    if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) current).f;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                                            if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = UtilsKt.pop(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.v();
                    if (layoutNode != null) {
                        NodeChain chain = layoutNode.J;
                        if (chain != null) {
                            ancestor = chain.e;
                            continue;
                        }
                    }
                    ancestor = null;
                }
                if (found == null) {
                    return false;
                }
                // onFound receives this parent, not the ancestor that was found; the ancestor only
                // shows that a focus target exists above it.
                return (Boolean) onFound.invoke(focusNode);
            }
            return false;
        }
        ErrorReporter.throwIllegalState("This function should only be used within a parent that has focus.");
        return false;
    }

    public static AbstractList transformedList(List list, TransformFunction function) {
        // The RandomAccess check picks the variant that keeps indexed access for lists that
        // support it.
        return list instanceof RandomAccess ? new TransformingRandomAccessList(list, function) : new TransformingSequentialList(list, function);
    }

    public static final void pager(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, VerticalAlignment itemAlignment, int maxItemsInRow, int maxLines, ComposableLambdaImpl content, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-1303174015);
        // Marks several parameter slots as already known in the changed flags before the skip
        // check.
        int i2 = i | 0x36c00;
        VerticalAlignment alignment;
        // When the body runs, the content is laid out with top alignment, clip overflow and no row
        // or line limit. Those values, not the passed ones, are what the recompose lambda
        // captures. When the body is skipped, the passed values are kept.
        if (impl.P(i2 & 1, (0x92493 & i2) != 599186)) {
            alignment = Alignments.top;
            contentLayout(modifier, horizontalArrangement, verticalArrangement, Alignments.clipOverflow, content, impl, 14380470);
            maxItemsInRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            impl.S();
            alignment = itemAlignment;
        }
        // Registers the lambda that calls this function again when its scope recomposes.
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new FlowRowRecompose(modifier, horizontalArrangement, verticalArrangement, alignment, maxItemsInRow, maxLines, content, i);
        }
    }

    public static final void contentLayout(Modifier modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, Alignments overflow, ComposableLambdaImpl content, Composer z, int i) {
        // Item alignment is fixed to top. It is still fed into the change flags and the
        // measure-policy key below.
        VerticalAlignment alignment = Alignments.top;
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-1956591841);
        int i2;
        // Each parameter has a 3-bit slot in the changed flags. When the caller left a slot at 0,
        // the composer compares the value with the last one. It sets the slot's higher bit if the
        // value changed and its lower bit if not, for example 4 or 2 for the modifier.
        if ((i & 6) == 0) {
            i2 = (impl.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.f(horizontalArrangement) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.f(verticalArrangement) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.f(alignment) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // Both row and line limits are the constant Integer.MAX_VALUE, compared like any other
            // int.
            i2 |= impl.d(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= impl.d(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= impl.f(overflow) ? 1048576 : 524288;
        }
        int i3 = (i & 12582912) == 0 ? i2 | (impl.h(content) ? 8388608 : 4194304) : i2;
        // The second argument is false only when every masked slot matches the unchanged pattern
        // 4793490. In that case the body is skipped and S() records the skip.
        if (impl.P(i3 & 1, (i3 & 4793491) != 4793490)) {
            int overflowBits = i3 & 3670016;
            // A changed overflow slot forces a new OverflowState. Calling getClass() on overflow
            // fails early if it is null.
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            if (overflowChanged != 0 || M == empty) {
                overflow.getClass();
                M = new OverflowState();
                impl.i0(M);
            }
            OverflowState overflowState = (OverflowState) M;
            int shifted = i3 >> 3;
            // Each term is true when its slot says changed (the higher bit), or when the slot is
            // uncertain and the composer reports a difference. Any true term, or a changed
            // overflowState, rebuilds the measure policy from the spacing of both arrangements.
            boolean z1 = ((shifted & 14 ^ 6) > 4 && impl.f(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 112 ^ 48) > 32 && impl.f(verticalArrangement) || (shifted & 48) == 32);
            boolean z2 = ((shifted & 896 ^ 384) > 256 && impl.f(alignment) || (shifted & 384) == 256) | z1
                    | ((shifted & 7168 ^ 3072) > 2048 && impl.d(Integer.MAX_VALUE) || (shifted & 3072) == 2048)
                    | ((57344 & shifted ^ 24576) > 16384 && impl.d(Integer.MAX_VALUE) || (shifted & 24576) == 16384) | impl.f(overflowState);
            Object M2 = impl.M();
            if (z2 || M2 == empty) {
                float horizontalSpacing = horizontalArrangement.getSpacing();
                MeasureSpacing spacing = new MeasureSpacing();
                float verticalSpacing = verticalArrangement.getSpacing();
                FlowMeasurePolicy policy = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement, horizontalSpacing, spacing, verticalSpacing, overflowState);
                impl.i0(policy);
                M2 = policy;
            }
            FlowMeasurePolicy measurePolicy = (FlowMeasurePolicy) M2;
            // The content list is rebuilt when the overflow slot, the content lambda slot or the
            // second limit slot reports a change.
            int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((i3 & 29360128) == 8388608 ? 1 : 0)
                    | ((i3 & 458752) == 131072 ? 1 : 0);
            Object M3 = impl.M();
            if (contentChanged != 0 || M3 == empty) {
                ArrayList arrayList = new ArrayList();
                M3 = arrayList;
                FlowItemContent itemContent = new FlowItemContent(content);
                // Wraps the item content so the list holds one composable; ListContentLambda then
                // draws the list's entries.
                arrayList.add(new ComposableLambdaImpl(-1192950673, itemContent, true));
                overflow.getClass();
                impl.i0(M3);
            }
            List list = (List) M3;
            ListContentLambda listContent = new ListContentLambda(6, list);
            ComposableLambdaImpl combined = new ComposableLambdaImpl(1271844412, listContent, true);
            boolean f = impl.f(measurePolicy);
            Object M4 = impl.M();
            // The adapter is created again only when the measure policy instance changes.
            if (f || M4 == empty) {
                M4 = new MeasurePolicyAdapter(measurePolicy);
                impl.i0(M4);
            }
            MeasurePolicy policyAdapter = (MeasurePolicy) M4;
            // The composite key hash and the current locals are read before the node starts, then
            // written into it.
            int hashCode = Long.hashCode(impl.T);
            LocalValuesMap us = impl.l();
            Modifier materialized = BoxComposables.materializeModifier(impl, modifier);
            ComposeUiNodeHolder.companion.getClass();
            NodeFactory factory = ComposerNodeKeys.constructor;
            impl.b0();
            // While inserting, a new layout node is created with the factory; otherwise the
            // existing node is reused through l0().
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            // Node properties are set in this order: measure policy, local map, key hash, a check,
            // then the materialized modifier.
            ComposerNodeOps.set(impl, ComposerNodeKeys.setMeasurePolicy, policyAdapter);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setLocalMap, us);
            Integer integer = hashCode;
            ComposerNodeOps.set(impl, ComposerNodeKeys.setCompositeKeyHash, integer);
            ComposerNodeOps.apply(impl, ComposerNodeKeys.applyCheck);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setModifier, materialized);
            // Content is emitted inside the node, and p(true) ends the node group.
            combined.invoke(impl, Integer.valueOf(0));
            impl.p(true);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new ContentLayoutRecompose(modifier, horizontalArrangement, verticalArrangement, overflow, content, i, 1);
        }
    }

    public static final void circularProgress(Modifier modifier, Shape shape, float tonalElevation, float shadowElevation, BorderStroke border, long color, long contentColor, ComposableLambdaImpl content, Composer z, int i, int i1) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(1907957772);
        // Bits of i1 mark defaulted parameters: 1 modifier, 2 shape, 4 tonal elevation, 8 shadow
        // elevation, 0x10 border and 0x20 color. contentColor has no bit here.
        int modifierDefault = i1 & 1;
        int i3;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (impl.f(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        int i4;
        Shape shape2;
        if ((i1 & 2) == 0) {
            shape2 = shape;
            if (impl.f(shape)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
        } else {
            shape2 = shape;
            i4 = 16;
        }
        int i5 = i3 | i4;
        int tonalDefault = i1 & 4;
        if (tonalDefault != 0) {
            i5 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i5 |= impl.c(tonalElevation) ? 256 : 128;
        }
        int shadowDefault = i1 & 8;
        if (shadowDefault != 0) {
            i5 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i5 |= impl.c(shadowElevation) ? 2048 : 1024;
        }
        int borderDefault = i1 & 0x10;
        BorderStroke border2;
        if (borderDefault != 0) {
            i5 |= 0x6000;
            border2 = border;
        } else if ((i & 0x6000) == 0) {
            border2 = border;
            i5 |= impl.f(border) ? 16384 : 8192;
        } else {
            border2 = border;
        }
        int i9;
        if ((i1 & 0x20) == 0 && impl.e(color)) {
            i9 = 131072;
        } else {
            i9 = 65536;
        }
        // 0x80000 marks the content color slot as known without comparing it.
        int i10 = i5 | i9 | 0x80000;
        if (impl.P(i10 & 1, (0x492493 & i10) != 4793490)) {
            impl.U();
            int i11;
            // When bit 1 of i is set and impl.z() is false, the passed values are kept and only
            // the shape and color flags are cleared. Otherwise each defaulted parameter gets its
            // value below.
            if ((i & 1) != 0 && !impl.z()) {
                impl.S();
                if ((i1 & 2) != 0) {
                    i10 &= ~0x70;
                }
                i11 = ((i1 & 0x20) != 0 ? i10 & ~0x70000 : i10) & ~0x380000;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((i1 & 2) != 0) {
                    shape2 = RoundedCornerShapeKt.a(0.0f);
                    i10 &= ~0x70;
                }
                if (tonalDefault != 0) {
                    tonalElevation = 0.0f;
                }
                if (shadowDefault != 0) {
                    shadowElevation = 0.0f;
                }
                if (borderDefault != 0) {
                    border2 = null;
                }
                if ((i1 & 0x20) != 0) {
                    // The default color is Color.b applied to the scheme's p color with 0.9f.
                    color = Color.b(((ColorScheme) impl.j(ColorFactory.localColorScheme)).p, 0.9f);
                    i10 &= ~0x70000;
                }
                // In this branch contentColor always comes from the scheme's q color, whatever was
                // passed.
                contentColor = ((ColorScheme) impl.j(ColorFactory.localColorScheme)).q;
                i11 = i10 & ~0x380000;
            }
            impl.q();
            // The surface always fills the maximum width on top of the given modifier.
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            BorderStroke border3;
            // A null border is replaced by a 0.5 stroke built from Color.b of the scheme's B color
            // with 0.4f. Passing null therefore still produces an outline.
            if (border2 == null) {
                impl.Y(-403594609);
                border3 = ModeStrategy.borderStroke(Color.b(((ColorScheme) impl.j(ColorFactory.localColorScheme)).B, 0.4f), 0.5f);
                impl.p(false);
            } else {
                impl.Y(-403594919);
                impl.p(false);
                border3 = border2;
            }
            // Shifts and masks move this function's flag slots into the positions surface expects,
            // and 0xc00000 marks one more slot as known.
            int i12 = i11 << 6;
            ColorComposables.surface(fullWidth, shape2, color, contentColor, tonalElevation, shadowElevation, border3, content, impl,
                    i11 & 0x70 | i11 >> 9 & 0x380 | 0xe000 & i12 | i12 & 0x70000 | 0xc00000, 0);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // Captures the resolved modifier, shape and border. A null border stays null, so the
            // default outline is rebuilt on the next run.
            e.d = new CircularProgressRecompose(modifier2, shape2, tonalElevation, shadowElevation, border2, color, contentColor, content, i, i1);
        }
    }

    public static final long spanCount(int i) {
        // Rejects spans of 0 or less. A valid span is widened to long unchanged.
        boolean z = i > 0;
        if (!z) {
            Assertions.throwIllegalArgument("The span value should be higher than 0");
        }
        return i;
    }

    public static final Rect toRect(long l, long l2) {
        // l packs an offset and l2 a size, each as two floats: the high 32 bits hold x or width,
        // the low 32 bits hold y or height. Offset (10, 20) with size (30, 40) gives Rect(10, 20,
        // 40, 60).
        return new Rect(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 4294967295L)), Float.intBitsToFloat((int) (l >> 32)) + Float.intBitsToFloat((int) (l2 >> 32)), Float.intBitsToFloat((int) (l & 4294967295L)) + Float.intBitsToFloat((int) (l2 & 4294967295L)));
    }

    // Builds a match for the first node of kind 8 in the layout node's chain.
    public static final NodeMatch findNodeOfType(LayoutNode layoutNode, boolean z) {
        NodeChain chain = layoutNode.J;
        // Searches only when some node in the chain carries kind bit 8. The walk ends at the first
        // NodeProvider, or as soon as no node after the current head carries the bit.
        int aggregate = chain.f.getAggregateChildKindSet$ui() & 8;
        ModifierNode found = null;
        if (aggregate != 0) {
            search: for (ModifierNode head = chain.f; head != null; head = head.getChild$ui()) {
                if ((head.getKindSet$ui() & 8) != 0) {
                    ModifierNode current = head;
                    NodeVector stack = null;
                    while (current != null) {
                        if (current instanceof NodeProvider) {
                            found = current;
                            break search;
                        }
                        // Delegates are unwound as in the focus searches: a single match replaces
                        // current, and several matches go on a stack.
                        if ((current.getKindSet$ui() & 8) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).f;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                if ((delegate.getKindSet$ui() & 8) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = UtilsKt.pop(stack);
                    }
                }
                if ((head.getAggregateChildKindSet$ui() & 8) == 0) {
                    break;
                }
            }
        }
        // A matching provider must exist, because found is cast and dereferenced without a null
        // check.
        ModifierNode node = ((NodeProvider) found).getNode();
        TraversalState gk = layoutNode.x();
        // When x() gives no traversal state, a new one is used.
        TraversalState state = gk == null ? new TraversalState() : gk;
        return new NodeMatch(node, z, layoutNode, state);
    }

    // Appends the JVM type descriptor of the class.
    public static final void appendTypeDescriptor(StringBuilder sb, Class cls) {
        // Each array dimension adds one '[' before the component type is written, so int[][] gives
        // [[I.
        while (cls.isArray()) {
            sb.append("[");
            cls = cls.getComponentType();
        }
        if (cls.equals(Void.TYPE)) {
            sb.append("V");
            return;
        }
        if (cls.equals(Integer.TYPE)) {
            sb.append("I");
            return;
        }
        if (cls.equals(Long.TYPE)) {
            sb.append("J");
            return;
        }
        if (cls.equals(Short.TYPE)) {
            sb.append("S");
            return;
        }
        if (cls.equals(Byte.TYPE)) {
            sb.append("B");
            return;
        }
        if (cls.equals(Boolean.TYPE)) {
            sb.append("Z");
            return;
        }
        if (cls.equals(Character.TYPE)) {
            sb.append("C");
            return;
        }
        if (cls.equals(Float.TYPE)) {
            sb.append("F");
            return;
        }
        if (cls.equals(Double.TYPE)) {
            sb.append("D");
            return;
        }
        // Any non-primitive type becomes L, then the binary name with dots turned into slashes,
        // then ';'. So String gives Ljava/lang/String;, and nested classes keep the $ from
        // getName.
        sb.append("L");
        String name = cls.getName();
        String substring = name.replace('.', '/');
        sb.append(substring);
        sb.append(";");
    }

    public static final void closeWithLifecycle(BaseViewModel baseViewModel, TaggedHolder taggedHolder, Lifecycle lifecycle) {
        // The controller is looked up under a fixed tag. Nothing happens when it is missing or
        // already attached, so repeated calls attach it only once.
        Object closeable = baseViewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        CloseableTag controller = (CloseableTag) closeable;
        if (closeable == null || controller.isAttached) {
            return;
        }
        controller.attachToLifecycle(lifecycle, taggedHolder);
        LifecycleState state = ((LifecycleRegistry) lifecycle).i;
        // When the lifecycle has left INITIALIZED but not yet reached STARTED, an observer is
        // added instead. Otherwise, in INITIALIZED or at STARTED or later, runOnNextRecreation is
        // called right away.
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            lifecycle.a(new LifecycleObserverCallback(lifecycle, taggedHolder));
            return;
        }
        taggedHolder.runOnNextRecreation();
    }

    // Searches backward for a focus target starting at the given node.
    public static final boolean searchFocusAncestors(FocusTargetNode focusNode, FocusPredicate onFound) {
        // Backward counterpart of searchFocusDown. Ordinals 0 and 2 search the children from the
        // last. Ordinal 3 searches the children first and falls back to the node itself when flag
        // a of s0() is set.
        int ordinal = focusNode.v0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode activeChild = FocusTraversalUtils.getActiveChild(focusNode);
                if (activeChild != null) {
                    // If the active child is itself an ActiveParent, its subtree is searched
                    // backward, then the earlier siblings, then the child itself when flag a of
                    // its s0() is set. Ordinals 0 and 2 go straight to the earlier siblings, and 3
                    // is reported as an illegal state.
                    int childOrdinal = activeChild.v0().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            return searchFocusAncestors(activeChild, onFound) || searchFocusSibling(focusNode, activeChild, 2, onFound)
                                    || activeChild.s0().a && (Boolean) onFound.invoke(activeChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                Throwers.noWhenBranchMatched();
                                return false;
                            }
                            ErrorReporter.throwIllegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return searchFocusSibling(focusNode, activeChild, 2, onFound);
                }
                ErrorReporter.throwIllegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Throwers.noWhenBranchMatched();
                    return false;
                }
                return searchChildrenFocus(focusNode, onFound) || (focusNode.s0().a ? ((Boolean) onFound.invoke(focusNode)).booleanValue() : false);
            }
        }
        return searchChildrenFocus(focusNode, onFound);
    }

    // Returns the index of value, or -(insertionPoint + 1) if it is absent.
    public static final int binarySearchLongs(long[] array, long value) {
        // The array must be sorted in ascending order for the halving to be valid.
        int lower = 0;
        int upper = array.length - 1;
        while (lower <= upper) {
            // The unsigned shift halves the sum correctly even if the addition overflows int.
            int middle = (lower + upper) >>> 1;
            long middleValue = array[middle];
            if (value > middleValue) {
                lower = middle + 1;
            } else if (value < middleValue) {
                upper = middle - 1;
            } else {
                return middle;
            }
        }
        // Example: searching [2, 5, 9] for 7 probes 5, then 9, and ends with lower at 2, so the
        // result is -3. A caller recovers the insertion point as -(result + 1); an empty array
        // gives -1.
        return -(lower + 1);
    }

    // Notifies pooling container listeners of the view and its descendants, last registered first.
    public static final void disposeAll(View view) {
        // Visits the view and the descendants yielded by ViewChildrenSequence.
        // getPoolingContainerListener creates and tags a holder on any view that lacks one.
        SequenceIterator it = MutableStates.sequence(new ViewChildrenSequence(view, null, 4));
        while (it.hasNext()) {
            ArrayList listeners = getPoolingContainerListener((View) it.next()).listeners;
            // Indexing backward from lastIndex down to 0 visits each listener once; an empty list
            // skips the loop.
            for (int index = UtilsKt.lastIndex(listeners); -1 < index; index--) {
                ((PoolingListenerEntry) listeners.get(index)).listener.onRelease();
            }
        }
    }

    public static ModeStrategy createStrategy(int i) {
        // Only 1 selects the alternate strategy; 0 and every other value give the default.
        if (i != 0) {
            if (i != 1) {
                return new DefaultModeStrategy();
            }
            return new AlternateModeStrategy();
        }
        return new DefaultModeStrategy();
    }

    public static final DatabaseBuilder databaseBuilder(Context context, Class c, String name) {
        // Blank names and the name :memory: are rejected with an illegal-argument error that
        // points to the in-memory builder. Any other name is passed on unchanged.
        if (!StringChecks.isBlank(name)) {
            if (!name.equals(":memory:")) {
                return new DatabaseBuilder(context, c, name);
            }
            Throwers.throwIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        Throwers.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    // Draws a circle of the given diameter near the end edge, vertically centered.
    public static final void drawEndDot(DrawScope scope, long color, float diameter, float endPadding) {
        float radius = diameter / 2.0f;
        // scope.e() packs the draw size with the width in the high bits and the height in the low
        // bits. Example: width 100, height 40, diameter 8 and padding 4 give radius 4 and center
        // (92, 20), which is packed back the same way.
        float centerX = Float.intBitsToFloat((int) (scope.e() >> 32)) - radius - endPadding;
        float centerY = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) / 2.0f;
        DrawScope.X(scope, color, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null,
                120);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
