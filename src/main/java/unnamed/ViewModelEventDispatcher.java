/*
 * Turns one-argument callbacks into view-model actions, with caseIndex, fixed at construction,
 * choosing which of nineteen behaviors invoke runs against the inherited receiver. Each case casts
 * the argument and receiver to the types it expects, so a mismatch fails with ClassCastException.
 * Most cases build a coroutine object from the view model and value and hand it to kb4.Q. Cases 3,
 * 5 and 17 act on the view model directly, and case 4 updates several state holders before
 * resubmitting the search.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.pelsavan.playtube.data.local.SubscriptionEntity;
import com.pelsavan.playtube.domain.model.SearchSort;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel;
import com.pelsavan.playtube.ui.screens.search.SearchViewModel;
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel;
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel;

public final class ViewModelEventDispatcher extends l71 implements l61 {
    /**
     * Read on every invoke; values 0 to 18 are handled and any other value throws.
     */
    public final int caseIndex;

    /**
     * The superclass takes arity, flags, owner, receiver, name and signature in that order, unlike
     * this constructor's parameters; caseIndex stays only here.
     */
    public ViewModelEventDispatcher(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, boundReceiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        pc4 unit = pc4.a;
        switch (index) {
            // Cases 0 and 1 differ only in the last PlaylistItemCoroutine argument, 1 versus 0.
            // The getClass calls reject a null item or receiver with NullPointerException before
            // anything is launched.
            case 0:
                VideoItem videoItem = (VideoItem) obj;
                videoItem.getClass();
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) this.receiver;
                playlistViewModel.getClass();
                // Every coroutine case uses this call shape: si4.a of the view model, two nulls,
                // the new coroutine object and 3.
                kb4.Q(si4.a(playlistViewModel), null, null, new PlaylistItemCoroutine(playlistViewModel, videoItem, null, 1), 3);
                return unit;
            case 1:
                VideoItem videoItem2 = (VideoItem) obj;
                videoItem2.getClass();
                PlaylistViewModel playlistViewModel2 = (PlaylistViewModel) this.receiver;
                playlistViewModel2.getClass();
                kb4.Q(si4.a(playlistViewModel2), null, null, new PlaylistItemCoroutine(playlistViewModel2, videoItem2, null, 0), 3);
                return unit;
            // Cases 2 and 7 share ViewModelValueCoroutine, told apart by selector 0 with a
            // SearchViewModel and VideoItem, and selector 1 with a SettingsViewModel and String.
            case 2:
                VideoItem videoItem3 = (VideoItem) obj;
                videoItem3.getClass();
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                kb4.Q(si4.a(searchViewModel), null, null, new ViewModelValueCoroutine(searchViewModel, videoItem3, null, 0), 3);
                return unit;
            // Query text goes straight to onQueryChanged during invoke, with no coroutine.
            case 3:
                String str = (String) obj;
                str.getClass();
                ((SearchViewModel) this.receiver).onQueryChanged(str);
                return unit;
            case 4:
                SearchSort searchSort = (SearchSort) obj;
                searchSort.getClass();
                SearchViewModel searchViewModel2 = (SearchViewModel) this.receiver;
                searchViewModel2.getClass();
                qu3 sortFlow = searchViewModel2.sortState;
                // Reselecting the current sort does nothing; only a different value is handed to
                // sortFlow.k and can trigger a new search.
                if (sortFlow.getValue() != searchSort) {
                    sortFlow.k(null, searchSort);
                    qu3 queryFlow = searchViewModel2.queryState;
                    // The reset and resubmission run only when lv3.z0 returns false for the
                    // current query text.
                    if (!lv3.z0((CharSequence) queryFlow.getValue())) {
                        qu3 resultsFlow = searchViewModel2.resultsState;
                        resultsFlow.getClass();
                        // Results are replaced with SearchResultsReset.INSTANCE before the loading
                        // flag and the resubmission, so old results are cleared first.
                        resultsFlow.k(null, SearchResultsReset.INSTANCE);
                        qu3 loadingFlow = searchViewModel2.loadingState;
                        // This compares against sortFlow after the k call above. Example:
                        // switching to UPLOAD_DATE with a query present sets loadingState to true,
                        // and any other sort sets it to false.
                        Boolean uploadDateSort = Boolean.valueOf(sortFlow.getValue() == SearchSort.UPLOAD_DATE);
                        loadingFlow.getClass();
                        loadingFlow.k(null, uploadDateSort);
                        searchViewModel2.onSearchSubmitted((String) queryFlow.getValue());
                    }
                }
                return unit;
            // The submitted text is passed straight to onSearchSubmitted without a coroutine.
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                ((SearchViewModel) this.receiver).onSearchSubmitted(str2);
                return unit;
            // ItemActionCoroutine is built with selector 5 for the search result item.
            case 6:
                VideoItem videoItem4 = (VideoItem) obj;
                videoItem4.getClass();
                SearchViewModel searchViewModel3 = (SearchViewModel) this.receiver;
                searchViewModel3.getClass();
                kb4.Q(si4.a(searchViewModel3), null, null, new ItemActionCoroutine(searchViewModel3, videoItem4, null, 5), 3);
                return unit;
            // Unlike the other string cases, str3 gets no getClass check, so a null string reaches
            // the coroutine instead of failing here.
            case 7:
                String str3 = (String) obj;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                kb4.Q(si4.a(settingsViewModel), null, null, new ViewModelValueCoroutine(settingsViewModel, str3, null, 1), 3);
                return unit;
            // Unboxing a null Boolean throws NullPointerException here. UpdateToggleCoroutine
            // takes no selector argument.
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                UpdateViewModel updateViewModel = (UpdateViewModel) this.receiver;
                updateViewModel.getClass();
                kb4.Q(si4.a(updateViewModel), null, null, new UpdateToggleCoroutine(updateViewModel, booleanValue, null), 3);
                return unit;
            // Cases 9 to 14 all build SettingsToggleCoroutine and differ only in the selector: 6,
            // 3, 0, 5, 1 and 4 in case order.
            case 9:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                settingsViewModel2.getClass();
                kb4.Q(si4.a(settingsViewModel2), null, null, new SettingsToggleCoroutine(settingsViewModel2, booleanValue2, null, 6), 3);
                return unit;
            case 10:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                settingsViewModel3.getClass();
                kb4.Q(si4.a(settingsViewModel3), null, null, new SettingsToggleCoroutine(settingsViewModel3, booleanValue3, null, 3), 3);
                return unit;
            case 11:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.receiver;
                settingsViewModel4.getClass();
                kb4.Q(si4.a(settingsViewModel4), null, null, new SettingsToggleCoroutine(settingsViewModel4, booleanValue4, null, 0), 3);
                return unit;
            case 12:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.receiver;
                settingsViewModel5.getClass();
                kb4.Q(si4.a(settingsViewModel5), null, null, new SettingsToggleCoroutine(settingsViewModel5, booleanValue5, null, 5), 3);
                return unit;
            case 13:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.receiver;
                settingsViewModel6.getClass();
                kb4.Q(si4.a(settingsViewModel6), null, null, new SettingsToggleCoroutine(settingsViewModel6, booleanValue6, null, 1), 3);
                return unit;
            case 14:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) this.receiver;
                settingsViewModel7.getClass();
                kb4.Q(si4.a(settingsViewModel7), null, null, new SettingsToggleCoroutine(settingsViewModel7, booleanValue7, null, 4), 3);
                return unit;
            // Any Number is accepted and converted with floatValue, e.g. an Integer 3 becomes
            // 3.0f. Case 15 uses selector 1 and case 16 uses selector 0.
            case 15:
                float floatValue = ((Number) obj).floatValue();
                SettingsViewModel settingsViewModel8 = (SettingsViewModel) this.receiver;
                settingsViewModel8.getClass();
                kb4.Q(si4.a(settingsViewModel8), null, null, new SettingsFloatCoroutine(settingsViewModel8, floatValue, null, 1), 3);
                return unit;
            case 16:
                float floatValue2 = ((Number) obj).floatValue();
                SettingsViewModel settingsViewModel9 = (SettingsViewModel) this.receiver;
                settingsViewModel9.getClass();
                kb4.Q(si4.a(settingsViewModel9), null, null, new SettingsFloatCoroutine(settingsViewModel9, floatValue2, null, 0), 3);
                return unit;
            case 17:
                String str4 = (String) obj;
                str4.getClass();
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.receiver;
                libraryViewModel.getClass();
                // The search text is handed to searchQuery.k synchronously, with no coroutine
                // launched.
                qu3 searchFlow = libraryViewModel.searchQuery;
                searchFlow.getClass();
                searchFlow.k(null, str4);
                return unit;
            case 18:
                SubscriptionEntity subscriptionEntity = (SubscriptionEntity) obj;
                subscriptionEntity.getClass();
                LibraryViewModel libraryViewModel2 = (LibraryViewModel) this.receiver;
                libraryViewModel2.getClass();
                // SubscriptionCoroutine is built with selector 5 for the given subscription.
                kb4.Q(si4.a(libraryViewModel2), null, null, new SubscriptionCoroutine(libraryViewModel2, subscriptionEntity, null, 5), 3);
                return unit;
            // The constructor does not check caseIndex, so an index outside 0 to 18 only fails
            // when invoke is first called, with the index in the AssertionError.
            default:
                // The library cases (key input, pointer and focus nodes) are in lib-copies.
                throw new AssertionError(index);
        }
    }
}
