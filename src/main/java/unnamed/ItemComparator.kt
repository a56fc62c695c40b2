package unnamed

import java.util.Locale

/** The app's comparators, chosen by kind (R8 merged them); 11 orders the settings' language list. */
class ItemComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        // Each language by its own name, as the list shows it.
        11 -> (a as Locale).getDisplayName(a).compareTo((b as Locale).getDisplayName(b), ignoreCase = true)
        else -> throw AssertionError(kind)
    }
}
