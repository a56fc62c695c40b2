/*
 * Six-argument function that forwards a download request to one of five view models, chosen by
 * variant. Each branch casts the arguments to a video item, a stream bundle, three strings and a
 * boolean. It then rejects a null item, bundle or receiver and launches a coroutine in that view
 * model's scope. The channel, home and player models use DownloadStarter; the playlist and search
 * models use StartDownloadCoroutine.
 */
package unnamed;

import com.pelsavan.playtube.domain.model.StreamBundle;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel;
import com.pelsavan.playtube.ui.screens.home.HomeViewModel;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel;
import com.pelsavan.playtube.ui.screens.search.SearchViewModel;

public final class DownloadFunctionAdapter extends BoundFunctionReference implements SixArgFunction {
  /**
   * Selects the receiver type: 0 is channel, 1 is home, 2 is player, 3 is playlist, and any other
   * value is search.
   */
  public final int variant;

  public DownloadFunctionAdapter(int arity, Object receiver, Class type, String name,
      String descriptor, int integrity, int variant) {
    // The superclass takes integrity before type, which is not the order of this constructor's
    // parameters.
    super(arity, integrity, type, receiver, name, descriptor);
    this.variant = variant;
  }

  public DownloadFunctionAdapter(PlayerViewModel model) {
    // Binds the player view model's six-argument download method, so instances made by this
    // constructor always take branch 2.
    super(6, 0, PlayerViewModel.class, model, "download", "download(Lcom/pelsavan/playtube/domain/model/VideoItem;Lcom/pelsavan/playtube/domain/model/StreamBundle;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V");
    this.variant = 2;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
    UnitResult unit = UnitResult.INSTANCE;
    switch (this.variant) {
      case 0: {
        VideoItem item = (VideoItem)first;
        StreamBundle bundle = (StreamBundle)second;
        String qualityLabel = (String)third;
        String formatLabel = (String)fourth;
        String fileName = (String)fifth;
        // Unboxing throws NullPointerException if sixth is null, and ClassCastException if it is
        // not a Boolean.
        boolean audioOnly = ((Boolean)sixth).booleanValue();
        // getClass serves as a null check, throwing NullPointerException before anything is
        // launched.
        item.getClass();
        bundle.getClass();
        ChannelViewModel receiverViewModel = (ChannelViewModel)this.receiver;
        receiverViewModel.getClass();
        // The argument order differs from invoke's: bundle comes before item, and fileName comes
        // before the quality and format labels. DownloadStarter's first argument selects its
        // branch, 0 here for the channel model.
        RuntimeHelpers.launch(ViewModelScopes.scopeOf(receiverViewModel), null, null, new DownloadStarter(0, null, receiverViewModel, bundle, item, fileName, qualityLabel, formatLabel, audioOnly), 3);
        return unit;
      }
      case 1: {
        VideoItem item = (VideoItem)first;
        StreamBundle bundle = (StreamBundle)second;
        String qualityLabel = (String)third;
        String formatLabel = (String)fourth;
        String fileName = (String)fifth;
        boolean audioOnly = ((Boolean)sixth).booleanValue();
        item.getClass();
        bundle.getClass();
        HomeViewModel receiverViewModel1 = (HomeViewModel)this.receiver;
        receiverViewModel1.getClass();
        // Same launch as branch 0, but with the home model and DownloadStarter branch 1.
        RuntimeHelpers.launch(ViewModelScopes.scopeOf(receiverViewModel1), null, null, new DownloadStarter(1, null, receiverViewModel1, bundle, item, fileName, qualityLabel, formatLabel, audioOnly), 3);
        return unit;
      }
      case 2: {
        VideoItem item = (VideoItem)first;
        StreamBundle bundle = (StreamBundle)second;
        String qualityLabel = (String)third;
        String formatLabel = (String)fourth;
        String fileName = (String)fifth;
        boolean audioOnly = ((Boolean)sixth).booleanValue();
        item.getClass();
        bundle.getClass();
        PlayerViewModel receiver = (PlayerViewModel)this.receiver;
        receiver.getClass();
        RuntimeHelpers.launch(ViewModelScopes.scopeOf(receiver), null, null, new DownloadStarter(2, null, receiver, bundle, item, fileName, qualityLabel, formatLabel, audioOnly), 3);
        return unit;
      }
      case 3: {
        VideoItem item = (VideoItem)first;
        StreamBundle bundle = (StreamBundle)second;
        String qualityLabel = (String)third;
        String formatLabel = (String)fourth;
        String fileName = (String)fifth;
        boolean audioOnly = ((Boolean)sixth).booleanValue();
        item.getClass();
        bundle.getClass();
        PlaylistViewModel receiverViewModel2 = (PlaylistViewModel)this.receiver;
        receiverViewModel2.getClass();
        // Playlist and search use StartDownloadCoroutine, whose branch numbers start again at 0
        // and 1.
        RuntimeHelpers.launch(ViewModelScopes.scopeOf(receiverViewModel2), null, null, new StartDownloadCoroutine(0, null, receiverViewModel2, bundle, item, fileName, qualityLabel, formatLabel, audioOnly), 3);
        return unit;
      }
      // Any other variant lands here and casts the receiver to SearchViewModel, throwing
      // ClassCastException if it is a different type.
      default: {
        VideoItem item = (VideoItem)first;
        StreamBundle bundle = (StreamBundle)second;
        String qualityLabel = (String)third;
        String formatLabel = (String)fourth;
        String fileName = (String)fifth;
        boolean audioOnly = ((Boolean)sixth).booleanValue();
        item.getClass();
        bundle.getClass();
        SearchViewModel receiverViewModel3 = (SearchViewModel)this.receiver;
        receiverViewModel3.getClass();
        RuntimeHelpers.launch(ViewModelScopes.scopeOf(receiverViewModel3), null, null, new StartDownloadCoroutine(1, null, receiverViewModel3, bundle, item, fileName, qualityLabel, formatLabel, audioOnly), 3);
        return unit;
      }
    }
  }
}
