/*
 * Declares four no-argument callbacks: one for each of the three dialog buttons and one for
 * dismissal.
 */
package md.netinfo.adminapp.utils.dialogs;

public interface ChoiceCallback {
    void onPositive();

    void onNegative();

    void onNeutral();

    void onDismiss();
}
