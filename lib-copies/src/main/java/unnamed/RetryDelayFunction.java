/*
 * Packs two callbacks that each take a flag and an inner function, and picks one by a classId that
 * the constructor fixes. Id 0 computes a ktor request retry delay; id 1 renders toggle content
 * through a composer and returns Unit.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;

public final class RetryDelayFunction implements BinaryFunction {
    public final boolean retryEnabled;
    public final BinaryFunction action;
    public final int classId;

    /**
     * The marker's value is never read; only choosing this constructor sets classId 1.
     */
    public RetryDelayFunction(boolean retryEnabled, BinaryFunction action, int marker) {
        this.classId = 1;
        this.retryEnabled = retryEnabled;
        this.action = action;
    }

    public RetryDelayFunction(boolean retryEnabled, BinaryFunction action) {
        this.classId = 0;
        this.retryEnabled = retryEnabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        int classId = this.classId;
        BinaryFunction action = this.action;
        boolean retryEnabled = this.retryEnabled;
        switch (classId) {
            case 0:
                return HttpRequestRetryConfig.f(retryEnabled, action, (HttpRetryDelayContext) receiver, (Integer) argument);
            default:
                UiComposer composer = (UiComposer) receiver;
                ((Integer) argument).getClass();
                ComposeUtils.ToggleContent(retryEnabled, action, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
        }
    }
}
