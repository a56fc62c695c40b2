/*
 * Placeable with a fixed measured size. Its variant decides which of three layout methods placeAt
 * uses: 0, 1, or any other value.
 */
package unnamed;

public final class FlowLayoutVariant extends PlaceableBase {
  public final int variant;

  public FlowLayoutVariant(int i, int j, int variant) {
    this.variant = variant;
    // width in the high 32 bits, height in the low 32 bits
    long l1 = j & 0xFFFFFFFFL;
    // For i = 3 and j = 5 the size is (3 << 32) | 5. Masking j with 0xFFFFFFFFL stops a negative j
    // from sign-extending into the upper bits.
    long l2 = (long) i << 32;
    setMeasuredSize(l2 | l1);
  }

  // No alignment lines are provided.
  @Override
  public final int alignmentPosition(AlignmentMarker x) {
    switch (variant) {
      case 0:
        // All three cases return Integer.MIN_VALUE, so the variant never changes the result.
        return Integer.MIN_VALUE;
      case 1:
        return Integer.MIN_VALUE;
      default:
        return Integer.MIN_VALUE;
    }
  }

  private final void layoutPrimary(long constraints, float spacing, OneArgFunction suspendAction) {
  }

  private final void layoutSecondary(long constraints, float spacing, OneArgFunction suspendAction) {
  }

  private final void layoutTertiary(long constraints, float spacing, OneArgFunction suspendAction) {
  }

  @Override
  public final void placeAt(long constraints, float spacing, OneArgFunction suspendAction) {
    switch (variant) {
      case 0:
        this.layoutPrimary(constraints, spacing, suspendAction);
        break;
      case 1:
        this.layoutSecondary(constraints, spacing, suspendAction);
        break;
      default:
        this.layoutTertiary(constraints, spacing, suspendAction);
        break;
    }
  }
}
