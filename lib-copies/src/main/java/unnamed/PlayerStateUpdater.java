/*
 * Acts as a two-argument callback that updates a SubcomposeHolder's state, with mode selecting one
 * of three actions. Mode 0 stores the given SlotId in the holder's current state. Mode 1 queues a
 * new SubcomposeSlot for the given content on the tree node, using the state's tag. Any other mode
 * attaches the node's SubcomposeState to the holder, creating it the first time.
 */
package unnamed;

public final class PlayerStateUpdater extends LambdaBase implements TwoArgLambda {
    public final int mode;
    public final SubcomposeHolder holder;

    public PlayerStateUpdater(SubcomposeHolder holder, int mode) {
        super(2);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                TreeNode node = (TreeNode) obj;
                SlotId slotId = (SlotId) obj2;
                this.holder.getSubcomposeState().slotId = slotId;
                return unit;
            case 1:
                TreeNode node2 = (TreeNode) obj;
                TwoArgLambda content = (TwoArgLambda) obj2;
                SubcomposeState subcomposeState = this.holder.getSubcomposeState();
                String tag = subcomposeState.tag;
                SubcomposeSlot subcomposeSlot = new SubcomposeSlot(subcomposeState, content, tag);
                node2.enqueue(subcomposeSlot);
                return unit;
            default:
                TreeNode node3 = (TreeNode) obj;
                SubcomposeHolder otherHolder = (SubcomposeHolder) obj2;
                SubcomposeScope subcomposeScope = this.holder.scope;
                SubcomposeState subcomposeState2 = node3.subcomposeState;
                // The SubcomposeState is cached on the node, so later calls for the same node
                // reuse that instance.
                if (subcomposeState2 == null) {
                    subcomposeState2 = new SubcomposeState(node3, subcomposeScope);
                    node3.subcomposeState = subcomposeState2;
                }
                this.holder.state = subcomposeState2;
                this.holder.getSubcomposeState().ensureConsistent();
                SubcomposeState subcomposeState3 = this.holder.getSubcomposeState();
                // When the scope differs, the state takes the new scope, is marked inactive and
                // requests a remeasure of its root. An equal scope leaves the state as it is.
                if (subcomposeState3.scope != subcomposeScope) {
                    subcomposeState3.scope = subcomposeScope;
                    subcomposeState3.setActive(false);
                    TreeNode.requestRemeasure(subcomposeState3.root, false, 7);
                }
                return unit;
        }
    }
}
