/*
 * Passes an offset through animation.preConsume, applyOffset and animation.postConsume in turn,
 * feeding each stage the start plus the amounts returned before it.
 */
package unnamed

internal suspend fun AnimationOwner.animateOffset(start: VelocityVector): VelocityVector {
    val initialOffset = start.packedValue
    val initialVector = animation.preConsume(initialOffset).packedValue
    val offsetAfterInitial = VelocityVector.add(initialOffset, initialVector)
    // applyOffset receives the start plus the preConsume amount, not the start alone.
    val transformedByIntermediary = applyOffset(offsetAfterInitial).packedValue
    val totalEffectiveOffset = VelocityVector.add(offsetAfterInitial, transformedByIntermediary)
    // postConsume gets the running total and, separately, the applyOffset amount.
    val finalVector = animation.postConsume(totalEffectiveOffset, transformedByIntermediary).packedValue
    // The result sums the preConsume amount, the applyOffset amount and the postConsume amount.
    val finalOffset = VelocityVector.add(initialVector, VelocityVector.add(transformedByIntermediary, finalVector))
    return VelocityVector(finalOffset)
}
