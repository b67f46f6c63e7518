/*
 * Holds one participant as Gson reads it from the server reply. Each field is a nullable string
 * bound to its JSON key through SerializedName, so a key the reply leaves out stays null rather
 * than failing the parse. The fields are var so the screen can change them in place, and the class
 * is Serializable so a participant can travel in an intent extra or bundle.
 */
package recorder

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One participant of recorder/get_participants, as the registration desk finds and edits him;
 * registered is "1" or "0".
 */
data class ParticipantDto(
    @SerializedName("participant_id") var id: String? = null,
    @SerializedName("tournament_id") var tournamentId: String? = null,
    @SerializedName("participant_number") var code: String? = null,
    @SerializedName("pin") var pin: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("country_name") var country: String? = null,
    @SerializedName("weight") var weight: String? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("birthday") var birthDate: String? = null,
    @SerializedName("photo") var photoUrl: String? = null,
    @SerializedName("registered") var registered: String? = null
) : Serializable {

    /**
     * Only the exact string "1" counts as registered; null, "0", "true" or any other value reads
     * as not registered. Putting the literal first keeps a null field from throwing.
     */
    val isRegistered: Boolean
        get() = "1" == registered

    /**
     * The participant's code (number), as the profile shows it.
     */
    override fun toString(): String = code ?: ""
}
