package unnamed;

public abstract class NumericStringsKt extends StringHelpers {
    /**
     * Checks whether the trimmed string is a decimal or hexadecimal floating point literal,
     * NaN or Infinity, with an optional sign, exponent and 'f'/'d' suffix.
     */
    public static final boolean isFloatingPointLiteral(String str) {
        int last = str.length() - 1;
        int pos;
        // Any char at or below the space, control characters included, counts as blank, so an
        // empty or all-blank string leaves pos past last and is rejected.
        for (pos = 0; pos <= last && str.charAt(pos) <= ' '; pos++) {
        }
        if (pos > last) {
            return false;
        }
        for (; last > pos && str.charAt(last) <= ' '; last--) {
        }
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > last) {
            return false;
        }
        int isHex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > last) {
                // A lone "0", or "-0", is a complete literal.
                return true;
            }
            // 'x' or 'X'
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int scan;
                for (scan = pos; scan <= last; scan++) {
                    char c = str.charAt(scan);
                    // stop at the first character that is not a hex digit
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntegerDigits = pos != scan ? 1 : 0;
                if (scan <= last) {
                    int hasFractionDigits;
                    if (str.charAt(scan) == '.') {
                        scan++;
                        int fractionEnd;
                        for (fractionEnd = scan; fractionEnd <= last; fractionEnd++) {
                            char c = str.charAt(fractionEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = scan != fractionEnd ? 1 : 0;
                        scan = fractionEnd;
                    } else {
                        hasFractionDigits = 0;
                    }
                    // A hex literal needs digits before or after the point, so "0x." is rejected
                    // while "0x.8p1" goes on to the exponent check.
                    if (hasIntegerDigits != 0 || hasFractionDigits != 0) {
                        pos = scan;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // Reaching the end here rejects the literal, because a hex form must continue to a
                // 'p' exponent: "0x1A" fails and "0x1Ap0" passes.
                if (pos == -1 || pos > last) {
                    return false;
                }
                isHex = 1;
            } else {
                isHex = 0;
            }
        } else {
            isHex = 0;
        }
        if (isHex == 0) {
            int scan;
            for (scan = pos; scan <= last && (str.charAt(scan) - 48 & 0xffff) < 10; scan++) {
            }
            int hasIntegerDigits = pos != scan ? 1 : 0;
            if (scan > last) {
                pos = scan;
            } else {
                int hasFractionDigits;
                if (str.charAt(scan) == '.') {
                    scan++;
                    for (pos = scan; pos <= last && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {
                    }
                    if (scan != pos) {
                        hasFractionDigits = 1;
                    } else {
                        hasFractionDigits = 0;
                    }
                } else {
                    pos = scan;
                    hasFractionDigits = 0;
                }
                // With no digits, the remainder must be exactly "NaN" or "Infinity", so last - pos
                // must be 2 or 7; for example "-Infinity" gives pos 1 and last 8.
                if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
                    String special;
                    if (last == pos + 2) {
                        special = "NaN";
                    } else if (last == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    // The length is already fixed by last, so a match starting at pos covers the
                    // whole remainder, and pos jumps past the end to accept it.
                    if (special == null || StringSearch.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = last + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > last) {
                return true;
            }
        }
        // Whatever follows the mantissa must be an exponent marker or a single suffix letter; for
        // example "1.5f" arrives with pos on 'f' and next past last, and is accepted.
        int next = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // exponent marker: 'p' for hex literals, 'e' for decimal ones
        if (marker != (isHex != 0 ? 112 : 101)) {
            // a trailing 'f' or 'd' suffix is allowed on decimal literals
            return isHex == 0 && (marker == 102 || marker == 100) && next > last;
        }
        if (next > last) {
            return false;
        }
        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
            next = pos + 2;
            if (next > last) {
                return false;
            }
        }
        for (; next <= last && (str.charAt(next) - 48 & 0xffff) < 10; next++) {
        }
        if (next > last) {
            return true;
        }
        // After the exponent digits, exactly one more character is allowed, and only if it is an
        // 'f' or 'd' suffix, as in "2e10d".
        if (next == last) {
            int suffix = str.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    public static final Double toDoubleOrNull(String str) {
        try {
            // The catch covers strings the check accepts but parseDouble still refuses, so both
            // rejection and parse failure yield null.
            if (isFloatingPointLiteral(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
        } catch (NumberFormatException e) {
            // not a parsable number
        }
        return null;
    }
}
