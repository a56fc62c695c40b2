package unnamed;

public final class SuspendStateMachine extends ac0 {
    public du3 stateHolder;
    public Object result;
    public int flags;
    public final az3 owner;

    public SuspendStateMachine(az3 owner, wo completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the resumed result, mark the continuation as resumed and re-enter the suspending call.
        this.result = result;
        // The sign bit tells owner.n that this call resumes a suspended one rather than starting
        // fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.n(0L, null, this);
    }
}
