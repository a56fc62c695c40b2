/*
 * Runs one of several no-argument callbacks chosen by kind, with first and second holding the
 * captured values, cast to different types in each case. Kinds 20, 26, 27 and 28 act on app state
 * and return Unit, and kind 25 returns a Boolean instead. Any other kind does nothing and returns
 * Unit.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import coil3.ComponentRegistry;
import coil3.fetch.Fetcher;
import coil3.network.DeDupeConcurrentRequestStrategy;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.navigation.Destination;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

import unnamed.stdlib.Unit;

public final class LambdaDispatcher implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                BooleanState mutableState = (BooleanState) this.second;
                // The flag is written before the task is launched in the view model's scope, so it
                // is already true when launch is called; ScopedTask receives the view model and
                // kind 15.
                mutableState.setValue(Boolean.TRUE);
                BuildersKt2.launch(ViewModelScopes.scopeOf(onboardingViewModel), null, null, new ScopedTask(onboardingViewModel, null, 15), 3);
                return Unit.a;
            }
            case 25: {
                Destination destination = (Destination) this.first;
                ObservableValue observableValue = (ObservableValue) this.second;
                int stability = MainActivity.stability;
                // Returns a boxed Boolean, not Unit: true only when the observed value is true and
                // the destination is not Search. For example, true while on Downloads gives true,
                // but true while on Search gives false.
                return ((Boolean) observableValue.getValue()).booleanValue() && !(destination instanceof Destination.Search);
            }
            case 26: {
                ObservableValue selectedItem = (BooleanState) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                int stability = MainActivity.stability;
                // first is read as an observable holding the selected item; when it holds null,
                // nothing plays.
                VideoItem videoItem = (VideoItem) selectedItem.getValue();
                if (videoItem != null) {
                    mainActivity.getPlayerController().play(videoItem);
                }
                return Unit.a;
            }
            case 27: {
                MainActivity mainActivity = (MainActivity) this.first;
                AppNavigator appNavigator = (AppNavigator) this.second;
                int stability = MainActivity.stability;
                ValueFlow menuVisible = mainActivity.getMainViewModel().menuVisible;
                Boolean bl = Boolean.FALSE;
                // getClass() throws NullPointerException if the flow is null, before update runs.
                menuVisible.getClass();
                menuVisible.update(null, bl);
                // The menu flag is set to false before navigate is called.
                Destination.Downloads downloads = Destination.Downloads.INSTANCE;
                appNavigator.navigate(new NavOptionsBlock(7), downloads);
                return Unit.a;
            }
            case 28: {
                MainActivity mainActivity = (MainActivity) this.first;
                ObservableValue observableValue = (ObservableValue) this.second;
                int stability = MainActivity.stability;
                VideoItem videoItem = (VideoItem) observableValue.getValue();
                if (videoItem != null) {
                    mainActivity.getPlayerController().play(videoItem);
                } else {
                    // With no item to play, the controller is shut down in this order: its job is
                    // cancelled first, then visible and expanded are set to false and the panel
                    // state to Hidden.
                    MiniPlayerController playerController = mainActivity.getPlayerController();
                    playerController.job.cancel(null);
                    ValueFlow visible = playerController.visible;
                    Boolean bl = Boolean.FALSE;
                    visible.getClass();
                    visible.update(null, bl);
                    playerController.expanded.update(null, bl);
                    ValueFlow panelState = playerController.panelState;
                    PanelState hidden = PanelState.Hidden;
                    panelState.getClass();
                    panelState.update(null, hidden);
                }
                return Unit.a;
            }
        }
        return Unit.a;
    }

    public LambdaDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
