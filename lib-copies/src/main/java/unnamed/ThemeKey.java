/*
 * Key that pairs a Resources.Theme with an int id, with equality, hashing and a Key(theme=...,
 * id=...) string all built from both fields.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey key = (ThemeKey) obj;
        // Themes are compared through CharSequenceUtilsKt.i and ids with ==.
        return CharSequenceUtilsKt.i(this.theme, key.theme) && this.id == key.id;
    }

    @Override
    public final int hashCode() {
        // theme.hashCode() is called directly, so a null theme throws here; for id 7 and a theme
        // hash of 2, the result is 2 * 31 + 7 = 69.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return vy0.p(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.id, ')');
    }
}
