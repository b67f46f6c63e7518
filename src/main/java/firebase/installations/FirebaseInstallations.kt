/*
 * Firebase extensions that return the Installations instance, either for the default app or for a
 * given FirebaseApp.
 */
package firebase.installations

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase

val Firebase.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

fun Firebase.getFirebaseInstallationsFor(app: FirebaseApp): FirebaseInstallations {
    return FirebaseInstallations.getInstance(app)
}
