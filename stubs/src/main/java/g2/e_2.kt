// Stand-in for androidx.datastore.core.okio.OkioStorage as the preferences store makes it (R8
// name): hands on to the real OkioStorage with the real preferences serializer.
package g2

import androidx.datastore.core.Storage
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path

class e_2(fileSystem: FileSystem, producePath: () -> Path) :
    Storage<Preferences> by OkioStorage(fileSystem, PreferencesSerializer, producePath = producePath)
