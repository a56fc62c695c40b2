package unnamed;

import android.content.Context;

/**
 * ContextAction's case 2, verbatim: ew0.x has no definition in the tree and the case no caller.
 */
final class ContextActionPart2 {
    public Object invoke() {
        switch (this.caseIndex) {
            case 2:
                {
                    Context current = this.context;
                    return ew0.x(current);
                }

        }
    }
}
