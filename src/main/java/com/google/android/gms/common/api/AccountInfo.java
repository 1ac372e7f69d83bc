/*
 * Parcelable account type with no fields of its own; CREATOR rebuilds instances from a Parcel.
 */
package com.google.android.gms.common.api;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;

@Deprecated
public class AccountInfo extends AutoSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AutoCreator<AccountInfo>(AccountInfo.class);
}
