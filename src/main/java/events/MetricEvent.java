/*
 * Holds a metric event with a name, a version, a timestamp, an origin and up to four typed values.
 * Its encoding is handed to TypedParcelCreator.writeMetricEvent, which receives the whole object
 * and the parcel but not the flags.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** Kind 25 of {@link TypedParcelCreator}, written by its writeMetricEvent. */
public class MetricEvent implements Parcelable {

    public static final Parcelable.Creator<MetricEvent> CREATOR = new TypedParcelCreator(25);

    public int version;
    public String name;
    public long timestamp;
    /**
     * Boxed, unlike version and timestamp, so each of these values can be null.
     */
    public Long longValue;
    public Float floatValue;
    public String stringValue;
    public String origin;
    public Double doubleValue;

    public MetricEvent(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
            String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TypedParcelCreator.writeMetricEvent(this, parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
