/*
 * Passes the repository's sport ranks straight through, with no filtering or sorting.
 */
package references

/** The list of sport ranks for the athlete form. */
class GetSportRanksUseCase(private val repository: ReferenceRepository) {
    fun execute(): List<SportRank> = repository.getSportRanks()
}
