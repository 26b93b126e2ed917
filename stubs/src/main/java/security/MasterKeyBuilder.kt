// Stands in for androidx.security.crypto.MasterKey.Builder under the name security.MasterKeyBuilder:
// prepare() picks the AES256_GCM key scheme, build() makes the real MasterKey.
package security

import android.content.Context
import androidx.security.crypto.MasterKey

class MasterKeyBuilder(context: Context) {
    private val builder = MasterKey.Builder(context)

    fun prepare() {
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
    }

    fun build(): MasterKey = builder.build()
}
