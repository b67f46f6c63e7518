package contract;

public interface ScanCallbacks {

    public interface ScanView {
        void showProgress();
        void showResult(String olemass);
        void showScanner();
    }

    public interface ScanActions {
        /**
         * The single action takes one String, and showResult also takes one String.
         */
        void processCode(String olemass);
    }
}
