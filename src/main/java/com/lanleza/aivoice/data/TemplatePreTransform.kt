/*
 * Wraps an optional list of TemplatePreTransformMaterialItem so the whole list can be parceled as
 * one value. Each element is written and read through that item's own Parcelable implementation
 * and CREATOR.
 */
package com.lanleza.aivoice.data

import android.os.Parcel
import android.os.Parcelable
import logging.ErrorLogger

data class TemplatePreTransform(var materialList: List<TemplatePreTransformMaterialItem>? = null) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(
            TemplatePreTransformMaterialItem.CREATOR
        )
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // writeTypedList records a null list with a -1 length marker. createTypedArrayList
            // turns that marker back into null, so a null materialList stays null through the
            // round trip.
            parcel.writeTypedList(materialList)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplatePreTransform> {
        override fun createFromParcel(parcel: Parcel): TemplatePreTransform {
            return TemplatePreTransform(parcel)
        }

        override fun newArray(size: Int): Array<TemplatePreTransform?> {
            return arrayOfNulls(size)
        }
    }
}
