package q.a.a;

import java.util.TimeZone;

/**
 * Stand-in for a Persian calendar library's date under its shrunk name: the Solar Hijri date and
 * time of an instant in the default time zone, computed here. Years follow the 33-year cycle
 * (leap when year % 33 is 1, 5, 9, 13, 17, 22, 26 or 30), which matches the calendar in use for
 * the years around now; months 1 to 6 have 31 days, 7 to 11 have 30, the 12th 29 or 30 in a leap
 * year. Weeks start on Saturday.
 */
public class a {
    private static final long MILLIS_PER_DAY = 86400000L;
    // 1 Farvardin 1349 was 21 March 1970, day 79 after 1 January 1970
    private static final int BASE_YEAR = 1349;
    private static final long BASE_DAY = 79;
    private static final String[] DAY_NAMES = {
            "شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"
    };
    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Year. */
    public int b_3;
    /** Month, 1 to 12. */
    public int c;
    /** Day of the month, from 1. */
    public int d;
    /** Hour, 0 to 23. */
    public int h;
    /** Minute. */
    public int i_4;
    /** Second. */
    public int j;
    private int dayOfYear;
    private int dayOfWeek;

    public a(long millis) {
        long local = millis + TimeZone.getDefault().getOffset(millis);
        long day = Math.floorDiv(local, MILLIS_PER_DAY);
        long secondOfDay = Math.floorMod(local, MILLIS_PER_DAY) / 1000;
        h = (int) (secondOfDay / 3600);
        i_4 = (int) (secondOfDay / 60 % 60);
        j = (int) (secondOfDay % 60);
        // 1 January 1970 was a Thursday, the sixth day of a week that starts on Saturday
        dayOfWeek = (int) Math.floorMod(day + 5, 7L);

        int year = BASE_YEAR;
        long yearStart = BASE_DAY;
        while (day < yearStart) {
            year--;
            yearStart -= yearLength(year);
        }
        while (day >= yearStart + yearLength(year)) {
            yearStart += yearLength(year);
            year++;
        }
        b_3 = year;
        int index = (int) (day - yearStart);
        dayOfYear = index + 1;
        if (index < 186) {
            c = index / 31 + 1;
            d = index % 31 + 1;
        } else {
            c = (index - 186) / 30 + 7;
            d = (index - 186) % 30 + 1;
        }
    }

    private static boolean isLeap(int year) {
        switch (Math.floorMod(year, 33)) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return true;
            default:
                return false;
        }
    }

    private static int yearLength(int year) {
        return isLeap(year) ? 366 : 365;
    }

    /** The name of the weekday. */
    public String a() {
        return DAY_NAMES[dayOfWeek];
    }

    /** The day of the year, from 1. */
    public int b() {
        return dayOfYear;
    }

    /** The number of days in the month. */
    public int c() {
        if (c <= 6) {
            return 31;
        }
        if (c <= 11) {
            return 30;
        }
        return isLeap(b_3) ? 30 : 29;
    }

    /** The weekday as a number, 0 for Saturday to 6 for Friday. */
    public int d() {
        return dayOfWeek;
    }

    /** The weekday's short name, its first letter. */
    public String e() {
        return DAY_NAMES[dayOfWeek].substring(0, 1);
    }

    /** True in a leap year. */
    public boolean f() {
        return isLeap(b_3);
    }

    /** True before noon. */
    public boolean g() {
        return h < 12;
    }

    /** The name of the month. */
    public String h() {
        return MONTH_NAMES[c - 1];
    }
}
