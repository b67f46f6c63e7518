package md.netinfo.adminapp.master

import tournament.Tournament2

object MasterTestTournaments {
    @JvmStatic
    fun t101() = Tournament2(id = "101", title = "Moldova Open 2025", name = "Moldova Open 2025")
}
