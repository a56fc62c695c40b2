/*
 * A set of independent top-level helpers that share no state: string and StringBuilder
 * concatenation, integer hash combining, single-value checks passed on to other helpers, JSON
 * minifying, building a one-entry map, and one nested call that takes a composer argument. Each
 * function works only on its arguments and on whatever builder the caller passes in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.AbstractMap
import java.util.Collections
import java.util.HashMap
import java.util.Objects

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

/**
 * Passes each of the five ints, in parameter order, to the same check, and returns nothing.
 */
fun validateInts(position: Int, relatedCount: Int, columns: Int, totalItems: Int, totalAvailable: Int) {
    lw0.b(position)
    lw0.b(relatedCount)
    lw0.b(columns)
    lw0.b(totalItems)
    lw0.b(totalAvailable)
    return
}

/**
 * Formats the value with w20.i, unlike appendLongAndString, which uses StringBuilder.append(Long).
 * The caller's builder is changed in place.
 */
fun appendLong(value: Long, suffix: String, builder: StringBuilder) {
    val str = w20.i(value)
    builder.append(str)
    builder.append(suffix)
    return
}

/**
 * Returns at once for null. Any non-null value goes on to d72.f().
 */
fun requireNull(obj: Any?) {
    if (obj == null) return
    d72.f()
}

/**
 * Float.hashCode is the float's bit pattern, so 0f adds 0: outerHash 5 and multiplier 31 give 155.
 * Int overflow wraps without error.
 */
fun combineFloatHash(innerHash: Float, outerHash: Int, multiplier: Int): Int {
    return multiplier * (outerHash + innerHash.hashCode())
}

/**
 * Int.hashCode is the value itself: outerHash 3, multiplier 4 and innerHash 2 give 2 * (4 + 3) =
 * 14.
 */
fun combineIntHash(outerHash: Int, multiplier: Int, innerHash: Int): Int {
    return innerHash * (multiplier + outerHash.hashCode())
}

/**
 * Long.hashCode folds the high 32 bits into the low 32, so 7L hashes to 7: innerHash 1 and
 * outerHash 3 give 3 * (1 + 7) = 24.
 */
fun combineLongHash(innerHash: Int, outerHash: Int, multiplier: Long): Int {
    return outerHash * (innerHash + multiplier.hashCode())
}

fun combineObjectHash(obj: q54, innerHash: Int, multiplier: Int): Int {
    return multiplier * (innerHash + obj.hashCode())
}

/**
 * The value goes only to gj1.b. The returned c50 is built without it.
 */
fun newFromString(value: String): c50 {
    gj1.b(value)
    return c50()
}

fun concatWithChar(suffix: Char, firstPart: String, separator: String): String {
    return StringBuilder(firstPart).append(separator).append(suffix).toString()
}

/**
 * The order is firstString, outerInt, secondString, thirdInt: ("x=", 1, ", y=", 2) gives "x=1,
 * y=2".
 */
fun concatIntsAndStrings(outerInt: Int, thirdInt: Int, firstString: String, secondString: String): String {
    return StringBuilder(firstString).append(outerInt).append(secondString).append(thirdInt).toString()
}

/**
 * The suffix parameter ends up first: (5, "n=") gives "n=5".
 */
fun concatIntAndString(value: Int, suffix: String): String {
    return StringBuilder(suffix).append(value).toString()
}

fun concatIntWithStrings(outerInt: Int, firstString: String, secondString: String): String {
    return StringBuilder(firstString).append(outerInt).append(secondString).toString()
}

/**
 * This appends to the caller's builder, so the returned string also holds any text the builder
 * already had.
 */
fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    val str = builder.toString()
    return str
}

/**
 * The text is read from resourceComposer between composer.Y(key) and composer.p(flag), and that
 * order is kept.
 */
fun encodeWithFlag(composer: w71, key: Int, resourceId: Int, resourceComposer: w71, flag: Boolean): String {
    composer.Y(key)
    val text = fw0.N(resourceComposer, resourceId)
    composer.p(flag)
    return text
}

fun buildChainedString(builder: mo1, varSeg1: String, varSeg2: String, varNamespace: String, varSuffix: String): String {
    val sb = builder.e(varSeg1).e(varSeg2).g(varNamespace, varSuffix)
    return sb
}

fun concatObject(obj: or2, prefix: String): String {
    return StringBuilder(prefix).append(obj).toString()
}

fun concatLong(prefix: String, value: Long, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concatStrings(prefix: String, suffix: String): String {
    return prefix.plus(suffix)
}

/**
 * Like appendLongAndString, this changes the passed builder and returns its whole contents.
 */
fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    val str = builder.toString()
    return str
}

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    val str = builder.toString()
    return str
}

fun appendStringAndChar(builder: StringBuilder, value: String, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    val str = builder.toString()
    return str
}

// Bit 0 of the mask selects minify's default offset instead of the given one
fun minifyJson(element: JsonElement, offset: Int, mask: Int, marker: Any?): String {
    val text = element.toString()
    // Mask 3 has bit 0 set, so minify's default offset is used. Mask 2 does not, so the given
    // offset is passed.
    return (if (mask and 1 != 0) text.minify() else text.minify(offset)).toString()
}

fun newBuilderIntStrings(factor: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(factor).append(suffix)
}

fun newBuilderFrom(value: String): StringBuilder {
    return StringBuilder().append(value)
}

/**
 * ("page ", 2, " of ", 10, "") gives "page 2 of 10".
 */
fun newBuilderMixed(prefix: String, factor: Int, separator: String, maxItems: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(factor).append(separator).append(maxItems).append(suffix)
}

fun newBuilderLong(prefix: String, value: Long, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun newBuilderTwo(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Builds a map with the single key "Range" mapped to the list. It is returned as an unmodifiable
 * view.
 */
fun singletonRangeMap(list: List<*>): Map<Any, Any>? {
    val entries = arrayOf<Map.Entry<Any?, Any?>>(AbstractMap.SimpleEntry<Any?, Any?>("Range", list))
    val map = HashMap<Any, Any>(1)
    val entry = entries[0]
    val key = entry.key
    Objects.requireNonNull(key)
    val value = entry.value
    Objects.requireNonNull(value)
    // The fresh map is empty, so put returns null and the unmodifiable map is returned.
    if (map.put(key!!, value!!) == null) {
        return Collections.unmodifiableMap(map)
    }
    u43.k(c72.l(key, "duplicate key: "))
    return null
}

fun writeFloatFrame(size: Float, modifier: ta2, element: vi1, composer: w71, changed: Int) {
    // Size goes through vb3.a, is joined to modifier by q9.k and then to element by wg0.V.
    // composer and changed go to fs.a unchanged.
    fs.a(wg0.V(q9.k(modifier, vb3.a(size)), element), composer, changed)
}
