/*
 * Compose-style function body for one subtitle option: when the group must run, it shows a
 * selection indicator that is on only while subtitles are enabled and this subtitle's language tag
 * equals the chosen one.
 */
package unnamed;

import com.pelsavan.playtube.domain.model.SubtitleItem;

public final class SubtitleLanguageLambda implements SuspendFunction2 {
    public final boolean enabled;
    public final SubtitleItem subtitle;
    public final String languageTag;

    public SubtitleLanguageLambda(boolean enabled, SubtitleItem subtitle, String languageTag) {
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.languageTag = languageTag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = ((Number) changedArg).intValue();
        // shouldRun is false only when the low two bits equal 2, so changed 6 (binary 110) gives
        // false and 5 gives true; bit 0 goes to shouldExecute separately.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImplementation composerImpl = (ComposerImplementation) composer;
        if (composerImpl.shouldExecute(forceBit, shouldRun)) {
            final boolean inSelectedLanguage = this.enabled
                    && CharSequenceUtilsKt.areEqual(this.subtitle.getLanguageTag(), this.languageTag);
            MapUtilsKt.selectionIndicator(
                    inSelectedLanguage,
                    null,
                    false,
                    null,
                    composerImpl,
                    48);
        } else {
            // On the skip path nothing is emitted and the composer moves past this group.
            composerImpl.skipToGroupEnd();
        }
        return pc4.a;
    }
}
