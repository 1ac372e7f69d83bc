/*
 * A parcelable wrapper around one list field, id 1. Parceling is delegated to the creator that
 * findCreator locates for this class.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableCreatorAndWriter;

import java.util.ArrayList;

public class CableAuthenticationExtension extends AbstractSafeParcelable {
    public static final SafeParcelableCreatorAndWriter<CableAuthenticationExtension> CREATOR = AbstractSafeParcelable.findCreator(CableAuthenticationExtension.class);

    @SafeParcelable.Field(1)
    public ArrayList cableAuthentication;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CREATOR.writeToParcel(this, parcel, flags);
    }
}
