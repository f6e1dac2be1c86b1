/*
 * Stateless static helpers used by date-time types and utilities: field reads, support checks and
 * query answers for zoned, local and era values, and orderings by epoch day, epoch second, zone
 * and chronology. It also provides exact long arithmetic that throws ArithmeticException on
 * overflow, floor division and modulus, null-rejecting immutable list and entry builders, a
 * compare-and-set loop on an Unsafe slot, UTC calendar formatting and a "key=value" string
 * builder. No state is shared between calls.
 */
package j$.com.android.tools.r8;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.ZoneOffset;
import j$.time.chrono.ChronoLocalDate;
import j$.time.chrono.ChronoLocalDateTime;
import j$.time.chrono.ChronoZonedDateTime;
import j$.time.chrono.Chronology;
import j$.time.chrono.j;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.n;
import j$.util.concurrent.l;
import j$.util.function.b;
import j$.util.function.g;

import java.text.SimpleDateFormat;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.function.DoubleConsumer;
import java.util.function.LongConsumer;

import sun.misc.Unsafe;

public abstract class a_2 {
    public a_2() {}

    public a_2(int i) {}

    /**
     * INSTANT_SECONDS is rejected because an epoch-second count need not fit the int result.
     * OFFSET_SECONDS comes from the offset, other ChronoFields are read from the local date-time,
     * and any non-ChronoField goes to n.a.
     */
    public static int g(ChronoZonedDateTime temporal, TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case INSTANT_SECONDS:
                    throw new UnsupportedTemporalTypeException("Invalid field 'InstantSeconds' for get() method, use getLong() instead");
                case OFFSET_SECONDS:
                    return temporal.getOffset().getTotalSeconds();
            }
            return temporal.toLocalDateTime().f(field);
        }
        return n.a(temporal, field);
    }

    /**
     * Compares the query by identity against fixed query constants and answers each one directly
     * from the date-time. Any other query reads itself from the temporal through queryFrom.
     */
    public static Object n(ChronoZonedDateTime temporal, TemporalQuery query) {
        if (query == n.e || query == n.a) {
            return temporal.getZone();
        } else if (query == n.d) {
            return temporal.getOffset();
        } else if (query == n.g) {
            return temporal.toLocalTime();
        } else if (query == n.b_3) {
            return temporal.getChronology();
        } else if (query == n.c) {
            return ChronoUnit.NANOS;
        }
        return query.queryFrom(temporal);
    }

    /**
     * A ChronoField counts as supported exactly when it is date-based. Other fields decide through
     * their own f method, and a null field is unsupported.
     */
    public static boolean j(ChronoLocalDate date, TemporalField field) {
        if (field instanceof ChronoField) {
            return ((ChronoField) field).isDateBased();
        }
        return field != null && field.f(date);
    }

    /**
     * The four constants n.a, n.e, n.d and n.g give null for a plain date, n.b_3 gives its
     * chronology, and n.c gives ChronoUnit.DAYS.
     */
    public static Object l(ChronoLocalDate date, TemporalQuery query) {
        if (query == n.a || query == n.e || query == n.d || query == n.g) {
            return null;
        } else if (query == n.b_3) {
            return date.getChronology();
        } else if (query == n.c) {
            return ChronoUnit.DAYS;
        }
        return query.queryFrom(date);
    }

    public static Temporal a(ChronoLocalDate date, Temporal temporal) {
        // Writes this date into the target by passing its epoch day with ChronoField.EPOCH_DAY to
        // the target's a method, and returns the result.
        return temporal.a(date.toEpochDay(), ChronoField.EPOCH_DAY);
    }

    /**
     * Only ERA is answered here from the era's value; every other field goes to n.a.
     */
    public static int h(j era, TemporalField field) {
        if (field == ChronoField.ERA) {
            return era.getValue();
        }
        return n.a(era, field);
    }

    /**
     * Gets the value of the specified field from this era as a {@code long}.
     *
     * @param field the field to get
     * @return the value for the field
     */
    public static long i(j era, TemporalField field) {
        if (field == ChronoField.ERA) {
            return era.getValue();
        } else if (field instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException(j$.time.b.a("Unsupported field: ", field));
        }
        // A field that is not a ChronoField reads itself from the era through its l method.
        return field.l(era);
    }

    public static Object o(j era, TemporalQuery query) {
        if (query == n.c) {
            return ChronoUnit.ERAS;
        }
        // Every query other than n.c is passed on to n.c together with the era.
        return n.c(era, query);
    }

    public static int d(ChronoLocalDate date, ChronoLocalDate date2) {
        // Dates are ordered by epoch day first; the same day in different calendar systems is then
        // ordered by chronology.
        int cmp = Long.compare(date.toEpochDay(), date2.toEpochDay());
        if (cmp == 0) {
            Chronology chronology = date.getChronology();
            cmp = ((j$.time.chrono.a_2) chronology).compareTo(date2.getChronology());
        }
        return cmp;
    }

    public static boolean k(j era, TemporalField field) {
        if (field instanceof ChronoField) {
            // ERA is the only ChronoField supported here.
            return field == ChronoField.ERA;
        }
        return field != null && field.f(era);
    }

    public static j$.time.a_2 E() {
        // Reads the system default zone at each call, so a later change of the default affects
        // only later calls.
        return new j$.time.a_2(ZoneId.systemDefault());
    }

    public static Instant r(ChronoLocalDateTime dateTime, ZoneOffset offset) {
        // The seconds come from toEpochSecond with the given offset, and the nanosecond part is
        // added from the local time.
        return Instant.ofEpochSecond(dateTime.toEpochSecond(offset), dateTime.toLocalTime().getNano());
    }

    /**
     * Subtracting the offset turns local seconds into UTC seconds. For example, epoch day 1 at
     * 01:00:00 with offset +01:00 gives 86400 + 3600 - 3600 = 86400.
     */
    public static long p(ChronoLocalDateTime dateTime, ZoneOffset offset) {
        Objects.requireNonNull(offset, "offset");
        long epochDay = dateTime.toLocalDate().toEpochDay();
        long secs = epochDay * 86400 + dateTime.toLocalTime().toSecondOfDay();
        secs -= offset.getTotalSeconds();
        return secs;
    }

    /**
     * n.a, n.e and n.d give null for a local date-time, while n.g returns its local time and n.c
     * returns NANOS.
     */
    public static Object m(ChronoLocalDateTime dateTime, TemporalQuery query) {
        if (query == n.a || query == n.e || query == n.d) {
            return null;
        } else if (query == n.g) {
            return dateTime.toLocalTime();
        } else if (query == n.b_3) {
            return dateTime.getChronology();
        } else if (query == n.c) {
            return ChronoUnit.NANOS;
        }
        return query.queryFrom(dateTime);
    }

    public static int e(ChronoLocalDateTime dateTime, ChronoLocalDateTime dateTime2) {
        // Compares the date first, then the time of day, then the chronology.
        int cmp = dateTime.toLocalDate().compareTo(dateTime2.toLocalDate());
        if (cmp == 0) {
            cmp = dateTime.toLocalTime().compareTo(dateTime2.toLocalTime());
            if (cmp == 0) {
                cmp = dateTime.getChronology().compareTo(dateTime2.getChronology());
            }
        }
        return cmp;
    }

    /**
     * Uses the same arithmetic as p, but with the date-time's own offset. For example, epoch day 0
     * at 00:00 with offset -02:00 gives 0 + 0 + 7200 = 7200.
     */
    public static long q(ChronoZonedDateTime dateTime) {
        long epochDay = dateTime.toLocalDate().toEpochDay();
        long secs = epochDay * 86400 + dateTime.toLocalTime().toSecondOfDay();
        secs -= dateTime.getOffset().getTotalSeconds();
        return secs;
    }

    public static int f(ChronoZonedDateTime dateTime, ChronoZonedDateTime dateTime2) {
        // Orders by instant first (epoch second, then nanosecond), then by local date-time, zone
        // id and chronology, so equal instants in different zones still get a fixed order.
        int cmp = Long.compare(dateTime.toEpochSecond(), dateTime2.toEpochSecond());
        if (cmp == 0) {
            // This subtraction can't overflow because nanosecond values lie between 0 and
            // 999,999,999.
            cmp = dateTime.toLocalTime().getNano() - dateTime2.toLocalTime().getNano();
            if (cmp == 0) {
                cmp = dateTime.toLocalDateTime().compareTo(dateTime2.toLocalDateTime());
                if (cmp == 0) {
                    cmp = dateTime.getZone().getId().compareTo(dateTime2.getZone().getId());
                    if (cmp == 0) {
                        cmp = dateTime.getChronology().compareTo(dateTime2.getChronology());
                    }
                }
            }
        }
        return cmp;
    }

    /**
     * Converts a long to an int.
     *
     * @throws ArithmeticException when the long does not fit into an int.
     */
    public static int u(long givenLong) {
        // For example, 2^31 casts to -2^31, which differs from the input, so the method throws.
        int result = (int) givenLong;
        if (givenLong != (long)result) {
            throw new ArithmeticException();
        } else {
            return result;
        }
    }

    /**
     * For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. Both inputs are positive and the
     * result is negative, so it throws.
     */
    public static long v(long x, long y) {
        long r = x + y;
        // Overflow iff both arguments have the opposite sign of the result
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException();
        }
        return r;
    }

    /**
     * For example, Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE. The signs of x and y differ and the
     * result's sign differs from x, so it throws.
     */
    public static long C(long x, long y) {
        long r = x - y;
        // Overflow iff the arguments have different signs and the sign of the result differs from x
        if (((x ^ y) & (x ^ r)) < 0) {
            throw new ArithmeticException();
        }
        return r;
    }

    public static List w(Object[] array) {
        ArrayList result = new ArrayList(array.length);
        for (Object element : array) {
            result.add(Objects.requireNonNull(element));
        }
        return Collections.<Object>unmodifiableList(result);
    }

    public static Map.Entry x(Object key, Object value) {
        return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(key), Objects.requireNonNull(value));
    }

    public static long B(long x, long y) {
        // The leading zeros of x, ~x, y and ~y together measure how many significant bits the
        // inputs have; a sum above 65 means the product fits in 64 bits without further checks.
        int leadingZeroes = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(~x)
                + Long.numberOfLeadingZeros(y) + Long.numberOfLeadingZeros(~y);
        if (leadingZeroes > Long.SIZE + 1) {
            return x * y;
        }
        // In the borderline range the product is checked by dividing it back. A negative x with y
        // = Long.MIN_VALUE is excluded because -1 times MIN_VALUE wraps to MIN_VALUE, and dividing
        // that by -1 gives MIN_VALUE again, so the check would falsely pass.
        if (leadingZeroes >= Long.SIZE && (x >= 0 || y != Long.MIN_VALUE)) {
            long result = x * y;
            if (x == 0 || result / x == y) {
                return result;
            }
        }
        throw new ArithmeticException();
    }

    /**
     * Floor division. For example, -7 / 3 truncates to -2; the signs differ and -2 * 3 = -6 is not
     * -7, so the result is -3.
     */
    public static long A(long x, long y) {
        long r = x / y;
        // round towards negative infinity when the signs differ and there is a remainder
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    /**
     * Floor modulus, whose non-zero result takes the sign of y. For example, -7 % 3 is -1; the
     * signs differ, so it returns -1 + 3 = 2.
     */
    public static long z(long x, long y) {
        long r = x % y;
        if (r == 0) {
            return 0;
        }
        // (x ^ y) >> 63 is 0 when the signs match and -1 when they differ, so OR-ing with 1 gives
        // 1 or -1.
        if (((x ^ y) >> 63 | 1) > 0) {
            return r;
        } else {
            return r + y;
        }
    }

    /**
     * Atomically sets the slot at the given offset to the value if it is still null.
     */
    public static boolean y(Unsafe U, Object table, long i, l v) {
        // If the swap fails while the slot still reads null, the loop retries; it gives up only
        // once another value is present.
        do {
            if (U.compareAndSwapObject(table, i, null, v)) {
                return true;
            }
        }
        while (U.getObject(table, i) == null);
        return false;
    }

    public static g c(final LongConsumer first,
                                  final LongConsumer second) {
        // Only second is null-checked here; first goes to the constructor unchecked.
        Objects.requireNonNull(second);
        return new g(first, second);
    }

    public static b b(final DoubleConsumer first,
                                    final DoubleConsumer second) {
        // As in c, only second is null-checked before both are passed on.
        Objects.requireNonNull(second);
        return new b(first, second);
    }

    /**
     * Formats the given month of year 0 in UTC with the given pattern.
     */
    public static String t(long month, String template, Locale locale) {
        // The formatter and the calendar both use UTC, so the output does not depend on the
        // device's zone.
        final TimeZone utc = TimeZone.getTimeZone("UTC");
        final SimpleDateFormat sdf = new SimpleDateFormat(template, locale);
        sdf.setTimeZone(utc);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(utc);
        calendar.set(0, (int) month, 0, 0, 0, 0);
        return sdf.format(calendar.getTime());
    }

    /**
     * Formats the given day of February of the leap year 2016 in UTC with the given pattern.
     */
    public static String s(long february29, String template, Locale locale) {
        final TimeZone utc = TimeZone.getTimeZone("UTC");
        final SimpleDateFormat sdf = new SimpleDateFormat(template, locale);
        sdf.setTimeZone(utc);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(utc);
        // February 29 is a valid day here because 2016 is a leap year.
        calendar.set(2016, Calendar.FEBRUARY, (int) february29);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return sdf.format(calendar.getTime());
    }

    public static String D(Object key, Object value) {
        String kStr;
        // A null key, or a key whose toString returns null, is printed as "null"; the value is
        // handled the same way below.
        if (key == null || (kStr = key.toString()) == null) {
            kStr = "null";
        }
        int kLen = kStr.length();
        String vStr;
        if (value == null || (vStr = value.toString()) == null) {
            vStr = "null";
        }
        int vLen = vStr.length();

        // builds "key=value" with character array operations
        char[] buffer = new char[kLen + 1 + vLen];
        // For example, key "a" and value 1 fill a buffer of length 3 with "a=1".
        kStr.getChars(0, kLen, buffer, 0);
        buffer[kLen] = '=';
        vStr.getChars(0, vLen, buffer, kLen+1);
        return new String(buffer);
    }
}
