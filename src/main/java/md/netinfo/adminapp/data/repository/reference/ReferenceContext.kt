package md.netinfo.adminapp.data.repository.reference

import android.content.Context

/** The application context the reference cache is bound to. */
class ReferenceContext(val context: Context)
