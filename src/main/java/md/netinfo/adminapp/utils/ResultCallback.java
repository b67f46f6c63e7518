/*
 * Receives a Country result, which may be null.
 */
package md.netinfo.adminapp.utils;

import androidx.annotation.Nullable;

import md.netinfo.adminapp.data.model.Country;

public interface ResultCallback {
    void onResult(@Nullable Country country);
}
