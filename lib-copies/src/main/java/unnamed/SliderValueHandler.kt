/*
 * Animates the owner's animatable toward the given value, using the interpolator and spec read
 * from its current config on each call.
 */
package unnamed

class SliderValueHandler(
    private val owner: SliderOwner,
) {
    suspend operator fun invoke(value: Float) {
        val config = owner.config
        val animatable = config.animatable
        val interpolator = config.interpolator
        val spec = config.spec
        SliderAnimator.animate(animatable, value, interpolator, spec)
    }
}
