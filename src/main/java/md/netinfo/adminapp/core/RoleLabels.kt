/*
 * Turns a role id string into a localized label, either for the role that CountryProvider reports
 * for the app context or for an id the caller passes in.
 */
package md.netinfo.adminapp.core

import android.content.Context
import dto.CountryProvider
import md.netinfo.adminapp.R

object RoleLabels {

    @JvmStatic
    fun getCurrentRoleName(context: Context): String {
        val app = context.applicationContext

        return app.getString(
            when (CountryProvider.getRoleId(context.applicationContext)) {
                "coach" -> R.string.role_coach
                "recorder" -> R.string.role_recorder
                "administrator" -> R.string.role_admin_short
                "master" -> R.string.role_master
                "guest" -> R.string.guest
                else -> R.string.unknown
            }
        )
    }

    /**
     * Ids must match exactly, case included, so "Coach", null or any other value gets
     * R.string.unknown; both methods use the same id-to-string table.
     */
    @JvmStatic
    fun getRoleName(context: Context, roleId: String?): String {
        val app = context.applicationContext

        return app.getString(
            when (roleId) {
                "coach" -> R.string.role_coach
                "recorder" -> R.string.role_recorder
                "administrator" -> R.string.role_admin_short
                "master" -> R.string.role_master
                "guest" -> R.string.guest
                else -> R.string.unknown
            }
        )
    }
}
