// Stand-in for androidx.datastore.preferences' default produceMigrations lambda (R8 name): no
// migrations.
package h2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

class a_2 private constructor() : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()

    companion object {
        @JvmField
        val M = a_2()
    }
}
