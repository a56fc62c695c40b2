/*
 * Holds static UI helpers for onboarding, the subscriptions library, video details with its action
 * pills, and a related-topic picker. Each composable method follows the same shape. It packs a
 * check of each argument into a flags int, with one three-bit slot per parameter. It passes bit 0
 * and a "differs from the all-unchanged pattern" test to impl.P, then either builds its UI or
 * calls impl.S. Finally it hands a restart object holding its own arguments to impl.s(). Data
 * flows down: libraryScreen feeds subscriptionsList, and videoDetailsSection drives videoMetadata,
 * actionChip and playbackActions, which calls pillIconButton five times.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.harshguruji.play.R;

import com.pelsavan.playtube.data.local.SubscriptionEntity;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8's merged static holder of UI composables, library copies and app helpers. Its members join
 * the build as their callers do; the others, with no caller, are in not-built/src/main/java/unnamed/UiHelpers.part2.java.
 */
public abstract class UiHelpers {
    /**
     * Cache for getFavoriteBorderIcon; it stays null until that method first runs, and every later
     * call returns the stored instance.
     */
    public static ImageVector favoriteBorderIcon;
    // A grid span of a count, as RoomQueryFunction's app cases take it.
    public static long spanCount(int count) {
        return MergedLambdaAdaptersKt.spanCount(count);
    }

    /** rememberComposableLambda on the Java's composer (JavaLambdas.kt). */
    public static ComposableLambda composableLambda(int key, Object block, z70 composer) {
        return JavaLambdasKt.rememberJavaLambda(key, block, composer);
    }

    /**
     * Picks at most three topic names: three random ones from TopicSource.topics for an empty
     * list, otherwise neighbours of each given topic. For ["Technology", "Science"] the collected
     * names are Science, Gaming, Education, Technology, Education. Duplicates drop to four, which
     * are shuffled, and three are returned. Input topics can come back among the results, and a
     * null list throws at isEmpty().
     */
    public static List<String> getRelatedTopics(List<String> currentTopics) {
        // If no current topics, return three random topics
        if (currentTopics.isEmpty()) {
            // shuffled returns a new list, so TopicSource.topics keeps its order, and take keeps
            // fewer than three if the source is shorter.
            Iterable iterable = CollectionsKt.take(CollectionsKt.shuffled(TopicSource.topics), 3);
            // The capacity hint is the iterable's size when it is a Collection, otherwise 10; it
            // only sizes the list and never limits it.
            ArrayList<String> randomTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // The unchecked cast assumes every element of TopicSource.topics is a Topic, and only
            // its name field is kept.
            for (Topic topic : (Iterable<Topic>) iterable) {
                randomTopics.add(topic.name);
            }
            return randomTopics;
        }

        // Simple topic relationship map
        List<String> relatedTopics = new ArrayList<>();

        for (String topic : currentTopics) {
            // The string switch matches exact, case-sensitive names, so "technology" or "Politics"
            // fall to the default branch.
            switch (topic) {
                case "Technology":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Science", "Gaming", "Education"}));
                    break;
                case "Science":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Technology", "Education"}));
                    break;
                case "Education":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Science", "Technology", "News"}));
                    break;
                case "News":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Politics", "Economy", "Technology"}));
                    break;
                case "Gaming":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Technology", "Entertainment"}));
                    break;
                case "Music":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Entertainment", "Education"}));
                    break;
                case "Entertainment":
                    relatedTopics.addAll(CollectionsKt.listOf(new String[]{"Music", "Gaming", "Vlog"}));
                    break;
                // Each unmatched topic draws its own fresh random pair, so two unknown topics can
                // add up to four names before duplicates are removed.
                default: {
                    // For topics without specific relationships, add two random topics
                    Iterable iterable = CollectionsKt.take(CollectionsKt.shuffled(TopicSource.topics), 2);
                    ArrayList<String> genericTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Topic generic : (Iterable<Topic>) iterable) {
                        genericTopics.add(generic.name);
                    }
                    relatedTopics.addAll(genericTopics);
                    break;
                }
            }
        }

        // Remove duplicates
        List<String> uniqueTopics = CollectionsKt.toMutableList(CollectionsKt.toList(new LinkedHashSet<>(relatedTopics)));

        // Shuffle the list to get a random selection
        Collections.shuffle(uniqueTopics);

