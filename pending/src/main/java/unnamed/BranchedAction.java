package unnamed;

/**
 * Kind 0 and any unlisted kind run exactly one branch. Kind 1 always runs ifTrue, then runs
 * ifFalse only when condition is false. Kinds 2 and 3 compute a progress fraction.
 */
public final class BranchedAction implements Function0 {
    public final int kind;
    public final Function0 ifTrue;
    public final boolean condition;
    public final Function0 ifFalse;

    public BranchedAction(Function0 ifTrue, boolean condition, Function0 ifFalse, int kind) {
        this.kind = kind;
        this.ifTrue = ifTrue;
        this.condition = condition;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Object invoke() {
        float fraction = 0.0f;
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0: {
                if (this.condition) {
                    this.ifTrue.invoke();
                } else {
                    this.ifFalse.invoke();
                }
                return unit;
            }
            case 1: {
                this.ifTrue.invoke();
                if (!this.condition) {
                    this.ifFalse.invoke();
                }
                return unit;
            }
            case 2: {
                long current;
                // condition forces 1. Otherwise the fraction is current / total, or 0 when total
                // is 0 or less, which avoids dividing by zero. For example, 25 of 100 gives 0.25.
                long total = ((Number)this.ifTrue.invoke()).longValue();
                if (this.condition) {
                    fraction = 1.0f;
                } else if (total > 0L) {
                    current = ((Number)this.ifFalse.invoke()).longValue();
                    fraction = (float)current / (float)total;
                }
                return Float.valueOf(fraction);
            }
            case 3: {
                long current;
                long total = ((Number)this.ifTrue.invoke()).longValue();
                if (this.condition) {
                    fraction = 1.0f;
                } else if (total > 0L) {
                    current = ((Number)this.ifFalse.invoke()).longValue();
                    fraction = (float)current / (float)total;
                }
                return Float.valueOf(fraction);
            }
        }
        if (this.condition) {
            this.ifTrue.invoke();
        } else {
            this.ifFalse.invoke();
        }
        return unit;
    }

    /**
     * This sets the same fields; only the argument order differs.
     */
    public BranchedAction(boolean condition, Function0 ifTrue, Function0 ifFalse, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }
}
