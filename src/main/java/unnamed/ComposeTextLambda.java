/*
 * Implements a two-argument Compose function that renders the string held in text in one of
 * several ways picked by variant. invoke casts the second argument to an Integer of change flags
 * and, in most cases, gates on ComposerImpl.shouldExecute, calling skipToGroupEnd when it returns
 * false. The branches draw the text plain, with a prefix, padded and tinted, or passed through
 * formatScheduledTime, or turn it into a boolean for MapUtilsKt.Placeholder. Case 1 instead hands
 * the text to TextContentComposables.TextContent. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * The string every branch reads; it can be null, which only case 7 tests for, while the other
     * branches pass it on unchecked.
     */
    public final String text;

    /**
     * Selects the case-1 body, which forwards the text to TextContent.
     */
    public ComposeTextLambda(String str, int i) {
        this.variant = 1;
        this.text = str;
    }

    /**
     * obj must be a ComposerImpl for the gated cases and obj2 an Integer; a null obj2 throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        String str = this.text;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0:
                intValue = ((Integer) obj2).intValue();
                // Same gate as the sibling lambda: flags 2 give shouldExecute(0, false), and flags
                // 7 give (1, true) because 7 & 3 is 3.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    TextComposables.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) ((Composer) obj), 0, 0, 262142);
                    // Returning inside the branch means the skip call below runs only when
                    // shouldExecute returns false.
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                // The flag value is unboxed only for its type check; TextContent receives
                // updateChangedFlags(1) instead.
                TextContentComposables.TextContent(str, (Composer) obj, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 2:
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    TextComposables.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) ((Composer) obj), 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 3:
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                    // The text is drawn after a fixed prefix, padded by the values 10 and 4, in
                    // labelSmall with Normal weight; the 2 and 1 in later arguments are passed as
                    // they are.
                    TextComposables.Text(StringConcat.concat("\ufffd ", str), CardLayouts.paddingSymmetric(modifierCompanion, 10.0f, 4.0f), ColorConstants.Unspecified, 0L, FontWeights.Normal, 0L, null, 0L, 2, false, 1, 0, ((Typography) composerImpl.consume(LocalTypography.INSTANCE)).labelSmall, composerImpl, 1573296, 24960, 110520);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 4:
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                    // Padding of 16, the content color from LocalContentColor copied with 0.9,
                    // toSp(22) as another argument, and the bodyMedium style.
                    TextComposables.Text(str, CardLayouts.padding(modifierCompanion, 16.0f), ColorConstants.copy(((ContentColorState) composerImpl2.consume(LocalContentColor.INSTANCE)).contentColor, 0.9f), 0L, null, 0L, null, ColorFactory.toSp(22), 0, false, 0, 0, ((Typography) composerImpl2.consume(LocalTypography.INSTANCE)).bodyMedium, composerImpl2, 48, 48, 129016);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 5:
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj);
                    // The text is first reformatted by formatScheduledTime, then drawn in the
                    // backgroundColor field of the content-color state with padding from the
                    // values 16 and 8, in labelLarge with Normal weight.
                    TextComposables.Text(MediaUtils.formatScheduledTime(str), CardLayouts.paddingSymmetric(modifierCompanion, 16.0f, 8.0f), ((ContentColorState) composerImpl3.consume(LocalContentColor.INSTANCE)).backgroundColor, 0L, FontWeights.Normal, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl3.consume(LocalTypography.INSTANCE)).labelLarge, composerImpl3, 1572912, 0, 131000);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 6:
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    TextComposables.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) ((Composer) obj), 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 7:
                intValue = ((Integer) obj2).intValue();
                // Inverted test, negated in the call, so the gate matches the other cases.
                if ((intValue & 3) == 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, !z)) {
                    // Placeholder gets true when text is null or empty: null and "" give true,
                    // while "a" gives false.
                    MapUtilsKt.Placeholder(str == null || str.equals(""), null, false, null, (ComposerImpl) ((Composer) obj), 48);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 8:
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    // Placeholder gets true only when areEqual reports the text equal to Auto.
                    MapUtilsKt.Placeholder(CharSequenceUtilsKt.areEqual(str, "Auto"), null, false, null, (ComposerImpl) ((Composer) obj), 48);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            case 9:
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    // Cases 0, 2, 6, 9 and default all draw the text plainly with default
                    // arguments.
                    TextComposables.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) ((Composer) obj), 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
            default:
                // Variants without a case of their own, such as 10 or a negative value, draw the
                // text plainly like case 0.
                intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((ComposerImpl) ((Composer) obj)).shouldExecute(intValue & 1, z)) {
                    TextComposables.Text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) ((Composer) obj), 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) ((Composer) obj)).skipToGroupEnd();
                return unit;
        }
    }

    /**
     * Sets variant to i; the byte parameter only separates this overload from the constructor that
     * selects variant 1.
     */
    public ComposeTextLambda(String str, int i, byte b) {
        this.variant = i;
        this.text = str;
    }
}
