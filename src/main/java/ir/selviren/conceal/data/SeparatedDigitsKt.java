/*
 * Splits a string into one integer per character. It returns a SeparatedDigits holding the
 * original length and the digit list. For example, "305" gives length 3 and [3, 0, 5].
 */
package ir.selviren.conceal.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class SeparatedDigitsKt {
    public static final SeparatedDigits toSeparatedDigits(String text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "$this$toSeparatedDigits");
            throw null;
        }

        int length = text.length();
        List digits = new ArrayList();
        int startIndex = 0;
        // IntRange is inclusive, so the loop runs length plus one times. The extra pass is skipped
        // by the check below once startIndex reaches the end; an empty string yields an empty
        // list.
        Iterator iterator = (new IntRange(0, text.length())).iterator();
        int endIndex = 1;
        // Parse every character as a single digit.
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            if (startIndex == text.length()) {
                continue;
            }

            String digit = text.substring(startIndex, endIndex);
            Intrinsics.checkNotNullExpressionValue(digit, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // Integer.parseInt throws NumberFormatException for any non-digit character, so the
            // input must contain only digits.
            digits.add(Integer.parseInt(digit));
            startIndex += 1;
            endIndex += 1;
        }

        return new SeparatedDigits(length, CollectionsKt.toList((Collection) digits));
    }
}
