/*
 * Adapts BaseListener events to a ListenerCallback. Start and stop pass straight through. Items
 * are wrapped in OperationData first. Finish drops its ResultItem. resultHandler and closed are
 * fields inherited from BaseListener.
 */
package unnamed;

public final class ListenerAdapter extends BaseListener {
    public final ListenerCallback callback;

    public ListenerAdapter(ListenerCallback listenerCallback, ResultHandler resultHandler) {
        this.callback = listenerCallback;
        this.resultHandler = resultHandler;
        this.closed = false;
    }

    @Override
    public final void onStart() {
        this.callback.onStart();
    }

    @Override
    public final void onStop() {
        this.callback.onStop();
    }

    @Override
    public final void onItem(ResultItem resultItem) {
        // A new wrapper is built for each item.
        OperationData operationData = new OperationData(resultItem);
        this.callback.onItem(operationData);
    }

    @Override
    public final void onFinish(ResultItem resultItem) {
        // The finishing item is not forwarded; the callback only learns that work ended.
        this.callback.onFinish();
    }
}
