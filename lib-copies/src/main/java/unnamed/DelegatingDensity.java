/*
 * Answers density, layout-direction and alignment queries by forwarding to a delegate picked by
 * delegateKind: 0 means a j22, any other number a c9 reached through getDensity() and getRoot().
 * The c method resolves an alignment line: a callback on the line wins, otherwise it climbs the
 * j22 parent chain, looking the line up in each node's stored table.
 */
package unnamed;

public final class DelegatingDensity extends kt2 {
   /**
    * 0 selects the j22 branches; every other value casts delegate to c9, so kind and delegate must
    * agree or a ClassCastException follows.
    */
   public final int delegateKind;
   public final Object delegate;

   public DelegatingDensity(int delegateKind, Object delegate) {
      super();
      this.delegateKind = delegateKind;
      this.delegate = delegate;
   }

   @Override
   public final float N() {
      switch (this.delegateKind) {
         case 0:
            return ((j22)this.delegate).N();
         default:
            return ((c9)this.delegate).getDensity().N();
      }
   }

   @Override
   public final float b() {
      switch (this.delegateKind) {
         case 0:
            return ((j22)this.delegate).b();
         default:
            return ((c9)this.delegate).getDensity().b();
      }
   }

   // Looks up the alignment line value, walking up via F0() until one is found.
   @Override
   public float c(zd1 alignmentLine, float value) {
      switch (this.delegateKind) {
         case 0:
            // A non-null callback replaces value, then control falls through to the default case,
            // which returns it.
            z61 calculation = alignmentLine.a;
            if(calculation != null) {
               value = ((Number)calculation.invoke(this, value)).floatValue();
            } else {
               j22 owner = (j22)this.delegate;
               // When owner.o is set the caller's value comes back untouched and no walk happens.
               if(owner.o) {
                  return value;
               }

               j22 current = owner;
               while (true) {
                  float position;
                  r5 values = current.q;
                  if(values == null) {
                     position = Float.NaN;
                  } else {
                     // values.b and values.c are parallel arrays, so the index found in b reads c;
                     // a missing table or line yields NaN, meaning keep climbing.
                     int index = kl.e0((zd1[])values.b, alignmentLine);
                     if(index >= 0) {
                        position = ((float[])values.c)[index];
                     } else {
                        position = Float.NaN;
                     }
                  }

                  if(!Float.isNaN(position)) {
                     current.w0(owner.D0(), alignmentLine);
                     rq1 source = current.B0();
                     rq1 target = owner.B0();
                     // For b == 0 the position fills the low 32 bits and half the high half of
                     // source.p() the upper bits, and the low half of the mapped result is
                     // returned; otherwise the halves swap. Example: position 12 with a high half
                     // of 100 packs 50.0 high, 12.0 low.
                     switch (alignmentLine.b) {
                        case 0:
                           return Float.intBitsToFloat((int)(target.M(source, Float.floatToRawIntBits(position) & 4294967295L | (long)Float.floatToRawIntBits((float)((int)(source.p() >> 32)) / 2.0F) << 32) & 4294967295L));
                        default:
                           return Float.intBitsToFloat((int)(target.M(source, (long)Float.floatToRawIntBits(position) << 32 | 4294967295L & Float.floatToRawIntBits((float)((int)(source.p() & 4294967295L)) / 2.0F)) >> 32));
                     }
                  }

                  j22 parent = current.F0();
                  if(parent == null) {
                     // Reaching the root without a hit still calls w0 on the topmost node before
                     // returning value unchanged.
                     current.w0(owner.D0(), alignmentLine);
                     return value;
                  }
                  current = parent;
               }
            }
         default:
            return value;
      }
   }

   @Override
   public final sq1 g() {
      switch (this.delegateKind) {
         case 0:
            return ((j22)this.delegate).getLayoutDirection();
         default:
            return ((c9)this.delegate).getLayoutDirection_2();
      }
   }

   @Override
   public final int h() {
      switch (this.delegateKind) {
         case 0:
            return ((j22)this.delegate).r0();
         default:
            return ((c9)this.delegate).getRoot().K.p.e;
      }
   }
}
