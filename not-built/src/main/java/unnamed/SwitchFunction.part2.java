      /**
       * Passes a pointer change and its delta to the captured handler, then consumes that change.
       */
      case 18: {
         ChannelHeaderLambda handler = (ChannelHeaderLambda)this.captured;
         PointerChange change = (PointerChange) arg;
         // Only the delta's low 32 bits are kept, reread as a float.
         handler.invoke(change, Float.intBitsToFloat((int) (PointerUtils.positionDelta(change, false) & 0xffffffffL)));
         change.consume();
         return Unit.INSTANCE;
      }
