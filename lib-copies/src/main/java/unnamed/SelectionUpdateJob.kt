/*
 * updateLocal stores a delta computed from the node, target and extent on the animator, then
 * starts its animation with a per-frame callback and an end callback. updateRemote runs a range
 * query on the provider's dispatcher, maps the result's ends through an offset mapper and pushes
 * the mapped range to the field controller as the new selection when it is still current.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SelectionUpdateJob {
    suspend fun updateLocal(
        scope: ScrollingScope,
        groupItemHelper: DeltaAnimator,
        noteCollector: ScrollNode,
        itemPager: ScrollTarget,
        extent: Long,
        svc: ScrollJob
    ) {
        groupItemHelper.pendingDelta = ScrollNode.computeDelta(noteCollector, itemPager, extent)
        val validator = FrameStepCallback(noteCollector, groupItemHelper, svc, scope)
        val anchorDescriptor = FrameEndCallback(noteCollector, groupItemHelper, itemPager, 5)
        groupItemHelper.animate(validator, anchorDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun updateRemote(
        reminder: RangeProvider,
        producerCallability: String,
        previousTaskProducers: Long,
        itemResult: PackedRange,
        callToAction: FieldController,
        tagCallback: OffsetMapper
    ) {
        val callCompletionInstance = reminder as RangeProviderImpl
        val addReminders: PackedRange? =
            if (producerCallability.length != 0 && !PackedRange.isCollapsed(previousTaskProducers)) {
                val appAvailOption = RangeQuery(previousTaskProducers, null, callCompletionInstance, producerCallability)
                withContext(
                    callCompletionInstance.dispatcher,
                    RangeQueryTask(callCompletionInstance, appAvailOption, null) as suspend CoroutineScope.() -> PackedRange?
                )
            } else {
                null
            }
        if (addReminders != null) {
            // The first end sits in the upper 32 bits and the second in the lower 32.
            val packed = addReminders.packed
            // Map both ends of the range through the offset mapper
            val invoke = RangeMath.pack(
                tagCallback.map((packed shr 32).toInt()),
                tagCallback.map((packed and 0xffffffffL).toInt())
            )
            // The selection is skipped if it is unchanged, or if the text or the mapper differ
            // from those the query used.
            if (!PackedRange.matches(invoke, itemResult) &&
                callToAction.snapshot().value.text == producerCallability &&
                tagCallback == callToAction.offsetMapper
            ) {
                callToAction.onValueChange.invoke(FieldController.withSelection(callToAction.snapshot().value, invoke))
                callToAction.lastSelection = PackedRange(invoke)
            }
        }
    }
}
