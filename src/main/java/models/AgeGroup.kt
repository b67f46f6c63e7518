/*
 * These are plain constants with no fields, so the age ranges appear only in the names.
 */
package models

/** The age groups the ages filter offers, named after their year ranges. */
enum class AgeGroup {
    KIDS_4_9,
    CADETS_10_13,
    JUNIORS_14_17,
    ADULTS_18,
    VETERANS_35
}
