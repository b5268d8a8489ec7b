/*
 * Fills a Recording's display fields in place and returns the same instance. It picks the image to
 * show and stores a formatted date string. The date is built from a q.a.a.a object made from the
 * recording's timestamp. Each token in the "Y/m/d  H:i:s" format is replaced by its matching entry
 * in a value array.
 */
package ir.selviren.conceal.data;

import h.b.k.v;

import kotlin.jvm.internal.Intrinsics;

import q.a.a.a;
import q.a.a.b;

public final class RecordingKt {
    public static final Recording fill(Recording recording) {
        if (recording == null) {
            Intrinsics.checkNotNullParameter(recording, "$this$fill");
            throw null;
        }

        String inputImagePath = recording.getInputImagePath();
        String shownImagePath = null;
        // v.f is applied to the input path only when that path exists. If there is no input path,
        // or v.f returns null, the output image path is used instead.
        if (inputImagePath != null) {
            shownImagePath = v.f(inputImagePath);
        }
        if (shownImagePath == null) {
            shownImagePath = v.f(recording.getOutputImagePath());
        }
        recording.setShownImagePath(shownImagePath);

        long date = recording.getDate();
        b formatter = new b("Y/m/d  H:i:s");
        a persianDate = new a(date);

        // Shortens b_3 for display. A 2-digit value is kept as is, and a 3-digit value keeps only
        // its third character. Otherwise characters 2 and 3 are kept, so "1403" becomes "03".
        String min = ((("" + persianDate.b_3).toString().length() == 2) ?
                ("" + persianDate.b_3).toString() :
                ((("" + persianDate.b_3).toString().length() == 3) ?
                        ("" + persianDate.b_3).toString().substring(2, 3) :
                        ("" + persianDate.b_3).toString().substring(2, 4)));

        // The entries are matched to formatter.a_3 by index, so their order must mirror the token
        // order exactly. Reordering either array swaps fields in the output.
        String[] values = new String[]{
                ((persianDate.g() ? "ق.ظ" : "ب.ظ")),
                (persianDate.a()),
                (("" + persianDate.d).toString()),
                (persianDate.h()),
                (("" + persianDate.b_3).toString()),
                (formatter.a(("" + persianDate.h).toString())),
                (formatter.a(("" + persianDate.i_4).toString())),
                (formatter.a(("" + persianDate.j).toString())),
                (formatter.a(("" + persianDate.d).toString())),
                (("" + persianDate.h).toString()),
                (("" + persianDate.c).toString()),
                (formatter.a(("" + persianDate.c).toString())),
                (("" + persianDate.d()).toString()),
                (("" + persianDate.b()).toString()),
                (min.toString()),
                (("" + persianDate.c()).toString()),
                (persianDate.e()),
                (((persianDate.f()) ? "1" : "0")),
        };

        // Replace each format token with its value.
        String persianDateFormatted = formatter.b;
        String[] tokens = formatter.a_3;
        // Index i pairs tokens[i] with values[i], so values needs at least as many entries as
        // tokens. Each replace covers every occurrence of that token.
        for (int i = 0; i < tokens.length; i++) {
            persianDateFormatted = persianDateFormatted.replace(tokens[i], values[i]);
        }
        Intrinsics.checkNotNullExpressionValue(persianDateFormatted, "PersianDateFormat(format\u2026format(PersianDate(this))");
        recording.setPersianDate(persianDateFormatted);

        return recording;
    }
}
