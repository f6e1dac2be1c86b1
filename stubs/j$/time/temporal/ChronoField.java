// Stand-in for the desugared library's j$.time.temporal.ChronoField: the fields its callers name,
// each answering as the java.time.temporal.ChronoField of the same name.
package j$.time.temporal;

import j$.time.chrono.ChronoLocalDate;
import j$.time.chrono.ChronoLocalDateTime;
import j$.time.chrono.ChronoZonedDateTime;
import j$.time.chrono.j;

import java.time.temporal.UnsupportedTemporalTypeException;

public enum ChronoField implements TemporalField {
    INSTANT_SECONDS, OFFSET_SECONDS, EPOCH_DAY, ERA;

    public boolean isDateBased() {
        return java.time.temporal.ChronoField.valueOf(name()).isDateBased();
    }

    @Override
    public boolean f(TemporalAccessor temporal) {
        return read(temporal) != null;
    }

    @Override
    public long l(TemporalAccessor temporal) {
        Long value = read(temporal);
        if (value == null) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + this);
        }
        return value;
    }

    /** This field's value in the given value, or null when the value does not have it. */
    private Long read(TemporalAccessor temporal) {
        if (temporal instanceof ChronoZonedDateTime) {
            ChronoZonedDateTime dateTime = (ChronoZonedDateTime) temporal;
            switch (this) {
                case INSTANT_SECONDS: return dateTime.toEpochSecond();
                case OFFSET_SECONDS: return (long) dateTime.getOffset().getTotalSeconds();
                case EPOCH_DAY: return dateTime.toLocalDate().toEpochDay();
                default: return null;
            }
        } else if (temporal instanceof ChronoLocalDateTime) {
            return this == EPOCH_DAY ? ((ChronoLocalDateTime) temporal).toLocalDate().toEpochDay() : null;
        } else if (temporal instanceof ChronoLocalDate) {
            return this == EPOCH_DAY ? ((ChronoLocalDate) temporal).toEpochDay() : null;
        } else if (temporal instanceof j) {
            return this == ERA ? (long) ((j) temporal).getValue() : null;
        }
        return null;
    }
}
