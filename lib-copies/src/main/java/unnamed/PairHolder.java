/*
 * Immutable pair that keeps a MutationRequest and a SyncJob together in two final fields.
 */
package unnamed;

public final class PairHolder {
    public final MutationRequest first;
    public final SyncJob second;

    public PairHolder(MutationRequest mutationRequest, SyncJob syncJob) {
        this.first = mutationRequest;
        this.second = syncJob;
    }
}
