/*
 * Holds no fields or methods, so it carries no state and no behaviour.
 */
package md.netinfo.adminapp.compose.athlete;

public final class AthleteNoOp {
}
