package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;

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
 * the build as their callers do; the others wait in pending/src/main/java/unnamed/UiHelpers.part2.java.
 */
public abstract class UiHelpers {
    /** rememberComposableLambda on the Java's composer (JavaLambdas.kt). */
    public static ComposableLambda composableLambda(int key, Object block, z70 composer) {
        return JavaLambdasKt.rememberJavaLambda(key, block, composer);
    }

    /**
     * The result holds at most three distinct names in random order, and fewer when fewer are
     * related. Input names can come back, because related sets point at each other. Example:
     * [Science] yields only Technology and Education, so two names.
     */
    public static List<String> getRelatedTopics(List<String> currentTopics) {
        // If no current topics, return three random topics
        if (currentTopics.isEmpty()) {
            // With no input, up to three random topic names are returned. If TopicSource.topics
            // has fewer entries, take returns all of them.
            Iterable iterable = CollectionsKt.take(CollectionsKt.shuffled(TopicSource.topics), 3);
            ArrayList<String> randomTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Topic topic : (Iterable<Topic>) iterable) {
                randomTopics.add(topic.name);
            }
            return randomTopics;
        }

        // Simple topic relationship map
        List<String> relatedTopics = new ArrayList<>();

        // A null element makes the String switch throw NullPointerException.
        for (String topic : currentTopics) {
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
                default: {
                    // For topics without specific relationships, add two random topics
                    Iterable iterable = CollectionsKt.take(CollectionsKt.shuffled(TopicSource.topics), 2);
                    // Each unmapped input adds two random names, so even the same input gives
                    // different results from call to call.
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

        // The duplicates are removed before the shuffle, so every name returned is distinct.
        return CollectionsKt.take(uniqueTopics, 3);
    }

    public static final void onboardingScreen(OnboardingViewModel onboardingState, Function0 onNavigateToHome, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(1514083364);
        int i2 = (impl.h(onboardingState) ? 4 : 2) | i | (impl.h(onNavigateToHome) ? 32 : 16);
        if (impl.P(i2 & 1, (i2 & 19) != 18)) {
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            if (M == empty) {
                M = MutableStates.mutableStateOf(Boolean.FALSE);
                impl.i0(M);
            }
            MutableState vdVar = (MutableState) M;
            BooleanState completionEvents = onboardingState.completionEvents;
            // The effect is rebuilt when the onNavigateToHome slot reads 32 or the view model is
            // reported as different. Its key is completionEvents, so a new event value restarts
            // it.
            int i3 = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 14) != 4 && !impl.h(onboardingState) ? 0 : 1);
            Object M2 = impl.M();
            if (i3 != 0 || M2 == empty) {
                M2 = new OnboardingEffect(onboardingState, onNavigateToHome, null, 1);
                impl.i0(M2);
            }
            SurfaceLifecycleTask.launchedEffect(impl, (Function2) M2, completionEvents);
            Object M3 = impl.M();
            // The category map depends on no parameter, so it is built once and never rebuilt.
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
                M4 = new SelectionList();
                impl.i0(M4);
            }
            SelectionList selection = (SelectionList) M4;
            MapUtilsKt.scaffold(null, ComposableLambdas.rememberComposableLambda(-1304928288, new OnboardingTopBar(onboardingState, vdVar, 0), impl),
                    ComposableLambdas.rememberComposableLambda(-1019792385, new OnboardingBottomBar(onboardingState, selection, vdVar, 0), impl), null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(1957924981, new OnboardingContent(map, selection, 0), impl), impl, 805306800, 505);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new ScreenRecompose(i, 16, onboardingState, onNavigateToHome);
        }
    }

    // Library (issue 23)
    // Subscriptions list with a confirmation dialog shown while a subscription is pending removal.
    public static final void subscriptionsList(List subscriptions, String searchQuery, Function1 onSearchQueryChange, Function1 onToggleSubscription, Function1 onNavigateToChannel, Function0 onNavigateToFeed, Function1 onNavigateToVideo, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-75708864);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? impl.f(subscriptions) : impl.h(subscriptions)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.f(searchQuery) ? 32 : 16;
        }
        boolean z1 = true;
        if ((i & 384) == 0) {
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
        if (impl.P(i2 & 1, (4793491 & i2) == 4793490 ? false : z1)) {
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            if (M == empty) {
                M = MutableStates.mutableStateOf(Boolean.FALSE);
                impl.i0(M);
            }
            MutableState vd1 = (MutableState) M;
            Object M2 = impl.M();
            if (M2 == empty) {
                M2 = MutableStates.mutableStateOf(null);
                impl.i0(M2);
            }
            MutableState pendingRemoval = (MutableState) M2;
            FocusManagerRef focusManager = (FocusManagerRef) impl.j(ColorCompositionKeys.localFocusManager);
            ScrollConnection scrollConnection = BoxScopeHelper.rememberScrollConnection(onNavigateToChannel, impl, i2 >> 15 & 14);
            // The confirmation dialog is composed only while pendingRemoval holds a
            // SubscriptionEntity. Its dismiss action is remembered once and reused afterwards.
            if ((SubscriptionEntity) pendingRemoval.getValue() != null) {
                impl.Y(-584130371);
                Object M3 = impl.M();
                if (M3 == empty) {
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
            MapUtilsKt.scaffold(ShimmerSpacer.nestedScroll(ModifierCompanion.INSTANCE, scrollConnection, null),
                    ComposableLambdas.rememberComposableLambda(479208188, new SubscriptionsTopBar(focusManager, searchQuery, onSearchQueryChange, vd1, onNavigateToFeed, 1), impl), null, null, null, 0, 0L,
                    0L, null, ComposableLambdas.rememberComposableLambda(6745681, new SubscriptionsContent(subscriptions, searchQuery, onNavigateToVideo, pendingRemoval, 1), impl), impl, 805306416, 508);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new SubscriptionsListRecompose(subscriptions, searchQuery, onSearchQueryChange, onToggleSubscription, onNavigateToChannel, onNavigateToFeed, onNavigateToVideo, i);
        }
    }

    public static final void libraryScreen(LibraryViewModel libraryViewModel, Function1 onNavigateToChannel, Function0 onNavigateToFeed, Function1 onNavigateToVideo, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-1371524709);
        int i2 = i | (impl.h(libraryViewModel) ? 4 : 2) | (impl.h(onNavigateToChannel) ? 32 : 16) | (impl.h(onNavigateToFeed) ? 256 : 128) | (impl.h(onNavigateToVideo) ? 2048 : 1024);
        if (impl.P(i2 & 1, (i2 & 9363) != 9362)) {
            MutableStateHolder subscriptionsState = FlowStateKt.collectAsState(libraryViewModel.filteredSubscriptions, impl);
            MutableStateHolder queryState = FlowStateKt.collectAsState(libraryViewModel.subscriptionSearchQuery, impl);
            List list = (List) subscriptionsState.getValue();
            String str = (String) queryState.getValue();
            int modelBits = i2 & 14;
            // Both function references are rebuilt when the view-model slot reads 4 or impl.h
            // reports the model as different.
            int i3 = modelBits != 4 && !impl.h(libraryViewModel) ? 0 : 1;
            Object M = impl.M();
            EmptyMarker empty = Composers.EMPTY;
            if (i3 != 0 || M == empty) {
                ViewModelFunctionRef reference = new ViewModelFunctionRef(1, libraryViewModel, LibraryViewModel.class, "onSubscriptionSearchQueryChange",
                        "onSubscriptionSearchQueryChange(Ljava/lang/String;)V", 0, 17);
                impl.i0(reference);
                M = reference;
            }
            Function1 onQueryChange = (Function1) (FunctionReferenceBase) M;
            int i4 = modelBits != 4 && !impl.h(libraryViewModel) ? 0 : 1;
            Object M2 = impl.M();
            if (i4 != 0 || M2 == empty) {
                M2 = new ViewModelFunctionRef(1, libraryViewModel, LibraryViewModel.class, "toggleSubscription",
                        "toggleSubscription(Lcom/pelsavan/playtube/data/local/SubscriptionEntity;)V", 0, 18);
                impl.i0(M2);
            }
            Function1 onToggle = (Function1) (FunctionReferenceBase) M2;
            int i5 = i2 << 12;
            subscriptionsList(list, str, onQueryChange, onToggle, onNavigateToChannel, onNavigateToFeed, onNavigateToVideo, impl, i5 & 0x1c00000 | (0x70000 & i5 | 0x180 | 0x380000 & i5));
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new LibraryScreenRecompose(libraryViewModel, onNavigateToChannel, onNavigateToFeed, onNavigateToVideo, i, 6);
        }
    }

    // player (issue 21)
    public static androidx.compose.ui.Modifier layerModifier(androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 block) {
        return PlayerAdaptersKt.layerModifier(modifier, block);
    }
}
