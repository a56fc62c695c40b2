/*
 * Holds fifteen base and fifteen emphasized text styles. Eight base roles always take the shared
 * defaults, and seven can be passed in, with an int mask sending chosen arguments back to their
 * defaults. equals compares all thirty fields, hashCode folds all thirty into one number, and
 * toString prints each by name. Two instances built from equal styles therefore compare equal and
 * hash alike.
 */
package unnamed;

/**
 * A collection of text styles used in a theme. Each emphasized style starts out equal to its
 * base style.
 */
public final class Typography {
    /**
     * Base styles. displayLarge, displayMedium, displaySmall, headlineSmall, titleSmall,
     * bodySmall, labelLarge and labelSmall always hold TypographyDefaults values; the other seven
     * depend on the arguments and the mask.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * Emphasized styles. After construction each holds the same reference as the base field of the
     * same role, so they change together with it only through the constructor.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * The int is a mask where a set bit discards the matching argument in favor of its default: 8
     * headlineLarge, 16 headlineMedium, 64 titleLarge, 128 titleMedium, 512 bodyLarge, 1024
     * bodyMedium, 8192 labelMedium. Other bits have no effect. For example, i = 72 (8 + 64) takes
     * headlineLarge and titleLarge from the defaults and keeps the other five arguments as passed.
     * With i = 0, all seven arguments are used as given.
     */
    public Typography(TextStyle headlineLarge, TextStyle headlineMedium, TextStyle titleLarge, TextStyle titleMedium, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle labelMedium, int i) {
        // Roles with no parameter always take the shared default, whatever the mask holds.
        TextStyle displayLarge = TypographyDefaults.displayLarge;
        TextStyle displayMedium = TypographyDefaults.displayMedium;
        TextStyle displaySmall = TypographyDefaults.displaySmall;
        // The parameter is reassigned in place, so every later use, including the emphasized
        // alias, sees the masked result.
        headlineLarge = (i & 8) != 0 ? TypographyDefaults.headlineLarge : headlineLarge;
        headlineMedium = (i & 16) != 0 ? TypographyDefaults.headlineMedium : headlineMedium;
        TextStyle headlineSmall = TypographyDefaults.headlineSmall;
        titleLarge = (i & 64) != 0 ? TypographyDefaults.titleLarge : titleLarge;
        titleMedium = (i & 128) != 0 ? TypographyDefaults.titleMedium : titleMedium;
        TextStyle titleSmall = TypographyDefaults.titleSmall;
        bodyLarge = (i & 512) != 0 ? TypographyDefaults.bodyLarge : bodyLarge;
        bodyMedium = (i & 1024) != 0 ? TypographyDefaults.bodyMedium : bodyMedium;
        TextStyle bodySmall = TypographyDefaults.bodySmall;
        TextStyle labelLarge = TypographyDefaults.labelLarge;
        labelMedium = (i & 8192) != 0 ? TypographyDefaults.labelMedium : labelMedium;
        TextStyle labelSmall = TypographyDefaults.labelSmall;
        // Each emphasized local is taken after masking, so a masked-out argument makes both the
        // base and emphasized fields the default.
        TextStyle displayLargeEmphasized = displayLarge;
        TextStyle displayMediumEmphasized = displayMedium;
        TextStyle displaySmallEmphasized = displaySmall;
        TextStyle headlineLargeEmphasized = headlineLarge;
        TextStyle headlineMediumEmphasized = headlineMedium;
        TextStyle headlineSmallEmphasized = headlineSmall;
        TextStyle titleLargeEmphasized = titleLarge;
        TextStyle titleMediumEmphasized = titleMedium;
        TextStyle titleSmallEmphasized = titleSmall;
        TextStyle bodyLargeEmphasized = bodyLarge;
        TextStyle bodyMediumEmphasized = bodyMedium;
        TextStyle bodySmallEmphasized = bodySmall;
        TextStyle labelLargeEmphasized = labelLarge;
        TextStyle labelMediumEmphasized = labelMedium;
        TextStyle labelSmallEmphasized = labelSmall;
        // All fields are assigned only after every local is settled, so each final field is
        // written exactly once.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early; instanceof also rejects null and foreign types, and
        // the class being final keeps equals symmetric.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        TextStyle otherDisplayLarge = typography.displayLarge;
        // Fields are compared in declaration order, base roles first, and the method returns false
        // at the first pair CoreUtils.areEqual rejects.
        if (!CoreUtils.areEqual(this.displayLarge, otherDisplayLarge)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        // Emphasized fields are compared even though this constructor makes them mirror the base
        // ones. Two instances therefore differ if their emphasized references were ever not equal.
        if (!CoreUtils.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // displayLarge and labelSmallEmphasized are hashed by direct hashCode calls, so both must
        // be non-null. The fields between them are folded in by combineObjectHash with multiplier
        // 31, in the same order equals uses.
        int result = this.displayLarge.hashCode() * 31;
        result = ValueFormatter.combineObjectHash(this.displayMedium, result, 31);
        result = ValueFormatter.combineObjectHash(this.displaySmall, result, 31);
        result = ValueFormatter.combineObjectHash(this.headlineLarge, result, 31);
        result = ValueFormatter.combineObjectHash(this.headlineMedium, result, 31);
        result = ValueFormatter.combineObjectHash(this.headlineSmall, result, 31);
        result = ValueFormatter.combineObjectHash(this.titleLarge, result, 31);
        result = ValueFormatter.combineObjectHash(this.titleMedium, result, 31);
        result = ValueFormatter.combineObjectHash(this.titleSmall, result, 31);
        result = ValueFormatter.combineObjectHash(this.bodyLarge, result, 31);
        result = ValueFormatter.combineObjectHash(this.bodyMedium, result, 31);
        result = ValueFormatter.combineObjectHash(this.bodySmall, result, 31);
        result = ValueFormatter.combineObjectHash(this.labelLarge, result, 31);
        result = ValueFormatter.combineObjectHash(this.labelMedium, result, 31);
        result = ValueFormatter.combineObjectHash(this.labelSmall, result, 31);
        result = ValueFormatter.combineObjectHash(this.displayLargeEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.displayMediumEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.displaySmallEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.headlineLargeEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.headlineMediumEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.headlineSmallEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.titleLargeEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.titleMediumEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.titleSmallEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.bodyLargeEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.bodyMediumEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.bodySmallEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.labelLargeEmphasized, result, 31);
        result = ValueFormatter.combineObjectHash(this.labelMediumEmphasized, result, 31);
        // The last field's hash is added to the running result, closing the fold.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints all thirty fields by name in declaration order.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