        // When fewer than three unique names remain, all of them are returned.
        return CollectionsKt.take(uniqueTopics, 3);
    }

    /**
     * Onboarding screen: it wires an effect keyed on the view model's completionEvents that can
     * call onNavigateToHome. It passes a fixed category-to-subtopics map and one shared
     * SelectionList into a scaffold's top bar, bottom bar and content.
     */
    public static final void onboardingScreen(OnboardingViewModel onboardingState, Function0 onNavigateToHome, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(1514083364);
        // onboardingState fills bits 1–3 with 4 or 2 and onNavigateToHome fills bits 4–6 with 32
        // or 16. The caller's i is OR'd in unchanged.
        int i2 = (impl.h(onboardingState) ? 4 : 2) | i | (impl.h(onNavigateToHome) ? 32 : 16);
        // Mask 19 keeps bits 0, 1 and 4. With i = 0 and both checks giving their low values, i2 =
        // 18, so the second argument is false; any high value or bit 0 makes it true.
        if (impl.P(i2 & 1, (i2 & 19) != 18)) {
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            // The Boolean state starts false, is made once and reused on later passes, and the
            // same vdVar goes to both the top and bottom bar.
            if (M == empty) {
                M = MutableStates.mutableStateOf(Boolean.FALSE);
                impl.i0(M);
            }
            MutableState vdVar = (MutableState) M;
            BooleanState completionEvents = onboardingState.completionEvents;
            // i3 is 1 when onNavigateToHome's slot reads 32, when onboardingState's slot reads 4,
            // or when a second impl.h check on it succeeds. A 1 forces a new OnboardingEffect, so
            // it never keeps stale arguments.
            int i3 = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 14) != 4 && !impl.h(onboardingState) ? 0 : 1);
            Object M2 = impl.M();
            if (i3 != 0 || M2 == empty) {
                M2 = new OnboardingEffect(onboardingState, onNavigateToHome, null, 1);
                impl.i0(M2);
            }
            // The effect is keyed on completionEvents, which is read from the view model on every
            // pass.
            SurfaceLifecycleTask.launchedEffect(impl, (Function2) M2, completionEvents);
            Object M3 = impl.M();
            // The five-category map is built only when the stored value is Composers.EMPTY, so
            // later passes reuse the same Map instance.
            if (M3 == empty) {
                Pair[] jqsArr = new Pair[5];
                List w = UtilsKt.listOf(new String[]{"Technology", "Programming", "Coding", "AI", "Machine Learning", "Linux",
                        "Software", "Cybersecurity", "Android", "App development"});
                jqsArr[0] = new Pair("Technology", w);
                List w2 = UtilsKt.listOf(new String[]{"English", "Spanish", "Study tips", "College", "Tutorials",
                        "Philosophy", "University", "Finance", "Economics", "Marketing", "Business", "History"});
                jqsArr[1] = new Pair("Education", w2);
                List w3 = UtilsKt.listOf(new String[]{"Mental Health", "Meditation", "Self Improvement", "Productivity",
                        "Motivation", "Sports", "Football", "Soccer", "Fitness", "Gym"});
                jqsArr[2] = new Pair("Health", w3);
                List w4 = UtilsKt.listOf(new String[]{"Animals", "Astronomy", "Nature", "Climate", "Geology", "Engineering",
                        "Inventions"});
                jqsArr[3] = new Pair("Science & Nature", w4);
                List w5 = UtilsKt.listOf(new String[]{"World News", "Tech news", "Sports News", "Entertainment News",
                        "Current events", "Debates", "Politics News"});
                jqsArr[4] = new Pair("News", w5);
                M3 = SpacerHelpers.mapOf(jqsArr);
                impl.i0(M3);
            }
            Map map = (Map) M3;
            Object M4 = impl.M();
            if (M4 == empty) {
                // One SelectionList is created and shared by the bottom bar and the content
                // lambda, so both see the same selection object.
                M4 = new SelectionList();
                impl.i0(M4);
            }
            SelectionList selection = (SelectionList) M4;
            MapUtilsKt.scaffold(null, ComposableLambdas.rememberComposableLambda(-1304928288, new OnboardingTopBar(onboardingState, vdVar, 0), impl),
                    ComposableLambdas.rememberComposableLambda(-1019792385, new OnboardingBottomBar(onboardingState, selection, vdVar, 0), impl), null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(1957924981, new OnboardingContent(map, selection, 0), impl), impl, 805306800, 505);
        } else {
            // Reached when the flags test fails; no state, map or scaffold is touched on this
            // path.
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // The restart object receives the caller's original i, not i2, so a rerun recomputes
            // the argument checks itself.
            e.d = new ScreenRecompose(i, 16, onboardingState, onNavigateToHome);
        }
    }

    // Library
    // Subscriptions list with a confirmation dialog shown while a subscription is pending removal.
    public static final void subscriptionsList(List subscriptions, String searchQuery, Function1 onSearchQueryChange, Function1 onToggleSubscription, Function1 onNavigateToChannel, Function0 onNavigateToFeed, Function1 onNavigateToVideo, Composer z, int i) {
        // Each slot is computed here only when the caller left it zero; a nonzero caller slot is
        // kept as given.
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-75708864);
        int i2;
        if ((i & 6) == 0) {
            // Bit 3 of i picks the check: clear uses impl.f(subscriptions), set uses
            // impl.h(subscriptions).
            i2 = (((i & 8) == 0 ? impl.f(subscriptions) : impl.h(subscriptions)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.f(searchQuery) ? 32 : 16;
        }
        // z1 supplies the "changed" answer whenever the pattern test on i2 does not match.
        boolean z1 = true;
        if ((i & 384) == 0) {
            // The third slot, bits 7–9, is checked against the constant true rather than a
            // parameter; libraryScreen presets it to 384, which skips this branch.
            i2 |= impl.g(true) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.h(onSearchQueryChange) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= impl.h(onToggleSubscription) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= impl.h(onNavigateToChannel) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= impl.h(onNavigateToFeed) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= impl.h(onNavigateToVideo) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of each slot's low value: 2, 16, 128, 1024, 8192, 65536, 524288 and
        // 4194304. Mask 4793491 adds bit 0, so the test is false only when every slot reads low
        // and bit 0 is clear.
        if (impl.P(i2 & 1, (4793491 & i2) == 4793490 ? false : z1)) {
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            // vd1 starts false and is created once; only the top bar receives it.
            if (M == empty) {
                M = MutableStates.mutableStateOf(Boolean.FALSE);
                impl.i0(M);
            }
            MutableState vd1 = (MutableState) M;
            Object M2 = impl.M();
            // pendingRemoval holds a SubscriptionEntity or null. The dialog lambdas and the
            // content lambda all get this same state.
            if (M2 == empty) {
                M2 = MutableStates.mutableStateOf(null);
                impl.i0(M2);
            }
            MutableState pendingRemoval = (MutableState) M2;
            FocusManagerRef focusManager = (FocusManagerRef) impl.j(ColorCompositionKeys.localFocusManager);
            // onNavigateToChannel's slot sits at bits 16–18, so i2 >> 15 & 14 moves it to bits
            // 1–3. For example, 131072 >> 15 = 4.
            ScrollConnection scrollConnection = BoxScopeHelper.rememberScrollConnection(onNavigateToChannel, impl, i2 >> 15 & 14);
            // Each branch calls impl.Y with its own key and then impl.p(false). The dialog is
            // drawn only while a subscription is pending.
            if ((SubscriptionEntity) pendingRemoval.getValue() != null) {
                impl.Y(-584130371);
                Object M3 = impl.M();
                if (M3 == empty) {
                    // The dismiss action captures pendingRemoval and is created once. The confirm
                    // button also gets onToggleSubscription, and the two SubscriptionDialogContent
                    // lambdas differ only by their 12 and 13 argument.
                    M3 = new DismissDialogAction(pendingRemoval, 0);
                    impl.i0(M3);
                }
                ComposableLambdas.alertDialog((Function0) M3, ComposableLambdas.rememberComposableLambda(1901946061, new ConfirmUnsubscribeButton(onToggleSubscription, pendingRemoval, 0), impl), null,
                        ComposableLambdas.rememberComposableLambda(588116175, new SubscriptionDialogContent(pendingRemoval, 12), impl),
                        null, ModeStrategy.dialogTitle, ComposableLambdas.rememberComposableLambda(764854994, new SubscriptionDialogContent(pendingRemoval, 13), impl), null, 0L, 0L, 0L, 0L, null, impl, 1772598,
                        16276);
                impl.p(false);
            } else {
                impl.Y(-583018494);
                impl.p(false);
            }
            // The scaffold's modifier carries the nested-scroll connection tied to
            // onNavigateToChannel. The top bar gets the focus manager, query, query callback, vd1
            // and onNavigateToFeed. The content gets the list, query, onNavigateToVideo and
            // pendingRemoval.
            MapUtilsKt.scaffold(ShimmerSpacer.nestedScroll(ModifierCompanion.INSTANCE, scrollConnection, null),
                    ComposableLambdas.rememberComposableLambda(479208188, new SubscriptionsTopBar(focusManager, searchQuery, onSearchQueryChange, vd1, onNavigateToFeed, 1), impl), null, null, null, 0, 0L,
                    0L, null, ComposableLambdas.rememberComposableLambda(6745681, new SubscriptionsContent(subscriptions, searchQuery, onNavigateToVideo, pendingRemoval, 1), impl), impl, 805306416, 508);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // All seven arguments and the original i are stored so a rerun calls this method with
            // the same inputs.
            e.d = new SubscriptionsListRecompose(subscriptions, searchQuery, onSearchQueryChange, onToggleSubscription, onNavigateToChannel, onNavigateToFeed, onNavigateToVideo, i);
        }
    }

    /**
     * Library entry point: collects the view model's filtered subscriptions and search query as
     * state and builds two callbacks bound to it. It then renders subscriptionsList with them.
     */
    public static final void libraryScreen(LibraryViewModel libraryViewModel, Function1 onNavigateToChannel, Function0 onNavigateToFeed, Function1 onNavigateToVideo, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-1371524709);
        // Four slots hold 4/2, 32/16, 256/128 and 2048/1024; 9362 in the next line is their sum of
        // low values.
        int i2 = i | (impl.h(libraryViewModel) ? 4 : 2) | (impl.h(onNavigateToChannel) ? 32 : 16) | (impl.h(onNavigateToFeed) ? 256 : 128) | (impl.h(onNavigateToVideo) ? 2048 : 1024);
        if (impl.P(i2 & 1, (i2 & 9363) != 9362)) {
            MutableStateHolder subscriptionsState = FlowStateKt.collectAsState(libraryViewModel.filteredSubscriptions, impl);
            MutableStateHolder queryState = FlowStateKt.collectAsState(libraryViewModel.subscriptionSearchQuery, impl);
            List list = (List) subscriptionsState.getValue();
            String str = (String) queryState.getValue();
            int modelBits = i2 & 14;
            // i3 is 1 when the view model's slot reads 4 or impl.h still reports it. The bound
            // reference is then rebuilt for the new instance.
            int i3 = modelBits != 4 && !impl.h(libraryViewModel) ? 0 : 1;
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            if (i3 != 0 || M == empty) {
                // The reference names onSubscriptionSearchQueryChange with its JVM signature and
                // is bound to libraryViewModel. It is stored and reused while the view model is
                // unchanged.
                ViewModelFunctionRef reference = new ViewModelFunctionRef(1, libraryViewModel, LibraryViewModel.class, "onSubscriptionSearchQueryChange",
                        "onSubscriptionSearchQueryChange(Ljava/lang/String;)V", 0, 17);
                impl.i0(reference);
                M = reference;
            }
            Function1 onQueryChange = (Function1) (FunctionReferenceBase) M;
            // The same test is repeated for the toggleSubscription reference, so each callback is
            // rebuilt or reused independently.
            int i4 = modelBits != 4 && !impl.h(libraryViewModel) ? 0 : 1;
            Object M2 = impl.M();
            if (i4 != 0 || M2 == empty) {
                M2 = new ViewModelFunctionRef(1, libraryViewModel, LibraryViewModel.class, "toggleSubscription",
                        "toggleSubscription(Lcom/pelsavan/playtube/data/local/SubscriptionEntity;)V", 0, 18);
                impl.i0(M2);
            }
            Function1 onToggle = (Function1) (FunctionReferenceBase) M2;
            int i5 = i2 << 12;
            // Shifting by 12 moves onNavigateToChannel, onNavigateToFeed and onNavigateToVideo
            // from bits 4–12 into subscriptionsList's bits 16–24; for example, 32 << 12 = 131072.
            // 0x180 presets the third slot, and the list, query and both callbacks are left zero
            // so subscriptionsList checks them.
            subscriptionsList(list, str, onQueryChange, onToggle, onNavigateToChannel, onNavigateToFeed, onNavigateToVideo, impl, i5 & 0x1c00000 | (0x70000 & i5 | 0x180 | 0x380000 & i5));
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // The restart object keeps the caller's original i and all four arguments.
            e.d = new LibraryScreenRecompose(libraryViewModel, onNavigateToChannel, onNavigateToFeed, onNavigateToVideo, i, 6);
        }
    }

    // Player
    public static androidx.compose.ui.Modifier layerModifier(androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 block) {
        return PlayerAdaptersKt.layerModifier(modifier, block);
    }

    /**
     * Builds a 24 by 24 vector on first use from a fixed path, stores it in favoriteBorderIcon and
     * returns that same instance afterwards.
     */
    public static final ImageVector getFavoriteBorderIcon() {
        ImageVector imageVector = favoriteBorderIcon;
        // A cached icon returns at once, so the path below runs only while the field is null.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder uf = new ImageVectorBuilder("Filled.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.defaultFillType;
        SolidColor ss = new SolidColor(Color.b);
        PathBuilder pr = new PathBuilder();
        pr.i(16.5f, 3.0f);
        pr.d(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
        pr.c(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
        pr.c(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
        pr.d(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
        pr.g(12.0f, 21.35f);
        pr.h(1.45f, -1.32f);
        pr.c(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
        pr.c(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
        pr.b();
        pr.i(12.1f, 18.55f);
        pr.h(-0.1f, 0.1f);
        pr.h(-0.1f, -0.1f);
        pr.c(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
        pr.c(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
        pr.d(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
        pr.f(1.87f);
        pr.c(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
        pr.d(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
        pr.d(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
        pr.b();
        // The finished path is added with the SolidColor fill before build() seals the
        // ImageVector.
        ImageVectorBuilder.addPath(uf, pr.a, 0, ss);
        ImageVector b = uf.build();
        // Storing the result before returning is what lets later calls and playbackActions reuse
        // one instance.
        favoriteBorderIcon = b;
        return b;
    }

    /**
     * Channel row: a full-width rounded surface that passes channelId to onChannelClick on tap. It
     * shows the thumbnail, name, subscriber count and a subscribe control via ChannelRowContent.
     */
    public static final void actionChip(String channelName, String channelThumbnailUrl, String channelId, Long subscriberCount, boolean isSubscribed, Function0 onSubscribeClick, Function1 onChannelClick, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-1062580590);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.f(channelName) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.f(channelThumbnailUrl) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.f(channelId) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= impl.f(subscriberCount) ? 2048 : 1024;
        }
        // isSubscribed's slot is filled only if the caller left it zero. onSubscribeClick's slot,
        // 131072 or 65536, is always computed.
        int i3 = ((i & 24576) == 0 ? i2 | (impl.g(isSubscribed) ? 16384 : 8192) : i2) | (impl.h(onSubscribeClick) ? 131072 : 65536);
        if ((1572864 & i) == 0) {
            i3 |= impl.h(onChannelClick) ? 1048576 : 524288;
        }
        int one = 1;
        // 599186 is the low-value sum of seven slots, 2 through 524288.
        if (impl.P(i3 & 1, (599187 & i3) != 599186)) {
            Modifier ta = ClipKt.clip(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), RoundedCornerShapeKt.a(16.0f));
            // The click action is rebuilt when channelId's slot reads 256 or onChannelClick's slot
            // under mask 0x380000 reads 1048576. Otherwise the stored ChannelRowClick is reused.
            int i4 = ((i3 & 896) == 256 ? 1 : 0) | ((i3 & 3670016) != 1048576 ? 0 : one);
            Object M = impl.M();
            if (i4 != 0 || M == Composers.EMPTY) {
                M = new ChannelRowClick(channelId, onChannelClick);
                impl.i0(M);
            }
            Modifier clickable = ClickableKt.clickable(ta, false, null, (Function0) M, 15);
            CompositionLocalKey colorSchemeLocal = ColorFactory.localColorScheme;
            // The background comes from the color scheme's r field with 0.35f. The border below
            // uses field B with 0.2f and a 0.5f width.
            long background = Color.b(((ColorScheme) impl.j(colorSchemeLocal)).r, 0.35f);
            // channelId is not passed to ChannelRowContent; it is used only by the row click.
            ColorComposables.surface(clickable, RoundedCornerShapeKt.a(16.0f), background, 0L, 0.0f, 0.0f,
                    ModeStrategy.borderStroke(Color.b(((ColorScheme) impl.j(colorSchemeLocal)).B, 0.2f), 0.5f),
                    ComposableLambdas.rememberComposableLambda(2130234903, new ChannelRowContent(channelThumbnailUrl, isSubscribed, onSubscribeClick, channelName, subscriberCount), impl),
                    impl, 12582912, 56);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // All seven arguments and the caller's i are stored for a rerun.
            e.d = new ActionChipLambda(channelName, channelThumbnailUrl, channelId, subscriberCount, isSubscribed, onSubscribeClick, onChannelClick, i);
        }
    }

    /**
     * One pill button: animates its background and content colors between selected and unselected
     * targets. It runs onClick through PillClickAction together with the haptics local, inside a
     * 36-high clickable surface.
     */
    public static final void pillIconButton(ImageVector icon, String contentDescription, boolean selected, Function0 onClick, Modifier modifier, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-1995630050);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.f(icon) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.f(contentDescription) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.g(selected) ? 256 : 128;
        }
        // 0x6000 sets both bits of the modifier's slot, so the modifier argument is never checked.
        int i3 = ((i & 3072) == 0 ? i2 | (impl.h(onClick) ? 2048 : 1024) : i2) | 0x6000;
        Modifier modifier2;
        // 9362 is the low-value sum of the first five slots, 2 + 16 + 128 + 1024 + 8192.
        if (impl.P(i3 & 1, (i3 & 9363) != 9362)) {
            TypographyHolder haptics = (TypographyHolder) impl.j(ColorCompositionKeys.localHapticFeedback);
            long background;
            // A selected pill targets scheme field a; an unselected one targets field r with 0.7f.
            // Each branch calls impl.Y with its own key.
            if (selected) {
                impl.Y(2049913061);
                background = ((ColorScheme) impl.j(ColorFactory.localColorScheme)).a;
                impl.p(false);
            } else {
                impl.Y(2049915536);
                background = Color.b(((ColorScheme) impl.j(ColorFactory.localColorScheme)).r, 0.7f);
                impl.p(false);
            }
            // The animated state follows the chosen target, so a change in selected transitions
            // rather than jumping. The label is "PillBackground".
            MutableStateHolder backgroundState = ColorAnimations.animateColorAsState(background, null, "PillBackground", impl, 384, 10);
            long contentColor;
            if (selected) {
                impl.Y(2049920291);
                impl.p(false);
                contentColor = Color.c;
            } else {
                impl.Y(2049922215);
                contentColor = ((ColorScheme) impl.j(ColorFactory.localColorScheme)).q;
                impl.p(false);
            }
            MutableStateHolder contentState = ColorAnimations.animateColorAsState(contentColor, null, "PillContent", impl, 384, 10);
            RoundedCornerShape shape = RoundedCornerShapeKt.a;
            long backgroundValue = ((Color) backgroundState.getValue()).a;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier pillHeight = SizeModifiers.height(companion, 36.0f);
            // The non-short-circuit | always runs impl.h(haptics). The action is rebuilt if
            // haptics changed or onClick's slot reads 2048.
            boolean changed = impl.h(haptics) | (i3 & 7168) == 2048;
            Object M = impl.M();
            if (changed || M == Composers.EMPTY) {
                M = new PillClickAction(haptics, onClick, 0);
                impl.i0(M);
            }
            ColorComposables.clickableSurface((Function0) M, pillHeight, false, shape, backgroundValue, 0L, 0.0f, null, null,
                    ComposableLambdas.rememberComposableLambda(510833715, new PillContent(icon, contentDescription, contentState, 13), impl), impl, 0, 996);
            // In the built branch the restart object records ModifierCompanion.INSTANCE rather
            // than the modifier argument; only the skip branch keeps the passed one.
            modifier2 = companion;
        } else {
            impl.S();
            modifier2 = modifier;
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new PillRecompose(icon, contentDescription, selected, onClick, modifier2, i, 2);
        }
    }

    /**
     * Row of five pills in order: like, repeat, save, download, share. z, z2 and z3 select the
     * like, save and download pills and their icons and labels. Each call gets a flags int whose
     * slots are shifted from this method's positions into pillIconButton's.
     */
    public static final void playbackActions(boolean z, boolean z2, boolean z3, RepeatMode repeatMode, Function0 onLikeClick, Function0 onSaveClick, Function0 onDownloadClick, Function0 onShareClick, Function0 onRepeatClick, Composer z4, int i) {
        ComposerImpl impl = (ComposerImpl) z4;
        impl.Z(858324773);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.g(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.g(z2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.g(z3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // repeatMode is checked by its ordinal, so the slot changes only when the enum
            // constant does.
            i2 |= impl.d(repeatMode.ordinal()) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= impl.h(onLikeClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= impl.h(onSaveClick) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= impl.h(onDownloadClick) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= impl.h(onShareClick) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= impl.h(onRepeatClick) ? 67108864 : 33554432;
        }
        // 38347922 is the low-value sum of all nine slots, 2 through 33554432.
        if (impl.P(i2 & 1, (38347923 & i2) != 38347922)) {
            // The row is full width and horizontally scrollable with a remembered scroll state,
            // with 10 spacing and vertically centred items.
            Modifier ta = MaterialHelpers.horizontalScroll(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), MaterialHelpers.rememberScrollState(impl), false);
            SpacingLayout o = RowColumnHelper.rowMeasurePolicy(new ArrangementSpec(10.0f, new Dimens()), Alignments.centerVertically, impl, 54);
            int hashCode = Long.hashCode(impl.T);
            LocalValuesMap us = impl.l();
            Modifier materialized = BoxComposables.materializeModifier(impl, ta);
            ComposeUiNodeHolder.companion.getClass();
            NodeFactory factory = ComposerNodeKeys.constructor;
            impl.b0();
            // Either impl.k builds the node from the factory or impl.l0 runs. The setters then
            // apply the measure policy, locals map, key hash and modifier in that order.
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            ComposerNodeOps.set(impl, ComposerNodeKeys.setMeasurePolicy, o);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setLocalMap, us);
            Integer integer = hashCode;
            ComposerNodeOps.set(impl, ComposerNodeKeys.setCompositeKeyHash, integer);
            ComposerNodeOps.apply(impl, ComposerNodeKeys.applyCheck);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setModifier, materialized);
            ImageVector likeIcon = z ? ComposeUtils.favoriteIcon() : getFavoriteBorderIcon();
            int likeKey;
            int likeRes;
            if (z) {
                likeKey = 1014824895;
                likeRes = R.string.liked;
            } else {
                likeKey = 1014826046;
                likeRes = R.string.like;
            }
            // i2 << 6 & 0x380 moves z from bits 1–3 to the selected slot, bits 7–9. i2 >> 3 &
            // 0x1c00 moves onLikeClick from bits 13–15 to bits 10–12; for example, 16384 >> 3 =
            // 2048.
            pillIconButton(likeIcon, StringResources.groupedString(impl, likeKey, likeRes, impl, false), z, onLikeClick, null, impl, i2 << 6 & 0x380 | i2 >> 3 & 0x1c00);
            // Only REPEAT_ONE gets its own icon; OFF and the third mode share repeatIcon.
            ImageVector repeatIcon = repeatMode == RepeatMode.REPEAT_ONE ? RangeHelpers.repeatOneIcon() : MapUtilsKt.repeatIcon();
            int ordinal = repeatMode.ordinal();
            String contentDescription;
            // Ordinals 0, 1 and 2 map to the off, one and play-next labels. Any other ordinal
            // calls Throwers.noWhenBranchMatched, and the return ends the method there.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        impl.Y(1014835207);
                        impl.p(false);
                        Throwers.noWhenBranchMatched();
                        return;
                    }
                    contentDescription = StringResources.groupedString(impl, 1014841610, R.string.repeat_play_next, impl, false);
                } else {
                    contentDescription = StringResources.groupedString(impl, 1014839172, R.string.repeat_one, impl, false);
                }
            } else {
                contentDescription = StringResources.groupedString(impl, 1014836708, R.string.repeat_off, impl, false);
            }
            int i3 = i2;
            // The repeat pill is selected for any mode but OFF. Its selected slot is left zero so
            // pillIconButton checks it, and onRepeatClick moves from bits 25–27 to 10–12; for
            // example, 67108864 >> 15 = 2048.
            pillIconButton(repeatIcon, contentDescription, repeatMode != RepeatMode.OFF, onRepeatClick, null, impl, i3 >> 15 & 0x1c00);
            ImageVector saveIcon = z2 ? VectorIcons.checkIcon() : MiscKt.playlistAddIcon();
            int saveKey;
            int saveRes;
            if (z2) {
                saveKey = 1014851711;
                saveRes = R.string.saved;
            } else {
                saveKey = 1014852862;
                saveRes = R.string.save;
            }
            // z2 moves from bits 4–6 to 7–9 (32 << 3 = 256). onSaveClick moves from bits 16–18 to
            // 10–12 (131072 >> 6 = 2048).
            pillIconButton(saveIcon, StringResources.groupedString(impl, saveKey, saveRes, impl, false), z2, onSaveClick, null, impl, i3 << 3 & 0x380 | i3 >> 6 & 0x1c00);
            ImageVector downloadIcon = z3 ? VectorIcons.checkIcon() : ComposableLambdas.downloadIcon();
            int downloadKey;
            int downloadRes;
            if (z3) {
                downloadKey = 1014861252;
                downloadRes = R.string.downloaded;
            } else {
                downloadKey = 1014862562;
                downloadRes = R.string.download;
            }
            // z3 already sits at bits 7–9 and keeps its place. onDownloadClick moves down from
            // bits 19–21 (1048576 >> 9 = 2048).
            pillIconButton(downloadIcon, StringResources.groupedString(impl, downloadKey, downloadRes, impl, false), z3, onDownloadClick, null, impl, i3 & 0x380 | i3 >> 9 & 0x1c00);
            // The share icon is built once into ComposeUtilsCache.shareIcon and reused on later
            // passes.
            ImageVector icon5 = ComposeUtilsCache.shareIcon;
            if (icon5 == null) {
                ImageVectorBuilder uf = new ImageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i5 = VectorDefaults.defaultFillType;
                SolidColor ss = new SolidColor(Color.b);
                PathBuilder pr = new PathBuilder();
                pr.i(18.0f, 16.08f);
                pr.d(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                pr.g(8.91f, 12.7f);
                pr.d(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                pr.k(-0.04f, -0.47f, -0.09f, -0.7f);
                pr.h(7.05f, -4.11f);
                pr.d(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                pr.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                pr.k(-1.34f, -3.0f, -3.0f, -3.0f);
                pr.k(-3.0f, 1.34f, -3.0f, 3.0f);
                pr.d(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                pr.g(8.04f, 9.81f);
                pr.c(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                pr.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                pr.k(1.34f, 3.0f, 3.0f, 3.0f);
                pr.d(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                pr.h(7.12f, 4.16f);
                pr.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                pr.d(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                pr.d(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                pr.k(-1.31f, -2.92f, -2.92f, -2.92f);
                pr.b();
                ImageVectorBuilder.addPath(uf, pr.a, 0, ss);
                icon5 = uf.build();
                ComposeUtilsCache.shareIcon = icon5;
            }
            // The share pill is never selected, so 0x180 presets its selected slot. onShareClick
            // moves down from bits 22–24 (8388608 >> 12 = 2048).
            pillIconButton(icon5, MapUtilsKt.stringResource(impl, R.string.share), false, onShareClick, null, impl, i3 >> 12 & 0x1c00 | 0x180);
            impl.p(true);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // All nine arguments and the caller's i are stored for a rerun.
            e.d = new PlaybackActionsRecompose(z, z2, z3, repeatMode, onLikeClick, onSaveClick, onDownloadClick, onShareClick, onRepeatClick, i);
        }
    }

    /**
     * Details column: metadata, channel row, action pills, tag row and a divider, with fixed
     * spacers between them. Twenty-two parameters need three flag ints. i8 holds title through
     * isLiked, i12 holds isSaved through onShareClick, and i13 holds onRepeatClick, onChannelClick
     * and a preset third slot.
     */
    public static final void videoDetailsSection(String title, long viewCount, String publishedDate, String description, String channelName, String channelThumbnailUrl, String channelId, Long subscriberCount,
            boolean isSubscribed, boolean isLiked, boolean isSaved, boolean isDownloaded, RepeatMode repeatMode, List tags, Function0 onSubscribeClick, Function0 onLikeClick, Function0 onSaveClick, Function0 onDownloadClick, Function0 onShareClick,
            Function0 onRepeatClick, Function1 onChannelClick, Function0 onTagClick, Composer z5, int i, int i1) {
        ComposerImpl impl = (ComposerImpl) z5;
        impl.Z(-1667095876);
        int i2 = (impl.f(title) ? 4 : 2) | i | (impl.e(viewCount) ? 32 : 16) | (impl.f(publishedDate) ? 256 : 128);
        int i3 = 1024;
        int i4 = ((i & 0xc00) == 0 ? i2 | (impl.f(description) ? 2048 : 1024) : i2) | (impl.f(channelName) ? 16384 : 8192);
        int i5 = 65536;
        if ((i & 0x30000) == 0) {
            i4 |= impl.f(channelThumbnailUrl) ? 131072 : 65536;
        }
        int i6 = 524288;
        if ((i & 0x180000) == 0) {
            i4 |= impl.f(channelId) ? 1048576 : 524288;
        }
        int i7 = ((i & 0xc00000) == 0 ? i4 | (impl.f(subscriberCount) ? 8388608 : 4194304) : i4) | (impl.g(isSubscribed) ? 67108864 : 33554432);
        int i8 = i7 | (impl.g(isLiked) ? 536870912 : 268435456);
        int i9 = i1 | (impl.g(isSaved) ? 4 : 2);
        int i10 = ((i1 & 0x30) == 0 ? i9 | (impl.g(isDownloaded) ? 32 : 16) : i9) | (impl.d(repeatMode.ordinal()) ? 256 : 128);
        int i11 = ((i1 & 0xc00) == 0 ? i10 | (impl.f(tags) ? 2048 : i3) : i10) | (impl.h(onSubscribeClick) ? 131072 : i5)
                | (impl.h(onLikeClick) ? 1048576 : i6) | (impl.h(onSaveClick) ? 8388608 : 4194304);
        int i12 = ((i1 & 0x6000000) == 0 ? i11 | (impl.h(onDownloadClick) ? 67108864 : 33554432) : i11)
                | (impl.h(onShareClick) ? 536870912 : 268435456);
        // 0x180 presets i13's third slot, so onTagClick is never checked here.
        int i13 = 0x180 | (impl.h(onRepeatClick) ? 4 : 2) | (impl.h(onChannelClick) ? 32 : 16);
        // 306783378 is the low-value sum of ten slots. The body runs when any of the three ints
        // differs from its all-low pattern under its mask.
        if (impl.P(i8 & 1, (i8 & 0x12492493) != 306783378 || (i12 & 0x12492493) != 306783378 || (i13 & 0x93) != 146)) {
            ModifierCompanion a = ModifierCompanion.INSTANCE;
            Modifier ta = SurfaceLifecycleTask.padding(SizeModifiers.fillMaxWidth(a, 1.0f), 16.0f, 8.0f);
            ColumnLayout o = ColumnMeasureHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            LocalValuesMap us = impl.l();
            Modifier materialized = BoxComposables.materializeModifier(impl, ta);
            ComposeUiNodeHolder.companion.getClass();
            NodeFactory factory = ComposerNodeKeys.constructor;
            impl.b0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            ComposerNodeOps.set(impl, ComposerNodeKeys.setMeasurePolicy, o);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setLocalMap, us);
            Integer integer = hashCode;
            ComposerNodeOps.set(impl, ComposerNodeKeys.setCompositeKeyHash, integer);
            ComposerNodeOps.apply(impl, ComposerNodeKeys.applyCheck);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setModifier, materialized);
            // i8 & 0x1ffe passes the first four slots unchanged, because videoMetadata takes the
            // same four parameters in the same order.
            videoMetadata(title, viewCount, publishedDate, description, impl, i8 & 0x1ffe);
            SpacerHelpers.spacer(impl, SizeModifiers.height(a, 8.0f));
            // i8 >> 12 & 0xfffe brings the channel name, thumbnail, id, count and isSubscribed
            // slots down to bits 1–15. onSubscribeClick keeps bits 16–18 from i12, and
            // onChannelClick moves from bits 4–6 to 19–21 (32 << 15 = 1048576).
            actionChip(channelName, channelThumbnailUrl, channelId, subscriberCount, isSubscribed, onSubscribeClick, onChannelClick, impl, i8 >> 12 & 0xfffe | i12 & 0x70000 | i13 << 15 & 0x380000);
            SpacerHelpers.spacer(impl, SizeModifiers.height(a, 10.0f));
            int i14 = i12 << 3;
            int i15 = i12 >> 6;
            // isLiked moves from bits 28–30 to 1–3. i12 << 3 moves isSaved, isDownloaded and
            // repeatMode up one slot. i12 >> 6 moves the four click slots down two, for example
            // 1048576 >> 6 = 16384. onRepeatClick moves 4 << 24 = 67108864 into bits 25–27.
            playbackActions(isLiked, isSaved, isDownloaded, repeatMode, onLikeClick, onSaveClick, onDownloadClick, onShareClick, onRepeatClick, impl,
                    i8 >> 27 & 0xe | i14 & 0x70 | i14 & 0x380 | i14 & 0x1c00 | 0xe000 & i15 | i15 & 0x70000
                    | i15 & 0x380000 | i15 & 0x1c00000 | i13 << 24 & 0xe000000);
            SpacerHelpers.spacer(impl, SizeModifiers.height(a, 10.0f));
            // i12 >> 9 & 0x7e moves tags from bits 10–12 to 1–3 (2048 >> 9 = 4) together with the
            // next slot. 0x180 presets the third slot.
            MaterialHelpers.tagRow(tags, onTagClick, null, impl, i12 >> 9 & 0x7e | 0x180);
            SpacerHelpers.spacer(impl, SizeModifiers.height(a, 8.0f));
            SurfaceLifecycleTask.horizontalDivider(null, 0.5f, Color.b(((ColorScheme) impl.j(ColorFactory.localColorScheme)).B, 0.2f), impl, 48, 1);
            impl.p(true);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // Both flag ints i and i1 are stored with all twenty-two arguments for a rerun.
            e.d = new VideoDetailsRecompose(title, viewCount, publishedDate, description, channelName, channelThumbnailUrl, channelId, subscriberCount, isSubscribed, isLiked, isSaved, isDownloaded, repeatMode, tags, onSubscribeClick, onLikeClick, onSaveClick, onDownloadClick, onShareClick, onRepeatClick, onChannelClick, onTagClick, i, i1);
        }
    }

    // Title, view count and date block; tapping it expands the title and shows the description.
    public static final void videoMetadata(String title, long viewCount, String publishedDate, String description, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(359931558);
        // Four slots: title 4/2, viewCount 32/16, publishedDate 256/128 and description 2048/1024;
        // 1170 below is their low-value sum.
        int i3 = (impl.f(title) ? 4 : 2) | i | (impl.e(viewCount) ? 32 : 16) | (impl.f(publishedDate) ? 256 : 128);
        if ((i & 3072) == 0) {
            i3 |= impl.f(description) ? 2048 : 1024;
        }
        if (impl.P(i3 & 1, (i3 & 1171) != 1170)) {
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            // The expanded flag starts false. It is read for the title's line limit, the "more"
            // text and whether the description shows.
            if (M == empty) {
                M = MutableStates.mutableStateOf(Boolean.FALSE);
                impl.i0(M);
            }
            MutableState vd1 = (MutableState) M;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // animateContentSize comes before clickable in the chain, so the tap target covers the
            // resizing area. ToggleExpandAction is created once with the expanded state.
            Modifier ta = ComposeKt.animateContentSize(SizeModifiers.fillMaxWidth(companion, 1.0f));
            Object M2 = impl.M();
            if (M2 == empty) {
                M2 = new ToggleExpandAction(vd1, 4);
                impl.i0(M2);
            }
            Modifier clickable = ClickableKt.clickable(ta, false, null, (Function0) M2, 15);
            ColumnLayout column = ColumnMeasureHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            LocalValuesMap us = impl.l();
            Modifier materialized = BoxComposables.materializeModifier(impl, clickable);
            ComposeUiNodeHolder.companion.getClass();
            NodeFactory factory = ComposerNodeKeys.constructor;
            impl.b0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            NodeSetter keVar = ComposerNodeKeys.setMeasurePolicy;
            ComposerNodeOps.set(impl, keVar, column);
            NodeSetter keVar2 = ComposerNodeKeys.setLocalMap;
            ComposerNodeOps.set(impl, keVar2, us);
            Integer integer = hashCode;
            NodeSetter keVar3 = ComposerNodeKeys.setCompositeKeyHash;
            ComposerNodeOps.set(impl, keVar3, integer);
            NodeUpdate v8Var = ComposerNodeKeys.applyCheck;
            ComposerNodeOps.apply(impl, v8Var);
            NodeSetter keVar4 = ComposerNodeKeys.setModifier;
            ComposerNodeOps.set(impl, keVar4, materialized);
            TextStyle titleStyle = ComposeUtils.typography(impl).h;
            FontWeight weight = FontWeight.l;
            // Collapsed titles show at most 2 lines and expanded ones up to 15, drawn with a 24 sp
            // line height and -0.5 sp letter spacing.
            int maxLines = ((Boolean) vd1.getValue()).booleanValue() ? 15 : 2;
            long lineHeight = TextUnits.sp(24);
            long letterSpacing = TextUnits.spFromDouble(-0.5);
            long titleColor = ComposeUtils.colorScheme(impl).q;
            MutableState expanded = vd1;
            // i3 & 14 forwards only title's slot, since title is the text argument.
            TextComposables.text(title, null, titleColor, 0L, weight, letterSpacing, null, lineHeight, 2, false, maxLines, 0, titleStyle, impl, i3 & 14 | 0x180000, 432, 108218);
            SpacerHelpers.spacer(impl, SizeModifiers.height(companion, 4.0f));
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The stats row is full width, clipped to 8-radius corners, given a background from
            // scheme field r with 0.3f, and padded 10 by 6.
            Modifier rowModifier = SurfaceLifecycleTask.padding(CheckKt.background(ClipKt.clip(SizeModifiers.fillMaxWidth(companion, 1.0f), RoundedCornerShapeKt.a(8.0f)), Color.b(ComposeUtils.colorScheme(impl).r, 0.3f), ShimmerSpacer.rectangleShape), 10.0f, 6.0f);
            SpacingLayout row = RowColumnHelper.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48);
            int hashCode2 = Long.hashCode(impl.T);
            LocalValuesMap us2 = impl.l();
            Modifier materialized2 = BoxComposables.materializeModifier(impl, rowModifier);
            impl.b0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            ComposerNodeOps.set(impl, keVar, row);
            ComposerNodeOps.set(impl, keVar2, us2);
            // SharedHelpers.updateCompositeKeyHash replaces the separate key-hash set and
            // applyCheck calls used for the column above, with the same setters.
            SharedHelpers.updateCompositeKeyHash(hashCode2, impl, keVar3, impl, v8Var);
            ComposerNodeOps.set(impl, keVar4, materialized2);
            // A viewCount of -1 gives "Upcoming views"; any other value is formatted by
            // MediaUtils.formatCount before " views" is appended.
            String viewsText = (viewCount == -1L ? "Upcoming" : MediaUtils.formatCount(viewCount)).concat(" views");
            TextStyle viewsStyle = ComposeUtils.typography(impl).n;
            TextComposables.text(viewsText, null, ComposeUtils.colorScheme(impl).s, 0L, weight, 0L, null, 0L, 0, false, 0, 0, viewsStyle, impl, 1572864, 0, 131002);
            SpacerHelpers.spacer(impl, SizeModifiers.width(companion, 8.0f));
            TextStyle separatorStyle = ComposeUtils.typography(impl).n;
            TextComposables.text("\ufffd", null, Color.b(ComposeUtils.colorScheme(impl).s, 0.5f), 0L, null, 0L, null, 0L, 0, false, 0, 0, separatorStyle, impl, 6, 0, 131066);
            SpacerHelpers.spacer(impl, SizeModifiers.width(companion, 8.0f));
            String dateText = MediaUtils.formatScheduledTime(publishedDate);
            TextStyle dateStyle = ComposeUtils.typography(impl).n;
            TextComposables.text(dateText, null, ComposeUtils.colorScheme(impl).s, 0L, FontWeight.j, 0L, null, 0L, 0, false, 0, 0, dateStyle, impl, 1572864, 0, 131002);
            // The weighted spacer fills the remaining width and pushes the "more" or "less" text
            // to the row's end.
            SpacerHelpers.spacer(impl, new Weight(1.0f, true));
            String moreText = ((Boolean) expanded.getValue()).booleanValue() ? "less" : "...more";
            TextStyle moreStyle = ComposeUtils.typography(impl).m;
            TextComposables.text(moreText, null, ComposeUtils.colorScheme(impl).a, 0L, FontWeight.k, 0L, null, 0L, 0, false, 0, 0, moreStyle, impl, 1572864, 0, 131002);
            impl.p(true);
            // The description block is shown only while expanded and when description is non-null
            // and not blank; a blank description leaves just the title change.
            if ((Boolean) expanded.getValue() && description != null && !StringChecks.isBlank(description)) {
                impl.Y(1812624275);
                SpacerHelpers.spacer(impl, SizeModifiers.height(companion, 14.0f));
                long chipBackground = Color.b(ComposeUtils.colorScheme(impl).r, 0.4f);
                // The description sits in a surface with 12-radius corners and a background from
                // scheme field r with 0.4f.
                ColorComposables.surface(null, RoundedCornerShapeKt.a(12.0f), chipBackground, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(607713914, new DescriptionContent(description, 4, (byte) 0), impl), impl,
                        12582912, 121);
                impl.p(false);
            } else {
                impl.Y(1813176850);
                impl.p(false);
            }
            // This final impl.p(true) matches the outer column opened before the title; the
            // earlier one matches the row.
            impl.p(true);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // VideoMetadataRecompose takes i first and viewCount last, unlike this method's own
            // parameter order.
            e.d = new VideoMetadataRecompose(i, title, publishedDate, description, viewCount);
        }
    }
}
