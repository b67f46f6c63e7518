package md.netinfo.adminapp.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Service to handle Account authentication. It instantiates the authenticator
 * and returns its IBinder.
 */
public class AuthenticatorService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // A new authenticator is built for each bind, and its binder is what AccountManager talks
        // to.
        AccountAuthenticator authenticator = new AccountAuthenticator(this);
         return authenticator.getIBinder();
    }
}
