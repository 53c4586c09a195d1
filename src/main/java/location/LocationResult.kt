/*
 * Either a found Location or the NotFound singleton. Being sealed, it allows exhaustive when.
 */
package location

import android.location.Location

sealed class LocationResult {
    class Found(val location: Location) : LocationResult()

    object NotFound : LocationResult()
}
