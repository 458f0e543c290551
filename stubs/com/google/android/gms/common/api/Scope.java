/*
 * Stand-in for Play services' com.google.android.gms.common.api.Scope, which no registry serves
 * with the Scope(String, int) constructor that TypedParcelCreator calls: only what kind 4 builds
 * and what Parcelable needs.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 4 of {@link TypedParcelCreator}. */
public class Scope implements Parcelable {

    public static final Parcelable.Creator<Scope> CREATOR = new TypedParcelCreator(4);

    public String packageName;
    public int minLibVersion;

    /**
     * This stub has no equals or hashCode, unlike Play services' Scope, which compares scopes by
     * their scope string.
     */
    public Scope(String packageName, int minLibVersion) {
        this.packageName = packageName;
        this.minLibVersion = minLibVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(minLibVersion);
        ParcelWriter.writeString(parcel, 2, packageName);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
