/*
 * Six constants pairing Default, Fast and Slow with Spatial and Effects.
 */
package unnamed;

public enum kb2 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
