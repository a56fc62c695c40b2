/*
 * Provides a lazily built vector icon, a view model lookup keyed on a class name, and four
 * composables: a playlist header of three stacked surfaces, a clickable video row whose fill
 * follows isSelected, a box that hosts caller content under a remembered policy, and an
 * animated-visibility indicator. Each composable ORs per-argument bits into the caller's flags and
 * passes bit 0 and a masked comparison to impl.P. It runs its body only when impl.P returns true,
 * and calls impl.S() otherwise. Afterwards, if impl.s() gives a scope, it stores a lambda holding
 * the same arguments in that scope's d field.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import com.pelsavan.playtube.data.local.SubscriptionEntity;
import com.pelsavan.playtube.domain.model.PlaylistDetails;
import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel;
import com.harshguruji.play.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class UiHelpers {
    /**
     * Holds the vector built by the first getHighQualityIcon call and stays null until that call
     * finishes.
     */
    public static ImageVector highQualityIcon;
    public static ImageVector cachedIcon;
    public static final float DISABLED_CONTENT_ALPHA = 0.38f;

    public static final ImageVector getHighQualityIcon() {
        // This follows the same build-once pattern as getFavoriteBorderIcon, with a 24 by 24
        // viewport.
        ImageVector imageVector = highQualityIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder uf = new ImageVectorBuilder("Filled.HighQuality", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.defaultFillType;
        SolidColor ss = new SolidColor(Color.b);
        // The path is built as four runs of calls, each ending in pr.b(). All four are filled with
        // one SolidColor and added in a single addPath call.
        PathBuilder pr = new PathBuilder();
        pr.i(19.0f, 4.0f);
        pr.g(5.0f, 4.0f);
        pr.d(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pr.n(12.0f);
        pr.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pr.f(14.0f);
        pr.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pr.g(21.0f, 6.0f);
        pr.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pr.b();
        pr.i(11.0f, 15.0f);
        pr.g(9.5f, 15.0f);
        pr.n(-2.0f);
        pr.f(-2.0f);
        pr.n(2.0f);
        pr.g(6.0f, 15.0f);
        pr.g(6.0f, 9.0f);
        pr.f(1.5f);
        pr.n(2.5f);
        pr.f(2.0f);
        pr.g(9.5f, 9.0f);
        pr.g(11.0f, 9.0f);
        pr.n(6.0f);
        pr.b();
        pr.i(18.0f, 14.0f);
        pr.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pr.f(-0.75f);
        pr.n(1.5f);
        pr.f(-1.5f);
        pr.g(14.75f, 15.0f);
        pr.g(14.0f, 15.0f);
        pr.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pr.n(-4.0f);
        pr.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pr.f(3.0f);
        pr.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pr.n(4.0f);
        pr.b();
        pr.i(14.5f, 13.5f);
        pr.f(2.0f);
        pr.n(-3.0f);
        pr.f(-2.0f);
        pr.n(3.0f);
        pr.b();
        ImageVectorBuilder.addPath(uf, pr.a, 0, ss);
        ImageVector b = uf.build();
        // The vector is stored before it is returned, so the next call takes the early return and
        // gets this same instance.
        highQualityIcon = b;
        return b;
    }

    public static AppViewModel obtainViewModel(ViewModelStoreHolder storeOwner) {
        ViewModelFactory a2 = ViewModelProviderDefaults.factory;
        EmptyExtras b = EmptyExtras.INSTANCE;
        // Calling getClass() on the factory and on the extras throws NullPointerException if
        // either is null, before the provider holder is built.
        a2.getClass();
        b.getClass();
        ViewModelProviderHolder kl = new ViewModelProviderHolder(storeOwner, a2, b);
        KClassRef f = ReflectionFactory.getOrCreateKotlinClass(AppViewModel.class);
        String b2 = f.getQualifiedName();
        // The key is the DefaultKey prefix followed by the qualified class name, so every call
        // with the same storeOwner uses one key. Local and anonymous classes have no qualified
        // name and are rejected below.
        if (b2 != null) {
            return (AppViewModel) kl.getViewModel(f, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(b2));
        }
        // Reached only when the qualified name is null. The return null that follows runs only if
        // this call returns normally.
        Throwers.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    // Playlist header drawn as a card with two narrower cards stacked behind it.
    public static final void playlistHeader(PlaylistDetails playlistDetails, int backgroundColor, Function1 onNavigateBack, Modifier modifier, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(735409455);
        int i2;
        // When bits 6 of i are clear, the caller gave no verdict for playlistDetails, so it is
        // compared here. impl.f is used when bit 8 is clear and impl.h when it is set; a change
        // adds 4 and no change adds 2.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? impl.f(playlistDetails) : impl.h(playlistDetails)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // backgroundColor adds 32 on change and 16 otherwise, unless bits 48 of i already carry a
        // verdict.
        if ((i & 48) == 0) {
            i2 |= impl.d(backgroundColor) ? 32 : 16;
        }
        // onNavigateBack adds 256 or 128 by the same rule, and 0xc00 is always ORed in without
        // asking about modifier. For example, i = 0 with all three arguments unchanged gives
        // 2|16|128|3072 = 3218, and 3218 & 1171 = 1170, so the second argument to impl.P is false.
        int i3 = ((i & 384) == 0 ? i2 | (impl.h(onNavigateBack) ? 256 : 128) : i2) | 0xc00;
        Modifier modifier2;
        if (impl.P(i3 & 1, (i3 & 1171) != 1170)) {
            // A mutable state initialised to false is stored in the slot once. Later compositions
            // read back the same state object, which the front card's content lambda receives.
            Object M = impl.M();
            if (M == Composers.EMPTY) {
                M = MutableStates.mutableStateOf(Boolean.FALSE);
                impl.i0(M);
            }
            MutableState vdVar = (MutableState) M;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier padded = SurfaceLifecycleTask.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
            ColumnLayout column = ColumnMeasureHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0);
            // The key hash and the local map are read before impl.b0() for each node, the column
            // here and the box below.
            int hashCode = Long.hashCode(impl.T);
            LocalValuesMap us = impl.l();
            Modifier materialized = BoxComposables.materializeModifier(impl, padded);
            ComposeUiNodeHolder.companion.getClass();
            NodeFactory factory = ComposerNodeKeys.constructor;
            impl.b0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            // The setter keys are held in locals so the box node below applies them in the same
            // order.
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
            // The inner box fills the width and aligns its children top-start. The three surfaces
            // below are its children.
            Modifier boxModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            MeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode2 = Long.hashCode(impl.T);
            LocalValuesMap us2 = impl.l();
            Modifier materialized2 = BoxComposables.materializeModifier(impl, boxModifier);
            impl.b0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            ComposerNodeOps.set(impl, keVar, boxPolicy);
            ComposerNodeOps.set(impl, keVar2, us2);
            // This single helper call is given the key-hash setter and the check update that the
            // column applied with two separate calls.
            SharedHelpers.updateCompositeKeyHash(hashCode2, impl, keVar3, impl, v8Var);
            ComposerNodeOps.set(impl, keVar4, materialized2);
            // Box children are drawn in call order. The front card, composed last, covers the 0.9
            // and 0.95 width cards behind it.
            Modifier backCard = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.9f), 40.0f);
            // Both back cards are aligned top-center and fixed at height 40. They are passed 8 and
            // 4 respectively as padding.
            BoxAlignment topCenter = Alignments.topCenter;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier backCardModifier = ClickableKt.padding(boxScope.align(backCard, topCenter), 0.0f, 8.0f);
            CompositionLocalKey colorSchemeLocal = ColorFactory.localColorScheme;
            // The fill alpha on scheme colour r rises from 0.2 to 0.3 to 0.45 from back to front.
            // The borders on colour B use alpha 0.1, 0.15 and 0.2, and each takes 0.5 as its
            // second argument.
            long backColor = Color.b(((ColorScheme) impl.j(colorSchemeLocal)).r, 0.2f);
            ColorComposables.surface(backCardModifier, RoundedCornerShapeKt.a(16.0f), backColor, 0L, 0.0f, 0.0f,
                    ModeStrategy.borderStroke(Color.b(((ColorScheme) impl.j(colorSchemeLocal)).B, 0.1f), 0.5f), ComposableLambdas.backCardContent, impl,
                    12582912, 56);
            Modifier middleCardModifier = ClickableKt.padding(boxScope.align(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.95f), 40.0f), topCenter), 0.0f, 4.0f);
            long middleColor = Color.b(((ColorScheme) impl.j(colorSchemeLocal)).r, 0.3f);
            ColorComposables.surface(middleCardModifier, RoundedCornerShapeKt.a(16.0f), middleColor, 0L, 0.0f, 0.0f,
                    ModeStrategy.borderStroke(Color.b(((ColorScheme) impl.j(colorSchemeLocal)).B, 0.15f), 0.5f), ComposableLambdas.middleCardContent, impl,
                    12582912, 56);
            Modifier frontCardModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            long frontColor = Color.b(((ColorScheme) impl.j(colorSchemeLocal)).r, 0.45f);
            // Only the front card gets a remembered lambda built from live data: the boolean
            // state, the details, the background colour and the back callback. The back cards use
            // fixed lambdas.
            ColorComposables.surface(frontCardModifier, RoundedCornerShapeKt.a(16.0f), frontColor, 0L, 0.0f, 0.0f,
                    ModeStrategy.borderStroke(Color.b(((ColorScheme) impl.j(colorSchemeLocal)).B, 0.2f), 0.5f),
                    ComposableLambdas.rememberComposableLambda(-1755109568, new PlaylistHeaderContent(vdVar, playlistDetails, backgroundColor, onNavigateBack), impl), impl, 12582918, 56);
            // There is one impl.p(true) per node started above, the inner box first and then the
            // column.
            impl.p(true);
            impl.p(true);
            // After a run, the restart lambda receives the companion modifier; after a skip, it
            // receives the caller's modifier.
            modifier2 = companion;
        } else {
            impl.S();
            modifier2 = modifier;
        }
        // The stored lambda holds the original i, not the computed flags.
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new PlaylistHeaderRecompose(playlistDetails, backgroundColor, onNavigateBack, modifier2, i, 3);
        }
    }

    public static final void videoCard(VideoItem item, boolean isSelected, int selectedColor, Function0 onVideoClick, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(1734877404);
        // Unlike playlistHeader, every argument is checked whatever bits i already has. The
        // results are ORed onto i as 4/2, 32/16, 256/128 and 2048/1024 for changed/unchanged.
        int i3 = i | (impl.f(item) ? 4 : 2) | (impl.g(isSelected) ? 32 : 16) | (impl.d(selectedColor) ? 256 : 128) | (impl.h(onVideoClick) ? 2048 : 1024);
        if (impl.P(i3 & 1, (i3 & 1171) != 1170)) {
            Modifier ta = ClickableKt.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), false, null, onVideoClick, 15);
            long j;
            // Each branch is bracketed by impl.Y with its own key and by impl.p(false). The
            // selected branch takes scheme colour a at alpha 0.1, and the other branch uses
            // Color.h.
            if (isSelected) {
                impl.Y(769883662);
                j = Color.b(((ColorScheme) impl.j(ColorFactory.localColorScheme)).a, 0.1f);
                impl.p(false);
            } else {
                impl.Y(769884615);
                impl.p(false);
                j = Color.h;
            }
            // The content lambda receives selectedColor, isSelected and item. onVideoClick reaches
            // only the clickable modifier.
            ColorComposables.surface(ta, null, j, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(-1564958879, new VideoCardContent(selectedColor, isSelected, item), impl), impl, 12582912, 122);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new VideoCardRecompose(item, isSelected, selectedColor, onVideoClick, i);
        }
    }

    public static final void screenBackground(Modifier modifier, ComposableLambdaImpl content, Composer z, int i) {
        ComposerImpl impl = (ComposerImpl) z;
        impl.Z(-1854833411);
        // Only modifier is compared here, while content's bits come from the caller. For example,
        // i = 16 with modifier unchanged gives i2 = 18, and 18 & 19 = 18, so the second argument
        // to impl.P is false.
        int i2 = (impl.f(modifier) ? 4 : 2) | i;
        if (impl.P(i2 & 1, (i2 & 19) != 18)) {
            Object M = impl.M();
            // DefaultPolicies.emptyBoxPolicy is stored in the slot on first composition. Later
            // compositions read it back from the slot rather than from the holder.
            if (M == Composers.EMPTY) {
                M = DefaultPolicies.emptyBoxPolicy;
                impl.i0(M);
            }
            MeasurePolicy policy = (MeasurePolicy) M;
            int hashCode = Long.hashCode(impl.T);
            LocalValuesMap us = impl.l();
            Modifier materialized = BoxComposables.materializeModifier(impl, modifier);
            ComposeUiNodeHolder.companion.getClass();
            NodeFactory factory = ComposerNodeKeys.constructor;
            impl.b0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            ComposerNodeOps.set(impl, ComposerNodeKeys.setMeasurePolicy, policy);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setLocalMap, us);
            Integer integer = hashCode;
            ComposerNodeOps.set(impl, ComposerNodeKeys.setCompositeKeyHash, integer);
            ComposerNodeOps.apply(impl, ComposerNodeKeys.applyCheck);
            ComposerNodeOps.set(impl, ComposerNodeKeys.setModifier, materialized);
            // content runs inside the node with 6 as its flags, after the modifier setter has been
            // applied.
            content.invoke(impl, Integer.valueOf(6));
            impl.p(true);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            e.d = new ScreenRecompose(i, 29, modifier, content);
        }
    }

    public static final void shimmerEffect(boolean isLoading, float f, ImageVector placeholderIcon, boolean z, Modifier layoutModifier, Composer z2, int i) {
        ComposerImpl impl = (ComposerImpl) z2;
        impl.Z(-1351376481);
        // layoutModifier takes the 16384/8192 bits. With i = 0 and the four checked arguments
        // unchanged, i3 = 2|16|128|8192 = 8338, and 8338 & 8339 = 8338, so the second argument to
        // impl.P is false.
        int i3 = i | (impl.g(isLoading) ? 4 : 2) | (impl.c(f) ? 32 : 16) | (impl.f(placeholderIcon) ? 256 : 128) | (impl.f(layoutModifier) ? 16384 : 8192);
        if (impl.P(i3 & 1, (i3 & 8339) != 8338)) {
            // The enter transition is a fade-in plus a ShimmerAnim whose brush takes 0.8,
            // ShimmerColors.center and its own tween. The exit transition mirrors it with a
            // fade-out and ShimmerAnim2, and every tween is built with the same arguments.
            ShimmerSpec hv = TweenSpecs.fadeIn(ClipKt.tween(200, 6, null), 2);
            AnimationTween na = ClipKt.tween(200, 6, null);
            long j2 = ShimmerColors.center;
            ShimmerAnim iv = hv.plus(new ShimmerAnim(new ShimmerState(null, null, null, new ShimmerBrush(0.8f, j2, na), null, 119)));
            ShimmerSpec2 ww = TweenSpecs.fadeOut(ClipKt.tween(200, 6, null), 2);
            AnimationTween na2 = ClipKt.tween(200, 6, null);
            long j4 = ShimmerColors.center;
            ShimmerAnim2 xw = ww.plus(new ShimmerAnim2(new ShimmerState(null, null, null, new ShimmerBrush(0.8f, j4, na2), null, 119)));
            // isLoading drives visibility. The indicator modifier is layoutModifier at
            // fillMaxHeight 0.32 and width 48, with 10 passed as padding. The flags keep
            // isLoading's bits (i3 & 14) and add 0x30000.
            ShimmerSpacer.animatedVisibility(isLoading, SurfaceLifecycleTask.paddingWithDefaults(SizeModifiers.width(SizeModifiers.fillMaxHeight(layoutModifier, 0.32f), 48.0f), 10.0f, 0.0f, 2), iv, xw, null,
                    ComposableLambdas.rememberComposableLambda(1407730295, new IndicatorContent(placeholderIcon, f), impl), impl, i3 & 14 | 0x30000, 16);
        } else {
            impl.S();
        }
        RecomposeScopeImpl e = impl.s();
        if (e != null) {
            // The restart lambda receives every argument, z included, together with the original
            // i.
            e.d = new IndicatorRecompose(isLoading, f, placeholderIcon, z, layoutModifier, i);
        }
    }

}
