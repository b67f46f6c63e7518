/*
 * Declares three no-argument hooks: show loading, hide loading and report an error.
 */
package md.netinfo.adminapp.utils.dialogs;

public interface LoadingView {

    void showLoading();

    void hideLoading();

    void showError();
}
