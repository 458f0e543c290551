/*
 * Stand-in for Play services' com.google.android.gms.common.api.Status, whose served form takes a
 * ConnectionResult, not this project's ResolutionResult: only what kind 5 builds and what
 * Parcelable needs.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

import common.ResolutionResult;

/** Kind 5 of {@link TypedParcelCreator}. */
public class Status implements Parcelable {

    public static final Parcelable.Creator<Status> CREATOR = new TypedParcelCreator(5);

    public int statusCode;
    public String errReason;
    public PendingIntent pendingIntent;
    public ResolutionResult resolutionPayload;

    /**
     * This stub has no isSuccess or getters, unlike Play services' Status, whose isSuccess is true
     * for status codes of zero or below.
     */
    public Status(int statusCode, String errReason, PendingIntent pendingIntent, ResolutionResult resolutionPayload) {
        this.statusCode = statusCode;
        this.errReason = errReason;
        this.pendingIntent = pendingIntent;
        this.resolutionPayload = resolutionPayload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeString(parcel, 2, errReason);
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeParcelable(parcel, 4, resolutionPayload, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
