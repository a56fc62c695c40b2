/*
 * Two-argument callback that draws one of two composable screens, chosen by the constructor that
 * was used. Mode 0 keeps a channel name and a ChannelViewModel and calls
 * ChannelScreenKt.channelScreen. Mode 1 reuses the same two Object fields for an extra l61 and an
 * extra j61 and calls LayoutNodeHelper.h. invoke takes a z70 and an Integer, uses the Integer only
 * in a null check, and returns pc4.a.
 */
package unnamed;


import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;

public final class ChannelScreenAction implements z61 {
    public final int mode;
    public final LibraryViewModel libraryViewModel;
    public final l61 onSelect;
    public final l61 onBack;
    public final l61 onPlay;
    public final l61 onOpen;
    /**
     * Holds a String in mode 0 and an l61 in mode 1, so invoke must cast it according to mode.
     */
    public final Object channelName;
    public final j61 onLoad;
    public final j61 onRefresh;
    /**
     * Holds a ChannelViewModel in mode 0 and a j61 in mode 1.
     */
    public final Object channelModel;

    /**
     * The trailing int is not stored; this constructor always sets mode 0.
     */
    public ChannelScreenAction(String str, ChannelViewModel channelViewModel, LibraryViewModel libraryViewModel, l61 function1, j61 function0, j61 function02, l61 function12, l61 function13, l61 function14, int i6) {
        this.mode = 0;
        this.channelName = str;
        this.channelModel = channelViewModel;
        this.libraryViewModel = libraryViewModel;
        this.onSelect = function1;
        this.onLoad = function0;
        this.onRefresh = function02;
        this.onBack = function12;
        this.onPlay = function13;
        this.onOpen = function14;
    }

    /**
     * The trailing int is ignored here too. function15 goes into channelName and function03 into
     * channelModel, which is why those fields are typed as Object.
     */
    public ChannelScreenAction(LibraryViewModel libraryViewModel, l61 function1, l61 function12, l61 function13, l61 function14, l61 function15, j61 function0, j61 function02, j61 function03, int i6) {
        this.mode = 1;
        this.libraryViewModel = libraryViewModel;
        this.onSelect = function1;
        this.onBack = function12;
        this.onPlay = function13;
        this.onOpen = function14;
        this.channelName = function15;
        this.onLoad = function0;
        this.onRefresh = function02;
        this.channelModel = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i6 = this.mode;
        pc4 unit = pc4.a;
        Object obj3 = this.channelModel;
        Object obj4 = this.channelName;
        switch (i6) {
            case 0:
                String str = (String) obj4;
                ChannelViewModel channelViewModel = (ChannelViewModel) obj3;
                z70 composer = (z70) obj;
                ((Integer) obj2).getClass();
                // The arguments follow this constructor's parameter order, with the view models
                // first and the z70 and gx0.d0 result last.
                ChannelScreenKt.channelScreen(str, channelViewModel, this.libraryViewModel, this.onSelect, this.onLoad, this.onRefresh, this.onBack, this.onPlay, this.onOpen, composer, gx0.d0(577));
                return unit;
            default:
                l61 function1 = (l61) obj4;
                j61 function0 = (j61) obj3;
                z70 composer2 = (z70) obj;
                ((Integer) obj2).getClass();
                int iD0 = gx0.d0(9);
                // function1 and function0 are the values stored in channelName and channelModel by
                // the mode-1 constructor.
                LayoutNodeHelper.h(this.libraryViewModel, this.onSelect, this.onBack, this.onPlay, this.onOpen, function1, this.onLoad, this.onRefresh, function0, composer2, iD0);
                return unit;
        }
    }
}
