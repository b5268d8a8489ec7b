package q.a.a;

/**
 * Stand-in for a Persian calendar library's date formatter under its shrunk name: it holds the
 * pattern and its tokens, which the caller replaces with the date's values, token i with value i.
 * Tokens: a before/after noon, l weekday name, j day, F month name, Y year, H hour (2 digits),
 * i minute (2 digits), s second (2 digits), d day (2 digits), G hour, n month, m month (2 digits),
 * w weekday number, z day of the year, y year (2 digits), t days in the month, D weekday's short
 * name, L leap year (1 or 0).
 */
public class b {
    public final String b;
    public final String[] a_3 = {
            "a", "l", "j", "F", "Y", "H", "i", "s", "d", "G", "n", "m", "w", "z", "y", "t", "D", "L"
    };

    public b(String pattern) {
        this.b = pattern;
    }

    /** Pads a number to two digits: "5" gives "05". */
    public String a(String number) {
        return number.length() < 2 ? "0" + number : number;
    }
}
