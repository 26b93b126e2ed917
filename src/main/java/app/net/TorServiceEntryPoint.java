/*
 * Hilt entry point installed in the service component for TorForegroundService; it declares no
 * methods of its own.
 */
package app.net;

import com.telvinex.app.network.tor.TorForegroundService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {ServiceComponent.class})
@OriginatingElement(topLevelClass = TorForegroundService.class)
@GeneratedEntryPoint
public interface TorServiceEntryPoint {
}
