/*
 * Reads and writes CableAuthenticationExtension in SafeParcel form. Reading takes the object's end
 * position from its header, then walks field headers until that position. Only id 1, a list of
 * CableAuthenticationData, is kept; every other id is skipped. Writing opens an object header,
 * writes the list as field 1 and then closes the header with the saved start.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableCreatorAndWriter;

import java.util.ArrayList;

import mozilla.components.browser.menu2.BrowserMenuControllerKt;

@Keep
public class CableAuthenticationExtension$000Creator implements SafeParcelableCreatorAndWriter<CableAuthenticationExtension> {

    @Override
    public CableAuthenticationExtension createFromParcel(Parcel in) {
        int end = SafeParcelReader.readObjectHeader(in);
        ArrayList list = null;
        CableAuthenticationExtension extension;
        try {
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The low 16 bits name the field, e.g. header 0x00080001 gives id 1.
                int fieldId = 0xffff & header;
                if (fieldId != 1) {
                    String.format("Unknown field id %d in %s, skipping.", Integer.valueOf(fieldId),
                            "com.google.android.gms.fido.fido2.api.common.CableAuthenticationExtension");
                    SafeParcelReader.skip(in, header);
                    continue;
                }
                // A repeated field 1 replaces the earlier list, and an absent one leaves the field
                // null.
                list = SafeParcelReader.readParcelableList(in, header, CableAuthenticationData.CREATOR);
            }
            extension = new CableAuthenticationExtension();
            extension.cableAuthentication = list;
        } catch (Exception e) {
            // Any failure while reading is rethrown with the class name, so callers see one
            // exception type.
            throw new RuntimeException("Error reading com.google.android.gms.fido.fido2.api.common.CableAuthenticationExtension",
                    e);
        }
        // Ending past the end position means a field read ran beyond the object's declared size,
        // and this is rejected even after a successful build.
        if (in.dataPosition() > end) {
            String message = String.format("Overread allowed size end=%d", Integer.valueOf(end));
            throw new RuntimeException(message);
        }
        return extension;
    }

    @Override
    public CableAuthenticationExtension[] newArray(int size) {
        return new CableAuthenticationExtension[size];
    }

    @Override
    public void writeToParcel(CableAuthenticationExtension value, Parcel dest, int flags) {
        // The start position must be kept and passed to finishObjectHeader after all fields are
        // written.
        int start = BrowserMenuControllerKt.writeObjectHeader(dest);
        try {
            // Field id 1 here matches the only id the reader keeps.
            BrowserMenuControllerKt.write(dest, 1, value.cableAuthentication, flags, false);
        } catch (Exception e) {
            throw new RuntimeException("Error writing com.google.android.gms.fido.fido2.api.common.CableAuthenticationExtension",
                    e);
        }
        BrowserMenuControllerKt.finishObjectHeader(dest, start);
    }

}
