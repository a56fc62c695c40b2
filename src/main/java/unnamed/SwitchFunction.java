package unnamed;

import com.pelsavan.playtube.domain.model.StreamItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import kotlin.Unit;

/**
 * One function object whose body is chosen by kind; captured must be of the type the chosen branch
 * casts it to, or invoke throws ClassCastException. Any kind outside 0 to 28 runs the default
 * branch.
 */
public final class SwitchFunction implements UnaryFunction, l61 {
   // Selects which of the merged lambda bodies runs in invoke.
   public final int kind;
   public final Object captured;

   /** The download dialog's state, for kind 3 of the three-argument form. */
   public final Object state;

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 17: {
         LibraryViewModel model = (LibraryViewModel)this.captured;
         String it = (String)arg;
         MutableStateFlow uiState = model.searchQuery;
         uiState.updateState(null, it);
         return Unit.INSTANCE;
      }
      case 3: {
         // A stream picked in the download dialog: captured (the screen's download) gets the
         // dialog's video and streams with the picked stream's url, quality and format.
         ShowDialog dialog = (ShowDialog) this.state;
         StreamItem stream = (StreamItem) arg;
         return ((d71) this.captured).invoke(dialog.video, dialog.bundle, stream.getUrl(), stream.getQuality(), stream.getFormat(), false);
      }
      default:
         // The app's case 18 waits in SwitchFunction.part2.java; the rest are library copies.
         return pc4.a;
      }
   }

   public SwitchFunction(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
      this.state = null;
   }

   public SwitchFunction(Object captured, Object state, int kind) {
      this.kind = kind;
      this.captured = captured;
      this.state = state;
   }
}
