// Stands in for androidx.security.crypto.EncryptedSharedPreferences.create under the name
// security.EncryptedPrefs: the real encrypted preferences (AES256_SIV keys, AES256_GCM values).
package security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object EncryptedPrefs {
    @JvmStatic
    fun create(context: Context, name: String, masterKey: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context, name, masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
}
