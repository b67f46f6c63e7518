/*
 * Rebuilds a j_2 from a SafeParcelable parcel. validateObjectHeader gives the object's end offset,
 * and the loop reads each field header and dispatches on its id. ensureAtEnd then checks that
 * reading stopped exactly at that end.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of j_2 (the ComplianceOptionsCreator its @Class names): reads fields 1-4 in the ids j_2.writeToParcel writes.
 */
public final class P_2 implements Parcelable.Creator<j_2> {
    @Override
    public j_2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults. For example, a parcel holding only
        // fields 1 and 2 yields processingReason 0 and userData true.
        int callerProductId = 0;
        int dataOwnerProductId = 0;
        int processingReason = 0;
        boolean userData = true;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    callerProductId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    dataOwnerProductId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    processingReason = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    userData = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its stored size, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new j_2(callerProductId, dataOwnerProductId, processingReason, userData);
    }

    @Override
    public j_2[] newArray(int size) {
        return new j_2[size];
    }
}
