/*
 * Screen state holding two separate LoadingOrchestrator instances created with the object.
 */
package unnamed;

public final class ChannelScreenState extends ViewModelBase {
    public final LoadingOrchestrator loadingState = new LoadingOrchestrator();
    public final LoadingOrchestrator contentState = new LoadingOrchestrator();
}
