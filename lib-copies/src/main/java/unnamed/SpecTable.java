/*
 * Builds a fixed table of wd3 and TaggedHolder constants once, in the static initializer. Each
 * entry pairs a zc0, ud3 or b60 value with an m93, TypeConverterFunction or uu1 value, and every
 * TaggedHolder also gets the int 3. convertOrFalse is a separate helper: it runs a value through a
 * td3 converter and falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class SpecTable {

    public static final TaggedHolder spec3;
    public static final TaggedHolder spec2;
    public static final TaggedHolder spec4;
    public static final TaggedHolder spec14;
    public static final TaggedHolder spec5;
    public static final TaggedHolder spec6;
    public static final TaggedHolder spec8;
    public static final TaggedHolder spec7;
    public static final TaggedHolder spec10;
    public static final TaggedHolder spec12;
    public static final TaggedHolder spec13;
    public static final TaggedHolder spec9;
    public static final wd3 spec16;
    public static final TaggedHolder spec11;
    public static final TaggedHolder spec1;
    public static final TaggedHolder spec15;
    public static final wd3 spec18;
    public static final wd3 spec17;
    public static final wd3 spec19;
    public static final wd3 spec23;
    public static final wd3 spec22;
    public static final wd3 spec24;
    public static final TaggedHolder spec20;
    public static final TaggedHolder spec25;
    public static final wd3 spec28;
    public static final wd3 spec29;
    public static final TaggedHolder spec27;
    public static final TaggedHolder spec26;
    public static final wd3 spec30;
    public static final TaggedHolder spec21;

    static {
        b60 source = b60.v;
        // spec16 is the only entry built from the existing values b60.v and uu1.g rather than from
        // a new zc0 or ud3.
        spec16 = new wd3(source, uu1.g);
        spec18 = new wd3(new zc0(27), new m93(16));
        spec17 = new wd3(new zc0(26), new m93(14));
        spec19 = new wd3(new zc0(28), new m93(17));
        spec23 = new wd3(new ud3(3), new m93(22));
        spec22 = new wd3(new ud3(1), new m93(21));
        spec24 = new wd3(new ud3(4), new m93(23));
        spec28 = new wd3(new ud3(9), new m93(28));
        spec29 = new wd3(new ud3(10), new m93(29));
        // spec30 gets TypeConverterFunction(1); spec2, spec3, spec4, spec7 and spec8 get
        // TypeConverterFunction 0, 2, 3, 4 and 5, and every other entry gets an m93.
        spec30 = new wd3(new ud3(11), new TypeConverterFunction(1));
        // i is the third argument of every TaggedHolder below, and i2 is used only for spec21's
        // ud3. Across this initializer, each zc0 argument from 16 to 29, each ud3 argument from 0
        // to 16 and each m93 argument from 5 to 29 is used exactly once.
        int i = 3;
        int i2 = 0;
        new TaggedHolder(new zc0(16), new m93(6), i);
        spec2 = new TaggedHolder(new ud3(5), new TypeConverterFunction(0), i);
        spec20 = new TaggedHolder(new zc0(29), new m93(19), i);
        spec21 = new TaggedHolder(new ud3(i2), new m93(20), i);
        spec25 = new TaggedHolder(new ud3(6), new m93(24), i);
        spec26 = new TaggedHolder(new ud3(7), new m93(25), i);
        spec27 = new TaggedHolder(new ud3(8), new m93(27), i);
        spec11 = new TaggedHolder(new zc0(18), new m93(8), i);
        spec15 = new TaggedHolder(new zc0(25), new m93(13), i);
        spec10 = new TaggedHolder(new zc0(17), new m93(7), i);
        spec12 = new TaggedHolder(new zc0(19), new m93(9), i);
        spec13 = new TaggedHolder(new zc0(20), new m93(10), i);
        spec5 = new TaggedHolder(new zc0(21), new m93(15), i);
        spec14 = new TaggedHolder(new zc0(22), new m93(11), i);
        spec1 = new TaggedHolder(new zc0(23), new m93(18), i);
        spec4 = new TaggedHolder(new ud3(14), new TypeConverterFunction(3), i);
        spec7 = new TaggedHolder(new ud3(13), new TypeConverterFunction(4), i);
        spec8 = new TaggedHolder(new ud3(15), new TypeConverterFunction(5), i);
        spec6 = new TaggedHolder(new ud3(2), new m93(26), i);
        spec9 = new TaggedHolder(new ud3(16), new m93(5), i);
        spec3 = new TaggedHolder(new ud3(12), new TypeConverterFunction(2), i);
        new TaggedHolder(new zc0(24), new m93(12), i);
    }

    /**
     * A null obj returns Boolean.FALSE without calling the converter. Otherwise converter.d is
     * called with context first and obj second, and a null result also becomes FALSE. A converter
     * that itself returns FALSE therefore looks the same to the caller as a failed conversion.
     */
    public static final Object convertOrFalse(Object obj, td3 converter, xc3 context) {
        if (obj != null) {
            Object converted = converter.d(context, obj);
            if (converted != null) {
                return converted;
            }
        }
        return Boolean.FALSE;
    }
}
