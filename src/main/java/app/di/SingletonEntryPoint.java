package app.di;

import com.telvinex.app.LatticeApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the singleton component. HiltLatticeApplication reaches
 * SingletonComponentImpl through it.
 */
@InstallIn(value = SingletonComponent.class)
@OriginatingElement(topLevelClass = LatticeApplication.class)
@GeneratedEntryPoint
public interface SingletonEntryPoint {
}
