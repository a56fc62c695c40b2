/*
 * One function class serves several call sites: the int kind picks what invoke does, and target
 * holds either a MeasuredPlaceable or a PathWrapper. The first constructor fixes kind 1, and the
 * second accepts any kind with any target. invoke returns the unit value pc4.a and works only
 * through side effects on its argument or target.
 */
package unnamed;

import android.graphics.Path;

public final class TextSelectionLambda implements SingleArgFunction {
    public final int kind;
    public final Object target;
    public final int x;
    public final int y;

    /**
     * Kind 1 treats x and y as the width and height of the area that target is centred in.
     */
    public TextSelectionLambda(int x, int y, MeasuredPlaceable target) {
        this.kind = 1;
        this.x = x;
        this.target = target;
        this.y = y;
    }

    // Kinds 0 and 2 place the target at (x, y); kind 1 centres it in an x-by-y area; any other kind
    // appends the selection path of the range [x, y) of a paragraph to the target path.
    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        pc4 unit = pc4.a;
        int y = this.y;
        int x = this.x;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MeasuredPlaceable placeable = (MeasuredPlaceable) target;
                    PlacementReceiver.placeAt((PlacementReceiver) o, placeable, x, y);
                    return unit;
                }
            case 1:
                {
                    MeasuredPlaceable placeable = (MeasuredPlaceable) target;
                    // The offset is half the free space, rounded: an area of 100 by 40 and a
                    // placeable of 60 by 20 give (20, 10), while a placeable larger than the area
                    // gives negative offsets.
                    PlacementReceiver.placeAt((PlacementReceiver) o, placeable,
                            MathHelpers.roundToInt((x - placeable.width) / 2.0F),
                            MathHelpers.roundToInt((y - placeable.height) / 2.0F));
                    return unit;
                }
            case 2:
                {
                    MeasuredPlaceable placeable = (MeasuredPlaceable) target;
                    PlacementReceiver.placeAt((PlacementReceiver) o, placeable, x, y);
                    return unit;
                }
            default:
                {
                    PathWrapper path = (PathWrapper) target;
                    ParagraphEntry paragraphEntry = (ParagraphEntry) o;
                    TextParagraph paragraph = paragraphEntry.paragraph;
                    // Both ends go through toLocalIndex before the range check, so the check
                    // applies to the converted values, not to the raw x and y.
                    int start = paragraphEntry.toLocalIndex(x);
                    int end = paragraphEntry.toLocalIndex(y);
                    CharSequence text = paragraph.charSequence;
                    // An empty range with start equal to end passes; a start of 3 with an end of
                    // 2, or an end past the text length, goes to ErrorHelpers.throwIllegalArgument
                    // with both values in the message.
                    if (start < 0 || start > end || end > text.length()) {
                        ErrorHelpers.throwIllegalArgument(StringBuilders.concat("start(", start, ") or end(", end,
                                ") is out of range [0..").append(text.length()).append("], or start > end!").toString());
                    }
                    Path selectionPath = new Path();
                    TextLayoutHolder textLayout = paragraph.textLayout;
                    textLayout.layout.getSelectionPath(start, end, selectionPath);
                    int topPadding = textLayout.topPadding;
                    // The path is moved down by the layout's top padding; the offset is skipped
                    // when the padding is 0 or the path has no content.
                    if (topPadding != 0 && !selectionPath.isEmpty()) {
                        selectionPath.offset(0.0F, topPadding);
                    }
                    PathWrapper paragraphPath = new PathWrapper(selectionPath);
                    // The x bits go in the high 32 and top's bits in the low 32; masking with
                    // 0xffffffffL keeps the sign of a negative top's int bits from spreading into
                    // the high half.
                    float top = paragraphEntry.top;
                    // packed offset (0, top)
                    paragraphPath.translate((long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL);
                    // The translated paragraph path is appended to target, so calls for several
                    // paragraphs build up one combined selection path.
                    PathWrapper.addPath(path, paragraphPath);
                    return unit;
                }
        }
    }

    /**
     * Unlike the first constructor, this one takes kind as its third argument and accepts any kind
     * and any target.
     */
    public TextSelectionLambda(int x, int y, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.x = x;
        this.y = y;
    }
}
